package unsigned;

import app.log.NetUtils;

/**
 * An unsigned 32-bit header field. value holds the low 32 bits, so writeInt puts the same bytes
 * on the wire.
 */
public final class UInt32 {

    public static final UInt32 ZERO = new UInt32(0);

    public final int value;

    public UInt32(int value) {
        this.value = value;
    }

    /**
     * Zero returns the shared ZERO; other values must fit 32 bits unsigned.
     */
    public static UInt32 valueOf(long longValue) {
        if (longValue == 0L) return ZERO;
        NetUtils.checkArgument((longValue & 0xFFFFFFFFL) == longValue);
        return new UInt32((int) longValue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UInt32.class != o.getClass()) return false;
        return value == ((UInt32) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "UInt32{0x" + Integer.toHexString(value) + "}";
    }
}
