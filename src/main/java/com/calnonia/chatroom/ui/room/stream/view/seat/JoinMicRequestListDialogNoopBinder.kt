/*
 * Row binder for Unit items that leaves the view untouched.
 */
package com.calnonia.chatroom.ui.room.stream.view.seat

import android.view.View

internal object JoinMicRequestListDialogNoopBinder : Function3<Unit, View, Int, Unit> {
    override fun invoke(unit: Unit, view: View, position: Int) {
    }

}
