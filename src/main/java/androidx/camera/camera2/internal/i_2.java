/*
 * Bundles many small callbacks into one class: the int a_2 picks a behavior and b holds the object
 * it acts on, each method casting b to the type its case expects. getSortKey scores a codec
 * candidate against the format in b. apply and apply_2 map an input to a future or a value. b
 * turns input content into a payload sent to the view in b, and c hands an image from a reader to
 * b. invoke passes b to a listener, and o attaches a completer to b and returns a label. A kind
 * whose case casts b to the wrong type fails with a ClassCastException.
 */
package androidx.camera.camera2.internal;

import android.content.ClipData;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Surface;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;
import androidx.media3.common.Metadata;

import capture.CaptureRequestTracker;
import codec.CodecInfo;
import codec.SortKeyProvider;
import codec.SortPatterns;
import config.RequestOptions;
import futures.AsyncTransform;
import futures.FutureUtils;
import inputcontent.ContentInfoSource;
import lifecycle.CameraProviderHolder;
import app.packagemanager.FlowBridge;
import preview.TextureViewPreview;
import processing.SurfaceOutputState;
import session.RepeatingRequestStartTracker;
import text.CueData;
import util.ImageQueue;
import util.ListenerEvent;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

// Shared callback; the index a_2 given at construction selects what each method does with b.
public final class i_2 implements androidx.concurrent.futures.i_2, Function, ListenerEvent, SortKeyProvider, AsyncTransform, androidx.camera.core.impl.f0_2 {
   /**
    * Selects the branch in every switch, and the same number means different things per method:
    * kind 1 casts b to t0_2 in apply but to j0_2 in o.
    */
   public final int a_2;
   /**
    * Target object; its runtime type must match the cast made by the case that a_2 selects.
    */
   public final Object b;

   /**
    * Target comes first and kind second, so new i_2(this, 1) in j0_2 makes o run its case 1 on
    * that j0_2.
    */
   public i_2(Object target, int kind) {
      this.a_2 = kind;
      this.b = target;
   }

   @Override
   public int getSortKey(Object candidate) {
      androidx.media3.common.r_2 format = (androidx.media3.common.r_2)this.b;
      CodecInfo codecInfo = (CodecInfo)candidate;
      Pattern pattern = SortPatterns.PATTERN;
      codecInfo.getClass();
      String formatMimeType = format.n;
      String codecMimeType = codecInfo.mimeType;
      boolean mimeTypeMatches;
      // A codec matches if its MIME type equals the format's own or the alternative from
      // SortPatterns; when it equals format.n, the && short-circuits and the alternative is never
      // looked up.
      if(!codecMimeType.equals(formatMimeType) && !codecMimeType.equals(SortPatterns.getAlternativeMimeType(format))) {
         mimeTypeMatches = false;
      } else {
         mimeTypeMatches = true;
      }

      // Gives 1 only when the MIME type matches and isFormatSupported(format, false) is true, and
      // 0 in every other case.
      return !mimeTypeMatches || !codecInfo.isFormatSupported(format, false)?0:1;
   }

   @Override
   public com.google.common.util.concurrent.l0_2 apply(Object input) {
      int kind = this.a_2;
      Object target = this.b;
      switch(kind) {
      case 0:
         p0_2 pipeline = (p0_2)target;
         Boolean enabled = (Boolean)input;
         pipeline.getClass();
         com.google.common.util.concurrent.l0_2 future;
         // Only Boolean.TRUE starts a wait; FALSE or null yields an already completed null future.
         if(Boolean.TRUE.equals(enabled)) {
            long timeout = pipeline.f;
            i0_2 checker = new i0_2(1);
            Set flagSet = u0_2.g;
            // The listener is registered on pipeline.c with pipeline.f as its first argument, and
            // its future b is returned, so the caller's future completes when that listener's
            // does.
            s0_2 resultListener = new s0_2(timeout, checker);
            pipeline.c.b(resultListener);
            future = resultListener.b;
         } else {
            future = FutureUtils.immediateFuture((Object)null);
         }

         return future;
      case 1:
         t0_2 torchTask = (t0_2)target;
         Void torchInput = (Void)input;
         int torchValue = t0_2.f;
         torchTask.getClass();
         i0_2 torchChecker = new i0_2(4);
         long torchTimeout = t0_2.e;
         Set torchFlagSet = u0_2.g;
         s0_2 torchListener = new s0_2(torchTimeout, torchChecker);
         // Same pattern as kind 0, but with checker kind 4 and the static t0_2.e in place of an
         // instance field, registered on torchTask.a_2.
         torchTask.a_2.b(torchListener);
         return torchListener.b;
      case 2:
         androidx.camera.core.r_2 cameraCore = (androidx.camera.core.r_2)target;
         Void coreInput = (Void)input;
         CameraProviderHolder provider = CameraProviderHolder.INSTANCE;
         // Ignores the input and returns the future stored in cameraCore.j.
         return cameraCore.j;
      default:
         androidx.camera.view.a controller = (androidx.camera.view.a)target;
         Void controllerInput = (Void)input;
         return controller.d.i();
      }
   }

   public boolean b(androidx.core.view.j0_2 inputContentInfo, int flags, Bundle opts) {
      View view = (View)this.b;
      int sdk = Build.VERSION.SDK_INT;
      boolean handled = false;
      // On API 25 and later with flag bit 1 set, permission is requested first; if that throws,
      // the method returns false without dispatching anything.
      if(sdk >= 25 && (flags & 1) != 0) {
         try {
            ((ContentInfoSource)inputContentInfo.b).requestPermission();
         } catch (Exception e) {
            return handled;
         }

         Parcelable parcelable = (Parcelable)((ContentInfoSource)inputContentInfo.b).unwrap();
         // The caller's bundle is copied, not changed, so adding the extra leaves the caller's
         // opts untouched.
         if(opts == null) {
            opts = new Bundle();
         } else {
            opts = new Bundle(opts);
         }

         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
      }

      // The clip carries the description and content URI, and both builder variants get source 2:
      // e_2 on API 31 and later, g_2 before that.
      ClipData clip = new ClipData(((ContentInfoSource)inputContentInfo.b).getDescription(), new ClipData.Item(((ContentInfoSource)inputContentInfo.b).getContentUri()));
      androidx.core.view.f_2 builder;
      if(sdk >= 31) {
         builder = new androidx.core.view.e_2(clip, 2);
      } else {
         builder = new androidx.core.view.g_2(clip, 2);
      }

      builder.c(((ContentInfoSource)inputContentInfo.b).getLinkUri());
      builder.b(opts);
      // The result is true only when k1_2.o returns null for the built payload.
      if(androidx.core.view.k1_2.o(view, builder.a()) == null) {
         handled = true;
      }

      return handled;
   }

   @Override
   public void c(androidx.camera.core.impl.g0_2 reader) {
      try {
         // Each case takes an image from reader for the target in b, and the outer catch rethrows
         // any Throwable unchanged, checked ones included.
         switch(this.a_2) {
         case 0:
            v2_2 zslControl = (v2_2)this.b;
            zslControl.getClass();

            try {
               // Only non-null images are queued; an IllegalStateException from reader.b() is
               // logged under the tag and the call returns normally.
               androidx.camera.core.a1_2 latestImage = reader.b();
               if(latestImage != null) {
                  ((ImageQueue)zslControl.f).enqueue(latestImage);
               }
            } catch (IllegalStateException e) {
               e.getMessage();
               androidx.camera.core.impl.utils.executor.h_2.q("ZslControlImpl");
            }

            return;
         case 1:
            androidx.camera.core.u_2 processorPipeline = (androidx.camera.core.u_2)this.b;
            processorPipeline.getClass();
            AutoCloseable nextImage = reader.g();

            // If the executor rejects the task, the image is closed here, because no task will run
            // to handle it.
            try {
               processorPipeline.d.execute(new androidx.appcompat.app.o0_2(processorPipeline, nextImage, 11));
            } catch (RejectedExecutionException e) {
               androidx.camera.core.impl.utils.executor.h_2.q("CaptureProcessorPipeline");
               nextImage.close();
            }

            return;
         case 2:
            androidx.concurrent.futures.h_2 completer = (androidx.concurrent.futures.h_2)this.b;
            androidx.camera.core.q0_2 captureCallback = androidx.camera.core.y0_2.H;

            try {
               AutoCloseable image = reader.b();
               if(image != null) {
                  // If completer.a refuses the image, it is closed so it is not left open; a null
                  // image or an IllegalStateException fails the completer instead.
                  if(!completer.a(image)) {
                     image.close();
                  }
               } else {
                  completer.b(new IllegalStateException("Unable to acquire image"));
               }
            } catch (IllegalStateException e) {
               completer.b(e);
            }

            return;
         case 3:
            androidx.camera.core.f1_2 imageReader = (androidx.camera.core.f1_2)this.b;
            // The counter c is incremented while holding imageReader.a, and j(reader) then runs
            // outside that lock.
            synchronized(imageReader.a) {
               imageReader.c++;
            }

            imageReader.j(reader);
            return;
         case 4:
            androidx.camera.core.p1_2 surfaceProcessor = (androidx.camera.core.p1_2)this.b;
            // g(reader) runs entirely while holding surfaceProcessor.k.
            synchronized(surfaceProcessor.k) {
               surfaceProcessor.g(reader);
               return;
            }
         default:
            androidx.appcompat.widget.z_2 collector = (androidx.appcompat.widget.z_2)this.b;
            collector.getClass();
            androidx.camera.core.a1_2 acquiredImage = reader.g();
            // A null image throws NullPointerException before anything is added to the set.
            Objects.requireNonNull(acquiredImage);
            com.bumptech.glide.e_2.f();
            Object lock = collector.d;
            ((Set)collector.c).add(acquiredImage);
            return;
         }
      } catch (Throwable error) {
         // rethrowUnchecked always throws, so this throw is never reached; it only ends the catch
         // block for flow analysis.
         throw rethrowUnchecked(error);
      }
   }

   @Override
   public void invoke(Object listener) {
      int kind = this.a_2;
      Object target = this.b;
      // Kinds 21 to 26 choose which listener method receives b; any other kind, 0 to 20 included,
      // treats b as c1_2 and calls k.
      switch(kind) {
      case 21:
         androidx.media3.common.j0_2 parameters = (androidx.media3.common.j0_2)target;
         androidx.media3.common.o0_2 parametersListener = (androidx.media3.common.o0_2)listener;
         int constantValue = androidx.media3.exoplayer.d0_2.Z;
         parametersListener.s(parameters);
         return;
      case 22:
         CueData cueData = (CueData)target;
         androidx.media3.common.o0_2 cueListener = (androidx.media3.common.o0_2)listener;
         cueListener.w(cueData);
         return;
      case 23:
         androidx.media3.exoplayer.z_2 playerHolder = (androidx.media3.exoplayer.z_2)target;
         androidx.media3.common.o0_2 holderListener = (androidx.media3.common.o0_2)listener;
         holderListener.s(playerHolder.a.I);
         return;
      case 24:
         Metadata metadata = (Metadata)target;
         androidx.media3.common.o0_2 metadataListener = (androidx.media3.common.o0_2)listener;
         metadataListener.t(metadata);
         return;
      case 25:
         List items = (List)target;
         androidx.media3.common.o0_2 itemsListener = (androidx.media3.common.o0_2)listener;
         itemsListener.y(items);
         return;
      case 26:
         androidx.media3.common.m_2 mediaValue = (androidx.media3.common.m_2)target;
         androidx.media3.common.o0_2 mediaListener = (androidx.media3.common.o0_2)listener;
         mediaListener.z(mediaValue);
         return;
      default:
         androidx.media3.common.c1_2 eventValue = (androidx.media3.common.c1_2)target;
         androidx.media3.common.o0_2 eventListener = (androidx.media3.common.o0_2)listener;
         eventListener.k(eventValue);
      }
   }

   @Override
   public String o(androidx.concurrent.futures.h_2 completer) {
      // Each case stores or uses the completer and returns a label for the wait; kinds 5, 8, 9, 11
      // and anything above 15 fall to the default.
      switch(this.a_2) {
      case 0:
         p_2 control = (p_2)this.b;
         control.getClass();
         androidx.appcompat.app.o0_2 updateTask = new androidx.appcompat.app.o0_2(control, completer, 1);
         control.b.execute(updateTask);
         return "updateSessionConfigAsync";
      case 1:
         j0_2 preCaptureStep = (j0_2)this.b;
         x1_2 focusControl = preCaptureStep.a_2.g;
         // If focusControl.d is false, no request is sent and the completer goes to u0_2.z with
         // the not-active message; either way b.b is set to true afterwards.
         if(!focusControl.d) {
            com.google.android.gms.internal.play_billing.u0_2.z("Camera is not active.", completer);
         } else {
            androidx.camera.core.r1_2 captureBuilder = new androidx.camera.core.r1_2();
            captureBuilder.a = focusControl.n;
            captureBuilder.b = true;
            androidx.camera.core.impl.l0_2 options = androidx.camera.core.impl.l0_2.h();
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            Integer trigger = 1;
            // Sets CONTROL_AE_PRECAPTURE_TRIGGER to 1, which in camera2 is
            // CONTROL_AE_PRECAPTURE_TRIGGER_START.
            options.o(RequestOptions.createOption(key), trigger);
            captureBuilder.h(new RequestOptions(androidx.camera.core.impl.o0_2.c(options)));
            // The completer is attached to the request through w1_2 with kind 1, and the
            // single-element list is submitted via focusControl.a.t.
            captureBuilder.c(new w1_2(completer, 1));
            focusControl.a.t(Collections.singletonList(captureBuilder.k()));
         }

         preCaptureStep.b.b = true;
         return "AePreCapture";
      case 2:
         ((s0_2)this.b).a = completer;
         return "waitFor3AResult";
      case 3:
         ((t0_2)this.b).a_2.l.a(completer, true);
         return "TorchOn";
      case 4:
         x1_2 cancelControl = (x1_2)this.b;
         cancelControl.getClass();
         androidx.appcompat.app.o0_2 cancelTask = new androidx.appcompat.app.o0_2(cancelControl, completer, 9);
         cancelControl.b.execute(cancelTask);
         return "cancelFocusAndMetering";
      case 6:
         RepeatingRequestStartTracker tracker = (RepeatingRequestStartTracker)this.b;
         tracker.startCompleter = completer;
         return "WaitForRepeatingRequestStart[" + tracker + "]";
      case 7:
         androidx.camera.core.u_2 processorPipeline = (androidx.camera.core.u_2)this.b;
         // The completer is stored while holding processorPipeline.h, and the label is returned
         // from inside the block.
         synchronized(processorPipeline.h) {
            processorPipeline.k = completer;
            return "CaptureProcessorPipeline-close";
         }
      case 10:
         androidx.camera.core.o1_2 processingReader = (androidx.camera.core.o1_2)this.b;
         synchronized(processingReader.a_2) {
            processingReader.p_3 = completer;
            return "ProcessingImageReader-close";
         }
      case 12:
         ((CaptureRequestTracker)this.b).completeCompleter = completer;
         return "CaptureCompleteFuture";
      case 13:
         androidx.camera.core.impl.w_2 surface = (androidx.camera.core.impl.w_2)this.b;
         synchronized(surface.a_2) {
            surface.d = completer;
         }

         return "DeferrableSurface-termination(" + surface + ")";
      case 14:
         com.google.common.util.concurrent.l0_2 future = (com.google.common.util.concurrent.l0_2)this.b;
         // Links future to completer through propagate with false as its first argument and the
         // FlowBridge executor.
         FutureUtils.propagate(false, future, completer, FlowBridge.getExecutor());
         return "nonCancellationPropagating[" + future + "]";
      case 15:
         ((SurfaceOutputState)this.b).closeCompleter = completer;
         return "SurfaceOutputImpl close future complete";
      default:
         ((TextureViewPreview)this.b).nextFrameCompleter.set(completer);
         return "textureViewImpl_waitForNextFrame";
      }
   }

   public Object apply_2(Object input) {
      int kind = this.a_2;
      Object target = this.b;
      // Kinds 11 and 16 are handled explicitly; every other kind runs the default, which sets the
      // controller to STREAMING and returns null.
      switch(kind) {
      case 11:
         androidx.camera.core.p1_2 surfaceProcessor = (androidx.camera.core.p1_2)target;
         Surface surface = (Surface)input;
         // Ignores the Surface input and returns surfaceProcessor.n.
         return surfaceProcessor.n;
      case 16:
         Context context = (Context)target;
         androidx.camera.core.r_2 cameraCore = (androidx.camera.core.r_2)input;
         CameraProviderHolder provider = CameraProviderHolder.INSTANCE;
         // Stores cameraCore in the shared CameraProviderHolder instance before calling
         // u_2.B(context), then returns that same instance.
         provider.cameraCore = cameraCore;
         androidx.compose.foundation.text.u_2.B(context);
         return provider;
      default:
         androidx.camera.view.a controller = (androidx.camera.view.a)target;
         Void controllerInput = (Void)input;
         controller.getClass();
         controller.a(PreviewView.StreamState.STREAMING);
         return null;
      }
   }

   // Lets checked exceptions from close() pass through a method that does not declare them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so thrown propagates as it is, while T lets
      // a checked Throwable leave without a throws clause.
      throw (T) thrown;
   }
}
