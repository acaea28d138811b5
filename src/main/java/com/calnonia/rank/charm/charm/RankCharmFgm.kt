/*
 * Shows the charm ranking screen: it inflates the RankCharm layout, then passes the fragment, the
 * binding and the activity-scoped RankCharmWealthViewModel to a new RankCharmView.
 */
package com.calnonia.rank.charm.charm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.RankCharm
import com.calnonia.rank.charm.RankCharmWealthViewModel

class RankCharmFgm : Fragment() {

    private val viewModel: RankCharmWealthViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding is not kept after the view
     * is gone.
     */
    private var binding: RankCharm? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RankCharm.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, this returns without building a RankCharmView.
        RankCharmView(this, binding ?: return, viewModel)
    }

}
