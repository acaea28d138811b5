/*
 * Holds the RechargeChannelItem binding; RechargeChannelDelegation also uses holders as map keys.
 */
package com.calnonia.fn.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.RechargeChannelItem

class RechargeChannelViewHolder(val viewBinding: RechargeChannelItem) :
    RecyclerView.ViewHolder(viewBinding.root)
