/*
 * Holds the ItemCountrySelBinding for one country row so bind code reaches its views directly.
 */
package com.calnonia.login.ui.fgm.country.del

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCountrySelBinding

class CountryViewHolder(val viewBinding: ItemCountrySelBinding) : RecyclerView.ViewHolder(viewBinding.root)
