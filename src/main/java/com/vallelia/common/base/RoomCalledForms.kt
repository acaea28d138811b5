package com.vallelia.common.base

import android.graphics.drawable.Drawable

/** formatCount and getDrawableRes in the receiver form the room's rows call. */
fun Int.formatCount(): String = formatCount(this)

fun Int.getDrawableRes(): Drawable? = getDrawableRes(this)

/** showKeyboard with the field as its argument. */
fun showKeyboard(editText: android.widget.EditText) = editText.showKeyboard()

/** The app's base activity, as the room's seat mode list names it. */
typealias BaseActivity = com.calnonia.main.base.AppBaseActivity

/** Shows the text as a toast over the current screen. */
fun CharSequence.showToast() = com.vallelia.common.util.ToastUtils2.show(this, com.vallelia.common.app.AppContext.currentActivity())

/** delayRunInPopup with the popup as its first argument. */
inline fun delayRunInPopup(popup: com.lxj.xpopup.core.BasePopupView, delayMillis: Long, crossinline block: () -> Unit) =
    popup.delayRunInPopup(delayMillis, block)

/** dpToPx for a whole number of dp. */
fun Int.dpToPx(): Float = toFloat().dpToPx()

/** Shows the popup with the keyboard options the room's input popups ask for. */
fun com.lxj.xpopup.core.BasePopupView.showPopup(
    autoOpenSoftInput: Boolean,
    dismissOnTouchOutside: Boolean = true,
    displayMode: Boolean = false,
    moveUpToKeyboard: Boolean = true,
) = showPopup(isDismissOnTouchOutside = dismissOnTouchOutside) {
    it.autoOpenSoftInput(autoOpenSoftInput).isViewMode(displayMode).moveUpToKeyboard(moveUpToKeyboard)
}
