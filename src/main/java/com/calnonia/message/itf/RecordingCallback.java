package com.calnonia.message.itf;

/**
 * What the hold-to-talk button's touches tell each listener of the recorder. The touch handling
 * calls the first seven; each stands for one of the written seven below.
 */
public interface RecordingCallback {

    /** A press: the recording is about to start. */
    default void onPressed() {
        onReset();
    }

    /** The finger is where releasing sends. */
    default void onNormalZone() {
        onCancelReady();
    }

    /** The finger moved up into the zone where releasing cancels. */
    default void onEnterLockZone() {
        onCancelLeave();
    }

    /** The finger moved down below the press. */
    default void onMoveDown() {
        showCancelTip();
    }

    /** Released in the cancelling zone. */
    default void onReleaseLocked() {
        onError();
    }

    /** Released where releasing sends. */
    default void onReleaseNormal() {
        onStop();
    }

    /** The touch is over. */
    default void onFinish() {
        onStart();
    }

    void onStart();

    void onStop();

    void onCancelReady();

    void onReset();

    void showCancelTip();

    void onCancelLeave();

    void onError();
}
