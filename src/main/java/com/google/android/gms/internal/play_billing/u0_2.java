package com.google.android.gms.internal.play_billing;

/**
 * The arithmetic helper that R8 outlined from the app's drawing code into this package.
 */
public final class u0_2 {

    private u0_2() {
    }

    /** (x - y) * t + z: for example the point at fraction t from y to x when z is y. */
    public static float a(float x, float y, float t, float z) {
        return (x - y) * t + z;
    }

    /** Fails CameraX's completer with an OperationCanceledException carrying message. */
    public static void z(String message, androidx.concurrent.futures.h_2 completer) {
        completer.b(new androidx.camera.core.CameraControl.OperationCanceledException(message));
    }
}
