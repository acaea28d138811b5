package com.calnonia.chr.ui.create

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DiffUtil
import com.calnonia.chr.ui.create.adapter.LabelItem
import com.vallelia.common.util.UiUtils

/** The creation screen's view, under the name its file and older callers use. */
typealias ChatroomCreateView = ChatroomCreateViewBinder

/** The creation screen's view model, as its view and result handlers name it. */
typealias ChatroomCreateViewModel = CreateViewModel

/** The room's creation result, as the submit listener posts it. */
val CreateViewModel.createResult get() = uploadResult

/** The room's password; the view model keeps it as its title. */
var CreateViewModel.pwdContent: String?
    get() = title
    set(value) {
        title = value
    }

/** A label's id and name, as the submit listener reads them. */
val LabelItem.values get() = item

/** The device's screen. */
object AppDevice {
    val screenHeight get() = UiUtils.screenHeight
}

/** Labels are the same when they have the same id; unchanged while their selection is. */
class ChatDiff : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) =
        (oldItem as LabelItem).item.keys.firstOrNull() == (newItem as LabelItem).item.keys.firstOrNull()

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = (oldItem as LabelItem).selected == (newItem as LabelItem).selected
}

/** Dark status bar icons over the screen's light top. */
fun Activity.appStatusBarColorLight() {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
}

/** The height of the soft keyboard now shown, or 0. */
val Activity.softKeyboardHeight: Int
    get() = ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
