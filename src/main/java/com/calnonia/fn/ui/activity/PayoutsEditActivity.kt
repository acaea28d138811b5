/*
 * Screen for sending coins: the user enters a UID and a coin count, and confirm checks them before
 * asking the view model for a prior check. The balanceResult field is filled by the
 * FinanceBalanceManager observer and read by the confirm handler. Confirm validates both inputs as
 * integers, compares the count with the gold in the latest balance, and then shows a loading popup
 * and calls financePriorCheck. The priorCheck observer closes that popup. On a result of 0 it
 * opens PayoutsConfirmedActivity with the UID and count, then finishes this screen.
 */
package com.calnonia.fn.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityPayoutsEditBinding
import app.coroutine.CoroutineLauncher
import com.calnonia.dec.ActivityStack
import com.calnonia.dec.showLoadingPopup
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.manager.FinanceBalanceManager
import com.calnonia.fn.vm.MineCoinsViewModel
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.base.AppBaseApplication
import com.calnonia.main.popup.loading.LoadingPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.ToastUtils2
import kotlinx.coroutines.delay

/**
 * 财务--金币发放
 */
class PayoutsEditActivity : AppBaseActivity() {

    /**
     * The binding is inflated lazily on first access, which is the setContentView call in
     * onCreate.
     */
    private val mViewBinding by lazy {
        ActivityPayoutsEditBinding.inflate(layoutInflater)
    }

    /**
     * The view model is scoped to this activity, so its priorCheck data survives configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MineCoinsViewModel::class.java]
    }

    /**
     * Holds the latest balance pushed by the observer and stays null until the first update; while
     * it is null, a confirm with valid inputs does nothing at all.
     */
    private var balanceResult: FinanceBalanceResult? = null

    private var loadingPopup: LoadingPopup? = null

    override fun isChatroomStream(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)

        // Waits 600 ms after creation, then raises the soft keyboard on the UID field.
        CoroutineLauncher.launch(lifecycleScope) {
            delay(600)
            KeyboardUtils.showSoftInput(mViewBinding.userUidInput)
        }

        FinanceBalanceManager.observeBalance(this) {
            balanceResult = it
        }

        mViewBinding.gbPayCancel.setDefaultDebounceClick {
            finish()
        }

        mViewBinding.ivMyGoldCoinsBack.setDefaultDebounceClick {
            finish()
        }

        // The checks run in order (UID, then count, then balance), and only the first failing
        // check shows a toast; the keyboard is hidden before any of them run.
        mViewBinding.gbPayConfirm.setDefaultDebounceClick {
            val payCoinInput = mViewBinding.payCoinInput
            KeyboardUtils.hideSoftInput(payCoinInput)
            val userUid = mViewBinding.userUidInput.text.toString().trim()
            val count = mViewBinding.payCoinInput.text.toString().trim()
            when {
                // toIntOrNull rejects empty text, non-digits and values outside Int range, so
                // "abc" or "3000000000" both show this toast.
                userUid.toIntOrNull() == null -> ToastUtils2.showToast(
                    AppBaseApplication.instance!!.getString(R.string.finance_tips_enter_user_uid),
                    this
                )
                count.toIntOrNull() == null -> ToastUtils2.showToast(
                    AppBaseApplication.instance!!.getString(R.string.finance_tips_enter_coin_num),
                    this
                )
                else -> balanceResult?.aggCoinMap?.let { aggCoinMap ->
                    if (aggCoinMap.gold < count.toInt()) {
                        // Reached only when gold is strictly below the count: with 50 gold, a
                        // count of 80 lands here, while a count of 50 goes on to the prior check.
                        ToastUtils2.showToast(
                            AppBaseApplication.instance!!.getString(R.string.finance_tips_coins_not_enough),
                            this
                        )
                    } else {
                        // The popup is kept in a field so the priorCheck observer can call dismiss() on
                        // it when the result arrives.
                        loadingPopup = ActivityStack.showLoadingPopup(this)
                        // toInt cannot throw here, because both strings already parsed with
                        // toIntOrNull above.
                        viewModel.financePriorCheck(userUid.toInt(), count.toInt())
                    }
                }
            }
        }

        // The popup is dismissed for every result; only a result of 0 moves forward, and any other
        // value leaves the user on this screen.
        viewModel.priorCheck.observe(this) {
            loadingPopup?.dismiss()
            if (it == 0) {
                // Takes the values from the fields as they are when the result arrives, not the
                // values that were passed to financePriorCheck.
                val userUid = mViewBinding.userUidInput.text.toString().trim().toInt()
                val count = mViewBinding.payCoinInput.text.toString().trim().toInt()
                startActivity(Intent(this, PayoutsConfirmedActivity::class.java).apply {
                    putExtra("key_payment_uid", userUid)
                    putExtra("key_payment_count", count)
                })
                // Finishing removes this screen, so pressing back from the confirmation screen
                // does not return to it.
                finish()
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras, so both input fields start empty.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PayoutsEditActivity::class.java))
        }
    }
}
