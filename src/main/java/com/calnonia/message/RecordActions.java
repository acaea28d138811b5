/*
 * Forwards recording callbacks to a TouchSupportAudioRecorder. Start and stop become state
 * notifications 32 and 128 on its listener set. The timer methods schedule or cancel its
 * cleanupTask on its handler after delayMillis. reset and cancelPending do nothing.
 */
package com.calnonia.message;

import android.os.Handler;

import com.calnonia.message.itf.MicListenerSet;
import com.calnonia.message.itf.RecordCallback;


/**
 * 简单录音的状态回调实现
 *
 * @see RecordCallback
 */
public final class RecordActions implements RecordCallback {
    public final TouchSupportAudioRecorder controller;

    public RecordActions(TouchSupportAudioRecorder controller) {
        this.controller = controller;
    }

    @Override
    public void startRecording() {
        controller.self.notifyState(32);
    }

    @Override
    public void markRecordingActive() {
        TouchSupportAudioRecorder c = controller;
        // State 1 marks the recording as active; the field is written only when it holds another
        // value.
        if (c.state != 1) c.state = 1;
    }

    @Override
    public void stopRecording() {
        MicListenerSet self = controller.self;
        String name = "SimpleRecording";
        com.google.android.gms.internal.play_billing.LogUtils.w(name, "stop");
        self.notifyState(128);
    }

    @Override
    public void reset() {
    }

    @Override
    public void startTimer() {
        TouchSupportAudioRecorder c = controller;
        Handler h = c.handler;
        Runnable t = c.cleanupTask;
        // Removing the task before posting it restarts the countdown, so repeated calls leave one
        // pending cleanup rather than several. A null handler skips both steps.
        if (h != null) h.removeCallbacks(t);
        c = controller;
        h = c.handler;
        long delay = c.delayMillis;
        if (h != null) h.postDelayed(t, delay);
    }

    @Override
    public void cancelPending() {
    }

    @Override
    public void stopTimer() {
        TouchSupportAudioRecorder c = controller;
        Handler h = c.handler;
        if (h != null) {
            // Cancels the pending cleanup without running it.
            h.removeCallbacks(c.cleanupTask);
        }
    }
}
