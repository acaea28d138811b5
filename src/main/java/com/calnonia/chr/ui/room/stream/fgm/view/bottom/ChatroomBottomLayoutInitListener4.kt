/*
 * On a view click, runs openSeatGiftDialog with that view in the owner fragment's lifecycle scope,
 * opening the gift dialog for seated users with a nonzero uid.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import android.view.View
import com.vallelia.common.base.launchInLifecycleScope

class ChatroomBottomLayoutInitListener4(private val owner: ChatroomBottomLayout) : (View) -> Unit {
    override fun invoke(view: View) {
        launchInLifecycleScope(owner.fgm) { openSeatGiftDialog(view) }
    }
}
