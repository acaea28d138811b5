package parcel2

/** A recharge channel by its manner id (value), as RechargeChannelBean.rechargeChl maps it. */
abstract class RechargeChannel(val value: Int)

object RechargeChannelNine : RechargeChannel(9)

/** Google Play billing, the one channel that the recharge screen pays through. */
object RechargeChannelThirtyOne : RechargeChannel(31) {
    val GOOGLE_PAY: RechargeChannel get() = this
}

object RechargeChannelThirtyEight : RechargeChannel(38)
