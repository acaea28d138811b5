package com.vallelia.common.base

import androidx.fragment.app.Fragment
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.CoroutineScope

/*
 * The forms in which callers call this package's helpers: the popup or fragment as the first
 * argument, and dpToPxInt read as a property.
 */

fun showPopup(popup: BasePopupView) = popup.showPopup()

fun launchInLifecycleScope(fragment: Fragment, block: suspend CoroutineScope.() -> Unit) =
    fragment.launchInLifecycleScope(block = block)

val Int.dpToPxInt: Int
    get() = dpToPxInt()
