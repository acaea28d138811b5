/*
 * Shows one charm ranking page, chosen by a subType read from its arguments, and hands loading and
 * display to a RankCharmSubView. The visibility callbacks start and cancel that view's countdown,
 * so the timer runs only while the page is shown. The controller and the binding are dropped
 * together with the view.
 */
package com.calnonia.rank.charm.charm

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import app.binding.RankCharmWealthSubBinding
import com.calnonia.main.base.BaseLazyFragment
import com.calnonia.rank.charm.RankCharmWealthViewModel
import kotlinx.parcelize.Parcelize

class RankCharmSubFgm : BaseLazyFragment() {

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Stored under the "PAGE_PARAMS" argument key. subType chooses which ranking the page
         * queries and counts down.
         */
        @Parcelize
        data class PageParams(val subType: Int) : Parcelable
    }


    /**
     * Because it is scoped to the activity, this view model is shared with other fragments of the
     * same activity that use activityViewModels.
     */
    private val viewModel: RankCharmWealthViewModel by activityViewModels()

    private var binding: RankCharmWealthSubBinding? = null

    private var controller: RankCharmSubView? = null

    override fun onVisible2() {
        super.onVisible2()
        // The null-safe calls make this do nothing when the view has not been built yet or has
        // been destroyed.
        controller?.zoneInfo?.startCountdown()
    }

    override fun onInvisible2() {
        super.onInvisible2()
        controller?.zoneInfo?.cancelTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller = null
        binding = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RankCharmWealthSubBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing or unreadable arguments leave the page without content
        val pageParams = try {
            BundleCompat.getParcelable(requireArguments(), "PAGE_PARAMS", PageParams::class.java)
        } catch (e: Throwable) {null}
        controller = RankCharmSubView(this, binding ?: return, viewModel, pageParams?.subType ?: return)
    }
}
