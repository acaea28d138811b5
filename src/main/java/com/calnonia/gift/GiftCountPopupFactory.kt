/*
 * Builds the count popup on demand; each chosen count is written into the view's saved state under
 * GIFT_COUNT, then logged.
 */
package com.calnonia.gift

import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.base.viewmodel.SavedStateHandler

/**
 * 礼物数量选择弹窗工厂
 *
 * 类型：(() -> GiftCountPopupWindow)
 * 调用处：countPopupWindow 属性初始化
 */
internal class GiftCountPopupFactory(
    private val host: GiftWallView
) : () -> GiftCountPopupWindow {
    override fun invoke(): GiftCountPopupWindow {
        return GiftCountPopupWindow(host.host) { count ->
            //选择礼物数量
            (host.viewModelStore as SavedStateHandler?)?.put("GIFT_COUNT", count)
            LogUtils.w("countPopupWindow", "choose giftCount = ${host.giftCount}")
        }
    }
}
