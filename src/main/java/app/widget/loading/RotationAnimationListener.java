/*
 * Animation callbacks for the ring spinner that carry state from one cycle to the next and switch
 * it out of finishing mode.
 */
package app.widget.loading;

import android.view.animation.Animation;

public final class RotationAnimationListener implements Animation.AnimationListener {
   public final RingDrawable ring;
   public final RingState ringState;

   public RotationAnimationListener(RingDrawable ring, RingState ringState) {
      this.ring = ring;
      this.ringState = ringState;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
      // The current trims and rotation become the next cycle's baseline, and the color moves to
      // the next entry, wrapping around (with three colors, index 2 goes to 0).
      RingState state = this.ringState;
      state.savedStartTrim = state.startTrim;
      state.savedEndTrim = state.endTrim;
      state.savedRotation = state.rotation;
      state.colorIndex = (state.colorIndex + 1) % state.colors.length;
      state = this.ringState;
      state.color = state.colors[state.colorIndex];
      state = this.ringState;
      state.startTrim = state.savedEndTrim;
      RingDrawable drawable = this.ring;
      // A finishing cycle clears the flag and sets a 1332 ms duration. Otherwise rotationCount
      // steps forward and wraps from 4 to 0.
      if (drawable.finishing) {
         drawable.finishing = false;
         animation.setDuration(1332L);
         drawable.update(false);
      } else {
         drawable.rotationCount = (drawable.rotationCount + 1.0F) % 5.0F;
      }

   }

   @Override
   public final void onAnimationStart(Animation animation) {
      RingDrawable drawable = this.ring;
      // Resets the count so the first cycle's rotation starts from 0.
      drawable.rotationCount = 0.0F;
   }
}
