/*
 * Shows a user's profile page: header details, charm and wealth levels, follow state and counts, a
 * cover carousel with indicator dots, and a "more" menu for reporting or blacklisting. Data comes
 * from UserInfoViewModel. Its user-info flow feeds updateUserInfo, the relation LiveData drives
 * the follow button and counts, and album info feeds setCoverList, which calls initCover to
 * rebuild the pager and the dots. The pager's page callback writes currentCoverIndex, and a
 * collector started in safeOnViewCreated reads it to recolor the dots. updateUserInfo runs again
 * on every distinct user detail, so it removes its earlier app-bar listener before adding a new
 * one.
 */
package com.calnonia.mine.fragment

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import api.UserRelationApi
import app.binding.UserInfoBinding
import com.google.android.material.appbar.AppBarLayout
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.base.icon
import com.calnonia.main.model.BlackOperateRequest
import com.calnonia.main.model.OtherUserRelationShowInfo
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.main.utils.bindDetail
import com.calnonia.main.view.LevelShowStyle
import com.calnonia.mine.vm.UserInfoViewModel
import com.calnonia.user.UserDetail
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallelia.common.app.AppGlobals
import com.vallelia.common.base.clickNoRepeat
import com.vallelia.common.base.dp
import com.vallelia.common.base.fitLayoutDirection
import com.vallelia.common.base.getResString
import com.vallelia.common.network.SimpleResponse
import com.vallelia.common.ui.BaseViewBindingFragment
import com.vallelia.common.util.CoilImageEngine
import com.vallelia.common.util.ToastUtils2
import com.vallelia.common.util.UiUtils
import com.tans.tuiutils.view.clicks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listener.OnSingleCoverClickListener
import kotlin.math.abs
import kotlin.math.min
import com.vallelia.common.R as CommonR

class UserInfoFragment : BaseViewBindingFragment<UserInfoBinding>(), OnSingleCoverClickListener {

    /**
     * Scoped to this fragment through viewModels(), so every observer below reads the same
     * instance.
     */
    val viewModel: UserInfoViewModel by viewModels()

    // Index of the cover page currently shown; drives the indicator dots
    private val currentCoverIndex = MutableStateFlow(0)

    /** The selected cover's index, under the name the page callback router uses. */
    val userInfoFlow: MutableStateFlow<Int> get() = currentCoverIndex
    /**
     * Holds the URLs shown in the carousel. setCoverList replaces its whole contents before the
     * pager adapter is rebuilt from this fragment.
     */
    val coverList = ArrayList<String?>()

    /**
     * The app-bar listener added by the latest updateUserInfo call. It is kept so the next call
     * can remove it first; without that, every profile update would stack one more listener.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * A single instance, so initCover can unregister and re-register it on every rebuild without
     * piling up duplicate callbacks.
     */
    private val coverPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentCoverIndex.value = position
        }
    }

    override fun safeOnViewCreated(viewBinding: UserInfoBinding) {
        viewBinding.charmBgView.fitLayoutDirection()
        viewBinding.wealthBgView.fitLayoutDirection()
        viewBinding.charmLabelText.text = getResString(R.string.user_level_charm) + " "
        viewBinding.wealthLabelText.text = getResString(R.string.user_level_wealth) + " "
        // initUid runs before initUserInfo, and the observers below are attached only after both
        // calls.
        viewModel.initUid(false)
        viewModel.initUserInfo()
        lifecycleScope.launch {
            viewModel.userInfoFlow?.distinctUntilChangedBy { it?.userId }?.collect { }
        }
        // Pull-to-refresh simply calls initUserInfo again; the collectors below then pick up
        // whatever the view model emits.
        UiUtils.bindRefresh(viewBinding.idRefreshLayout, { viewModel.initUserInfo() }, true)
        lifecycleScope.launch {
            // Maps each emission to its UserDetail and drops consecutive equal values, so the
            // views are rebound only when the detail changes. A null detail still passes through,
            // and updateUserInfo ignores it.
            viewModel.userInfoFlow?.map { it?.userInfo }?.distinctUntilChangedBy { it }?.collect {
                updateUserInfo(it)
            }
        }

        // Local helper that builds a solid rounded rectangle of the given color and corner radius.
        fun drawableFrameLayout(cornerRadius: Float, color: Int): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(color)
            drawable.cornerRadius = cornerRadius
            return drawable
        }

        // Both backgrounds use a 30dp radius and are built once, then reused on every relation
        // emission instead of being allocated each time.
        val followBg = drawableFrameLayout(dp(30).toFloat(), resources.getColor(R.color.color_primary_btn_disabled))
        val unFollowBg = drawableFrameLayout(dp(30).toFloat(), resources.getColor(R.color.color_primary_light_default))

        viewModel.liveDataStore?.getLiveData<OtherUserRelationShowInfo>("USER_RELATION_INFO_KEY")
            ?.observe(viewLifecycleOwner) { info ->
                if (info.is_follow) {
                    viewBinding.idFollowBtn.background = followBg
                    viewBinding.idFollowBtn.text = getString(R.string.user_followed_label)
                    viewBinding.idFollowBtn.setTextColor(resources.getColor(CommonR.color.color_999999))
                } else {
                    viewBinding.idFollowBtn.background = unFollowBg
                    viewBinding.idFollowBtn.text = getString(R.string.user_follow_label)
                    viewBinding.idFollowBtn.setTextColor(resources.getColor(R.color.color_primary))
                }
                // The fans count is shown as a raw number, while the follow and view counts go
                // through formatCount.
                viewBinding.idFansCountTv.text = info.fans_count.toString()
                viewBinding.idFollowCountTv.text = UiUtils.formatCount(info.follow_count)
                viewBinding.idPreviewCountTv.text = UiUtils.formatCount(info.see_me_count)

                // The click listener is bound again on each emission so that it captures the
                // latest is_follow value, which is passed to followOther.
                viewBinding.idFollowBtn.clickNoRepeat { _ ->
                    lifecycleScope.launch {
                        viewModel.followOther(info.is_follow)
                    }
                }
            }
        // Starts as null, so nothing is shown until a follow response arrives; a toast appears
        // only when dmError is non-zero.
        viewModel.requireLiveDataStore().obtainLiveData<SimpleResponse?>("followFlowState", null)
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    if (it.dmError != 0) {
                        ToastUtils2.show(it.errorMsg, requireActivity())
                    }
                }
            }

        // Collects the non-null image URLs from the album. For example, three entries with one
        // null image give two covers and two dots. With no images, it falls back to a single item:
        // the current portrait, or an empty string when no detail is loaded yet.
        viewModel.albumInfo?.observe(viewLifecycleOwner) { list ->
            val albumList = list ?: ArrayList()
            val imageList = ArrayList<String>()
            albumList.forEach { info ->
                info.image?.let { image ->
                    imageList.add(image)
                }
            }
            if (imageList.isNotEmpty()) {
                setCoverList(imageList)
            } else {
                setCoverList(
                    mutableListOf(
                        viewModel.userInfoFlow?.value?.userInfo?.portrait ?: "",
                    )
                )
            }
        }

        // The two tint colors are resolved once, outside the collector.
        val colorPrimary = resources.getColor(R.color.color_primary)
        val w30Color = resources.getColor(R.color.color_white_30)
        lifecycleScope.launch {
            // A StateFlow hands the collector its current value at once, so the dots are tinted as
            // soon as collection starts. Each emission recolors every dot; for example, position 2
            // of 3 makes the third dot primary and the others 30% white.
            currentCoverIndex.collect { position ->
                val indicator = viewBinding.idIndicatorLayout
                for (index in 0 until indicator.childCount) {
                    (indicator.getChildAt(index) as? ImageView)?.imageTintList =
                        ColorStateList.valueOf(if (index == position) colorPrimary else w30Color)
                }
            }
        }
        viewBinding.idPreviewLayout.clickNoRepeat {
            NavigationUtil.openRelationPage(it.context, 3)
        }
    }

    /**
     * Does nothing for a null detail. Otherwise it binds the header fields, then sets up the click
     * handlers, scroll fading, covers and titles, but only when the uid converts to a Long.
     */
    private fun updateUserInfo(userInfoResult: UserDetail?) {
        if (userInfoResult != null) {
            viewBinding.idUserCoverIv.bindDetail(userInfoResult)
            viewBinding.idUserNameTv.text = userInfoResult.nick
            val userIdLevelInfo = userInfoResult.userIdLevelInfo
            viewBinding.idUserIdView.showUserId(
                userInfoResult.uid,
                userIdLevelInfo?.premiumNum,
                userIdLevelInfo?.level,
                userIdLevelInfo?.changeColorLevel,
                LevelShowStyle.SHOW_GOOD_NUM,
            )
            viewBinding.wealthIconImage.icon(userInfoResult.wealthLevel?.levelIcon)
            viewBinding.charmIconImage.icon(userInfoResult.charmLevel?.levelIcon)
            // Gender 1 selects the female icon; any other value, including null, selects the male
            // icon.
            viewBinding.idSexIv.setImageResource(if (userInfoResult.gender == 1) R.drawable.ic_self_sex_female else R.drawable.ic_self_sex_male)
            // The bottom layout (follow, chat) is hidden on the logged-in user's own profile.
            UiUtils.setVisibleOrGone(viewBinding.idBottomLayout, userInfoResult.uid == LoginSessionStore.getLoginUid())
            // A missing level object shows as "Lv.0".
            viewBinding.wealthLevelText.text = "Lv.${userInfoResult.wealthLevel?.level ?: 0}"
            viewBinding.charmLevelText.text = "Lv.${userInfoResult.charmLevel?.level ?: 0}"
            CoilImageEngine.loadCountryFlag(viewBinding.idCountry, userInfoResult)

            viewBinding.idUserDescTv.text = userInfoResult.description

            // Everything inside this block needs a numeric id. If uid is null, no click handlers,
            // scroll listener or title list are set up.
            val userid = userInfoResult.uid?.toLong()
            if (userid != null) {
                viewBinding.idUserCoverIv.clickNoRepeat {
                    val context = it.context
                    val portrait = userInfoResult.portrait
                    // With no portrait, tapping the avatar does nothing.
                    if (portrait != null) {
                        val localMedia = LocalMedia.generateHttpAsLocalMedia(portrait)
                        PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(q_2())
                            .isHidePreviewDownload(true)
                            .startActivityPreview(0, false, arrayListOf(localMedia))
                    }
                }

                viewBinding.idLevelLayout.clickNoRepeat {
                    NavigationUtil.openLevelPage(context, userid)
                }
                viewBinding.idChatBtn.clicks(lifecycleScope) {
                    NavigationUtil.openChat(requireActivity(), userid, userInfoResult.nick, userInfoResult.portrait)
                }
                viewBinding.idBackIv.setOnClickListener {
                    requireActivity().finish()
                }
                // This compares ids as Longs, while the fans and follow handlers below compare
                // them after toInt.
                val isMe = LoginSessionStore.getLoginUid().toLong() == userid
                UiUtils.setVisibleOrGone(viewBinding.idPreviewLayout, !isMe)
                UiUtils.setVisibleOrGone(viewBinding.idMoreIv, isMe)
                viewBinding.idMoreIv.clickNoRepeat {
                    val fm = childFragmentManager
                    val peekId: Long = userid
                    // Callback type 0 opens the report page, but never for one's own profile. Type
                    // 1 toggles the blacklist: a result other than true means "add" (operation 1,
                    // after a confirm dialog); true means "remove" (operation 2, sent at once
                    // without confirming).
                    val call: (Int, Any?) -> Unit = { type, result ->
                        if (type == 0) {
                            if (!isMe) {
                                NavigationUtil.openReport(AppGlobals.application!!, userid)
                            }
                        } else if (type == 1) {
                            if (result != true) {
                                NavigationUtil.showConfirmDialog(
                                    childFragmentManager,
                                    getString(R.string.user_tip_label),
                                    getString(R.string.user_operate_user_blacklist_tip),
                                    getString(R.string.message_confirm),
                                    getString(R.string.user_cancel),
                                ) {
                                    // The dialog is dismissed before the request is launched, so
                                    // it does not stay open while the call runs.
                                    it.dismissAllowingStateLoss()
                                    lifecycleScope.launch {
                                        // 1: add the user to the blacklist
                                        UiUtils.requestApi(UserRelationApi::class.java, {
                                            ToastUtils2.show(getString(R.string.user_operate_succed), requireActivity())
                                        }, block = { api ->
                                            api.operateBlacklist(
                                                BlackOperateRequest(LoginSessionStore.getLoginUid(), mutableListOf(userid.toInt()), 1)
                                            )
                                        })
                                    }
                                }
                            } else {
                                lifecycleScope.launch {
                                    // 2: remove the user from the blacklist
                                    UiUtils.requestApi(UserRelationApi::class.java, {
                                        ToastUtils2.show(getString(R.string.user_operate_succed), requireActivity())
                                    }, block = { api ->
                                        api.operateBlacklist(
                                            BlackOperateRequest(LoginSessionStore.getLoginUid(), mutableListOf(userid.toInt()), 2)
                                        )
                                    })
                                }
                            }
                        }
                    }
                    val dialog = UserMoreOperateDialog()
                    // The viewed id goes in through the arguments Bundle, while the callback is
                    // set directly on the dialog instance.
                    dialog.arguments = Bundle()
                    dialog.arguments?.putLong("peekId", peekId)
                    dialog.operateCallback = call
                    dialog.show(fm, "UserMoreOperateDialog")
                }
                // Alpha is min(|offset| / 135dp, 1) × 255. For example, scrolling 67.5dp gives
                // 0.5, so alpha is 127; anything past 135dp stays at 255.
                val maxScrollOffset = dp(135) * 1.0
                var lastAlpha = 0
                // Removes the listener from the previous updateUserInfo call before adding a new
                // one.
                offsetListener?.let { viewBinding.idAppBarLayout.removeOnOffsetChangedListener(it) }
                viewBinding.idAppBarLayout.addOnOffsetChangedListener(
                    AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                        val alpha = (min(abs(verticalOffset) / maxScrollOffset, 1.0) * 255).toInt()
                        // lastAlpha starts at 0 and skips repeated values, so the title background
                        // is touched only when the computed alpha actually changes.
                        if (alpha != lastAlpha) {
                            lastAlpha = alpha
                            viewBinding.idTitleLayout.background?.alpha = alpha
                        }
                    }.also { offsetListener = it })
                viewBinding.idFansLayout.clickNoRepeat {
                    // The fans and follow pages open only on one's own profile; the fans layout
                    // passes 2 and the follow layout passes 1.
                    if (userid.toInt() == LoginSessionStore.getLoginUid()) {
                        NavigationUtil.openRelationPage(it.context, 2)
                    }
                }
                viewBinding.idFollowLayout.clickNoRepeat {
                    if (userid.toInt() == LoginSessionStore.getLoginUid()) {
                        NavigationUtil.openRelationPage(it.context, 1)
                    }
                }
                val albumInfo = viewModel.albumInfo
                // Covers the case where album info is empty or null while a portrait is now known,
                // for example when the album observer used its fallback before the detail had
                // loaded. It does this only when the album LiveData exists and the portrait is
                // non-blank.
                if (albumInfo != null && albumInfo.value.isNullOrEmpty() && !userInfoResult.portrait.isNullOrBlank()) {
                    setCoverList(
                        mutableListOf(
                            userInfoResult.portrait,
                        )
                    )
                }

                // The title list is initialized with this id first, and then its flow receives the
                // plaques, or an empty list when there are none.
                viewBinding.idTitlesList.initAdapter(userid.toInt())
                val titlePlaque = userInfoResult.titlePlaque ?: ArrayList()
                viewBinding.idTitlesList.titlesFlow.update { titlePlaque }
            }
        }
    }


    /**
     * 轮播图
     */
    fun setCoverList(it: List<String?>) {
        // coverList is rebuilt from the argument, and initCover also draws from the argument
        // itself, so the dot count always equals the input size.
        if (coverList.isNotEmpty()) {
            coverList.clear()
        }
        // An empty input leaves coverList empty, and initCover then removes every dot.
        if (it.isNotEmpty()) {
            coverList.addAll(it)
        }
        initCover(it)
    }

    private fun initCover(urlList: List<String?>) {
        viewBinding.idCoverVp.offscreenPageLimit = 1
        // A new adapter is created on each call. The dots are rebuilt to match, with the first one
        // tinted primary.
        viewBinding.idCoverVp.adapter = CoverPagerAdapter(this)
        // Unregistering before registering keeps exactly one copy of the callback on the pager,
        // even across repeated rebuilds.
        viewBinding.idCoverVp.unregisterOnPageChangeCallback(coverPageCallback)
        viewBinding.idCoverVp.registerOnPageChangeCallback(coverPageCallback)
        viewBinding.idIndicatorLayout.removeAllViews()
        for ((index, _) in urlList.withIndex()) {
            ImageView(requireActivity()).apply {
                setImageResource(R.mipmap.icon_red_radius_tip)
                if (index == 0) {
                    imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_primary))
                } else {
                    imageTintList = ColorStateList.valueOf(resources.getColor(R.color.color_white_30))
                }
            }.run {
                // dp(4) serves as both the dot size and its end margin, giving 4dp dots spaced 4dp
                // apart.
                val margin = dp(4)
                viewBinding.idIndicatorLayout.addView(this, LinearLayout.LayoutParams(margin, margin).apply {
                    marginEnd = margin
                })
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * When the album is non-empty, this opens the album preview at the clicked URL's position
     * among the album images. For example, with images [a, b, c], clicking b opens index 1, and an
     * unmatched URL yields -1 from indexOf. An empty album previews the clicked URL on its own,
     * and a null album does nothing.
     */
    override fun onSingleCoverClick(clickRes: String?) {
        UiUtils.runWithLifecycleOwner(this@UserInfoFragment) {
            val albumList = viewModel.albumInfo?.value
            albumList?.let { list ->
                if (list.isNotEmpty()) {
                    val albumToWatchList = list.map {
                        it.image
                    }

                    NavigationUtil.openAlbumPreview(requireActivity(), list, albumToWatchList.indexOf(clickRes))
                } else {
                    // toString on a String? returns the same value, so url is null only when
                    // clickRes is null.
                    val url = clickRes?.toString()
                    if (url != null) {
                        val localMedia = LocalMedia.generateHttpAsLocalMedia(url)
                        PictureSelector.create(requireActivity())
                            .openPreview()
                            .setImageEngine(q_2())
                            .isHidePreviewDownload(true)
                            .startActivityPreview(
                                0, false, arrayListOf<LocalMedia>(
                                    localMedia
                                )
                            )
                    }
                }
            }
        }
    }

}
