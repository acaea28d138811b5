/*
 * Shows the current gift count in the count text view; a null count displays as the text "null".
 */
package com.calnonia.gift

/**
 * 礼物数量变化监听器
 *
 * 类型：(Int?) -> Unit
 */
internal class GiftCountTextListener(
    private val host: GiftWallView
) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        host.viewBinding.idGiftCountTv.text = count.toString()
    }
}
