/*
 * Restyles a tab when it changes state, choosing the tab layout and styles by styleIndex. a passes
 * the Selected style resources to r_2.X, and b passes the matching UnSelected ones. Indexes 0 to 2
 * bind DecorationTabItemBinding and style tabView. Index 3 binds FinanceItemTabCoinBinding and
 * styles financeTabTv. Every other index, for example 7, binds ItemHomeTabBinding, styles titleTv
 * and also sets tabImage's selected state. Each branch acts only when e is non-null.
 */
package com.calnonia.chr.ui.home

import androidx.camera.core.impl.utils.r_2
import app.binding.DecorationTabItemBinding
import app.binding.FinanceItemTabCoinBinding
import app.binding.ItemHomeTabBinding
import c9.d_2
import c9.f_2
import com.calnonia.main.R

class TabStyleListener(private val styleIndex: Int) : d_2 {

    /**
     * tab may be null here, and then nothing happens; the styles used must match those in b for
     * the same index.
     */
    override fun a(tab: f_2?) {

        when (styleIndex) {
            0 -> {
                tab?.e?.let {
                    val tabItemBinding = DecorationTabItemBinding.bind(it)
                    r_2.X(tabItemBinding.tabView, R.style.HomeChatroomTabSelected)
                }
            }

            1 -> {
                tab?.e?.let {
                    val tabItemBinding = DecorationTabItemBinding.bind(it)
                    r_2.X(tabItemBinding.tabView, R.style.ChatroomUsrListTabSelected)
                }
            }

            2 -> {
                tab?.e?.let {
                    val tabItemBinding = DecorationTabItemBinding.bind(it)
                    r_2.X(tabItemBinding.tabView, R.style.DecorationTabSelected)
                }
            }

            3 -> {
                tab?.e?.let {
                    val tabItemBinding = FinanceItemTabCoinBinding.bind(it)
                    r_2.X(tabItemBinding.financeTabTv, R.style.FinanceTabLayoutTextSelected)
                }
            }

            else -> {
                tab?.e?.let {
                    // bind expects e to hold the layout that matches the index; a view without the
                    // expected children makes bind throw.
                    val tabItemBinding = ItemHomeTabBinding.bind(it)
                    r_2.X(tabItemBinding.titleTv, R.style.TabLayoutTextSelected)
                    // tabImage's selected state is set only in this branch, so images in the other
                    // layouts keep their state.
                    tabItemBinding.tabImage.setSelected(true)
                }
            }
        }
    }

    override fun b(tab: f_2) {

        // tab is non-null here, but e may still be null, which skips styling.
        when (styleIndex) {
            0 -> {
                tab.e?.let {
                    val tabItemBinding = DecorationTabItemBinding.bind(it)
                    r_2.X(tabItemBinding.tabView, R.style.HomeChatroomTabUnSelected)
                }
            }

            1 -> {
                tab.e?.let {
                    val tabItemBinding = DecorationTabItemBinding.bind(it)
                    r_2.X(tabItemBinding.tabView, R.style.ChatroomUsrListTabUnSelected)
                }
            }

            2 -> {
                tab.e?.let {
                    val tabItemBinding = DecorationTabItemBinding.bind(it)
                    r_2.X(tabItemBinding.tabView, R.style.DecorationTabUnSelected)
                }
            }

            3 -> {
                tab.e?.let {
                    val tabItemBinding = FinanceItemTabCoinBinding.bind(it)
                    r_2.X(tabItemBinding.financeTabTv, R.style.FinanceTabLayoutTextUnSelected)
                }
            }

            else -> {
                tab.e?.let {
                    val tabItemBinding = ItemHomeTabBinding.bind(it)
                    r_2.X(tabItemBinding.titleTv, R.style.TabLayoutTextUnSelected)
                    // Clears the selection set in a, so a tab moving between states does not keep
                    // its highlighted image.
                    tabItemBinding.tabImage.setSelected(false)
                }
            }
        }
    }

}
