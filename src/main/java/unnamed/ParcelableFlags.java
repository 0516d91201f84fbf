/*
 * Immutable five-field value that writes itself to a Parcel as fields numbered 1 to 5 inside a
 * header started and finished by CommonUtils; CREATOR rebuilds instances from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlags extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new FlagsCreator((byte) 26);
    public final boolean enabled;
    public final int level;
    public final int mode;
    public final int priority;
    public final boolean visible;

    public ParcelableFlags(int mode, boolean visible, boolean enabled, int priority, int level) {
        this.mode = mode;
        this.visible = visible;
        this.enabled = enabled;
        this.priority = priority;
        this.level = level;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // start is kept so that finishHeader can complete the header once all fields are written.
        // Each field gets its number and 4 before its int, and booleans are written as 1 or 0.
        int start = CommonUtils.beginHeader(out, 20293);
        CommonUtils.writeHeader(out, 1, 4);
        out.writeInt(this.mode);
        CommonUtils.writeHeader(out, 2, 4);
        out.writeInt(this.visible ? 1 : 0);
        CommonUtils.writeHeader(out, 3, 4);
        out.writeInt(this.enabled ? 1 : 0);
        CommonUtils.writeHeader(out, 4, 4);
        out.writeInt(this.priority);
        CommonUtils.writeHeader(out, 5, 4);
        out.writeInt(this.level);
        CommonUtils.finishHeader(out, start);
    }
}
