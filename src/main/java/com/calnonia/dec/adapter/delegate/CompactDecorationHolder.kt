/*
 * Wraps an inflated compact decoration row binding so the delegate's bind step can reach its
 * views.
 */
package com.calnonia.dec.adapter.delegate

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDecorationInfoNormalBinding

class CompactDecorationHolder(
    val viewBinding: ItemDecorationInfoNormalBinding
) : RecyclerView.ViewHolder(viewBinding.root)
