package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import json.JsonField
import kotlinx.parcelize.Parcelize

/**
 * 充值产品列表
 */
@Keep
@Parcelize
data class RechargeProductListBean(
    @field:JsonField("is_first_charge") val isFirstCharge: Boolean,
    @field:JsonField("payments") val payments: List<RechargeProductBean>? = null
): Parcelable
