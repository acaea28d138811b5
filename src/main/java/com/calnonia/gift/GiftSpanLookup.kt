/*
 * Builds, for a gift list and its tab, the grid adapter for one gift page by passing the gifts,
 * the fragment's bindPlayLoadsMap, a full-bind lambda, a view-holder factory and 8 to h1_2.C. The
 * full bind fills icon, name and price and wires a click that moves the chosen state: the previous
 * chosen gift is unmarked and redrawn, this one is marked, and a one-gift copy of the tab is
 * stored under "CHOOSE_GIFT_key" in the host view model.
 */
package com.calnonia.gift

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arch.ActivityHost
import com.calnonia.main.databinding.ItemGiftDetailBinding
import com.calnonia.main.model.response.Gift
import com.calnonia.main.model.response.Tab
import com.calnonia.main.utils.BindingViewHolder
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel

/**
 * The GridLayoutManager argument is not used.
 */
val GiftPageFragment.giftSpanLookup: (List<Gift>, Tab) -> ((GridLayoutManager) -> RecyclerView.Adapter<*>)?
    get() = { gifts: List<Gift>, tab: Tab ->
        { _ ->
            androidx.compose.animation.core.h1_2.C(gifts, bindPlayLoadsMap, { m: Gift, h: RecyclerView.ViewHolder, p: Int ->
                val chosenTab = GiftPageFragment.getChosenTab(this)
                // Holders of another binding type are left unbound.
                val binding = (h as BindingViewHolder).binding as? ItemGiftDetailBinding
                if (binding != null) {
                    binding.giftIconLayout.loadImage(m.asLoadImageInfo())
                    binding.idGiftNameTv.text = m.gift_name_i18n.holderStr
                    binding.idGiftPriceTv.text = m.price.toString()
                    // When this cell shows the stored chosen gift, that gift keeps this binding so
                    // a later click elsewhere can redraw it.
                    val chosenGift: Gift? = if ((chosenTab != null && chosenTab.gifts != null)) chosenTab.gifts?.get(0) else null
                    if (chosenGift != null && m.gift_id.equals(chosenGift.gift_id)) {
                        chosenTab?.gifts?.get(0)?.viewBinding = binding
                    }
                    binding.root.tag = m
                    binding.root.setDefaultDebounceClick {
                        // Clicking the gift that is already chosen does nothing.
                        if (!m.isChoose) {
                            val t = GiftPageFragment.getChosenTab(this)
                            val cg = when {
                                t != null && t.gifts != null -> {
                                    t.gifts?.get(0)
                                }

                                else -> {
                                    null
                                }
                            }
                            // The previous gift is unmarked and its cell redrawn through the
                            // binding recorded on it.
                            cg?.isChoose = false
                            val cgb = cg?.viewBinding as? ItemGiftDetailBinding
                            if (cgb != null && cg != null) {
                                this.run { cgb.updateItemSelection(cg) }
                            }
                            m.isChoose = true
                            m.viewBinding = binding
                            // The stored tab holds only the chosen gift, which is why readers take
                            // gifts[0].
                            val gs = tab.copy(gifts = mutableListOf(m))
                            ((requireActivity() as? ActivityHost<*>)?.hostViewModel() as NormalViewModel?)
                                ?.localSavedHandler?.put("CHOOSE_GIFT_key", gs)
                            this.run { binding.updateItemSelection(m) }
                        }
                    }
                }
            }, { p: ViewGroup, vt: Int ->
                BindingViewHolder(ItemGiftDetailBinding.inflate(this@giftSpanLookup.layoutInflater, p, false))
            }, 8)
        }
    }
