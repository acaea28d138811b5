/*
 * Bottom sheet offering camera, albums and cancel. A click goes to call if it is set, which
 * receives the raw index. It also goes to callback if that is set, which maps the index to a photo
 * source, takes the photo and reports the result. onViewCreated closes the sheet when neither
 * handler is set.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calnonia.main.R
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.dialog.BottomMoreDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OperatePicDialog : BottomMoreDialog() {

    override fun createItemClickHandler(): (view: View, item: BottomMoreDialog.Info, position: Int) -> Unit {
        return { view, item, position ->
            // The avatar's form hands the chosen index on instead.
            call?.let { dismissAllowingStateLoss(); it(position) }
            // If both handlers are set, both run for one click. Index 0 becomes source 1, index 1
            // becomes 2, and the cancel row or any other index becomes 0, which is still passed to
            // takeAlbumPhoto.
            callback?.let { callback ->
                val type = if (position == 0) {
                    1
                } else if (position == 1) {
                    2
                } else {
                    0
                }
                // The sheet stays open until the flow emits. Each emitted result dismisses it and
                // is passed to callback, and collection ends with the dialog's lifecycleScope.
                NavigationUtil.takeAlbumPhoto(view.context, type)
                    .onEach { it ->
                        dismissAllowingStateLoss()
                        callback(it)
                    }
                    .launchIn(lifecycleScope)
            }
        }
    }

    var callback: ((Result<AlbumImageInfo>) -> Unit)? = null

    /** The avatar's form: the chosen item's index (0 camera, 1 albums) goes here. */
    var call: ((Int) -> Unit)? = null

    // Offers camera, albums and cancel as the dialog's items.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With neither handler set, a choice could reach nothing, so the sheet closes at once; the
        // items are still stored below.
        if (callback == null && call == null) {
            dismissAllowingStateLoss()
        }
        // The item order here fixes the indexes the click handler maps, and the labels are read
        // from resources each time the view is created.
        val savedStateHandler = getDialogViewModel().savedState
        UiUtils.putValue(
            "data_key",
            savedStateHandler,
            mutableListOf(
                BottomMoreDialog.Info(getString(R.string.message_camera_label)),
                BottomMoreDialog.Info(getString(R.string.user_select_albums_label)),
                BottomMoreDialog.Info(getString(R.string.user_cancel))
            )
        )
    }
}
