/*
 * Plays one full-screen gift animation over an activity's decor view, as a Spine bundle, an SVGA
 * file fetched from a URL, or an MP4 alpha video read from a directory. The constructor inflates
 * the layout and adds it to the decor view only if no view with idAnimWindow is already there.
 * Only on that first attach does it give the video view its player and PlayerController. show()
 * resets the views and then branches on resType. finish() stops SVGA playback and hands this
 * window to completeCallback.
 */
package com.calnonia.gift

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.camera2.internal.g_2
import androidx.camera.camera2.internal.h_2
import androidx.constraintlayout.core.widgets.analyzer.q_2
import androidx.lifecycle.LifecycleOwner
import app.binding.PopupSvgaMp4Binding
import com.bumptech.glide.load.resource.bitmap.r_2
import com.google.android.gms.internal.play_billing.LogUtils
import com.calnonia.main.base.ImageUtils
import com.opensource.svgaplayer.SVGAParser
import com.vallelia.common.R
import com.vallelia.common.util.UiUtils
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import controller.PlayerController
import model.ScaleTypeConverter
import model.VideoDataSource
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref

/**
 * 全屏礼物播放window
 */
class ScreenGiftShowPopupWindow(context: Context?) {
    /**
     * Pauses SVGA playback only if it is still running, passes true to setVisibleOrGone for the
     * SVGA view (the same flag show() uses to reset views), then calls completeCallback with this
     * window; with no callback set, the method ends there.
     */
    fun finish(){
        if (binding?.svgaImage != null && binding.svgaImage.isAnimating) {
            binding.svgaImage.pauseAnimation()
        }
        binding?.svgaImage?.let { UiUtils.setVisibleOrGone(it, true) }
        completeCallback?.invoke(this)
    }
    /**
     * Null when the context is not an Activity or has no window; init then attaches nothing and
     * sets up no video player.
     */
    var decorView: View? = (context as? Activity)?.window?.decorView
    /**
     * Inflated with no parent so the root can be added to the decor view later; context!! throws
     * on a null context.
     */
    val binding: PopupSvgaMp4Binding = PopupSvgaMp4Binding.inflate(
        LayoutInflater.from(
            context!!
        ), null, false
    ).apply{
        // Set by hand because inflating with a null parent leaves the root without the layout's
        // own layout params.
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // init looks up this id in the decor view to tell whether a window is already attached.
        root.id = R.id.idAnimWindow
        svgaImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        // One loop, so each SVGA gift plays once.
        svgaImage?.loops = 1
    }
    /**
     * Overwritten on every show() call from ResAnimInfo.mute.
     */
    var mute:Boolean=false
    /**
     * A single slot, so a later assignment replaces the earlier listener.
     */
    var completeCallback: ((ScreenGiftShowPopupWindow) -> Unit)? = null

    /** The completion callback, under the name the older sender sets it by. */
    var onDismiss: ((ScreenGiftShowPopupWindow) -> Unit)?
        get() = completeCallback
        set(value) {
            // Writes the same slot as completeCallback, so setting either name replaces the other.
            completeCallback = value
        }
    init {
        // The no-op observer is added only when the context is a LifecycleOwner.
        context.let {
            (it as? LifecycleOwner)?.lifecycle?.addObserver(NoOpLifecycleObserver())

            decorView?.let{
                // Both checks must pass. A second window created on the same activity skips this
                // block, so this constructor assigns no realPlayer or playerController to its
                // video view.
                if (binding.root.parent == null && it.findViewById<View>(R.id.idAnimWindow) == null) {
                    //首次打开预热
                    LogUtils.w(
                        "showScreen",
                        "show popupWindow 第一次pre"
                    )

                    (it as ViewGroup).addView(binding.root)
                    // Inside run, realPlayer and playerController are members of videoView. The
                    // window itself is reached through this@ScreenGiftShowPopupWindow.
                    binding.videoView?.run {
                        // 初始化播放器
                        var owner = context as LifecycleOwner
                        val uiProvider = GiftPopupHolder(this@ScreenGiftShowPopupWindow)
                        val monitor = q_2() // 如果需要监控数据变化可设置
                        // The view type is set on b. The controller then reads c, d and b back as
                        // Context, LifecycleOwner and AlphaVideoViewType.
                        val initConfig = r_2(context, owner).apply {
                            b = AlphaVideoViewType.GL_TEXTURE_VIEW
                        }
                        // The same ExoPlayerImpl instance is kept in realPlayer and passed to the
                        // controller.
                        val player = ExoPlayerImpl(context) // 自定义我们的播放器实现
                        realPlayer = player
                        playerController = PlayerController(
                            initConfig.c as Context,
                            initConfig.d as LifecycleOwner,
                            initConfig.b as AlphaVideoViewType,
                            player
                        )
                        // 注册 lifecycle 观察者
                        owner.lifecycle.addObserver(
                            VideoGiftLifecycleObserver(
                                this
                            )
                        )
                        // The controller's player actions go to a GiftPopupHolder that holds this
                        // window.
                        playerController?.run {
                            this.playerAction = uiProvider
                            this.monitor = monitor
                        }
                    }
                }
            }
        }

    }
    fun show(resAnimInfo: ResAnimInfo) {
        var type=resAnimInfo.resType;
        mute = resAnimInfo.mute
        LogUtils.w(
            "showScreen",
            "show 动画类型是 ${resAnimInfo.resType} , mute = $mute"
        )
        // A running SVGA is stopped before any new animation starts, whatever the new type.
        if (binding?.svgaImage != null && binding.svgaImage.isAnimating && binding.svgaImage != null) {
            binding.svgaImage.stopAnimation(true)
        }
        // Both views are reset with true. Only the SVGA and MP4 branches later pass false for
        // their own view.
        binding?.svgaImage?.let { UiUtils.setVisibleOrGone(it, true) }
        binding?.videoView?.let { UiUtils.setVisibleOrGone(it, true) }
        when (type) {
            1->{
                //pine
                LogUtils.w(
                    "showScreen",
                    "show pine 1 , res = " + resAnimInfo.res
                )
                var spineControlView: SpineControlView? = binding?.spineView
                val res = resAnimInfo.res
                spineControlView?.run {
                    // Assigned only on the first Spine show. Later calls reuse it, and because it
                    // calls this window's finish(), it reaches whatever completeCallback holds at
                    // that time.
                    if (completeLis == null) {
                        completeLis = {
                            listenerHolder?.let {
                                try {
                                    it?.runOnGLThread(h_2(5))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            finish()
                        }
                    }
                    // The path is set even when listenerHolder is null, but in that case nothing
                    // is loaded and finish() is never reached from here.
                    bundlePath = res
                    listenerHolder?.let { holder ->
                        try {
                            holder.runOnGLThread(h_2(5))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The first child is laid out to the view's measured size before the load
                        // task is queued.
                        if (getChildCount() > 0) {
                            val child = getChildAt(0)
                            child.layout(0, 0, measuredWidth, measuredHeight)
                        }
                        try {
                            // Each runOnGLThread call is wrapped on its own, so a failure is
                            // printed and the remaining steps still run.
                            listenerHolder?.let { it.runOnGLThread(g_2(it, 18, res, null)) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
            2->{
                //svga
                LogUtils.w(
                    "showScreen",
                    "show svga 2 , res = " + resAnimInfo.res
                )
                binding?.run {
                    // 是否已经加入
                    val isAdd = Ref.BooleanRef()
                    isAdd.element = true
                        svgaImage?.let{ uI ->
                            resAnimInfo.res?.let {
                                // The domain is rewritten before the URL is built. A string that
                                // is not a valid URL throws from URL(), and nothing here catches
                                // it.
                                val urlData = ImageUtils.replaceDomain(it)
                                SVGAParser.shareParser().decodeFromURL(
                                    URL(urlData),
                                    SvgaStartCallback(uI, this@ScreenGiftShowPopupWindow, isAdd)
                                )
                        }
                    }
                    // 显示加载view
                    svgaImage?.let { UiUtils.setVisibleOrGone(it, false) }
                }
            }
            3->{
                //mp4
                binding?.videoView?.let { UiUtils.setVisibleOrGone(it, false) }
                // res is treated as a directory. listFiles() returns null for a non-directory, and
                // then nothing plays.
                val file = File(resAnimInfo.res)
                file.listFiles()?.let { listFiles ->
                    if (listFiles.isNotEmpty()) {
                        // Only the first entry listed is played, for example "/data/gift/a.mp4"
                        // from directory "/data/gift". File order is not guaranteed.
                        listFiles[0]?.let {
                            val path = it.absolutePath
                            LogUtils.w("showScreen", "show mp4 3 , res = $path")
                            binding?.videoView?.run{
                                path?.let { um ->
                                    if (um.isNotEmpty()) {
                                        val alphaVideoDataSource: VideoDataSource = File(um).let {
                                            var filename=it.name

                                            var info = PathAlignModel(filename, 9)
                                            val landscapeName = it.name
                                            var un = PathAlignModel(landscapeName, 10)
                                            VideoDataSource().apply {
                                                // Ensures a trailing separator, so parent
                                                // "/data/gift" becomes "/data/gift/".
                                                baseDir = if (it.parent.endsWith(File.separator)) it.parent else it.parent + File.separator
                                                // Portrait and landscape use the same file name and
                                                // differ only in the scale codes 9 and 10.
                                                portraitPath = filename
                                                portraitScaleType = ScaleTypeConverter.convert(9)
                                                landscapePath = landscapeName
                                                landscapeScaleType = ScaleTypeConverter.convert(10)
                                                isLooping = false
                                            }
                                        }
                                        alphaVideoDataSource.isValid()
                                        playerController?.run{
                                            // A valid source shows the alpha view above its
                                            // siblings and starts command 2. An invalid one
                                            // releases the controller and reports a failure with
                                            // the message below.
                                            if (alphaVideoDataSource.isValid()) {
                                                alphaVideoView.setVisibility(ViewGroup.VISIBLE)
                                                alphaVideoView.bringToFront()
                                                val command = PlayerController.command(
                                                    2,
                                                    alphaVideoDataSource
                                                )
                                                start(command)
                                            } else {
                                                release()
                                                PlayerController.fail(this, false, "dataSource is invalid!")
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
