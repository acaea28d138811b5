package com.calnonia.chr.ui.room.stream.fgm.view.top

import android.view.View
import com.calnonia.act.GlobalActiveQuery
import com.calnonia.chr.ui.room.bean.ChatroomDetail
import com.calnonia.chr.ui.room.bean.ChatroomItem
import com.calnonia.chr.ui.room.stream.chatroom.ChatroomFgm
import com.calnonia.main.databinding.ActivityHomeBinding
import com.zhpan.bannerview.BannerViewPager
import config2.ActiveBannerType

internal class ChatroomTopLayout(
    val fgm: ChatroomFgm,
    val binding: ActivityHomeBinding,
    val listItem: ChatroomItem
) {
    internal var chatroomDetail: ChatroomDetail? = null
    /**
     * Built on first access only, so the banner setup runs once however often the banners are
     * refreshed.
     */
    private val activeBanner: BannerViewPager<*> by lazy(ActiveBannerSetup(this))
    suspend fun handleActivesBanner() {
        // A null data or list counts as empty, which hides the banner view.
        val activeResult = GlobalActiveQuery.queryGlobalActive(ActiveBannerType.CHATROOM)
        val dataList = activeResult.data?.list ?: emptyList()
        binding.activeBannerView.visibility = if (dataList.isNotEmpty()) View.VISIBLE else View.GONE
        activeBanner.create(dataList)
        if (dataList.isNotEmpty())
            binding.activeBannerView.startLoop()
    }
}
