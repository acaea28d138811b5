/*
 * Wraps an inflated DecorationInfoBgItemBinding so the item delegate can reach its views.
 */
package com.calnonia.dec.adapter.delegate

import androidx.recyclerview.widget.RecyclerView
import app.binding.DecorationInfoBgItemBinding

class DecorationItemHolder(
    val viewBinding: DecorationInfoBgItemBinding
) : RecyclerView.ViewHolder(viewBinding.root)
