// Stand-ins for Play services' SafeParcelable base and its generated Creator (used by ParcelableFlags): nothing is read back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

interface ParcelableModel extends Parcelable {
}

@SuppressWarnings("rawtypes")
final class FlagsCreator implements Parcelable.Creator {
    FlagsCreator(byte kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableFlags[size];
    }
}
