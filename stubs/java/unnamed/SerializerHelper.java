// Stand-in for Compose runtime's updateChangedFlags and kotlinx.serialization's descriptor hashCodeImpl.
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerHelper {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = 0x24924924;

    private SerializerHelper() {
    }

    /** Turns each parameter's "different" state into "same", as a restart lambda passes its flags on. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >>> 1)) | ((low << 1) & high);
    }

    public static int hashCodeImpl(Object owner, Object[] typeParameters) {
        int name = owner instanceof SerialDescriptor ? ((SerialDescriptor) owner).getSerialName().hashCode() : 0;
        return 31 * name + Arrays.hashCode(typeParameters);
    }
}
