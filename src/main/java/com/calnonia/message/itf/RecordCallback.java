package com.calnonia.message.itf;

/**
 * The recorder's own listener, under its own names for the touches of RecordingCallback.
 */
public interface RecordCallback extends RecordingCallback {

    /** Cancels: the recording is dropped. */
    void startRecording();

    /** The finger is back where releasing sends. */
    void markRecordingActive();

    /** Stops: the recording is sent. */
    void stopRecording();

    void reset();

    /** Starts the recording after the press has lasted a moment. */
    void startTimer();

    void cancelPending();

    /** Drops a start still waiting. */
    void stopTimer();

    @Override
    default void onReset() {
        startTimer();
    }

    @Override
    default void onCancelReady() {
        markRecordingActive();
    }

    @Override
    default void onCancelLeave() {
        cancelPending();
    }

    @Override
    default void showCancelTip() {
        reset();
    }

    @Override
    default void onError() {
        startRecording();
    }

    @Override
    default void onStop() {
        stopRecording();
    }

    @Override
    default void onStart() {
        stopTimer();
    }
}
