/*
 * Handles LiveData changes according to kind. Kind 0 casts the target to a balance callback and
 * passes each FinanceBalanceResult to it. Other kinds treat the target as a TabLayoutInitializer
 * and act on a GlobalConfig emission. On that path the observer first detaches from
 * GlobalConfigManager.configData. Unless version updates are skipped, it then watches the
 * saved-state key for version updates on the activity.
 */
package com.calnonia.fn.manager

import android.app.Application
import androidx.camera.camera2.internal.c0_2
import androidx.lifecycle.Observer
import com.calnonia.config.api.GlobalConfig
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.home.ui.TabLayoutInitializer
import com.calnonia.main.base.AppBaseApplication
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.UiUtils
import provider.ActivityHostProvider
import utils.AppUtils

/**
 * Kind 0 forwards balance updates to a block; any other kind waits for the global
 * config once and then starts watching for version updates.
 */
class SwitchObserver(private val target: Any?, private val kind: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                // The value and target types must match the kind, because neither cast checks it.
                val result = value as FinanceBalanceResult
                @Suppress("UNCHECKED_CAST")
                val block = target as (FinanceBalanceResult) -> Unit
                block.invoke(result)
            }

            else -> {
                value as GlobalConfig
                // Removing before the skip check means the observer stops listening even when it
                // returns early.
                GlobalConfigManager.configData.removeObserver(this)
                if (AppUtils.shouldSkipVersionUpdate()) {
                    return
                }
                val tabLayoutInitializer = target as TabLayoutInitializer
                val activity = tabLayoutInitializer.activity
                val observer = c0_2(activity, 4)
                // The non-null assertion throws if no application has been set yet.
                val application: Application = AppContext.application!!
                val provider = application as? ActivityHostProvider
                if (provider != null) {
                    // When the saved state is null, no version observer is registered.
                    val viewModel = (provider as AppBaseApplication).getLocalSavedState()
                    if (viewModel != null) {
                        UiUtils.observeValue("UPDATE_VERSION_KEY", activity, viewModel, false, observer)
                    }
                }
            }
        }
    }
}
