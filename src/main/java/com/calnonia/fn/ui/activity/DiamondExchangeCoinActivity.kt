/*
 * Lets the user exchange diamonds for coins. On creation it shows a loading state, copies each
 * balance update from FinanceBalanceManager into the view model's exchangeResult, and requests the
 * exchange config. Once both values are present, the loading state is hidden and the amount field
 * gets the keyboard. Confirming first runs a prior check through the view model and, only if that
 * succeeds, the exchange itself. A successful exchange then triggers a balance refresh and closes
 * the page.
 */
package com.calnonia.fn.ui.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.binding.DiamondExchangeCoinBinding
import com.calnonia.dec.showLoading
import com.calnonia.fn.bean.ExchangeConfigRespBean
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorExchangeCheckParams
import com.calnonia.fn.manager.FinanceBalanceManager
import com.calnonia.fn.ui.viewmodel.DiamondExchangeCoinViewModel
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.lxj.xpopup.util.KeyboardUtils
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.showKeyboard
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class DiamondExchangeCoinActivity : AppBaseActivity() {
    override fun isChatroomStream(): Boolean {
        return true
    }

    private val binding by lazy { DiamondExchangeCoinBinding.inflate(layoutInflater) }

    /** The page's binding, as the shared text watcher reads it. */
    @JvmName("exchangeBinding")
    fun getBinding(): DiamondExchangeCoinBinding = binding
    private val viewModel by viewModels<DiamondExchangeCoinViewModel>()

    /**
     * Both observers call this, so it returns early until the balance and the config have both
     * arrived, whatever their order. The 300 ms delay runs in lifecycleScope, so it stops if the
     * page is destroyed first.
     */
    private fun onDataReady(balanceResult: FinanceBalanceResult?, exchangeConfig: ExchangeConfigRespBean?) {
        if (balanceResult === null || exchangeConfig === null) return
        binding.refreshStateView.hideLoading()
        lifecycleScope.launch {
            delay(300)
            binding.valueEt.showKeyboard()
        }
    }

    fun confirmExchange() {
        KeyboardUtils.hideSoftInput(binding.valueEt)
        val balanceResult = viewModel.exchangeResult.value ?: return
        // Blank or non-numeric input returns without any message, so " 50 " becomes 50 but "abc"
        // does nothing.
        val value = binding.valueEt.text.toString().trim().toIntOrNull() ?: return
        // Only the diamond total is checked here; the prior check below runs on the server side of
        // the view model.
        if (value > balanceResult.totalDiamond) {
            ToastUtils2.showToast(getStringRes(R.string.finance_diamonds_exchange_coin_coins_not_enough), this)
            return
        }
        val loadingPopup = this.showLoading()
        val params = FinancePriorCheckParams(2, exchangeCheck = PriorExchangeCheckParams(pointNum = value))
        // The loading popup is dismissed on each failure branch and when the exchange result
        // arrives, so it never stays open after a result.
        viewModel.priorCheck(params).observe(this) { isSuccess ->
            if (!isSuccess) {
                loadingPopup.dismiss()
                return@observe
            }
            viewModel.exchangeCoins(value).observe(this) exchangeCoinsObserver@{ isSuccess ->
                loadingPopup.dismiss()
                if (!isSuccess) {
                    return@exchangeCoinsObserver
                }
                ToastUtils2.showToast(getStringRes(R.string.finance_diamonds_exchange_coin_exchange_success), this)
                // The balance is refreshed with a 500 ms debounce before the page finishes.
                FinanceBalanceManager.debounceReqBalance(500)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Each observer passes its own new value plus the other's current value, so the later
        // arrival completes onDataReady.
        viewModel.exchangeResult.observe(this) { balanceResult ->
            onDataReady(balanceResult, viewModel.exchangeConfig.value)
        }
        viewModel.exchangeConfig.observe(this) { config ->
            onDataReady(viewModel.exchangeResult.value, config)
            if (config != null) {
                // The rate is scaled to a per-100 figure and rounded, so a rate of 0.35 displays
                // as 100 to 35.
                val rate = Math.round(config.rate * 100)
                binding.descriptionView.text = getStringRes(R.string.finance_diamonds_exchange_coin_tip2).format(
                    Locale.getDefault(),
                    100.toString(),
                    rate.toString(),
                    config.minLimit.toString(),
                    config.maxLimit.toString()
                )
            }
        }
        binding.imgBack.setDefaultDebounceClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.confirmBtn.setDefaultDebounceClick {
            confirmExchange()
        }
        // The keyboard's done action confirms the exchange
        binding.valueEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmExchange()
                true
            } else {
                false
            }
        }
        // Confirm stays disabled while the field is blank or holds only spaces.
        binding.valueEt.doAfterTextChanged { text ->
            binding.confirmBtn.isEnabled = !text.isNullOrBlank()
        }
        // This loading state stays until onDataReady sees both the balance and the config.
        binding.refreshStateView.showLoading()
        FinanceBalanceManager.observeBalance(this) { balanceResult ->
            viewModel.exchangeResult.value = balanceResult
        }
        viewModel.requestExchangeConfig()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
