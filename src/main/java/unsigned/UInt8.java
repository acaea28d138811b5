package unsigned;

import app.log.NetUtils;

/**
 * An unsigned byte of the frame header, kept in an int.
 */
public final class UInt8 {

    public static final UInt8 ZERO = new UInt8(0);

    public final int value;

    public UInt8(int value) {
        this.value = value;
    }

    /**
     * Zero returns the shared ZERO; other values must fit 8 bits.
     */
    public static UInt8 fromInt(int intValue) {
        if (intValue == 0) return ZERO;
        NetUtils.checkArgument((intValue & 0xFF) == intValue);
        return new UInt8(intValue);
    }

    /**
     * Takes netty's readUnsignedByte, which is always in range.
     */
    public static UInt8 valueOf(short shortValue) {
        return fromInt(shortValue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UInt8.class != o.getClass()) return false;
        return value == ((UInt8) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "UInt8{0x" + Integer.toHexString(value) + "}";
    }
}
