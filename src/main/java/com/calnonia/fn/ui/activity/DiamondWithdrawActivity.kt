/*
 * Shows a three-column grid of diamond withdrawal gears, takes an address, and submits a
 * withdrawal for the selected gear. onCreate asks the view model for the gears, and balance
 * updates from FinanceBalanceManager are written into preCheckResult. Both observers call
 * handleDataReady, which swaps the loading state for content only once both values are non-null.
 * The gear list becomes adapter items off the main thread, with the first enabled item
 * preselected. Confirming runs a pre-check, then the withdrawal, and finishes the page on success.
 */
package com.calnonia.fn.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DiamondWithdrawActivityBinding
import com.google.android.material.search.h_2
import com.calnonia.chr.ui.search.EditorActionDispatcher
import com.calnonia.fn.bean.FinanceBalanceResult
import com.calnonia.fn.bean.FinancePriorCheckParams
import com.calnonia.fn.bean.PriorWithdrawCheckParams
import com.calnonia.fn.bean.WithdrawGearsListBean
import com.calnonia.fn.manager.FinanceBalanceManager
import com.calnonia.fn.ui.adapter.DiamondWithdrawAdapter
import com.calnonia.fn.ui.adapter.DiamondWithdrawItem
import com.calnonia.fn.ui.viewmodel.DiamondWithdrawViewModel
import com.calnonia.main.R
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.popup.loading.LoadingPopup
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.showKeyboard
import com.vallelia.common.util.LinkSpan
import com.vallelia.common.util.SpannableTextBuilder
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.view.GridItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiamondWithdrawActivity : AppBaseActivity() {
    /**
     * Inflated lazily on first access; setContentView in onCreate is the first use, so every later
     * reference gets the same instance.
     */
    private val viewBinding by lazy { DiamondWithdrawActivityBinding.inflate(layoutInflater) }

    /** The page's binding, as the shared text watcher reads it. */
    @JvmName("withdrawBinding")
    fun getViewBinding(): DiamondWithdrawActivityBinding = viewBinding
    private val viewModel by viewModels<DiamondWithdrawViewModel>()
    private val adapter by lazy { DiamondWithdrawAdapter() }

    override fun isChatroomStream(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        viewBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        val gridItemDecoration = GridItemDecoration(10.dpToPxInt(), 10.dpToPxInt(), false)
        viewBinding.recyclerView.addItemDecoration(gridItemDecoration)
        viewBinding.recyclerView.adapter = adapter

        // A zero highlight colour stops the tapped link span from painting a highlight behind the
        // text.
        viewBinding.bottomTips.highlightColor = 0
        // 底部提示文本，反馈部分为可点击链接
        SpannableTextBuilder(viewBinding.bottomTips).apply {
            append(R.string.finance_diamonds_withdraw_feedback1.getStringRes())
            append(" ")

            append(R.string.finance_diamonds_withdraw_feedback2.getStringRes())
            val color = R.color.color_primary.getColorRes()
            val onClick = FeedbackLinkAction(0)
            textView?.let {
                // Link spans only get clicks through a movement method; one that is already set is
                // kept.
                if (it.movementMethod == null) {
                    it.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            clickSpan = LinkSpan(color, onClick)
        }.build()

        // Each observer reads the other source's current value, so handleDataReady runs on every
        // update from either side and continues only when both are present.
        viewModel.preCheckResult.observe(this) { finance ->
            handleDataReady(
                this,
                finance,
                viewModel.withdrawGears.value
            )
        }
        viewModel.withdrawGears.observe(this) { list ->
            handleDataReady(
                this,
                viewModel.preCheckResult.value,
                list
            )

            // 构造List<DiamondWithdrawItem>
            CoroutineScope(Dispatchers.IO).launch {
                // A null list or product list leaves the adapter untouched. An item is enabled
                // only when its status is 1, so statuses [0, 1, 1] preselect the second item.
                list?.productVoList?.let { products ->
                    val items = products.map { item ->
                        DiamondWithdrawItem(item, item.status == 1)
                    }
                    // 默认选中第一个可用项
                    items.firstOrNull { it.enabled }?.selected = true

                    // Adapter changes are posted back to the main thread, because the mapping ran
                    // on Dispatchers.IO.
                    CoroutineScope(Dispatchers.Main).launch {
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        viewBinding.imgBack.setDefaultDebounceClick {
            onBackPressedDispatcher.onBackPressed()
        }

        // 事件：选中状态变化
        adapter.delegation.onItemClick = { _, position ->
            adapter.items.getOrNull(position)?.let { item ->
                if (item is DiamondWithdrawItem && !item.selected) {
                    // 取消所有
                    adapter.items.forEach { (it as? DiamondWithdrawItem)?.selected = false }
                    // Selection stays single: an item that is already selected, or is not a
                    // DiamondWithdrawItem, is ignored, and otherwise every other item is cleared
                    // first.
                    item.selected = true
                    // 通知刷新
                    adapter.items = adapter.items
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // 底部确认按钮
        viewBinding.confirmBtn.setDefaultDebounceClick {
            onConfirm()
        }
        viewBinding.addressEt.setOnEditorActionListener(EditorActionDispatcher(this, 2))
        viewBinding.addressEt.addTextChangedListener(h_2(this, 4))

        viewBinding.appListRefreshStateView.showLoading()
        // Balance results land in preCheckResult, which is the value handleDataReady checks.
        FinanceBalanceManager.observeBalance(this) { viewModel.preCheckResult.value = it }

        viewModel.requestGetWithdrawGears()
    }

    // 底部确认按钮事件处理
    /** onConfirm, as the amount field's done action calls it. */
    fun confirmWithdraw() = onConfirm()

    private fun onConfirm() {
        // Without a selected item, for example when no gear is enabled, confirm does nothing and
        // shows no loading popup.
        val selected = adapter.items.find { (it as? DiamondWithdrawItem)?.selected == true }
                as? DiamondWithdrawItem ?: return

        // The trimmed address is sent as is, even when empty.
        val address = viewBinding.addressEt.text.toString().trim()
        val loading = LoadingPopup.show(this)

        val params = FinancePriorCheckParams(
            1,
            PriorWithdrawCheckParams(selected.item.id, address)
        )
        // Each confirm adds new observers. A false pre-check only dismisses the loading popup, and
        // true goes on to the withdrawal request with the same id and address.
        viewModel.reqPreCheck(params).observe(this) { prior ->
            if (!prior) {
                loading.dismiss()
                return@observe
            }
            viewModel.requestWithdraw(selected.item.id, address).observe(this) {
                loading.dismiss()
                // On failure the loading popup is closed and the page stays open.
                if (it) {
                    ToastUtils2.show(R.string.finance_diamonds_withdraw_success.getStringRes(), this)
                    // Asks for a balance refresh after a 500 ms debounce, then closes the page.
                    FinanceBalanceManager.debounceReqBalance(500L)
                    finish()
                }
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DiamondWithdrawActivity::class.java))
        }

        /**
         * As a companion member it can read the activity's private binding.
         */
        private fun handleDataReady(
            activity: DiamondWithdrawActivity,
            finance: FinanceBalanceResult?,
            list: WithdrawGearsListBean?
        ) {
            if (finance == null || list == null) return

            activity.viewBinding.appListRefreshStateView.showContent()
            activity.lifecycleScope.launch {
                // Waits 300 ms before raising the keyboard; lifecycleScope cancels this if the
                // activity is destroyed first.
                delay(300L)
                activity.viewBinding.addressEt.showKeyboard()
            }
        }
    }
}
