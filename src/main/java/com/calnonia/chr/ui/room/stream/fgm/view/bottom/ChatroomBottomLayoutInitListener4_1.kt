package com.calnonia.chr.ui.room.stream.fgm.view.bottom

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.calnonia.gift.getSeatUsers
import com.calnonia.gift.startGiftDialog

internal fun openSeatGiftDialog(view: View) {
    // Users with uid 0 are left out of the gift targets
    val seatUsers =
        getSeatUsers()?.filterTo(ArrayList()) { it.uid != 0L }
    // A null seat list stays null; the cast throws unless the view's context is a
    // FragmentActivity.
    startGiftDialog((view.context as FragmentActivity), seatUsers)
}
