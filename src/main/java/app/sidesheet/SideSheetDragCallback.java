/*
 * Maps drag gestures onto a side sheet behavior. It captures only the view held by the behavior's
 * x reference, clamps horizontal movement between edge-dependent bounds and keeps vertical
 * position fixed. While the sheet moves it updates the margin of the view held by y so that view
 * follows the sheet. On release it picks state 3 or 5 from velocity and position and passes it to
 * the behavior's z. Edge 0 and all other edges use mirrored arithmetic read from the behavior's
 * edge helper.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.drag.DragCallback;
import app.packagemanager.FlowBridge;

import java.lang.ref.Reference;
import java.util.Set;

public final class SideSheetDragCallback extends DragCallback {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int j;
        SideSheetBehavior this_ = this.behavior;
        SideSheetEdgeHelper sideSheetEdgeHelper = this_.a;
        // Lower bound is the negated r field for edge 0 and the helper's max offset otherwise; the
        // upper bound is w for edge 0 and s otherwise, all passed with left to FlowBridge.clamp.
        switch (sideSheetEdgeHelper.edge) {
            case 0:
                j = -sideSheetEdgeHelper.behavior.r;
                break;
            default:
                j = sideSheetEdgeHelper.getMaxOffset();
                break;
        }
        SideSheetEdgeHelper sideSheetEdgeHelper2 = this_.a;
        switch (sideSheetEdgeHelper2.edge) {
            case 0:
                return FlowBridge.clamp(left, j, sideSheetEdgeHelper2.behavior.w);
            default:
                return FlowBridge.clamp(left, j, sideSheetEdgeHelper2.behavior.s);
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the child's current top leaves its vertical position unchanged during a drag.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        SideSheetBehavior this_ = this.behavior;
        // The horizontal drag range is the sum of the behavior's r and w fields.
        return this_.r + this_.w;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // Only drag state 1 combined with the behavior's g flag moves the behavior into state 1
        // through x.
        if (state == 1 && this.behavior.g) {
            this.behavior.x(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        SideSheetBehavior this_ = this.behavior;
        Reference reference = this.behavior.y;
        View currentChildView = reference != null ? (View) reference.get() : null;
        // Margins change only while y still yields a view whose layout params are
        // MarginLayoutParams.
        if (currentChildView != null) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) currentChildView.getLayoutParams();
            if (marginParams != null) {
                SideSheetEdgeHelper sideSheetEdgeHelper = this_.a;
                int sheetLeft = changedView.getLeft();
                int sheetRight = changedView.getRight();
                SideSheetBehavior sheetBehavior2 = sideSheetEdgeHelper.behavior;
                // Updates happen only while the sheet's left is at most s. Edge 0 sets the left
                // margin to the sheet's right; other edges set the right margin to s minus the
                // sheet's left, e.g. s = 1080 and left = 780 gives 300.
                switch (sideSheetEdgeHelper.edge) {
                    case 0:
                        if (sheetLeft <= sheetBehavior2.s) {
                            marginParams.leftMargin = sheetRight;
                            break;
                        }
                        break;
                    default:
                        if (sheetLeft <= sheetBehavior2.s) {
                            marginParams.rightMargin = sheetBehavior2.s - sheetLeft;
                            break;
                        }
                        break;
                }
                // Reapplying the params is what makes the view pick up the changed margin.
                currentChildView.setLayoutParams(marginParams);
            }
        }
        Set set = this.behavior.k0;
        if (!set.isEmpty()) {
            SideSheetEdgeHelper sideSheetEdgeHelper2 = this_.a;
            sideSheetEdgeHelper2.computeFraction(left);
            for (SideSheetCallback callback : (Set<SideSheetCallback>) set) {
                // registered callbacks receive no slide events
            }
        }
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        int targetState;
        SideSheetBehavior this_ = this.behavior;
        // A fling in the edge's outward direction (positive x for edge 0, negative otherwise)
        // settles in state 3 regardless of position.
        if (this_.a.isFlingOut(xVelocity)) {
            targetState = 3;
        } else if (this_.a.isNearEdge(child, xVelocity)) {
            targetState = (this_.a.isHorizontalFling(xVelocity, yVelocity) || this_.a.isPastHalfway(child)) ? 5 : 3;
        } else {
            // Any nonzero horizontal velocity that outweighs vertical velocity gives 5.
            if (xVelocity != 0.0f && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                targetState = 5;
            } else {
                // With no usable fling, pick the nearer bound: min = 1080, max = 780, left = 1000
                // gives 220 >= 80, so 5; ties also give 5.
                int currentLeft = child.getLeft();
                targetState = Math.abs(currentLeft - this_.a.getMaxOffset()) >= Math.abs(currentLeft - this_.a.getMinOffset()) ? 5 : 3;
            }
        }
        this_.z(child, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        SideSheetBehavior this_ = this.behavior;
        // While the behavior's i field is 1 nothing is captured; otherwise only the exact view
        // held by x is captured.
        if (this_.i == 1) {
            return false;
        }
        Reference callbackView = this_.x;
        return callbackView != null && callbackView.get() == child;
    }
}
