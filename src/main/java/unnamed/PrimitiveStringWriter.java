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
        this.payload = owner.format.registry;
    }

    @Override
    public final void writeString(String str) {
        switch (this.kind) {
            case 0: {
                LiteralValue literal = new LiteralValue(str, false, (TypeDescriptor) this.payload);
                this.owner.putElement(literal, this.tag);
                return;
            }
            default:
                super.writeString(str);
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

    public final void writeStringValue(String str) {
        LiteralValue literal = new LiteralValue(str, false, null);
        this.owner.putElement(literal, this.tag);
    }

    @Override
    public final void writeShort(short s) {
        switch (this.kind) {
            case 1:
                writeStringValue(String.valueOf(s & 0xffff));
                return;
            default:
                super.writeShort(s);
                return;
        }
    }

    @Override
    public final void writeByte(byte b) {
        switch (this.kind) {
            case 1:
                writeStringValue(String.valueOf(b & 0xff));
                return;
            default:
                super.writeByte(b);
                return;
        }
    }

    @Override
    public final void writeInt(int i) {
        switch (this.kind) {
            case 1:
                writeStringValue(Integer.toUnsignedString(i));
                return;
            default:
                super.writeInt(i);
                return;
        }
    }

    @Override
    public final void writeLong(long j) {
        switch (this.kind) {
            case 1:
                writeStringValue(Long.toUnsignedString(j));
                return;
            default:
                super.writeLong(j);
                return;
        }
    }
}
