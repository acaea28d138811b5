package com.calnonia.home.ui.fgm

import android.widget.TextView
import app.binding.VersionUpdateDialog
import com.vallelia.common.base.viewmodel.SavedStateHandler

/** The dialog's cancel button, by its id's name. */
internal val VersionUpdateDialog.idCancel: TextView get() = cancelTextView

/** The dialog's download button, by its id's name. */
internal val VersionUpdateDialog.idDownlodingTv: TextView get() = downloadingTextView

/** The saved value for key, typed as the caller reads it. */
@Suppress("UNCHECKED_CAST")
internal fun <T> SavedStateHandler.get(key: String): T? = get(key) as T?
