/*
 * Wraps a 16-bit unsigned number held in an int, with value equality and Parcelable support.
 * fromInt is the range-checked factory and reuses ZERO for 0, while the public constructors store
 * whatever int they are given.
 */
package com.calnonia.conn.core.uint;

import android.os.Parcel;
import android.os.Parcelable;

import app.log.NetUtils;

public final class UInt16 implements Parcelable {

    public static final UInt16 ZERO = new UInt16(0);

    public final int value;

    public UInt16(int value) {
        this.value = value;
    }

    public static UInt16 fromInt(int intValue) {
        if (intValue == 0) return ZERO;
        // This holds only for 0..65535. For example, 70000 & 0xFFFF is 4464 and -1 & 0xFFFF is
        // 65535, so both inputs fail the check.
        NetUtils.checkArgument((intValue & 0xFFFF) == intValue);
        // For a value that passed the check, the cast and the mask cancel out: 40000 becomes the
        // short -25536, and masking restores 40000.
        int value = (short) intValue & 0xFFFF;
        return new UInt16(value);
    }

    public int toUnsignedInt() {
        // Only the low 16 bits are kept, so a value built directly from -1 reads as 65535.
        return value & 0xFFFF;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || UInt16.class != o.getClass()) return false;
        UInt16 uInt16 = (UInt16) o;
        return value == uInt16.value;
    }

    @Override
    public int hashCode() {
        // This returns the raw value, which is consistent with equals comparing the same field.
        return value;
    }

    @Override
    public String toString() {
        return "UInt16{0x" + Integer.toHexString(value) + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
    }

    public UInt16(Parcel in) {
        this.value = in.readInt();
    }

    public static final Parcelable.Creator<UInt16> CREATOR = new Parcelable.Creator<UInt16>() {
        @Override
        public UInt16 createFromParcel(Parcel in) {
            return new UInt16(in);
        }

        @Override
        public UInt16[] newArray(int size) {
            return new UInt16[size];
        }
    };
}
