/*
 * Turns CountryBean items into selectable list rows. P inflates ItemCountrySelBinding and wraps it
 * in a CountryViewHolder. O fills that holder's views from the item and hooks a debounced click
 * that hands the item to the callback passed to the constructor.
 */
package com.calnonia.login.ui.fgm.country.del

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.impl.utils.r_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ItemCountrySelBinding
import com.calnonia.login.api.CountryBean
import com.calnonia.main.base.loadImage
import com.vallelia.common.base.setDefaultDebounceClick

/**
 * onItemClickLis receives the CountryBean of whichever row was tapped.
 */
class LoginCountrySelDelegate(
    private val onItemClickLis: (CountryBean) -> Unit,
) : r_2() {

    /**
     * Inflates with attachToRoot false, so the row view is only returned and is not added to
     * parent here.
     */
    override fun P(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemCountrySelBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return CountryViewHolder(binding)
    }

    override fun O(
        holder: ViewHolder,
        item: Any
    ) {
        // Assumes the holder came from P; a holder of any other type throws ClassCastException
        // here.
        val holder = holder as CountryViewHolder
        val c = item as CountryBean
        holder.viewBinding.flagImg.loadImage(c.flag)
        holder.viewBinding.nameTv.text = c.name
        // With area 86, the row shows "+86".
        holder.viewBinding.areaTv.text = "+" + c.area

        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.viewBinding.root.setDefaultDebounceClick {
            onItemClickLis.invoke(c)
        }
    }
}
