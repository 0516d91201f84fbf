// Stand-in for kotlin.jvm.internal.Ref.ObjectRef holding a list.
package unnamed;

public class ListHolder {
    public Object list;
}
