/*
 * Shows a level-up popup for the bean when invoked with a lifecycle owner. The owner must be an
 * ActivityHost whose NormalViewModel has a localSavedHandler map. That map holds one
 * LevelUpPopupWindow under "mLevelUpPopupWindow", created for topActivity on first use. Each bean
 * is offered to that window's pendingBeans queue before showNextLevelUp is called.
 */
package com.calnonia.message.dialog

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.calnonia.gift.LevelUpPopupWindow
import com.vallelia.common.base.viewmodel.NormalViewModel
import core.ActivityHost

class ShowLevelAnimCallback(private val bean: LevelUpgradeConnObserver.LevelUpgradeBean, private val topActivity: Activity):
    Function1<LifecycleOwner, Unit>{
    override fun invoke(it: LifecycleOwner) {
        if (it is ActivityHost) {
            val viewModel: NormalViewModel? = it.getViewModel() as NormalViewModel?
            val map = viewModel?.localSavedHandler
            // If the owner is not an ActivityHost, or its view model or map is null, the bean is
            // dropped.
            if (map != null) {
                val topActivity = topActivity
                // Reusing the stored window means beans from several pushes share one pendingBeans
                // queue.
                val window = map["mLevelUpPopupWindow"] as LevelUpPopupWindow?
                val levelUpWindow = window ?: LevelUpPopupWindow(topActivity).also { window ->
                    map["mLevelUpPopupWindow"] = window
                }
                val queue = levelUpWindow.pendingBeans
                val bean = bean
                queue.offer(bean)
                levelUpWindow.showNextLevelUp()
            }
        }
    }

}
