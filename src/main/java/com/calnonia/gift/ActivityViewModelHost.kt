package com.calnonia.gift

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.vallelia.common.base.viewmodel.NormalViewModel
import core.BaseViewModel
import core.BusinessHost
import core.ViewModelOwner

/**
 * Exposes a [FragmentActivity] as a [BusinessHost]. The view model comes from the
 * activity itself when it is a [ViewModelOwner], else from its [NormalViewModel].
 */
class ActivityViewModelHost(
    private val activity: FragmentActivity,
) : BusinessHost {

    /**
     * A ViewModelOwner activity supplies its own view model, and no NormalViewModel is created for
     * it.
     */
    override fun getViewModel(): BaseViewModel {
        if (activity is ViewModelOwner) {
            return activity.getViewModel()
        }
        // Scoped to the activity, so repeated calls return the same NormalViewModel for that
        // activity.
        val provider: ViewModelProvider = ViewModelProvider(activity)
        return provider.get(NormalViewModel::class.java)
    }

    override fun getContext(): Context = activity
}
