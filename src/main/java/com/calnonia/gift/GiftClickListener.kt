/*
 * Dispatches a click by the type code given at construction. Type 0 calls target as a callback
 * with regionColor as the DoubleHitByGiftPopupWindow, type 1 works with a reward Info and its
 * popup, and any other value pairs a BannerAdapter with a ChatroomItemViewHolder.
 */
package com.calnonia.gift

import android.view.View
import app.banner.BannerAdapter
import com.calnonia.chr.ui.home.main.adapter.ChatroomItemViewHolder
import com.calnonia.mine.MineListener

class GiftClickListener(
    private val target: Any,
    private val regionColor: Any,
    private val type: Int
) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The type must match the real classes of target and regionColor, because a mismatch
            // throws ClassCastException only when the click happens.
            when(type) {
                0 -> {
                    (target as (DoubleHitByGiftPopupWindow) -> Unit).invoke(regionColor as DoubleHitByGiftPopupWindow)
                }
                1 -> {
                    val userGiftRewardPopupWindowClass = regionColor as UserGiftRewardPopupWindow.Info
                    if ((target as UserGiftRewardPopupWindow).context is MineListener) {
                        userGiftRewardPopupWindowClass.userId
                    }
                }
                else -> {
                    target as BannerAdapter
                    (regionColor as ChatroomItemViewHolder).adapterPosition
                }
            }
        }
    }
