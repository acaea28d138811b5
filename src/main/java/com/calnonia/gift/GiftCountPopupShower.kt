/*
 * Fills the shared count popup with the given counts and shows it centred over the count-and-send
 * layout; a null or empty list leaves it hidden.
 */
package com.calnonia.gift

import com.vallelia.common.base.dpToPxInt

/**
 * 礼物数量下拉列表显示监听器
 *
 * 类型：(List<Int>?) -> Unit
 */
internal class GiftCountPopupShower(
    private val host: GiftWallView
) : (List<Int>?) -> Unit {
    override fun invoke(counts: List<Int>?) {
        if (counts.isNullOrEmpty()) return
        val popup = host.countPopupWindow.value
        val anchor = host.viewBinding.idCountAndSendLayout
        popup.items.apply {
            clear()
            addAll(counts)
        }
        val hOffset = anchor.measuredWidth / 2 - GiftCountPopupWindow.POPUP_WIDTH / 2
        // The negative offset lifts the popup above the anchor by 33 dp per item plus the anchor
        // height plus an 8 dp gap; three items give 99 dp plus height plus 8 dp.
        val vOffset = popup.items.size * -33.dpToPxInt() - anchor.measuredHeight - 8.dpToPxInt()
        popup.showAsDropDown(anchor, hOffset, vOffset)
    }
}
