/*
 * Supplies the same wrapped fragment on every call.
 */
package com.calnonia.mine.fragment

import androidx.fragment.app.Fragment

class UserEditFragmentViewModelsOwner1(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = owner
}
