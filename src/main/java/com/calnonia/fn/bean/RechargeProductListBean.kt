package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 充值产品列表
 */
@Keep
@Parcelize
data class RechargeProductListBean(
    @field:SerializedName("is_first_charge") val isFirstCharge: Boolean,
    @field:SerializedName("payments") val payments: List<RechargeProductBean>? = null
): Parcelable
