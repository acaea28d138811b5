/*
 * Wraps any view binding in a RecyclerView holder whose item view is the binding's root.
 */
package com.calnonia.main.utils

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)
