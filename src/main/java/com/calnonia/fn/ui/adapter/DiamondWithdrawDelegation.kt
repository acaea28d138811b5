/*
 * Draws one withdraw gear row per DataWrapper. P inflates the binding into a
 * DiamondWithdrawViewHolder, and O shows the gear's money text, a status label, the selected state
 * and the tap handling. O only reads isSelected and never changes it.
 */
package com.calnonia.fn.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delegate.ItemDelegate as r_2
import app.binding.HolderDiamondWithdrawGearItemBinding
import com.calnonia.main.R
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick

class DiamondWithdrawDelegation : r_2<DataWrapper, DiamondWithdrawViewHolder>() {

    /**
     * Both labels are resolved once, when the delegation is constructed.
     */
    val enabledText = getStringRes(R.string.finance_diamonds_withdraw_gear_enable)
    val disabledText = getStringRes(R.string.finance_diamonds_withdraw_gear_un_enable)

    var onItemClick: ((item: DataWrapper, position: Int) -> Unit)? = null

    override fun P(context: Context, parent: ViewGroup): DiamondWithdrawViewHolder {
        val binding =
            HolderDiamondWithdrawGearItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return DiamondWithdrawViewHolder(binding)
    }

    override fun O(
        holder: DiamondWithdrawViewHolder,
        item: DataWrapper
    ) {
        val gear = item.item
        holder.viewBinding.run {
            root.isSelected = item.isSelected
            moneyTv.text = gear.moneyDesc
            bottomTv.run {
                isEnabled = item.isEnable
                // The label depends only on gear.status being 1, while the enabled look above
                // comes from isEnable.
                text = if (gear.status == 1) enabledText else disabledText
            }
            root.setDefaultDebounceClick {
                // Taps on rows whose isEnable is false are dropped. Otherwise onItemClick gets the
                // item and the holder's layoutPosition as read at tap time.
                if(!item.isEnable) return@setDefaultDebounceClick
                onItemClick?.invoke(item, holder.layoutPosition)
            }
        }
    }
}
