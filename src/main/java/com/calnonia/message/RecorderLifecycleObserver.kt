/*
 * Ties the recorder to the activity lifecycle. onStop sets state 32. onDestroy drops all pending
 * handler callbacks and messages, clears the handler, resets pendingTaskId to -1 and sets state
 * 256.
 */
package com.calnonia.message

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class RecorderLifecycleObserver(val recorder: TouchSupportAudioRecorder) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        recorder.self.setState(32)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        recorder.handler?.removeCallbacksAndMessages(null)
        recorder.handler = null
        recorder.pendingTaskId = -1
        recorder.self.setState(256)
    }
}
