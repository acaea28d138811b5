/*
 * Builds the "mine" screen: it binds the layout, wires each entry to a navigation target and keeps
 * the header, relation counts and balances in step with several sources. Page state comes from the
 * fragment's stateFlow through MineFgmStateCollector. Relation counts and balances come from
 * LiveData on UserInfoViewModel. Config and a version-update key are observed as well. A
 * "userUpdate_key" value on the activity-scoped NormalViewModel re-fetches the user detail,
 * rewrites the cached user and replaces userInfo in the state. refresh and onResume re-query the
 * balance and relations, and every handler relies on viewBinding being assigned first in
 * bindContentViewCoroutine.
 */
package com.calnonia.home.ui.fragment

import android.content.Intent
import android.view.View
import androidx.annotation.Keep
import androidx.camera.camera2.internal.c0_2
import androidx.compose.animation.core.h1_2
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.UserApi
import app.binding.FgmMineBinding
import com.google.gson.Gson
import com.calnonia.config.mng.GlobalConfigManager
import com.calnonia.fn.ui.activity.MineDiamondsActivity
import com.calnonia.fn.ui.activity.MyGoldCoinsActivity
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.login.user.loginUid
import com.calnonia.main.R
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.model.User
import com.calnonia.main.model.UserRelation
import com.calnonia.main.utils.NavigationUtil
import com.calnonia.mine.MineListener
import com.calnonia.mine.UserInfoActivity
import com.calnonia.mine.fragment.SettingFragment
import com.calnonia.mine.state.UserInfoState
import com.calnonia.mine.vm.UserInfoViewModel
import com.calnonia.user.UserDetail
import com.vallelia.common.app.AppContext
import com.vallelia.common.base.mirrorIfRtl
import com.vallelia.common.base.setDefaultDebounceClick
import com.vallelia.common.base.viewmodel.NormalViewModel
import com.vallelia.common.network.NetworkClient
import com.vallelia.common.sp.DataStoreUtil
import com.vallelia.common.util.UiUtils
import com.tans.tuiutils.fragment.BaseCoroutineStateFragment
import core.Pageable as RefreshListener
import host.ApplicationHost as SavedStateOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import web.UrlBuilder

/**
 * 我的页面 Fragment
 *
 * 展示用户信息、货币余额、关系入口等功能
 */
class MineFgm() :
    BaseCoroutineStateFragment<MineFgm.Companion.MinePageUIState>(MineFgm.Companion.MinePageUIState()),
    RefreshListener {
    
    companion object {
        /**
         * 页面状态
         *
         * @param userInfo 用户详情信息
         */
        @Keep
        data class MinePageUIState(
            val userInfo: UserDetail? = null
        )
    }
    
    lateinit var viewBinding: FgmMineBinding
    
    /**
     * Scoped to this fragment. Its savedHandler holds both "user_info_state_key", seeded below,
     * and "user_relation_key", observed below.
     */
    private val viewModel by viewModels<UserInfoViewModel>()
    
    override val layoutId: Int = R.layout.fgm_mine
    
    override fun CoroutineScope.bindContentViewCoroutine(contentView: View) {
        // viewBinding must be assigned before any handler or observer below reads it. Reading it
        // before bindContentViewCoroutine runs throws.
        viewBinding = FgmMineBinding.bind(contentView)
        
        viewBinding.coinsBgView.mirrorIfRtl()
        viewBinding.diamondBgView.mirrorIfRtl()
        viewBinding.fbBgView.mirrorIfRtl()
        
        // The fragment itself is passed as the listener, and its refresh and next are overridden
        // at the end of this class.
        UiUtils.setupRefreshLayout(viewBinding.refreshLayout, this@MineFgm, true)
        
        // 初始化用户信息状态
        UiUtils.putValue(
            "user_info_state_key",
            viewModel.savedHandler,
            UserInfoState(LoginSessionStore.loginUid.toLong(), null)
        )
        
        // 收集页面状态
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle's scope, so collection stops when the view is
            // destroyed and restarts with a new view.
            stateFlow.collect(MineFgmStateCollector(this@MineFgm, 2))
        }
        
        // 关注入口
        viewBinding.followLayout.setDefaultDebounceClick {
            // Relation type codes used by these four entries are follow 1, friends 0, fans 2 and
            // visitors 3.
            NavigationUtil.startUserRelationAllByType(it.context, 1)
        }
        
        // 好友入口
        viewBinding.friendsLayout.setDefaultDebounceClick {
            NavigationUtil.startUserRelationAllByType(it.context, 0)
        }
        
        // 粉丝入口
        viewBinding.fansLayout.setDefaultDebounceClick {
            NavigationUtil.startUserRelationAllByType(it.context, 2)
        }
        
        // 访客入口
        viewBinding.visitorLayout.setDefaultDebounceClick {
            NavigationUtil.startUserRelationAllByType(it.context, 3)
        }
        
        // 家族
        viewBinding.agencyLayout.setDefaultDebounceClick {
            val context = it.context
            // 确保 NetCallHelper 实例已创建
            if (NetCallHelper.instance == null) {
                // The shared instance is created lazily on first click if it is still null, and
                // the same check is repeated in each web entry below.
                NetCallHelper.instance = q_2()
            }
            NetCallHelper.instance!!
            NavigationUtil.openUrl(
                context,
                UrlBuilder("https://h5.sample-host.example/web/guild/index.html#/index", true, null).build()
            )
        }
        
        // 我的金币
        viewBinding.rechargeLayout.setDefaultDebounceClick {
            // This entry and coinsLayout below open the same gold-coin screen.
            MyGoldCoinsActivity.start(requireContext())
        }
        
        // 等级
        viewBinding.userLevelLayout.setDefaultDebounceClick {
            NavigationUtil.startUserLevelActivity(it.context, null)
        }
        
        // 装扮
        viewBinding.decorationLayout.setDefaultDebounceClick {
            NavigationUtil.startDecorationActivity(it.context, null)
        }
        
        // 邀请码
        viewBinding.inviteFriendLayout.setDefaultDebounceClick {
            val context = it.context
            // 确保 NetCallHelper 实例已创建
            if (NetCallHelper.instance == null) {
                NetCallHelper.instance = q_2()
            }
            NetCallHelper.instance!!
            NavigationUtil.openUrl(
                context,
                UrlBuilder("https://h5.sample-host.example/web/invitation/index.html#/index", true, null).build()
            )
        }
        
        // 直播中心
        viewBinding.dataAnchorLayout.setDefaultDebounceClick {
            val context = it.context
            // 确保 NetCallHelper 实例已创建
            if (NetCallHelper.instance == null) {
                NetCallHelper.instance = q_2()
            }
            NetCallHelper.instance!!
            NavigationUtil.openUrl(
                context,
                UrlBuilder("https://h5.sample-host.example/web/live-center/index.html#/index", true, null).build()
            )
        }
        
        // 主播排行
        viewBinding.dataAgencyInvitationsLayout.setDefaultDebounceClick {
            val context = it.context
            // 确保 NetCallHelper 实例已创建
            if (NetCallHelper.instance == null) {
                NetCallHelper.instance = q_2()
            }
            NetCallHelper.instance!!
            NavigationUtil.openUrl(
                context,
                UrlBuilder("https://h5.sample-host.example/web/host-rank/index.html", true, null).build()
            )
        }
        
        // 设置
        viewBinding.settingLayout.setDefaultDebounceClick {
            h1_2.I(SettingFragment::class.java, it.context, null)
        }
        
        // 帮助与反馈
        viewBinding.feedBackLayout.setDefaultDebounceClick {
            NavigationUtil.startHelpAndFeedback(it.context)
        }
        
        // This entry and feedBackLayout open the same help and feedback screen.
        viewBinding.fbLayout.setDefaultDebounceClick {
            NavigationUtil.startHelpAndFeedback(it.context)
        }
        
        // VIP 标识
        viewBinding.userHeaderVipIv.setDefaultDebounceClick { view ->
            currentState().userInfo?.uid?.toInt()?.let { uid ->
                val context = view.context
                if (context != null) {
                    // Opens UserInfoActivity with a UserInfoState under the same key that seeds
                    // the view model. Nothing happens until the state holds a userInfo with a
                    // non-null uid.
                    val intent = Intent(context, UserInfoActivity::class.java)
                    intent.putExtra("user_info_state_key", UserInfoState(uid.toLong(), null))
                    context.startActivity(intent)
                }
            }
        }
        
        // 点击用户信息跳转编辑页
        viewBinding.selfEditIV.setDefaultDebounceClick { view ->
            currentState().userInfo?.uid?.let {
                // Ignored until userInfo with a uid has been loaded into the state.
                NavigationUtil.startUserEditActivity(view.context, it.toInt())
            }
        }
        
        // 点击金币
        viewBinding.coinsLayout.setDefaultDebounceClick {
            MyGoldCoinsActivity.start(requireContext())
        }
        
        // 点击钻石
        viewBinding.diamondLayout.setDefaultDebounceClick {
            MineDiamondsActivity.H(requireContext())
        }
        
        // 监听配置
        GlobalConfigManager.configData.observe(
            viewLifecycleOwner,
            MineFgmConfigObserver(this@MineFgm)
        )
        
        // 监听版本更新
        val updateObserver = c0_2(this@MineFgm, 5)
        // AppContext.application must be set before this view is bound, or the non-null assertion
        // throws.
        val application = AppContext.application!!
        val savedStateOwner = application as? SavedStateOwner
        // Version updates are observed only when the application is a SavedStateOwner with a
        // non-null localSavedState; otherwise this step is skipped silently.
        if (savedStateOwner != null) {
            val localSavedState = savedStateOwner.localSavedState
            if (localSavedState != null) {
                UiUtils.observeValue("UPDATE_VERSION_KEY", this@MineFgm, localSavedState, false, updateObserver)
            }
        }
        
        // 监听用户更新事件
        ViewModelProvider(requireActivity()).get(NormalViewModel::class.java).localSavedHandler
            .getLiveData<Int>("userUpdate_key")
            .observe(viewLifecycleOwner) {
                // Update events are ignored while no user is logged in, meaning the session uid is
                // zero or negative.
                if (LoginSessionStore.loginUid <= 0) return@observe
                // Runs in the fragment's lifecycleScope rather than the view's. The relation
                // refresh finishes before the user detail request is sent.
                lifecycleScope.launch {
                    viewModel.refreshRelation()
                    val userInfoResp = NetworkClient.apiCall(UserApi::class.java) {
                        getUserDetail(LoginSessionStore.loginUid)
                    }
                    e { oldState ->
                        val data = userInfoResp.data ?: return@e oldState
                        // When the response has no uid, the session uid is used.
                        val uid = data?.uid?.toInt()
                            ?: LoginSessionStore.loginUid
                        // When the response has no data, the old state is returned and nothing is
                        // saved. Otherwise nick, portrait and headFrame are kept in a User that is
                        // written synchronously as JSON under "USER_INFO" before the new state is
                        // returned.
                        val user = User(
                            uid = uid.toLong(),
                            nick = data?.nick,
                            portrait = data?.portrait,
                            headFrame = data?.headFrame
                        )
                        DataStoreUtil.savePreferenceSync(Gson().toJson(user), "USER_INFO")
                        // userInfo is replaced with the returned detail.
                        oldState.copy(
                            userInfo = data
                        )
                    }
                }
            }
        
        // 监听关系变化
        viewModel.savedHandler?.getLiveData<UserRelation?>("user_relation_key")
            ?.observe(viewLifecycleOwner) { relation ->
                viewBinding.fansCountTv.text = "${relation?.fan_relation?.count ?: 0}"
                // Each count falls back to 0 when the relation or that sub-relation is null; for
                // example, a null relation shows "0" in all four fields.
                viewBinding.followCountTv.text = "${relation?.follow_relation?.count ?: 0}"
                viewBinding.friendsCountTv.text = "${relation?.friend_relation?.count ?: 0}"
                viewBinding.visitorCountTv.text = "${relation?.see_me_relation?.count ?: 0}"
                
                (relation?.fan_relation?.new_incr ?: -1).let {
                    // A missing new_incr becomes -1, which takes the same `<= 0` branch as an
                    // increment of 0.
                    UiUtils.setVisibleOrGone(viewBinding.idFansPointLayout, it <= 0)
                    viewBinding.idFansPointTv.text = UiUtils.formatBadgeCount(it)
                }
                (relation?.follow_relation?.new_incr ?: -1).let {
                    UiUtils.setVisibleOrGone(viewBinding.idFollowPointLayout, it <= 0)
                    viewBinding.idFollowPointTv.text = UiUtils.formatBadgeCount(it)
                }
                (relation?.friend_relation?.new_incr ?: -1).let {
                    UiUtils.setVisibleOrGone(viewBinding.idFriendPointLayout, it <= 0)
                    viewBinding.idFriendPointTv.text = UiUtils.formatBadgeCount(it)
                }
                (relation?.see_me_relation?.new_incr ?: -1).let {
                    UiUtils.setVisibleOrGone(viewBinding.idVisitorPointLayout, it <= 0)
                    viewBinding.idVisitorPointTv.text = UiUtils.formatBadgeCount(it)
                }
            }
        
        // 监听余额变化
        viewModel.albumsLiveData.observe(viewLifecycleOwner) {
            // The gold total fills the coins field and the point total fills the diamonds field,
            // both from aggCoinMap.
            viewBinding.coinsTv.text = "${it.aggCoinMap.gold}"
            viewBinding.diamondTv.text = "${it.aggCoinMap.point}"
        }
    }
    
    /**
     * Left empty: data arrives through the observers, refresh and onResume rather than a
     * first-launch load.
     */
    override fun CoroutineScope.firstLaunchInitDataCoroutine() {
    }
    
    /**
     * Left empty, so the refresh layout's next call does nothing on this page.
     */
    override fun next() {
    }
    
    /**
     * When the host activity is not a MineListener, only the balance query below runs.
     */
    override fun refresh() {
        (requireActivity() as? MineListener)?.notifyUserUpdate()
        
        viewModel.queryBalance()
    }
    
    override fun onDestroyView() {
        // Removes every config observer tied to this view lifecycle before the view is torn down.
        GlobalConfigManager.configData.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        // Every resume re-queries the balance at once. The relation refresh follows after a 300 ms
        // delay in the fragment's lifecycleScope.
        viewModel.queryBalance()
        lifecycleScope.launch {
            delay(300)
            viewModel.refreshRelation()
        }
    }
}
