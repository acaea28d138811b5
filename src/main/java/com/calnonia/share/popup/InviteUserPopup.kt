/*
 * onCreate sets up a horizontal platform list, a copy button and the styled invite text. The
 * platform click handler checks that the target app is installed, builds a link or text entity,
 * and hands it to AppShare together with a new InviteShareCallback. The shown text and the copied
 * text are both built from buildShareLink, which puts the Base64 form of mDeepLink into
 * targetWebUrl.
 */
package com.calnonia.share.popup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.w_2
import app.binding.ShareInviteUserPopupBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.calnonia.main.R
import com.calnonia.share.AppShare
import com.calnonia.share.adapter.UserInvitePlatformAdapter
import com.calnonia.web.js.action.JSInviteUserModel
import com.lxj.xpopup.core.BottomPopupView
import com.vallelia.common.R as CommonR
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.dpToPxInt
import com.vallelia.common.base.getColorRes
import com.vallelia.common.base.getStringRes
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.util.SpannableTextBuilder
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import share.SharePlatform
import share.SharePlatformFacebook
import share.SharePlatformInstagram
import share.SharePlatformSnapchat
import share.SharePlatformWhatsapp
import shareentity.ShareLinkEntity
import shareentity.ShareTextEntity

/**
 * Bottom sheet that shows invite text with a share link and lists share platforms. Assign
 * mInviteData and mDeepLink before it is shown, because onCreate() reads both.
 */
class InviteUserPopup(context: Context) : BottomPopupView(context) {

    /**
     * Lazy, so the binding is made on first use in onCreate rather than at construction.
     */
    private val viewBinding by lazy { ShareInviteUserPopupBinding.bind(popupImplView) }
    private val adapter by lazy { MultiTypeAdapter() }
    /**
     * The same instance is registered for SharePlatform items and also holds the click handler set
     * in onCreate.
     */
    private val adapterDelegate by lazy { UserInvitePlatformAdapter() }
    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInviteData: JSInviteUserModel.Data
    lateinit var mDeepLink: String

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_invite_user
    }

    override fun onCreate() {
        adapter.register(SharePlatform::class.java, adapterDelegate)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.recyclerView.addItemDecoration(w_2(context).apply {
            a = GradientDrawable().apply {
                setSize(dpToPxInt(20), dpToPxInt(20))
            }
        })
        viewBinding.recyclerView.adapter = adapter

        // Copies exactly the string from buildShareText, so the clipboard matches the text on
        // screen.
        viewBinding.txtCopy.setDefaultDebounceClick {
            UiUtils.copyToClipboard(buildShareText())
            ToastUtils2.show(getStringRes(R.string.copied), AppContext.application!!)
        }

        // The label lets return@onItemClickListener leave only this click. A context that is not a
        // FragmentActivity makes the click do nothing.
        adapterDelegate.onItemClickListener = onItemClickListener@{
            val activity = context as? FragmentActivity
            if (activity != null) {
                // Facebook and every other unlisted platform get no AppShare, so they skip the
                // install check below.
                val appShare = when (it) {
                    SharePlatformInstagram.instagram -> AppShare(activity, 2)
                    SharePlatformWhatsapp.whatsapp -> AppShare(activity, 3)
                    SharePlatformSnapchat.snapchat -> AppShare(activity, 4)
                    else -> null
                }
                if (appShare != null) {
                    val strategy = appShare.createStrategy()
                    // The target app has to be available before sharing to it
                    if (strategy == null || !strategy.isInstalled) {
                        ToastUtils2.show(getStringRes(R.string.share_without_target_client_toast), AppContext.application!!)
                        return@onItemClickListener
                    }
                }
                // Only Facebook and WhatsApp produce an entity; any other platform returns here
                // without sharing.
                val shareEntity = when (it) {
                    SharePlatformFacebook.facebook -> ShareLinkEntity().apply { uri = Uri.parse(buildShareLink()) }
                    SharePlatformWhatsapp.whatsapp -> ShareTextEntity().apply { text = buildShareText() }
                    else -> return@onItemClickListener
                }
                // A new callback is made on each click, and it wraps this popup.
                val inviteShareCallback = InviteShareCallback(this)
                // Sharing happens only when an AppShare was made. For example, WhatsApp gets
                // AppShare(activity, 3), passes the install check, gets a ShareTextEntity holding
                // buildShareText() and then calls share().
                if (appShare != null) {
                    appShare.shareEntity = shareEntity
                    appShare.popup = inviteShareCallback
                    appShare.share()
                }
            }
        }

        // A null shareText becomes empty, so the shown text then starts with the space before the
        // link.
        SpannableTextBuilder(viewBinding.shareText).apply {
            append(mInviteData.shareText ?: "")
            append(" ")
            append(buildShareLink())
            color = getColorRes(CommonR.color.color_secondary_blue)
        }.build()
        // WhatsApp is the only item, so among the click branches only the WhatsApp path can be
        // reached from this list.
        adapter.items = arrayListOf(SharePlatformWhatsapp.whatsapp)
        adapter.notifyDataSetChanged()
    }

    private fun buildShareText(): String {
        return StringBuilder().apply {
            append(mInviteData.shareText ?: "")
            append(" ")
            append(buildShareLink())
        }.toString()
    }

    // Puts the Base64-encoded deep link into the "[name]" placeholder of the target web URL
    private fun buildShareLink(): String {
        // encodeToByteArray uses UTF-8. An empty deep link gives an empty value in place of a
        // Base64 call.
        val deepLink = mDeepLink.encodeToByteArray()
        // NO_WRAP keeps the output on one line with no trailing newline, so it can sit inside the
        // URL.
        val result = if (deepLink.isNotEmpty()) Base64.encodeToString(deepLink, Base64.NO_WRAP) else ""
        return mInviteData.targetWebUrl?.replace("[${mInviteData.deepLinkValueName}]", result)
            ?: ""
    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
