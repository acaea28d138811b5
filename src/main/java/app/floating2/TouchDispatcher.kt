/*
 * Handles a view's touches by a mode number fixed at construction. Mode 0 swallows every event.
 * Mode 1 treats payload as a SimpleAudioRecorder: on the first press it asks for the microphone
 * permission, then turns press, vertical drag and release into calls on every listener while
 * tracking a lock-zone state. Any other mode treats payload as a registry key and, on a press,
 * calls updateKeyBoardStatus(true) on that floating view's container and posts a task. Modes 0 and
 * 1 return inside the when, so only the other modes reach the keyboard code.
 */
package app.floating2

import ae.FloatingRegistry
import android.Manifest
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import com.calnonia.message.SimpleAudioRecorder
import com.calnonia.message.itf.MessageConstantsProvider
import com.petterp.floatingx.imp.FxAppControlImpl
import com.petterp.floatingx.view.FxBasicContainerView
import ee.FloatingItem
import ge.KeyboardAwareView
import m1.ColorResolver
import u0.PostTask

/**
 * Touch listener whose behaviour depends on [mHandlingView]: 0 consumes every event, 1 drives a
 * hold-to-record button and any other value hides the keyboard of the floating view tagged by
 * [payload] when it is pressed.
 */
class TouchDispatcher : View.OnTouchListener {
    /**
     * This is a SimpleAudioRecorder in mode 1 and a String key into FloatingRegistry.floatings in
     * other modes. The casts below throw if the type does not match the mode.
     */
    val payload: Any

    /** Selects the touch behaviour, see the class description. */
    val mHandlingView: Int

    /** Touch trigger.  */
    override fun onTouch(v: View?, ev: MotionEvent?): Boolean {

        when (mHandlingView) {
            0 -> {
                return true
            }
            1 -> {
                // A null event fails here with IllegalStateException.
                checkNotNull(ev)
                val recorder = this.payload as SimpleAudioRecorder

                // Until mReady is set, every event is consumed, but only a press acts. The press
                // either launches the permission request or, if the permission is granted, sets
                // mReady and handles the same press again.
                if (!recorder.mReady) {
                    if (ev.action == MotionEvent.ACTION_DOWN) {
                        if (ColorResolver.checkPermission(
                                recorder.context,
                                Manifest.permission.RECORD_AUDIO
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) { // permission denied
                            recorder.permissionRequest.launch(Manifest.permission.RECORD_AUDIO)
                        } else { // permission granted
                            recorder.mReady = true
                            // This recursion runs only once, because mReady is now true and the
                            // press reaches the ACTION_DOWN branch.
                            return onTouch(v, ev) // handle this event again now that recording is ready
                        }
                    }
                    return true
                }

                // state 2: in the lock zone, state 1: recording
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // pressed
                        recorder.amplitude = ev.y
                        // Every listener gets onPressed before any listener gets onNormalZone.
                        for (listener in recorder.listeners) {
                            listener.onPressed()
                        }
                        for (listener in recorder.listeners) {
                            listener.onNormalZone()
                        }
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // This is the distance from the press point, positive when the finger
                        // moved up: pressed at y 800 and now at 700 gives 100.
                        recorder.lastVolume = recorder.amplitude - ev.y

                        for (listener in recorder.listeners) {
                            listener.javaClass
                        }
                        for (listener in recorder.listeners) {
                            Math.abs(recorder.lastVolume)
                            listener.javaClass
                        }
                        if (recorder.lastVolume > 0) {
                            if ((recorder.lastVolume
                                        > MessageConstantsProvider.CONSTANTS.MARGIN_BOTTOM_54)) { // 处于锁定区域
                                // The state check makes onEnterLockZone fire once per entry into
                                // the zone, not on every move inside it.
                                if (recorder.state != 2
                                ) {
                                    recorder.state = 2
                                    for (listener in recorder.listeners) {
                                        listener.onEnterLockZone()
                                    }
                                }
                            } else { // not in lock zone
                                if (recorder.state == 2) {
                                    recorder.state = 1
                                    for (listener in recorder.listeners) {
                                        listener.onNormalZone()
                                    }
                                }
                            }
                        } else {
                            // A distance of zero or below counts as moving down, and every
                            // listener is told on each such move.
                            for (listener in recorder.listeners) { // moving down
                                Math.abs(recorder.lastVolume)
                                listener.onMoveDown()
                            }
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // finish recording
                        if ((recorder.state == 2)) { // in lock zone
                            for (listener in recorder.listeners) {
                                listener.onReleaseLocked()
                            }
                        } else {
                            for (listener in recorder.listeners) { // normal release
                                listener.onReleaseNormal()
                            }
                        }
                        for (listener in recorder.listeners) { // prepare to finish
                            listener.onFinish()
                        }

                        return true
                    }

                    else -> return false
                }
            }

        }

        // On a press, update the keyboard state of the floating view tagged by payload.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN && v != null) {
            // If there is no entry for the key, nothing is done and false is returned.
            val floatingContext = FloatingRegistry.floatings.get(payload as String) as FloatingItem?
            if (floatingContext != null) {
                val containerView = (floatingContext as FxAppControlImpl).getManagerView()
                if (containerView is FxBasicContainerView) {
                    (containerView as KeyboardAwareView).updateKeyBoardStatus(true)
                    // The task runs later on the view's message queue, after this event is
                    // handled.
                    v.post(
                        PostTask(
                            4,
                            v
                        )
                    )
                }
            }
        }
        // Returning false lets the view handle the event as usual.
        return false
    }

    /**
     * This tag-only form fixes mode 2, the keyboard behaviour.
     */
    constructor(tag: String) : super() {
        this.payload = tag
        this.mHandlingView = 2
    }

    constructor(payload: Any, mHandlingView: Int) {
        this.payload = payload
        this.mHandlingView = mHandlingView
    }
}
