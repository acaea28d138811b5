/*
 * Maps one recharge product from JSON via Gson, binding each property to its snake_case key;
 * Parcelize makes it Parcelable for Intents and Bundles.
 */
package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RechargeProductBean(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("num") val num: Int,
    @field:SerializedName("usd_money") val usdMoney: Float,
    @field:SerializedName("usd_money_desc") val usdMoneyDesc: String,
    @field:SerializedName("type") val type: Int,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("product_id") val productId: String,
    @field:SerializedName("desc") val desc: String,
    @field:SerializedName("sys_num") val sysNum: Int,
    @field:SerializedName("origin_money") val originMoney: Float,
    @field:SerializedName("pay_money") val payMoney: Float,
    @field:SerializedName("is_charge_first") val isChargeFirst: Boolean
) : Parcelable
