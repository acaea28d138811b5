/*
 * Click listener that closes the activity hosting one of four edit fragments, with kind choosing
 * which fragment class the held fragment is cast to before finishing.
 */
package com.calnonia.mine.fragment

import android.view.View
import com.vallelia.common.ui.BaseThemeFragment

class ActivityFinishClickListener(
    val fragment: BaseThemeFragment,
    val kind: Int,
) : View.OnClickListener {

    // Finishes the host activity; kind tells which fragment type the listener belongs to.
    override fun onClick(v: View?) {
        // Kind 0, 1 and 2 mean InputNewPhoneFragment, UserInfoFragment and NickNameEditFragment,
        // and any other value means SignatureEditFragment. A fragment of another class throws
        // ClassCastException here.
        when (kind) {
            0 -> (fragment as InputNewPhoneFragment).apply {
                requireActivity().finish()
            }
            1 -> (fragment as UserInfoFragment).apply {
                requireActivity().finish()
            }
            2 -> (fragment as NickNameEditFragment).apply {
                requireActivity().finish()
            }
            else -> (fragment as SignatureEditFragment).apply {
                requireActivity().finish()
            }
        }
    }
}
