/*
 * Carries an app's version name and code, an icon int and a display name across a Parcel, and
 * treats two instances as equal when all four fields match. The display name goes through
 * TextUtils so that a styled CharSequence can be written. The CREATOR reads the fields in the
 * order writeToParcel writes them: display name, code, version name, icon.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class VersionInfo(
        /**
         * 版本名称
         */
        @JvmField val versionName: String,
        /**
         * 版本代码
         */
        @JvmField val versionCode: Int,
        /**
         * 应用图标
         */
        @JvmField val applicationIcon: Int,
        /**
         * 应用名称
         */
        @JvmField val applicationName: CharSequence
) : Parcelable {

    /**
     * Mixes the same four fields that equals compares, multiplying by 31 at each step, so equal
     * instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = applicationName.hashCode()
        result = 31 * result + versionCode
        result = 31 * result + versionName.hashCode()
        result = 31 * result + applicationIcon
        return result
    }

    override fun toString(): String {
        return "VersionInfo(applicationName=$applicationName, versionCode=$versionCode, versionName=$versionName, applicationIcon=$applicationIcon)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfo> = object : Parcelable.Creator<VersionInfo> {
            override fun createFromParcel(parcel: Parcel): VersionInfo {
                return VersionInfo(
                        applicationName = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        versionCode = parcel.readInt(),
                        versionName = parcel.readString() ?: "",
                        applicationIcon = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VersionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is VersionInfo) return false
        val that = other
        // Returns false at the first field that differs, checking display name, code, version name
        // and then icon.
        return if (applicationName != that.applicationName) false else if (versionCode != that.versionCode) false else if (versionName != that.versionName) false else if (applicationIcon != that.applicationIcon) false else true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        TextUtils.writeToParcel(applicationName, out, flags)
        out.writeInt(versionCode)
        out.writeString(versionName)
        out.writeInt(applicationIcon)
    }
}
