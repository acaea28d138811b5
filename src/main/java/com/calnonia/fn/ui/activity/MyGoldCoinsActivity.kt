/*
 * Shows the user's gold coin balance, a pager of coin tabs, a link to the gold record web page and
 * a payouts button. On create it observes two view model streams and the shared balance manager,
 * then fires both view model requests, so the screen fills in as results arrive. The currencyUsers
 * value decides which tabs exist. The currencyShowEnter value decides whether the payouts button
 * shows. The button leads to PayoutsEditActivity.
 */
package com.calnonia.fn.ui.activity

import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.n0_2
import com.google.android.material.tabs.TabLayoutMediator as v2_2
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.lifecycle.ViewModelProvider
import app.binding.MyGoldCoinsActivity2
import com.calnonia.chr.ui.create.FunctionObserver
import com.calnonia.chr.ui.home.TabStyleListener
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.fn.bean.CurrencyShowEnterBean
import com.calnonia.fn.bean.TransEntranceBean
import com.calnonia.fn.manager.FinanceBalanceManager
import com.calnonia.fn.ui.adapter.MyGoldCoinsPagerAdapter
import com.calnonia.fn.vm.MineCoinsViewModel
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.base.AppBaseApplication
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.base.setDefaultDebounceClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import web.UrlBuilder
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine work launched on this activity runs in the private MainScope, so it uses the main
 * dispatcher.
 */
class MyGoldCoinsActivity: AppBaseActivity(), CoroutineScope {

    companion object {}

    override fun isChatroomStream(): Boolean = true

    private val scope: CoroutineScope = MainScope()

    val viewModel by lazy {
        ViewModelProvider(this).get(MineCoinsViewModel::class.java)
    }

    val mViewBinding: MyGoldCoinsActivity2 by lazy {
        MyGoldCoinsActivity2.inflate(layoutInflater)
    }

    fun getBinding(): MyGoldCoinsActivity2 = mViewBinding

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        // Rebuilds the tab list on every delivery. The recharge tab is always first. A null bean,
        // isShow not true, or restricted mode leaves only that tab. For example, isShow true
        // outside restricted mode gives two tabs and an offscreenPageLimit of 2.
        viewModel.currencyUsers.observe(this, FunctionObserver({ bean ->
            val tabs = arrayListOf<String>()
            tabs.add(AppBaseApplication.instance!!.getString(R.string.finance_recharge_channel))
            if ((bean as CurrencyShowEnterBean?)?.isShow == true && !GlobalConfigManager.isRestrictedMode()){
                tabs.add(AppBaseApplication.instance!!.getString(R.string.finance_title_agent))
            }
            getBinding().coinsPager.apply {
                // Matching the limit to the tab count keeps every page created while the user
                // switches tabs.
                offscreenPageLimit = tabs.size
                adapter = MyGoldCoinsPagerAdapter(this@MyGoldCoinsActivity, tabs)
            }
            // Runs after the adapter is set because TabLayoutMediator.attach fails on a pager with
            // no adapter. The true argument makes the tabs follow later adapter changes.
            v2_2(getBinding().tbMineCoins, getBinding().coinsPager, true, n0_2(this, tabs, 25)
            ).attach()
            getBinding().tbMineCoins.apply {
                // In restricted mode only the recharge tab can exist, so the strip is hidden and
                // the single page shows alone.
                visibility = if (GlobalConfigManager.isRestrictedMode()){
                    View.GONE
                } else {
                    View.VISIBLE
                }
                addOnTabSelectedListener(TabStyleListener(3))
            }
        },20))

        viewModel.currencyShowEnter.observe(this, FunctionObserver({
            // Only an explicit true result shows the payouts button; null or false hides it.
            getBinding().gbPayouts.visibility = if ((it as TransEntranceBean?)?.result == true) View.VISIBLE else View.GONE
        },20))


        FinanceBalanceManager.observeBalance(this) {
            // Shows the gold entry of the balance's coin map as plain text each time the manager
            // reports.
            getBinding().goldCoinsTextView.text = it.coinMap.gold.toString()
        }

        viewModel.getCurrencyShowEnter()
        viewModel.getTransEntrance()

        getBinding().run {
            ivMyGoldCoinsBack.setDefaultDebounceClick {
                finish()
            }
            tvMyGoldCoinsHistory.setDefaultDebounceClick {
                // Create the shared host config on first use
                if (NetCallHelper.hostConfig == null) {
                    NetCallHelper.hostConfig = q_2()
                }
                NavigationUtil.openUrl(
                    this@MyGoldCoinsActivity,
                    UrlBuilder("https://h5.app.example/web/finance/index.html#/gold-record", true, null).build()
                )
            }

            gbPayouts.setDefaultDebounceClick {
                PayoutsEditActivity.start(this@MyGoldCoinsActivity)
            }
        }
    }
}
