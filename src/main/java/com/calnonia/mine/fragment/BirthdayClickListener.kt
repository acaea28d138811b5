/*
 * Handles a click on the birthday field by opening BirthCalendarFgmDialog, seeded with the birth
 * text currently shown, with a BirthStrCallback as its callback so the picked date is saved.
 */
package com.calnonia.mine.fragment

import android.os.Bundle
import android.view.View
import app.binding.UserEditBinding
import com.calnonia.user.UserDetail

internal class BirthdayClickListener(
    private val fragment: UserEditFragment,
    private val viewBinding: UserEditBinding,
    private val detail: UserDetail
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        val childFragmentManager = fragment.childFragmentManager
        val s = viewBinding.birthText.text.toString()
        val dialog = BirthCalendarFgmDialog()
        dialog.callback = BirthStrCallback(fragment, detail)
        dialog.arguments = Bundle()
        dialog.arguments?.putString("currentDateStr", s ?: "2006-01-01")
        // Shown through the child fragment manager, so the dialog is tied to this fragment rather
        // than the activity.
        dialog.show(childFragmentManager, "BirthCalendarFgmDialog")

    }
}
