/*
 * Shows the wealth and charm rank screen full screen with light status bar icons. onCreate
 * inflates the view binding and passes it, with the activity-scoped view model, to
 * RankCharmWealthView, which sets up the tabs.
 */
package com.calnonia.rank.charm

import android.os.Bundle
import androidx.activity.viewModels
import app.binding.AtyRankCharmWealthBinding
import com.gyf.immersionbar.ImmersionBar as g_2
import com.calnonia.main.base.AppBaseActivity

class RankCharmWealthAty : AppBaseActivity() {

    private val viewModel by viewModels<RankCharmWealthViewModel>()
    private var binding: AtyRankCharmWealthBinding? = null

    /**
     * A navigation bar color of 0 makes the bar fully transparent.
     */
    override fun configureImmersionBar(bar: g_2) {
        bar.barParams.navigationBarColor = 0
        bar.barParams.fullScreen = true
    }

    override fun isLightStatusBarEnabled() = true

    override fun isChatroomStream() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyRankCharmWealthBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.let {
            RankCharmWealthView(this, it, viewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference lets the binding's views be collected after the activity is
        // destroyed.
        binding = null
    }
}
