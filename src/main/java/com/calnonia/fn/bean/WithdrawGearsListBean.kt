package com.calnonia.fn.bean

import androidx.annotation.Keep
import json.JsonField

/**
 * Defaults to null, so callers must handle null as well as an empty list.
 */
@Keep
data class WithdrawGearsListBean(@field:JsonField("product_vo_list")
                                 val productVoList: List<WithdrawGearBean>? = null) {

    @Keep
    data class WithdrawGearBean(
        @field:JsonField("id") val id: Int,
        @field:JsonField("points") val points: Int,
        @field:JsonField("money") val money: Float,
        @field:JsonField("money_desc") val moneyDesc: String,
        @field:JsonField("status") val status: Int,
        @field:JsonField("cover") val cover: String,
        @field:JsonField("description") val description: String,
        @field:JsonField("sort") val sort: Int)
}
