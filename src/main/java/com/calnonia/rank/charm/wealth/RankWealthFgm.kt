/*
 * Shows the wealth ranking page. It inflates the view binding and keeps it only between
 * onCreateView and onDestroyView. Once the view exists, it hands that binding and the
 * activity-scoped RankCharmWealthViewModel to a new RankWealthView, which this fragment does not
 * keep a reference to.
 */
package com.calnonia.rank.charm.wealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.FgmRankWealthBinding
import com.calnonia.rank.charm.RankCharmWealthViewModel

class RankWealthFgm : Fragment() {
    private val viewModel: RankCharmWealthViewModel by activityViewModels()
    private var binding: FgmRankWealthBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding: FgmRankWealthBinding = FgmRankWealthBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early if onCreateView left no binding, so RankWealthView is never given a null
        // one.
        val viewBinding: FgmRankWealthBinding = binding ?: return
        RankWealthView(this, viewBinding, viewModel)
    }
}
