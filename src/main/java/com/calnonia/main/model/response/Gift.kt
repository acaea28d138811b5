/*
 * Parcelable gift model whose property names follow the JSON keys, with is_combo mapped to isCombo
 * through Gson's SerializedName. asLoadImageInfo builds image info from res_url on first use and
 * caches it. giftName uses the localized name, or when getHolderStr returns null joins gift_id,
 * res_id and res_type with underscores, so 12, 3 and 1 give 12_3_1.
 */
package com.calnonia.main.model.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.android.gms.internal.play_billing.LogUtils
import com.google.gson.Gson
import com.calnonia.main.model.I18nInfo
import com.calnonia.main.view.LayerImageViewLayout

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Gift(
    val gift_attrs: List<String>?,
    val gift_id: Long,
    val gift_name_i18n: I18nInfo,
    val gift_type: Int = 0,
    val has_effect: Boolean = false,
    val icon_url: String? = null,
    val price: Long = 0L,
    val res_id: Long = 0L,
    val res_type: Int = 0,
    val res_url: String? = null,
    val send_gift_num_list: List<Int>? = null,
    val wealth_exp: Int = 0,
    @SerializedName("is_combo")
    var isCombo: Boolean = false
) : Parcelable {

    /**
     * These three fields are skipped when parcelling, so a Gift read back from a Parcel starts
     * with false and null here.
     */
    @IgnoredOnParcel var isChoose = false
    @IgnoredOnParcel var info: LayerImageViewLayout.LoadImageInfo? = null
    @IgnoredOnParcel var viewBinding: androidx.viewbinding.ViewBinding? = null

    /**
     * Builds the image info from res_url once and caches it.
     */
    fun asLoadImageInfo(): LayerImageViewLayout.LoadImageInfo {
        // The cache is built once per instance, and setting info to null makes the next call build
        // it again.
        if (info == null) {
            info = LayerImageViewLayout.LoadImageInfo(res_url, 1)
            LogUtils.w("asLoadImageInfo", "info ${Gson().toJson(this)}")
        }
        return info!!
    }

    /**
     * 获取名称
     */
    val giftName: String
        get() = gift_name_i18n.getHolderStr() ?: "${gift_id}_${res_id}_${res_type}"

    companion object {
        const val LUCKY_TYPE = 1
    }
}
