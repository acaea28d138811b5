/*
 * Supplies a view's outline from a ShapeableImageView. It lazily builds a StateDrawable from field
 * l, bounds it with field b, then lets the drawable fill in the outline.
 */
package ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import ui.drawable.StateDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

  public final Rect outlineRect = new Rect();

  public final ShapeableImageView shapeView;

  public ShapeOutlineProvider(ShapeableImageView shapeView) {
    this.shapeView = shapeView;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // Without l, the outline is left as passed in.
    if (shapeView.l == null) {
      return;
    }
    if (shapeView.i == null) {
      shapeView.i = new StateDrawable(shapeView.l);
    }
    // outlineRect is reused on every call rather than allocated each time.
    shapeView.b.round(outlineRect);
    shapeView.i.setBounds(outlineRect);
    shapeView.i.getOutline(outline);
  }
}
