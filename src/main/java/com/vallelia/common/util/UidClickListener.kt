package com.vallelia.common.util

import android.view.View

/**
 * A click on a user's portrait, handed to onClick with the user's uid; uid may be changed when the
 * view is bound to another user.
 */
class UidClickListener(
    var uid: Long?,
    private val onClick: (View, Long?) -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View) {
        onClick(v, uid)
    }

    companion object {
        /** The key of the view tag under which a portrait keeps its listener. */
        const val TAG_KEY = View.NO_ID
    }
}
