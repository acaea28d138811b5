/*
 * Reads UiUtils.screenHeight again on every call instead of caching it.
 */
package com.calnonia.chr.ui.create

import com.vallelia.common.util.UiUtils

/**
 * 屏幕高度提供器。
 */
internal object ScreenHeightProvider : () -> Int {
    override fun invoke(): Int = UiUtils.screenHeight
}
