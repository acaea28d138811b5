/*
 * Builds a click handler that passes the dialog to its callback, if one is set.
 */
package com.calnonia.chr.ui.tools.share

import android.view.View

private val ShareRoomCheckDialogClickListener = { owner: ShareRoomCheckDialog ->
    { _: View ->
        owner.callback?.invoke(owner)
        Unit
    }
}
