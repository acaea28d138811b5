/*
 * Click handler that opens the shared party room by room_id; a null share passes a null id.
 */
package com.calnonia.message

import android.view.View
import com.calnonia.main.model.ShareContent
import com.calnonia.main.utils.NavigationUtil

class SharePartyClick(
    private val share: ShareContent?
) : (View) -> Unit {

    override fun invoke(view: View) {
        NavigationUtil.startRoomById(view.context, share?.room_id)
    }
}
