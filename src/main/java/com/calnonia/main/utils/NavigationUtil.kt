/*
 * Gathers the app's screen launches and dialogs in one object. Pages that need a signed-in user
 * run their starter only when the login uid is positive, and otherwise open the login screen. The
 * level, help and report pages are passed as built URLs to NetCallHelper.hostConfig, which is
 * created on first use. openUrl sends http(s) links to the in-app WebActivity and every other
 * scheme to an outside viewer. Dialog helpers put their texts into fragment arguments. The
 * suspending dialog and the photo flow turn callbacks into a result that the caller awaits.
 */
package com.calnonia.main.utils

import com.calnonia.mine.state.UserInfoState
import com.calnonia.mine.UserInfoActivity
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.h1_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.constraintlayout.core.widgets.analyzer.q_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.dec.PreviewBackgroundFragment
import com.calnonia.dec.PreviewDecorationFragment
import com.calnonia.dec.bean.DecorationUserResource
import com.calnonia.home.api.PhoneInfo
import com.calnonia.imgsel.picture.PhotoSelectSupport
import com.calnonia.login.ui.LoginAty
import com.calnonia.login.user.LoginSessionStore
import com.calnonia.main.R
import com.calnonia.main.http.NetCallHelper
import com.calnonia.main.model.AlbumImageInfo
import com.calnonia.main.model.Contact
import com.calnonia.main.model.User
import com.calnonia.message.MessageActivity
import com.calnonia.message.MessageActivityState
import com.calnonia.mine.fragment.AccountBoundStateFragment
import com.calnonia.mine.fragment.BinPhoneNumberFragment
import com.calnonia.mine.fragment.UserRelationAllFragment
import com.calnonia.web.WebActivity
import com.calnonia.web.bean.WebPageBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.dialog.ConfirmDialog
import com.vallelia.common.util.dialog.TitledConfirmDialog
import web.UrlBuilder
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose

object NavigationUtil {

    /**
     * 展示个人关系页面
     */
    fun startUserRelationAllByType(context: Context, type: Int) {
        // Opens the relation page with opened set to false and no domain or consumer.
        startUserRelationAll(context, type, false, null, null)
    }

    /**
     * 展示个人关系页面
     */
    fun startUserRelationAll(
        context: Context,
        type: Int,
        opened: Boolean,
        domain: String?,
        consumer: ((Intent)-> Unit)?
    ) {
        // Hands the fragment class, the context and the packed arguments to h1_2.I. A null domain
        // is sent as an empty string, so the arguments never hold null there.
        h1_2.I(UserRelationAllFragment::class.java, context, UserRelationAllIntent(type, opened, domain.orEmpty(), consumer))
    }

    /**
     * 去编辑用户信息页面
     */
    fun startUserEditActivity(context: Context, userId: Int) {
        // The starter is built before the login check but runs only when the user is signed in.
        val target = UserEditStarter(context, userId, null)
        // A uid of 0 or below counts as signed out. In that case the login screen opens from the
        // application context and the edit page is not shown.
        if (LoginSessionStore.getLoginUid() > 0) {
            target()
        } else {
            LoginAty.start(AppContext.context!!)
        }
    }

    /**
     * 房间页面
     */
    fun startRoomById(context: Context, roomId: String?) {
        // Uses the same login gate as startUserEditActivity. A null roomId is passed to the
        // starter unchanged.
        val target = RoomByIdStarter(roomId, context)
        if (LoginSessionStore.getLoginUid() > 0) {
            target()
        } else {
            LoginAty.start(AppContext.context!!)
        }
    }

    /**
     * 去等级页面
     */
    fun startUserLevelActivity(context: Context, uid: Long?) {
        // With no uid given, the signed-in user's own level page opens; for example, uid null with
        // login uid 42 gives 42L.
        val targetUid = uid ?: LoginSessionStore.getLoginUid().toLong()
        // hostConfig is created here if missing, so the !! on the next line finds a value on this
        // path.
        if (null == NetCallHelper.hostConfig) NetCallHelper.hostConfig = q_2()
        NetCallHelper.hostConfig!!.apply {
            openUrl(
                context,
                UrlBuilder("https://h5.webapp.example/web/user-level/index.html#/index?active=0", true, targetUid).build()
            )
        }
    }

    /**
     * 去装饰页面
     */
    fun startDecorationActivity(context: Context, defPosition: Int?) {
        // defPosition may be null and is passed on unchanged; the login gate matches the other
        // starters.
        val target = DecorationStarter(context, defPosition)
        if (LoginSessionStore.getLoginUid() > 0) {
            target()
        } else {
            LoginAty.start(AppContext.context!!)
        }
    }

    /**
     * 预览装饰
     */
    fun previewDecoration(activity: FragmentActivity, type: Int, data: DecorationUserResource) {
        // Type 2 opens the background preview through h1_2.I. Every other type shows the
        // decoration preview as a dialog fragment, with the resource and the type stored in its
        // arguments.
        if (type == 2) {
            h1_2.I(PreviewBackgroundFragment::class.java, activity, PreviewDecorationIntent(type, data))
        } else {
            PreviewDecorationFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("DecorationUserResourceKey", data)
                        putInt("typeKey", type)
                    }
                }
                .show(activity.supportFragmentManager, "PreviewDecorationFragment")
        }
    }

    /**
     * 去帮助与反馈页面
     */
    fun startHelpAndFeedback(context: Context) {
        if (null == NetCallHelper.hostConfig) NetCallHelper.hostConfig = q_2()
        NetCallHelper.hostConfig!!.apply {
            val url = UrlBuilder("https://h5.webapp.example/web/help-and-feedback/index.html#/index").build()
            openUrl(context, url)
        }
    }

    /**
     * 去举报页面
     */
    fun startReportActivity(context: Context, uid: Long) {
        if (null == NetCallHelper.hostConfig) NetCallHelper.hostConfig = q_2()
        NetCallHelper.hostConfig!!.apply {
            // UrlBuilder adds the reported uid to the URL along with the true flag; the help page
            // above passes neither.
            val url = UrlBuilder("https://h5.webapp.example/web/report/index.html#/index", true, uid).build()
            openUrl(context, url)
        }
    }

    /**
     * 跳转到聊天页面
     */
    fun startMessageActivity(context: Context?, uid: Long, nickname: String?, face: String?) {
        //聊天用的联系人
        val chatContact = Contact(0, peerUser = User(uid, nickname, face))
        //对话框页面状态
        val state = MessageActivityState(contact = chatContact)
        // A null context ends the call without opening the chat.
        if (context == null) return

        Intent(context, MessageActivity::class.java)
            .apply {
                putExtra("message_state_key", state)
                // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
                // the flag is set only in that case.
                if (context !is Activity) {
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            .run {
                context?.startActivity(this)
            }
    }

    /**
     * 去google play page
     */
    fun startGooglePlayStore(context: Context?) {
        // Falls back to the application, and the store URL is built from that context's package
        // name.
        val mContext = context ?: AppContext.application!!
        val uri = "https://play.google.com/store/apps/details?id=${mContext.packageName}"
        LogUtils.w("startGooglePlayStore", "url  = $uri")
        openUrl(mContext, uri)
    }

    fun startPhoneNumberActivity(context: Context) {
        // PhoneNumberIntent is passed as a single object with no fields.
        h1_2.I(AccountBoundStateFragment::class.java, context, PhoneNumberIntent)
    }

    fun startBindPhoneActivity(context: Context, phoneInfo: PhoneInfo) {
        h1_2.I(BinPhoneNumberFragment::class.java, context, BindPhoneIntent(phoneInfo))
    }

    /**
     * 展示确认弹窗
     */
    fun showConfirmDialog(fm: FragmentManager, content: String, confirm: ((ConfirmDialog)-> Unit)) {
        // Shows an untitled dialog whose button labels come from string resources. confirm
        // receives the dialog instance itself.
        ConfirmDialog()
            .apply {
                arguments = Bundle().apply {
                    putString("content", content)
                    putString("confirm", AppContext.context!!.getString(R.string.message_confirm))
                    putString("cancel", AppContext.context!!.getString(R.string.message_close))
                }
                onConfirmListener = confirm
            }
            .show(fm, "startAreUSureDialog")
    }

    /**
     * 展示确认弹窗
     */
    fun showAreUSureDialog(
        fm: FragmentManager,
        title: String, content: String,
        confirm: String?, cancel: String?,
        consumer: ((TitledConfirmDialog)-> Unit)
    ) {
        TitledConfirmDialog()
            .apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    // Null labels fall back to the shared confirm and close strings.
                    putString("confirm", confirm ?: AppContext.context!!.getString(R.string.message_confirm))
                    putString("cancel", cancel ?: AppContext.context!!.getString(R.string.message_close))
                }
                onConfirmListener = consumer
            }
            .show(fm, "startAreUSureDialog")
    }

    /**
     * showAreUSureDialog that waits for the answer: true once confirmed, false when the dialog
     * goes away otherwise. Null labels fall back to the default strings.
     */
    suspend fun showAreUSureDialog(
        frm: FragmentManager,
        title: String?, body: CharSequence,
        ok: String?, cancel: String?,
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val dialog = TitledConfirmDialog()
            .apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", body.toString())
                    putString("confirm", ok ?: AppContext.context!!.getString(R.string.message_confirm))
                    putString("cancel", cancel ?: AppContext.context!!.getString(R.string.message_close))
                }
                // Resumes with true before dismissing. The ON_DESTROY that follows the dismissal
                // then finds the continuation inactive and cannot resume it a second time.
                onConfirmListener = {
                    if (continuation.isActive) continuation.resume(true)
                    it.dismissAllowingStateLoss()
                }
            }
        // Any close that is not a confirm reaches ON_DESTROY and resumes with false. The observer
        // is added before show, so the destroy event is seen.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) continuation.resume(false)
        })
        // If the awaiting coroutine is cancelled, the dialog is dismissed, and its ON_DESTROY then
        // finds the continuation inactive.
        continuation.invokeOnCancellation { dialog.dismissAllowingStateLoss() }
        dialog.show(frm, "startAreUSureDialog")
    }

    /**
     * 展示图片预览页面
     */
    fun previewImages(activity: FragmentActivity?, albums: List<AlbumImageInfo>, pos: Int) {

        // Only the image field of each album entry is used.
        val imageList = albums.map { it.image }

        // An empty album list opens nothing.
        if (imageList.isEmpty()) return

        val selectList = imageList.map {
            LocalMedia.generateHttpAsLocalMedia(it)
        }

        // Without an activity, the selector is created from the application context.
        val context = activity ?: AppContext.context!!

        // Negative positions start at the first picture, so pos -1 shows index 0; other positions
        // pass through unchanged.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(q_2())
            .isHidePreviewDownload(true)
            .startActivityPreview(
                if (pos <= 0) 0 else pos,
                false,
                selectList as ArrayList<LocalMedia>?
            )
    }

    /**
     * One picture, as an album entry with its local path: from the camera (type 1) or the albums
     * (type 2). The user backing out, or any other type, gives a failure.
     */
    fun takeAlbumPhoto(context: Context, type: Int): kotlinx.coroutines.flow.Flow<Result<AlbumImageInfo>> =
        kotlinx.coroutines.flow.callbackFlow {
            // Each callback sends one Result and then closes the channel, so a collector gets a
            // single item. The first callback sends a failure holding a CancellationException, and
            // the second sends a success with the media's real path.
            val listener = com.calnonia.imgsel.picture.PictureResultListener({
                trySend(Result.failure(java.util.concurrent.CancellationException()))
                close()
            }) { media ->
                trySend(Result.success(AlbumImageInfo(media.realPath, null)))
                close()
            }
            var host = context
            // Unwraps ContextWrapper layers until it reaches an Activity; for example, a themed
            // wrapper around an Activity yields that Activity. A context that is neither an
            // Activity nor a wrapper is used as it is.
            while (host !is Activity && host is android.content.ContextWrapper) host = host.baseContext
            val selector = PictureSelector.create(host)
            when (type) {
                1 -> selector.openCamera(com.luck.picture.lib.config.SelectMimeType.ofImage()).forResult(listener)
                // The gallery allows one selection and loads its images through CoilImageEngine.
                2 -> selector.openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                    .setImageEngine(com.vallelia.common.util.CoilImageEngine())
                    .setMaxSelectNum(1)
                    .forResult(listener)
                else -> listener.onCancel()
            }
            // Keeps the flow open until a callback closes it or the collector stops.
            awaitClose()
        }

    /**
     * 创建相册选择器
     */
    fun createPhotoSelect(
        activity: ComponentActivity,
        chooseMaxCall: () -> Unit,
        callPhoto: (String) -> Unit,
    ): PhotoSelectSupport {
        // One picture, whose path goes to callPhoto (its callers upload a single avatar).
        return PhotoSelectSupport(
            activity, { chooseMaxCall(); 1 },
            {}, { pictures -> pictures.firstOrNull()?.data?.let(callPhoto) }
        )
    }

    /**
     * 打开外部url
     */
    fun openExternalUrl(context: Context?, url: String): Result<Unit> {
        // Parse and launch failures, such as no app being able to handle the URI, come back as a
        // failed Result instead of being thrown.
        return runCatching {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // A missing context or an Application context needs a new task to start an activity,
            // so the flag is added only in those cases.
            if ((context == null) || (context is Application)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            (context ?: AppContext.context!!).startActivity(intent)
        }
    }

    /**
     * 打开url：http(s)走内置webView，其它走外部
     */
    fun openUrl(context: Context?, url: String?) {
        // A null url does nothing.
        url?.let {
            // Any non-http scheme leaves the app; for example, a mailto: link goes to
            // openExternalUrl.
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                this.openExternalUrl(context, url)
            } else {
                //打开内置网页
                LogUtils.e("full web url=$url")
                val bean = WebPageBean(url)
                val startContext = context ?: AppContext.application!!
                val intent = Intent(startContext, WebActivity::class.java)
                    .putExtra("WEB_INTENT_PARAMS", bean)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startContext.startActivity(intent)
            }
        }
    }


    // Called forms of the members above.
    fun openRelationPage(context: Context, type: Int) = startUserRelationAllByType(context, type)

    fun openLevelPage(context: Context?, uid: Long) {
        // A null context returns without opening anything.
        startUserLevelActivity(context ?: return, uid)
    }

    fun openChat(context: Context?, uid: Long, nickname: String?, face: String?) =
        startMessageActivity(context, uid, nickname, face)

    fun openReport(context: Context, uid: Long) = startReportActivity(context, uid)

    fun openAlbumPreview(activity: FragmentActivity?, albums: List<AlbumImageInfo>, pos: Int) =
        previewImages(activity, albums, pos)

    fun showConfirmDialog(
        fm: FragmentManager,
        title: String, content: String,
        confirm: String?, cancel: String?,
        consumer: ((TitledConfirmDialog) -> Unit)
    ) = showAreUSureDialog(fm, title, content, confirm, cancel, consumer)

    /** Opens the profile page of the user uid. */
    fun gotoUserDetailPage(context: Context, uid: Int) {
        context.startActivity(Intent(context, UserInfoActivity::class.java).apply {
            // The Int uid is widened to Long for UserInfoState, and the second field is left null.
            putExtra("user_info_state_key", UserInfoState(uid.toLong(), null))
        })
    }
}
