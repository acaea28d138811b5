/*
 * Lifecycle callback that subscribes to the "index_key" entry of the activity's saved state and
 * moves the view pager to each index posted there.
 */
package com.calnonia.dec

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.calnonia.chr.ui.create.FunctionObserver
import com.vallelia.common.base.viewmodel.SavedStateHandler

internal class ObserveIndexKey(private val tabs: DecorationView) : (LifecycleOwner) -> Unit {
    override fun invoke(it: LifecycleOwner) {
        val activity: DecorationAty = tabs.aty
        val savedHandler: SavedStateHandler? = activity.viewModel.savedHandler
        val liveData: LiveData<Any?>? = savedHandler?.getLiveData("index_key")
        // Without a saved-state handler, nothing is observed and the pager keeps its current page.
        if (liveData != null) {
            // The activity, not the owner passed in, bounds the observer's lifetime. A null or
            // non-Int value selects page 0.
            liveData.observe(activity, FunctionObserver({ index ->
                tabs.viewBinding.viewPager.setCurrentItem(index as Int? ?: 0)
            }, 14))
        }
    }
}
