// Stand-in for tuiutils (com.tans.tuiutils), which no registry serves: showSafe under the shrunk
// name the seat layout calls.
package com.tans.tuiutils.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object d_2 {
    fun L(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String): Boolean =
        dialog.showSafe(fragmentManager, tag)
}
