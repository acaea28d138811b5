/*
 * Holds a RechargeProductBinding; viewBinding and binding return the same object.
 */
package com.calnonia.fn.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.RechargeProductBinding

class RechargeProductViewHolder(val viewBinding: RechargeProductBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    val binding: RechargeProductBinding
        get() = viewBinding
}
