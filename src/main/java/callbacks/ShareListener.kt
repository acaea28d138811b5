package callbacks

import app.base.ShareEntity

/** Told when a share to another app went through (the user came back from it). */
interface ShareListener {
    fun onShareSuccess(shareEntity: ShareEntity)
}
