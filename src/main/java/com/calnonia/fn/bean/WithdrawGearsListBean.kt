/*
 * Gson maps the product_vo_list JSON array into WithdrawGearBean entries; the list stays null when
 * that key is absent or null.
 */
package com.calnonia.fn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawGearsListBean(@field:SerializedName("product_vo_list")
                                 val productVoList: List<WithdrawGearBean>? = null) {

    @Keep
    data class WithdrawGearBean(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("points") val points: Int,
        @field:SerializedName("money") val money: Float,
        @field:SerializedName("money_desc") val moneyDesc: String,
        @field:SerializedName("status") val status: Int,
        @field:SerializedName("cover") val cover: String,
        @field:SerializedName("description") val description: String,
        @field:SerializedName("sort") val sort: Int)
}
