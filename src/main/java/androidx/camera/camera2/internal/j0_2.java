/*
 * Runs one step of a capture pipeline. a() tests the result with u0_2.b against mode c, and if it
 * passes it starts i_2 kind 1 and maps the outcome with i0_2(0); otherwise it returns an immediate
 * FALSE. c() undoes the step only after a() has started it, and b() reports whether c is 0.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import futures.ChainedFuture;
import futures.FunctionAdapter;
import futures.FutureUtils;
import app.packagemanager.FlowBridge;

/**
 * Capture pipeline step that sends an AE precapture trigger when the capture result calls for it.
 */
public final class j0_2 implements q0_2 {
    public final p_2 a_2;
    public final androidx.compose.ui.input.pointer.c_2 b;
    public final int c;
    // Whether or not this step had started.
    public boolean d = false;

    public j0_2(p_2 cameraControl, int mode, androidx.compose.ui.input.pointer.c_2 state) {
        this.a_2 = cameraControl;
        c = mode;
        this.b = state;
    }

    @Override
    public final com.google.common.util.concurrent.l0_2 a(TotalCaptureResult result) {
        if (u0_2.b(c, result)) {
            androidx.camera.core.impl.utils.executor.h_2.o("Camera2CapturePipeline");
            d = true;
            ChainedFuture chain = ChainedFuture.from(com.bumptech.glide.e_2.u(new i_2(this, 1)));
            i0_2 resultMapper = new i0_2(0);
            androidx.camera.core.impl.utils.executor.a executor = FlowBridge.getExecutor();
            chain.getClass();
            return FutureUtils.transformAsync(chain, new FunctionAdapter(resultMapper), executor);
        }
        return FutureUtils.immediateFuture(Boolean.FALSE);
    }

    @Override
    public final boolean b() {
        return c == 0;
    }

    @Override
    public final void c() {
        if (d) {
            androidx.camera.core.impl.utils.executor.h_2.o("Camera2CapturePipeline");
            a_2.g.a(false, true);
            // b.b is set to true by i_2 kind 1 in o, and it is cleared here only when d shows that
            // step ran.
            b.b = false;
        }
    }
}
