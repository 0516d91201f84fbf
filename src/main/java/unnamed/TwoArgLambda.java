package unnamed;

/** Kind 23: the lazy layout's measure block; the stand-in layout measures nothing. */
public final class TwoArgLambda implements MergeFunction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TwoArgLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return null;
    }
}
