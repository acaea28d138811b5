/*
 * Shows a full-screen guide popup for one chatroom card, taken from guideResult, which the caller
 * must set before the popup is created. onCreate fills the card's title, cover, hot count, flag
 * image and two lists, then wires the skip and card clicks. Clicking the card opens
 * ChatroomStreamAty with a ChatroomPageArgs under "PAGE_ARGS" and then dismisses the popup.
 */
package com.calnonia.chr.ui.home.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.binding.PopupHomeChatroomGuideBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.calnonia.chr.ui.home.bean.HomeGuideResult
import com.calnonia.chr.ui.home.main.adapter.LabelItemDelegation
import com.calnonia.chr.ui.home.main.adapter.PortraitItemDelegation
import com.calnonia.chr.ui.room.bean.args.ChatroomPageArgs
import com.calnonia.chr.ui.room.stream.ChatroomStreamAty
import com.calnonia.main.R
import com.calnonia.main.base.ImageUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.vallelia.common.base.mirrorIfRtl
import com.vallelia.common.base.setDefaultDebounceClick

class HomeChatroomFirstGuidePopup(context: Context) : FullScreenPopupView(context) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Binds lazily on first use, which is in onCreate, after popupImplView has been inflated from
     * getImplLayoutId.
     */
    private val viewBinding: PopupHomeChatroomGuideBinding by lazy {
        PopupHomeChatroomGuideBinding.bind(popupImplView)
    }

    var guideResult: HomeGuideResult? = null

    override fun getImplLayoutId() = R.layout.popup_home_chatroom_guide

    override fun onCreate() {
        // With no guideResult, onCreate returns before any view is filled or any click listener is
        // set, so even the skip view will not dismiss the popup.
        val guideInfo = guideResult ?: return
        viewBinding.itemLayout.endBgView.mirrorIfRtl()

        guideInfo.guideItem?.let { item ->
            viewBinding.itemLayout.run {
                title.text = item.title
                ImageUtils.loadImage(coverImage, item.cover)
                hot.text = "${item.hot}"
                // The flag view is shown only for a non-null, non-blank flag, but loadImage is
                // still called with whatever flag holds.
                flagImage.visibility = if (item.flag?.isNotBlank() == true) View.VISIBLE else View.GONE
                ImageUtils.loadImage(flagImage, item.flag)

                labels.adapter = MultiTypeAdapter().also { adapter ->
                    adapter.register(String::class.java, LabelItemDelegation())
                    // Labels are assigned as they are, while the portrait list below falls back to
                    // an empty list when null.
                    adapter.items = item.labels
                    adapter.notifyDataSetChanged()
                }
                portraits.adapter = MultiTypeAdapter().also { adapter ->
                    adapter.register(String::class.java, PortraitItemDelegation())
                    adapter.items = item.onlineUserPortraits ?: listOf()
                    adapter.notifyDataSetChanged()
                }
            }
        }

        viewBinding.skipView.setDefaultDebounceClick {
            dismiss()
        }
        viewBinding.itemLayout.root.setDefaultDebounceClick {
            // guideResult is read again at click time, so the room opened follows its current
            // value. With no roomId the click does nothing and dismiss() is not called.
            guideResult?.guideItem?.roomId?.let { roomId ->
                val pageArgs = ChatroomPageArgs(roomId)
                context.startActivity(
                    Intent(context, ChatroomStreamAty::class.java).also {
                        it.putExtra("PAGE_ARGS", pageArgs)
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
                        if (context !is Activity) {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                )
                // Runs only after the room activity has been started.
                dismiss()
            }
        }
    }
}
