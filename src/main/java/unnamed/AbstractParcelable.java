/*
 * Fixes describeContents at zero, as a final method, for every subclassing model.
 */
package unnamed;

public abstract class AbstractParcelable implements ParcelableModel {

    @Override
    public final int describeContents() {
        return 0;
    }
}
