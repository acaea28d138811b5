/*
 * Shows the user's diamond balance screen: it fills in income and diamond counts and toggles the
 * withdraw and exchange buttons once both view-model values are present. Two LiveData observers
 * each call updateBalanceViews with their own new value and the other's current value, so the
 * order in which the values arrive does not matter. FinanceBalanceManager writes into
 * exchangeConfigLiveData, and requestGetExchangeConfig starts the other load. Click handlers open
 * H5 record pages, the withdraw and exchange screens, and help.
 */
package com.calnonia.fn.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.core.widgets.analyzer.q_2
import app.binding.MineDiamondsBinding
import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.manager.FinanceBalanceManager
import com.calnonia.fn.ui.viewmodel.MineDiamondViewModel
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.base.setDefaultDebounceClick
import web.UrlBuilder

class MineDiamondsActivity : AppBaseActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate; updateBalanceViews
     * reaches it through the passed activity.
     */
    private val binding by lazy {
        MineDiamondsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<MineDiamondViewModel>()

    override fun isChatroomStream(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both observers are registered before the data sources start, and LiveData replays its
        // latest value on observe, so neither update is lost.
        viewModel.exchangeRecordsLiveData.observe(this) {
            updateBalanceViews(this, viewModel.exchangeConfigLiveData.value, it)
        }
        viewModel.exchangeConfigLiveData.observe(this) {
            updateBalanceViews(this, it, viewModel.exchangeRecordsLiveData.value)
        }

        binding.ivMyDiamondsBack.setDefaultDebounceClick {
            finish()
        }
        binding.tvMyDiamondsHistory.setDefaultDebounceClick {
            // Make sure the shared H5 config exists before opening the page
            if (NetCallHelper.h5Config == null) {
                NetCallHelper.h5Config = q_2()
            }
            NetCallHelper.h5Config!!
            // This link is built with two extra UrlBuilder arguments that the withdrawal-record
            // link omits.
            NavigationUtil.openUrl(
                this,
                UrlBuilder("https://h5.example/app/finance/index.html#/diamond-record", true, null).build()
            )
        }
        binding.withdrawTv.setDefaultDebounceClick {
            DiamondWithdrawActivity.start(this)
        }
        binding.exchangeTv.setDefaultDebounceClick {
            val context: Context = this
            val intent = Intent(this, DiamondExchangeCoinActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        binding.withdrawRecordLayout.setDefaultDebounceClick {
            // Make sure the shared H5 config exists before opening the page
            if (NetCallHelper.h5Config == null) {
                NetCallHelper.h5Config = q_2()
            }
            NetCallHelper.h5Config!!
            NavigationUtil.openUrl(
                this,
                UrlBuilder("https://h5.example/app/finance/index.html#/withdrawal-record").build()
            )
        }
        binding.tvFeedbackHere.setDefaultDebounceClick {
            NavigationUtil.startHelpAndFeedback(this)
        }
        // Loading is hidden only inside updateBalanceViews once both values are non-null, so if
        // either never arrives the loader stays on screen.
        binding.refreshStateView.showLoading()
        FinanceBalanceManager.observeBalance(this) {
            viewModel.exchangeConfigLiveData.value = it
        }
        viewModel.requestGetExchangeConfig()
    }

    companion object {
        /**
         * Kept in the companion, so it takes the activity explicitly in order to reach the private
         * binding.
         */
        private fun updateBalanceViews(
            activity: MineDiamondsActivity,
            result: FinanceBalanceResult?,
            bean: ExchangeConfigRespBean?
        ) {
            // Example: if the balance arrives first, the other value is still null and nothing
            // changes; when the second value arrives, its observer supplies both and the views
            // fill in.
            if (result != null && bean != null) {
                activity.binding.incomeView.text = result.pointMoneyDesc
                activity.binding.diamondsView.text = result.aggCoinMap.point.toString()
                // Silver of 0 hides withdraw, and any positive amount shows it.
                activity.binding.withdrawTv.visibility =
                    if (result.coinMap.silver > 0)
                        View.VISIBLE
                    else
                        View.GONE
                // Needs a positive totalDiamond and a status of exactly 1; any other status hides
                // exchange even when diamonds exist.
                activity.binding.exchangeTv.visibility =
                    if (result.totalDiamond > 0 && bean.status == 1)
                        View.VISIBLE
                    else
                        View.GONE
                activity.binding.refreshStateView.hideLoading()
            }
        }
    }
}
