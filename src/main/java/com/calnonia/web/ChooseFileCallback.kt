package com.calnonia.web

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Receives the document a page's file chooser picked (null when cancelled) and hands it to the
 * callback of the latest chooser request.
 */
class ChooseFileCallback : ActivityResultCallback<Uri?> {

    var callback: ((Uri?) -> Unit)? = null

    override fun onActivityResult(result: Uri?) {
        callback?.invoke(result)
    }
}
