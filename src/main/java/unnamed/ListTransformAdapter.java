/*
 * Adapts a LambdaFunction to ListAdapterBase: apply passes the argument list to it and casts the
 * result to Serializer, which throws ClassCastException for any other type.
 */
package unnamed;

import java.util.List;

public final class ListTransformAdapter extends ListAdapterBase {
    public final LambdaFunction function;

    public ListTransformAdapter(LambdaFunction function) {
        this.function = function;
    }

    @Override
    public final Serializer apply(List args) {
        return (Serializer) function.invoke(args);
    }
}
