/*
 * Writes primitive values into a tree encoder under a fixed tag, in one of two modes set by the
 * constructor. Kind 0 stores strings as literals carrying a type descriptor and leaves other
 * primitives to the base writer. Kind 1 writes byte, short, int and long values as unsigned
 * decimal strings and keeps the registry in payload.
 */
package unnamed;

public final class PrimitiveStringWriter extends AbstractValueWriter {
    public final byte kind;
    public final TreeEncoder owner;
    public final String tag;
    public final Object payload;

    public PrimitiveStringWriter(TreeEncoder owner, String tag, TypeDescriptor descriptor) {
        this.kind = 0;
        this.owner = owner;
        this.tag = tag;
        this.payload = descriptor;
    }

    public PrimitiveStringWriter(TreeEncoder owner, String tag) {
        this.kind = 1;
        this.owner = owner;
        this.tag = tag;
        // Kind 1 caches the format's registry here, so getSerializer reads it from payload rather
        // than from the owner.
        this.payload = owner.format.registry;
    }

    @Override
    public final void writeString(String value) {
        switch (this.kind) {
            case 0: {
                // The literal carries the false flag and the descriptor from payload, and the
                // owner stores it under this writer's tag.
                LiteralValue literal = new LiteralValue(value, false, (TypeDescriptor) this.payload);
                this.owner.putElement(literal, this.tag);
                return;
            }
            default:
                super.writeString(value);
                return;
        }
    }

    @Override
    public final SerializerRegistry getSerializer() {
        switch (this.kind) {
            case 0:
                return this.owner.format.registry;
            default:
                return (SerializerRegistry) this.payload;
        }
    }

    public final void writeStringValue(String value) {
        LiteralValue literal = new LiteralValue(value, false, null);
        this.owner.putElement(literal, this.tag);
    }

    @Override
    public final void writeShort(short value) {
        switch (this.kind) {
            case 1:
                // Values are masked to unsigned, so (short) -1 is written as "65535", and
                // writeByte turns (byte) -1 into "255".
                writeStringValue(String.valueOf(value & 0xffff));
                return;
            default:
                super.writeShort(value);
                return;
        }
    }

    @Override
    public final void writeByte(byte value) {
        switch (this.kind) {
            case 1:
                writeStringValue(String.valueOf(value & 0xff));
                return;
            default:
                super.writeByte(value);
                return;
        }
    }

    @Override
    public final void writeInt(int value) {
        switch (this.kind) {
            case 1:
                // Integer.toUnsignedString turns -1 into "4294967295"; writeLong likewise gives
                // "18446744073709551615" for -1L.
                writeStringValue(Integer.toUnsignedString(value));
                return;
            default:
                super.writeInt(value);
                return;
        }
    }

    @Override
    public final void writeLong(long value) {
        switch (this.kind) {
            case 1:
                writeStringValue(Long.toUnsignedString(value));
                return;
            default:
                super.writeLong(value);
                return;
        }
    }
}
