/*
 * Holds a user's balance parsed from JSON: a money figure, its text and two CoinMap values. The
 * total properties read from aggCoinMap, never coinMap.
 */
package com.calnonia.fn.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FinanceBalanceResult(
    @SerializedName("uid")
    val uid: Int,
    @SerializedName("point_usd_money")
    val pointMoney: Float,
    @SerializedName("point_usd_money_desc")
    val pointMoneyDesc: String,
    @SerializedName("coin_map")
    val coinMap: CoinMap,
    @SerializedName("agg_coin_map")
    val aggCoinMap: CoinMap
): Parcelable {
    /**
     * Has no backing field, so it is recomputed on each read and is neither parcelled nor
     * serialized.
     */
    val totalCoins: Long
        get() = aggCoinMap.gold

    /**
     * Diamonds come from the point field of aggCoinMap.
     */
    val totalDiamond: Long
        get() = aggCoinMap.point
}
