/*
 * Binds recharge product beans to list rows and keeps every row's highlight in step with one
 * shared LiveData holding the chosen product. P inflates a row; O fills its texts, swaps that
 * holder's old observer for a new one, and sets a debounced click. Each click writes its bean into
 * the LiveData, so every observing row re-evaluates its selected state at once.
 */
package com.calnonia.fn.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calnonia.fn.bean.RechargeProductBean
import com.vallelia.common.base.setDefaultDebounceClick
import app.binding.RechargeProductBinding

/**
 * 充值产品
 */
class RechargeProductDelegation(
    private val lifecycleOwner: LifecycleOwner,
    private val selectProductLv: MutableLiveData<RechargeProductBean?>,
    val onItemClick: (RechargeProductBean) -> Unit
) : r_2<RechargeProductBean, RechargeProductViewHolder>() {

    /**
     * Tracks the observer currently attached for each holder, so a recycled holder drops the
     * observer of its previous bean on rebind.
     */
    private val selectionObservers = HashMap<RechargeProductViewHolder, Observer<RechargeProductBean?>>()

    override fun P(context: Context, parent: ViewGroup): RechargeProductViewHolder {
        return RechargeProductViewHolder(
            RechargeProductBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun O(viewHolder: RechargeProductViewHolder, bean: RechargeProductBean) {
        viewHolder.binding.apply {
            coin.text = bean.num.toString()
            money.text = bean.usdMoneyDesc
            // The gift label shows only for a positive sysNum, e.g. 50 gives "+50".
            tvProductGiveCoin.isVisible = bean.sysNum > 0
            tvProductGiveCoin.text = StringBuilder("+").append(bean.sysNum).toString()
            ivBgProductSelected.isVisible = false
            selectionObservers.remove(viewHolder)?.let { selectProductLv.removeObserver(it) }
            // Selection is decided by equals between the LiveData value and this row's bean, so a
            // null value deselects every row.
            val observer = Observer<RechargeProductBean?> { selected ->
                root.isSelected = selected == bean
            }
            selectionObservers[viewHolder] = observer
            // LiveData delivers its current value to a new active observer, so a rebound row shows
            // the existing selection right away.
            selectProductLv.observe(lifecycleOwner, observer)
            root.setDefaultDebounceClick {
                // The value is set before the callback runs, so onItemClick already sees this bean
                // as selected.
                selectProductLv.value = bean
                onItemClick.invoke(bean)
            }
        }
    }
}
