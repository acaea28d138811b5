/*
 * Per-frame driver of a ring loading spinner: each frame sets trims and rotation from the values
 * saved at the start of the cycle and from the interpolated time, then invalidates the ring so it
 * redraws. The ring's finishing flag picks one of two modes, and RotationAnimationListener saves
 * the baseline values and clears that flag between cycles.
 */
package app.widget.loading;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.google.android.gms.internal.play_billing.u0_2;

public final class RotationAnimation extends Animation {
   public final RingDrawable ring;
   public final RingState ringState;

   public RotationAnimation(RingDrawable ring, RingState ringState) {
      this.ring = ring;
      this.ringState = ringState;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      boolean finishing = this.ring.finishing;
      RingState drawableState = this.ring.state;
      RingState state = this.ringState;
      if (finishing) {
         RingDrawable.prepareState(interpolatedTime, state);
         // The finishing pass rotates to the next whole step above savedRotation / 0.8:
         // savedRotation 0.5 gives floor(0.625) + 1 = 1. Meanwhile startTrim closes in toward
         // savedEnd minus minTrim and endTrim holds still.
         float targetRotation = (float)(Math.floor(state.savedRotation / 0.8F) + 1.0D);
         float minTrim = (float)Math.toRadians(state.width / (state.radius * 6.283185307179586D));
         float savedStart = state.savedStartTrim;
         float savedEnd = state.savedEndTrim;
         drawableState.startTrim = (savedEnd - minTrim - savedStart) * interpolatedTime + savedStart;
         drawableState.endTrim = savedEnd;
         this.ring.invalidateSelf();
         float savedRotation = state.savedRotation;
         drawableState.rotation = u0_2.a(targetRotation, savedRotation, interpolatedTime, savedRotation);
         this.ring.invalidateSelf();
      } else {
         float minTrim = (float)Math.toRadians(state.width / (state.radius * 6.283185307179586D));
         float savedEnd = state.savedEndTrim;
         float savedStart = state.savedStartTrim;
         float savedRotation = state.savedRotation;
         RingDrawable.prepareState(interpolatedTime, state);
         // the start trim moves in the first half, the end trim in the second
         if (interpolatedTime <= 0.5F) {
            // Each half maps its 0.5 span of time onto the interpolator's 0 to 1 input, so each
            // trim gains at most 0.8 minus minTrim over its half.
            state.startTrim = (0.8F - minTrim) * RingDrawable.interpolator.getInterpolation(interpolatedTime / 0.5F) + savedStart;
         }

         if (interpolatedTime > 0.5F) {
            state.endTrim = (0.8F - minTrim) * RingDrawable.interpolator.getInterpolation((interpolatedTime - 0.5F) / 0.5F) + savedEnd;
         }

         drawableState.rotation = savedRotation + 0.25F * interpolatedTime;
         this.ring.invalidateSelf();
         RingDrawable drawable = this.ring;
         // Each cycle adds 216 degrees to rotationCount fifths of 1080, so a count of 2 at time
         // 0.5 gives 432 + 108 = 540. The listener wraps the count at 5, and 5 times 216 is 1080,
         // or three full turns.
         drawable.rotation = drawable.rotationCount / 5.0F * 1080.0F + interpolatedTime * 216.0F;
         this.ring.invalidateSelf();
      }

   }
}
