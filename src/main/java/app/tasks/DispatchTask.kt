/*
 * Runs one of many unrelated actions, chosen by the integer mEvent, against mListener. Each branch
 * casts mListener to the type that code expects, so a mismatched pair throws ClassCastException
 * when run() is called. Any code without its own branch, 7 included, falls to
 * BannerViewPager.handlePosition. The object holds no state beyond the two constructor values and
 * can be run repeatedly.
 */
package app.tasks

import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.AnySideSheetBehavior as SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.calnonia.chr.ui.tools.input.ChatroomInputView
import com.calnonia.fn.ui.RechargeChannelsLayout
import com.calnonia.home.ui.HomeAty
import com.calnonia.imgsel.popup.PictureSelectView
import com.calnonia.main.base.applife.ImObserverRegistry
import com.calnonia.main.base.applife.LifecycleBinding
import com.calnonia.main.utils.ContactFullView
import com.calnonia.message.MessageActivity
import com.calnonia.message.RemoteSingleChatRepository
import com.calnonia.message.SimpleAudioRecorder
import com.calnonia.message.dialog.NewMessagePopupWindow
import com.calnonia.message.impl.LifecycleChatImpl
import com.vallelia.common.base.showKeyboard
import com.vallelia.common.util.UiUtils
import com.zhpan.bannerview.BannerViewPager
import app.net.heartbeat.HeartbeatHandler
import app.binding.ActivityMessageBinding
import formatting.TimeFormat
import com.google.common.reflect.DelegatingHandler
import heartbeat.HeartbeatTask
import app.log.Logger
import runners.TaskRunner
import state.StateUpdater
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import androidx.media3.exoplayer.video.spherical.a
import androidx.media3.exoplayer.video.spherical.g
import androidx.media3.exoplayer.video.spherical.i
import com.google.android.exoplayer2.video.spherical.a
import com.google.android.exoplayer2.video.spherical.g
import com.google.android.exoplayer2.video.spherical.i
import com.google.android.exoplayer2.ui.A0
import com.google.android.exoplayer2.ui.B0
import com.google.android.exoplayer2.ui.O0
import com.google.android.exoplayer2.ui.P0
import com.google.android.exoplayer2.ui.d
import com.google.android.exoplayer2.ui.f
import com.google.android.exoplayer2.ui.x0
import com.google.android.exoplayer2.ui.y0
import com.google.android.exoplayer2.ui.z0
import com.google.android.material.carousel.G
import com.google.android.material.sidesheet.g
import com.google.android.material.sidesheet.i
import com.google.android.material.sidesheet.l
import com.google.android.material.sidesheet.x
import com.google.android.material.textfield.d

class DispatchTask(val mListener: Any, val mEvent: Int) : Runnable {

    override fun run() {
        when (mEvent) {
            // Releases the callback only when the decremented count reaches zero. For example, 1
            // becomes 0 and triggers release(); 0 becomes -1, and check throws
            // IllegalStateException with "-1" as the message before release() is reached.
            0 -> {
                val client = mListener as BundleUtils
                --client.refCount
                if (client.refCount <= 0) {
                    check(client.refCount >= 0) { client.refCount.toString() }
                    client.callback.release()
                }
            }

            1 -> {
                val view = mListener as SphericalGLSurfaceView
                // The loop reads view.a through a CopyOnWriteArrayList iterator, which works on a
                // snapshot, so concurrent additions don't break it. After the loop both fields are
                // released and then nulled, so a second run finds nothing to release.
                view.i?.let {
                    for (renderer in view.a as CopyOnWriteArrayList<androidx.media3.exoplayer.z_2>) {
                        renderer.a.C(null)
                    }
                }
                view.g?.release()
                view.i?.release()
                view.g = null
                view.i = null
            }

            2 -> {
                val callback = mListener as DelegatingHandler
                val task = com.google.android.material.search.c_2(callback, 10)
                (callback.taskRunner as TaskRunner).runTask(task)
            }

            3 -> {
                val view = mListener as DefaultTimeBar
                view.d(false)
            }

            4 -> {
                val view = mListener as StyledPlayerControlView
                // Returns early unless f() is true and O0 is set. Otherwise the duration text is
                // rewritten only while P0 is false, both bar positions are reset to 0, and any
                // pending B0 callback is removed.
                if (!view.f() || !view.O0) {
                    return
                }
                val durationView = view.x0
                if (durationView != null && !view.P0) {
                    durationView.text = TimeFormat.format(view.z0, view.A0, 0L)
                }
                val timeBar = view.y0
                timeBar?.apply {
                    setPosition(0)
                    setBufferedPosition(0)
                }
                view.removeCallbacks(view.B0)
            }

            5 -> {
                val view = mListener as com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
                view.i?.let {
                    val iterator = view.a.iterator()
                    if (iterator.hasNext()) {
                        android.support.v4.media.c_2.B(iterator.next())
                        throw NullPointerException()
                    }
                }
                // Uses the same release-then-null order as code 1, applied to the exoplayer2
                // variant of the view.
                view.g?.release()
                view.i?.release()
                view.g = null
                view.i = null
            }

            6 -> {
                val layoutManager = mListener as CarouselLayoutManager
                layoutManager.G()
            }

            8 -> (mListener as StateUpdater).update(true)
            9 -> {
                (mListener as com.android.billingclient.api.c_2).apply {
                    b = false
                    // Because of the == true comparison, a null l counts as false. The x(c) branch
                    // is reached only when that check fails and i equals 2.
                    if ((e as SideSheetBehavior).l
                            ?.g(true) == true
                    ) {
                        a(c)
                    } else if ((e as SideSheetBehavior).i == 2) {
                        (e as SideSheetBehavior).x(c)
                    }
                }
            }

            10 -> {
                (mListener as com.google.android.material.textfield.c_2).t(true)
            }

            11 -> {
                (mListener as com.google.android.material.textfield.i_2).apply {
                    // The popup state is read once, so t() and m receive the same value.
                    val popupShowing = h.isPopupShowing
                    t(popupShowing)
                    m = popupShowing
                }
            }

            12 -> (mListener as TextInputLayout).d.requestLayout()

            13 -> {
                val closeable = mListener as Closeable
                // Any Exception from close() is logged at WARNING and not rethrown. Throwables
                // that aren't Exceptions still propagate.
                try {
                    closeable.close()
                } catch (e: Exception) {
                    // Throwing InterruptedException clears the thread's interrupt flag, so it is
                    // set again here for code further up the stack.
                    if (e is InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                    com.google.common.util.concurrent.u_2.a.a().log(Level.WARNING, "thrown by close()", e)
                }
            }

            14 -> {
                val layout = mListener as ChatroomInputView
                val editText = layout.viewBinding.contentView
                editText.showKeyboard()
            }

            15 -> {
                val handler = mListener as HeartbeatHandler
                handler.closeChannel("routine check")
            }

            16 -> {
                val t = mListener as HeartbeatTask
                val conn = t.connection
                Logger.logInfo("Heartbeat", "发送心跳, conn:$conn")
                // heartbeat
                val it = conn.buildRequest(t.command)
                // The request is built from the task's own command and sent with a callback made
                // from the task and code 7.
                conn.send(it, com.google.common.reflect.g_2(t, 7))
            }

            17 -> {
                val group = mListener as RechargeChannelsLayout
                RechargeChannelsLayout.refresh(group)
            }

            18 -> HomeAty.requestUnRead(mListener as HomeAty)
            19 -> {
                val v = (mListener as PictureSelectView)
                PictureSelectView.setupViews(v)
            }

            20 -> {
                val viewBinding = mListener as ActivityMessageBinding
                val layout = viewBinding.idAudioRecordingTimeLayout
                UiUtils.setVisibleOrGone(layout, true)
            }

            21 -> {
                val activity = mListener as MessageActivity
                // Scrolls only when loadState equals 1; any other state does nothing.
                activity.takeIf { it.loadState == 1 }?.scrollToLatestMsg()
            }

            22 -> {// 添加观察者
                val repo = mListener as RemoteSingleChatRepository
                val ir = ImObserverRegistry.instance
                repo.singleChat.run {
                    // A lifecycle owner is used only when singleChat is a ContactFullView. In that
                    // case it is taken from the host of that object seen as a LifecycleChatImpl.
                    val lifecycleOwner: LifecycleOwner? =
                        if (this is ContactFullView) {
                            (this as LifecycleChatImpl)
                                .host
                                .lifecycleOwner
                        } else {
                            null
                        }
                    // With an owner, the repository is tied to its lifecycle through a
                    // LifecycleBinding with code 0. Without one, the repository goes straight into
                    // the registry's listeners and stays there until something removes it.
                    if (lifecycleOwner != null) {
                        lifecycleOwner.lifecycle.addObserver(LifecycleBinding(ir, repo, 0))
                    } else {
                        ir.listeners.add(repo)
                    }
                }
            }

            23 -> SimpleAudioRecorder.startRecording(mListener as SimpleAudioRecorder)
            24 -> {
                val popup = mListener as NewMessagePopupWindow
                // The isShowing check means dismiss() is called only on a popup that is currently
                // showing.
                if (popup.isShowing) popup.dismiss()
            }

            else -> (mListener as BannerViewPager<*>).handlePosition()
        }
    }

}
