package com.calnonia.fn.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.CurrencyItemBinding

/**
 * Holds the currency item binding so binds reach views directly.
 */
class CurrencyUserViewHolder(val viewBinding: CurrencyItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
