/*
 * Holds the edge-dependent geometry of a side sheet, with edge 0 taking one branch and every other
 * value a mirrored one. It derives min and max horizontal offsets from the behavior's fields and
 * maps a position to a fraction between them. It also provides the release tests the drag callback
 * uses to choose a settle state.
 */
package app.sidesheet;

import android.view.View;

import androidx.compose.foundation.gestures.w_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends w_2 {
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    public final float computeFraction(int i) {
        switch (this.edge) {
            case 0:
                float minOffset = getMinOffset();
                // Float division, so equal min and max give Infinity or NaN instead of throwing.
                return (i - minOffset) / (getMaxOffset() - minOffset);
            default:
                float minOffset2 = getMinOffset();
                // For the other edge, max is below min. With s = 1080, r = 300 and w = 0, max is
                // 780, and position 930 gives (1080 - 930) / 300 = 0.5.
                return (minOffset2 - i) / (minOffset2 - getMaxOffset());
        }
    }

    public final int getMaxOffset() {
        switch (this.edge) {
            case 0:
                // Math.max floors the offset at 0 in both branches.
                return Math.max(0, this.behavior.v + this.behavior.w);
            default:
                return Math.max(0, getMinOffset() - this.behavior.r - this.behavior.w);
        }
    }

    public final int getMinOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior this_ = this.behavior;
                return (-this_.r) - this_.w;
            default:
                return this.behavior.s;
        }
    }

    public final boolean isFlingOut(float f) {
        switch (this.edge) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    public final boolean isPastHalfway(View sheet) {
        switch (this.edge) {
            case 0:
                // Integer division truncates the halfway point before the comparison.
                return sheet.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                return sheet.getLeft() > (getMaxOffset() + getMinOffset()) / 2;
        }
    }

    public final boolean isHorizontalFling(float xVelocity, float yVelocity) {
        switch (this.edge) {
            case 0:
                // Both edges apply the same test: horizontal speed must exceed vertical speed and
                // be above 500.
                if (Math.abs(xVelocity) <= Math.abs(yVelocity)) {
                    return false;
                }
                return Math.abs(xVelocity) > 500.0f;
            default:
                if (Math.abs(xVelocity) <= Math.abs(yVelocity)) {
                    return false;
                }
                return Math.abs(xVelocity) > 500.0f;
        }
    }

    public final boolean isNearEdge(View sheet, float xVelocity) {
        switch (this.edge) {
            case 0:
                // Projects the sheet's left edge (edge 0) or right edge (other edges) by p times
                // the velocity and checks that it lies more than 0.5 from 0.
                return Math.abs(sheet.getLeft() + (this.behavior.p * xVelocity)) > 0.5f;
            default:
                return Math.abs(sheet.getRight() + (this.behavior.p * xVelocity)) > 0.5f;
        }
    }
}
