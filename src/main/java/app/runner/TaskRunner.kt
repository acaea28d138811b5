/*
 * Packs a kind code and two untyped arguments into a Runnable, so one class can carry many
 * different deferred actions onto a thread or executor. run casts first and second to the types
 * that kind expects and performs one action for that kind: a locale check, a heartbeat report, a
 * job completion, a surface swap, a date-format error, a toast and finish, a connection dispatch,
 * a priority change before a task, a list-commit callback or a dialog dismissal. A caller must
 * pair each kind with arguments of the matching types, because a mismatch shows up only as a
 * ClassCastException when run executes.
 */
package app.runner

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import app.ack.AckCallback
import app.connect.callback.Connection
import app.connect.listener.ConnectListener
import app.connect.listener.InkeProtocolPacket
import app.reconnect.Holder
import app.listen.SelectionListener
import app.log.Logger
import app.net.event.Request
import app.scope.ScopeRegistry
import app.subscribe.info.TopicSubscriber
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.lorveria.sage.xolmedia.heartbeat.HeartbeatHolder
import com.lorveria.sage.xolproxy.zego.recorder.ZegoRecorder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.internal.play_billing.LogUtils
import com.google.android.material.R
import com.google.android.material.datepicker.f0_2
import com.google.android.material.datepicker.g_2
import com.google.android.material.textfield.TextInputLayout
import com.calnonia.chr.ui.room.stream.ChatroomStreamSetup
import com.calnonia.chr.ui.room.stream.fgm.view.foreground.ChatroomMicAnimHelper
import com.calnonia.main.xol.HeartbeatReporter
import com.calnonia.thread.NamedThreadFactory
import com.luck.picture.lib.utils.ToastUtils
import com.tans.tuiutils.dialog.BaseDialogFragment
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import com.google.android.exoplayer2.video.spherical.a
import com.google.android.exoplayer2.video.spherical.g
import com.google.android.exoplayer2.video.spherical.i

/**
 * first, second and kind are fixed at construction, so an instance repeats the same action with
 * the same arguments each time it runs.
 */
class TaskRunner(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {

        // There is no branch for 4, so 4 and every other unlisted kind reach the dialog branch and
        // cast first to BaseDialogFragment.
        when (kind) {
            0 -> {
                val delegate = first as LocalizationActivityDelegate
                val baseContext = second as Context
                // Kind 0 hands the Context from second to the delegate's checkLocaleChange.
                delegate.checkLocaleChange(baseContext)
            }
            1 -> {
                val roomId = first as String
                val uid = second as String

                // The report is sent only while the AtomicReference in HeartbeatHolder.reporterRef
                // holds a non-null reporter, and a null reporter skips it silently; the reporter
                // object itself is not used, because HeartbeatReporter.report is called statically
                // with roomId and uid.
                if ((HeartbeatHolder.reporterRef.value as AtomicReference<*>).get() as HeartbeatReporter? != null) {
                    HeartbeatReporter.report(roomId, uid)
                }
            }
            2 -> {
                val zegoRecorder = first as ZegoRecorder
                ZegoRecorder.handleMessage(zegoRecorder, second as String)
            }
            3 -> {
                val jobService = first as JobInfoSchedulerService
                val params = second as JobParameters
                // Passing false as the second argument of jobFinished tells the JobScheduler that
                // the finished job does not need to be rescheduled.
                jobService.jobFinished(params, false)
            }
            5 -> {
                val registry = first as ScopeRegistry
                val action = second as SelectionListener
                // The count is read while holding the registry's sets object as a lock, the same
                // lock ScopeRegistry.setCount takes, so the value is not read halfway through an
                // update; onSelect is then called after the lock is released.
                val current = synchronized(registry.sets!!) { registry.size }
                action.onSelect(current)
            }
            6 -> {
                val view = first as SphericalGLSurfaceView
                val newSurfaceTexture = second as SurfaceTexture
                // The previous texture and surface are captured before the fields are overwritten,
                // so they can still be released after the new pair is installed.
                val oldSurfaceTexture = view.g
                val oldSurface = view.i
                val newSurface = Surface(newSurfaceTexture)
                view.g = newSurfaceTexture
                view.i = newSurface

                // Any registered listener ends in a NullPointerException here.
                val iterator = view.a.iterator()
                if (iterator.hasNext()) {
                    android.support.v4.media.c_2.B(iterator.next())
                    throw NullPointerException()
                }

                // Release comes last so the view never points at released objects; either old
                // value may be null, and the safe calls skip it then.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            7 -> {
                val formatter = first as g_2
                val text = second as String
                val textInputLayout: TextInputLayout = formatter.a
                val context = textInputLayout.context
                val invalidFormat = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat = context.getString(R.string.mtrl_picker_invalid_format_use)
                // Spaces become non-breaking spaces (U+00A0) so the expected format reads as one
                // unbroken token inside the error text.
                val formatHint = String.format(useFormat, text.replace(' ', '\u00a0'))
                val exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example)
                // The example date comes from f0_2.h().timeInMillis and is formatted through
                // formatter.c, and its spaces are made non-breaking in the same way.
                val date = Date(f0_2.h().timeInMillis)
                val example = String.format(exampleFormat, formatter.c.format(date).replace(' ', '\u00a0'))
                // The error shows three lines: the invalid-format message, the expected-format
                // hint and the example, joined with newlines.
                textInputLayout.error = invalidFormat + "\n" + formatHint + "\n" + example
                formatter.a()
            }
            8 -> {
                val errorMessage = first as String?
                val container = second as ChatroomStreamSetup

                // A null message skips only the toast; the activity is finished in both cases.
                if (errorMessage != null) {
                    ToastUtils.showToast(container.activity, errorMessage)
                }
                container.activity.finish()
            }
            9 -> {
                val micIndices = first as List<*>
                ChatroomMicAnimHelper.playToMicListAnim(second as ChatroomMicAnimHelper, micIndices)
            }
            10 -> {
                val streamListener = first as ConnectListener
                // Kind 10 passes second through without a cast, so it must be whatever type
                // dispatch accepts.
                streamListener.dispatch(second)
            }
            11 -> {
                val packet = second as InkeProtocolPacket
                (first as ConnectListener).dispatchPacket(packet)
            }
            12 -> {
                val streamName = second as String
                ((first as Holder).connectionRef.get() as Connection).connect(streamName)
            }
            13 -> {
                val ackExpireMessage = first as AckCallback
                val connection = second as Connection
                (ackExpireMessage.target as TopicSubscriber).channelActive = false
                val subscriber = ackExpireMessage.target as TopicSubscriber

                Logger.logDebug(
                    subscriber.logTag,
                    "unSubscribe timeout, subscribeID = " + subscriber.subscribeId
                )

                val pair = (ackExpireMessage.target as TopicSubscriber).timer

                // The timer's values field is read as the TimeUnit and its size field as the
                // amount, so a timer holding 5 and SECONDS gives 5000 ms; that number goes into a
                // Request with code 2 and is handed to the connection.
                val pairFirst = (pair.values as TimeUnit).toMillis(pair.size.toLong())
                val pairSecond = Request(2, pairFirst)
                connection.handleEvent(pairSecond)
            }
            14 -> {
                val factory = first as NamedThreadFactory
                val task = second as Runnable?

                kotlin.runCatching {
                    // The priority change applies to the thread running this task; if it throws,
                    // the error is logged and the task still runs.
                    android.os.Process.setThreadPriority(10)
                }.onFailure {
                    LogUtils.e("newThread error: " + it.message)
                }

                // A null task is allowed and simply does nothing.
                task?.run()
            }
            15 -> {
                val submitList = first as List<*>
                val commitCallback = second as Runnable?
                // The log message is built but not written anywhere.
                "Submitted list count: ${submitList.size}"
                // A null callback is skipped.
                commitCallback?.run()
            }
            else -> {
                val dialog = first as BaseDialogFragment
                val onCancel = second as ((Throwable?) -> Unit)?
                // Try to dismiss the dialog, calling the callback if not null
                try {
                    // The callback gets null after a successful dismissal and the caught Throwable
                    // otherwise; if the dismissal succeeds but the callback itself throws, the
                    // callback is invoked a second time with its own error.
                    dialog.dismissAllowingStateLoss()
                    onCancel?.invoke(null)
                } catch (error: Throwable) {
                    error.printStackTrace()
                    onCancel?.invoke(error)
                }
            }
        }
    }

}
