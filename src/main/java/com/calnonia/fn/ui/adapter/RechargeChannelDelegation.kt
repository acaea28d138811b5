/*
 * Draws recharge channel rows and keeps each row's selected look in step with selectChlLv. O loads
 * the icon, then attaches an observer for that holder that compares the LiveData's channel with
 * the row's item. holderObservers maps each holder to its current observer, so a rebind removes
 * the old observer before adding a new one. Taps pass the item to onItemClick.
 */
package com.calnonia.fn.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.binding.RechargeChannelItem
import com.calnonia.fn.bean.RechargeChannelBean
import com.calnonia.fn.ui.RechargeChannelsLayout
import com.calnonia.main.base.ImageUtils
import com.vallelia.common.base.setDefaultDebounceClick

class RechargeChannelDelegation(
    val lifecycleOwner: RechargeChannelsLayout,
    val selectChlLv: MutableLiveData<RechargeChannelBean>,
    val onItemClick: (RechargeChannelBean) -> Unit
) : r_2<RechargeChannelBean, RechargeChannelViewHolder>() {
    private val holderObservers = HashMap<RechargeChannelViewHolder, Observer<RechargeChannelBean>>()
    override fun P(
        context: Context,
        parent: ViewGroup
    ): RechargeChannelViewHolder {
        return RechargeChannelViewHolder(
            RechargeChannelItem.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun O(
        holder: RechargeChannelViewHolder,
        item: RechargeChannelBean
    ) {
        holder.viewBinding.run {
            ImageUtils.loadImage(ivIconChannel, item.icon)
            // Cleared first so a reused holder starts unselected until the observer reports a
            // match.
            root.isSelected = false
            holderObservers.remove(holder)?.let { selectChlLv.removeObserver(it) }
            val observer = Observer<RechargeChannelBean> {
                // The match key joins mannerId and subChannel with a dash; for example, 3 and "a"
                // give "3-a" on both sides.
                root.isSelected = "${it.mannerId}-${it.subChannel}" == "${item.mannerId}-${item.subChannel}"
            }
            holderObservers[holder] = observer
            // Bound to lifecycleOwner, so LiveData drops the observer when that owner is
            // destroyed.
            selectChlLv.observe(lifecycleOwner, observer)
            root.setDefaultDebounceClick {
                onItemClick(item)
            }
        }
    }
}
