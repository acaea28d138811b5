/*
 * Holds one text in four languages and returns the one that matches the app locale's language. The
 * language is read once, at construction, from the application context. An instance keeps that
 * choice even if the locale changes later, and the !! throws if the application is not yet set.
 */
package com.calnonia.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.calnonia.main.utils.AppLocaleUtil
import com.vallelia.common.app.AppContext
import parcel2.TypeIndexedParcelCreator

@Keep
data class I18nInfo(val en:String?,
                    val zh:String?,
                    val ar:String?,
                    val zh_tw:String?): Parcelable {
    /**
     * This field is declared outside the constructor, so data-class equals, hashCode and copy
     * ignore it.
     */
    private val language: String?
    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<I18nInfo> = TypeIndexedParcelCreator(22) as Parcelable.Creator<I18nInfo>
    }
    init {
        language = AppLocaleUtil.getAppLocale(AppContext.application!!).language
    }
    /** getHolderStr as the decoration rows read it. */
    val holderStr: String?
        @JvmName("holderStrValue") get() = getHolderStr()

    fun getHolderStr():String?{
        val str:String?
        str = if(language == "zh"){
            zh
        }
        else if(language == "ar"){
            ar
        }else{
            en
        }
        return str
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the four texts are written, in the order en, zh, ar, zh_tw. The cached language is
        // not written.
        out.writeString(en)
        out.writeString(zh)
        out.writeString(ar)
        out.writeString(zh_tw)
    }

}
