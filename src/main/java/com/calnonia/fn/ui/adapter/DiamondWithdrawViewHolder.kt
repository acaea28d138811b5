/*
 * Holds a HolderDiamondWithdrawGearItemBinding so DiamondWithdrawDelegation can reach the row's
 * views.
 */
package com.calnonia.fn.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.HolderDiamondWithdrawGearItemBinding

class DiamondWithdrawViewHolder(val viewBinding: HolderDiamondWithdrawGearItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root)
