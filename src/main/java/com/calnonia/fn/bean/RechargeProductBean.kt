package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RechargeProductBean(
    @field:JsonField("id") val id: Int,
    @field:JsonField("num") val num: Int,
    @field:JsonField("usd_money") val usdMoney: Float,
    @field:JsonField("usd_money_desc") val usdMoneyDesc: String,
    @field:JsonField("type") val type: Int,
    @field:JsonField("currency") val currency: String,
    @field:JsonField("product_id") val productId: String,
    @field:JsonField("desc") val desc: String,
    @field:JsonField("sys_num") val sysNum: Int,
    @field:JsonField("origin_money") val originMoney: Float,
    @field:JsonField("pay_money") val payMoney: Float,
    @field:JsonField("is_charge_first") val isChargeFirst: Boolean
) : Parcelable
