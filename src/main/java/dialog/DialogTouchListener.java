/*
 * Decides whether a touch falls inside the dialog's content area, shifted by the frame's top-left
 * corner. Touches inside are left unconsumed. Touches outside go to the dialog as a copied event:
 * ACTION_UP becomes ACTION_OUTSIDE, and before Android P the copy is turned into an ACTION_DOWN
 * placed just beyond the touch slop.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A {@link View.OnTouchListener} that forwards touches outside the dialog's content
 * to the dialog.
 */
public final class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int x;
    public final int y;
   /**
    * Window touch slop in pixels, scaled for the dialog context's display.
    */
   public final int touchSlop;

   public DialogTouchListener(Dialog dialog, Rect frame) {

      this.dialog = dialog;
      x = frame.left;
      y = frame.top;
      touchSlop = ViewConfiguration
          .get(dialog.getContext())
          .getScaledWindowTouchSlop();
  }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        View testViewById = view.findViewById(android.R.id.content);
        // Content bounds in the view's coordinates, e.g. frame left 10 and content left 5 put the
        // content's left edge at x = 15.
        int left = x + testViewById.getLeft();
        int i = y + testViewById.getTop();

        if ((new RectF((float) left, (float) i, (float) (left + testViewById.getWidth()), (float) (i + testViewById.getHeight()))).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }

        // A copy is changed, so the caller's event keeps its action and location.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
       // On these versions the action is set to ACTION_DOWN, which replaces the ACTION_OUTSIDE set
       // just above.
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

          // Report a down event placed just outside the touch slop.
          obtain.setAction(MotionEvent.ACTION_DOWN);
           // With a slop of 16 the point becomes (-17, -17), one pixel past the slop above and
           // left of the origin.
           obtain.setLocation(-touchSlop - 1, -touchSlop - 1);
       }
        view.performClick();
        // Whether the dialog handled the copied event becomes this listener's consumed result.
        return dialog.onTouchEvent(obtain);
    }
}
