/*
 * Selects the ViewPager page from the tab stored in the fragment's saved state; when viewModelData
 * is null or holds no Int under tab, page 0 is chosen.
 */
package com.calnonia.mine.fragment

import com.vallelia.common.base.viewmodel.SavedStateHandler
import app.binding.UserRelationAllBinding

class TabSelectRunnable(val fragment: UserRelationAllFragment, val binding: UserRelationAllBinding) : Runnable {
    override fun run() {
        binding.viewPager.setCurrentItem((fragment.viewModelData as SavedStateHandler?)?.get("tab") as Int? ?: 0)
    }
}
