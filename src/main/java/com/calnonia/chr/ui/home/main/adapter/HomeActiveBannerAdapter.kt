/*
 * Shows ActiveConfig entries in a banner view as rounded pictures that open a link when tapped.
 * Pages are inflated from item_banner_active and bound through the holder's
 * ItemBannerActiveBinding. The constructor's corner radius is applied to all four corners.
 */
package com.calnonia.chr.ui.home.main.adapter

import coil.request.e
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter as BannerAdapter
import com.calnonia.main.R
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.act.bean.ActiveConfig
import com.calnonia.main.base.loadImage
import com.calnonia.main.utils.NavigationUtil
import com.vallelia.common.base.setDefaultDebounceClick
import app.transform.RoundedCornersTransformation

class HomeActiveBannerAdapter(val cornerRadius: Float) :
    BannerAdapter<ActiveConfig, ChatroomItemViewHolder>(ArrayList()) {

    /** Each page is an item_banner_active picture. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatroomItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_banner_active, parent, false)
    )

    /**
     * Null data still binds: the image load gets a null pic, and the click handler does nothing
     * because jumpUrl is null.
     */
    override fun bindData(holder: ChatroomItemViewHolder?, data: ActiveConfig?) {
        if (holder is ChatroomItemViewHolder) {
            val active = data
            holder.binding.itemImage.loadImage(active?.pic) {
                e(
                    RoundedCornersTransformation(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                )
            }
            // The URL is captured at bind time, so a recycled holder's click opens the URL of the
            // page last bound to it.
            val jumpUrl = active?.jmpUrl
            holder.binding.root.setDefaultDebounceClick { view ->
                jumpUrl?.let {
                    // Opening returns a Result, and a failure is logged as a warning with the URL
                    // and message instead of being thrown.
                    NavigationUtil.openExternalUrl(view.context, it).onFailure { error ->
                        LogUtils.w("路由失败, url=$jumpUrl, msg=${error.message}")
                    }
                }
            }
        }
    }

}
