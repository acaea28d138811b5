/*
 * Row binder for Unit-typed items that leaves the view unchanged.
 */
package com.calnonia.chr.ui.room.stream.fgm.view.seat

import android.view.View

internal object BindContentViewNoOpAction : (Unit, View, Int) -> Unit {
    override fun invoke(unit: Unit, view: View, position: Int) {
    }
}
