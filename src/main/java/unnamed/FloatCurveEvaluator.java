/*
 * Evaluates a curve over the given stops at a fraction by delegating to
 * SharedFunctions.interpolate, with kind choosing its boolean flag.
 */
package unnamed;

public final class FloatCurveEvaluator implements CurveFunction {
    public final byte kind;
    public final CurveStop[] stops;

    public FloatCurveEvaluator(CurveStop[] stops, byte kind) {
        this.kind = kind;
        this.stops = stops;
    }

    @Override
    public final Object evaluate(Object obj, Object obj2) {
        ScaleContext context = (ScaleContext) obj;
        float fraction = (Float) obj2;
        float result;
        // Kind 0 passes false, and every other kind value passes true.
        switch (this.kind) {
            case 0:
                result = SharedFunctions.interpolate(context, false, this.stops, fraction);
                break;
            default:
                result = SharedFunctions.interpolate(context, true, this.stops, fraction);
                break;
        }
        return result;
    }
}
