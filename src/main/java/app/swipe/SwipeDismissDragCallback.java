package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drag callback for a SwipeDismissBehavior. The child moves only sideways, at most one child width
 * either side of where the drag began.
 */
public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {

    public final SwipeDismissBehavior behavior;

    /**
     * -1 means no pointer holds the child, and tryCaptureView then accepts any pointer.
     */
    public int activePointerId = -1;

    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only the pointer that already holds the capture, or any pointer when none does, may
        // capture, and the behavior must also agree.
        return (activePointerId == -1 || activePointerId == pointerId) && behavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewDragStateChanged(int state) {
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // With width 400, start 0.1 and end 0.6, alpha is 1 up to 40 px, 0 from 240 px, and 0.5 at 140
        // px.
        float startAlphaSwipeDistance = child.getWidth() * behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance = child.getWidth() * behavior.alphaEndSwipeDistance;
        float swipeDistance = Math.abs(left - startLeft);

        if (swipeDistance <= startAlphaSwipeDistance) {
            child.setAlpha(1f);
        } else if (swipeDistance >= endAlphaSwipeDistance) {
            child.setAlpha(0f);
        } else {
            // Use a linear fade for the alpha
            float fraction =
                    (swipeDistance - startAlphaSwipeDistance)
                            / (endAlphaSwipeDistance - startAlphaSwipeDistance);
            child.setAlpha(Math.min(Math.max(0f, 1 - fraction), 1f));
        }
    }

    @Override
    public void onViewCaptured(View child, int pointerId) {
        activePointerId = pointerId;
        // This origin is the reference for the fade, the release decision and the clamping.
        startLeft = child.getLeft();
        // Prevent any parent views from capturing the gesture
        ViewParent parent = child.getParent();
        if (parent != null) {
            // The flag is true only while the parent is asked, and is reset straight after.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        int targetLeft;
        boolean dismiss = false;
        // Release frees the capture, so the next tryCaptureView call accepts any pointer.
        activePointerId = -1;

        int childWidth = child.getWidth();
        // Any nonzero horizontal velocity decides by direction alone, and in RTL the sign is
        // mirrored. Only a zero velocity falls back to the distance threshold.
        if (xvel != 0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                dismiss = true;
            } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                if (isRtl ? xvel < 0f : xvel > 0f) {
                    dismiss = true;
                }
            } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                if (isRtl ? xvel > 0f : xvel < 0f) {
                    dismiss = true;
                }
            }
        } else {
            int distance = child.getLeft() - startLeft;
            int thresholdDistance = Math.round(child.getWidth() * behavior.dragDismissThreshold);
            // With width 400 and a threshold of 0.5 it is 200, so a 200 px drag either way
            // dismisses.
            dismiss = Math.abs(distance) >= thresholdDistance;
        }

        if (dismiss) {
            int outOfScreenOffset;
            // The child leaves to the left when flung left or released left of its start,
            // otherwise to the right. Either way it ends exactly one width from startLeft.
            if (xvel < 0f) {
                outOfScreenOffset = startLeft - childWidth;
            } else if (child.getLeft() < startLeft) {
                outOfScreenOffset = startLeft - childWidth;
            } else {
                outOfScreenOffset = startLeft + childWidth;
            }
            targetLeft = outOfScreenOffset;
        } else {
            targetLeft = startLeft;
        }

        // The settle runnable is posted only when settleCapturedViewAt returns true; a child
        // already at its target is reported as dismissed at once.
        if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            SwipeDismissBehavior.SettleRunnable runnable = new SwipeDismissBehavior.SettleRunnable(behavior, child, dismiss);
            ViewCompat.postOnAnimation(child, runnable);
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.onDismiss(child);
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // The horizontal drag range is reported as one child width.
        return child.getWidth();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        // Allowed range per direction mode, mirrored in RTL. For example, startLeft 100, width
        // 300, start to end, LTR gives 100..400.
        boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
        int min;
        int max;
        if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = startLeft - child.getWidth();
                max = startLeft;
            } else {
                min = startLeft;
                max = startLeft + child.getWidth();
            }
        } else if (behavior.swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            if (isRtl) {
                min = startLeft;
                max = startLeft + child.getWidth();
            } else {
                min = startLeft - child.getWidth();
                max = startLeft;
            }
        } else {
            min = startLeft - child.getWidth();
            max = startLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the child vertically.
        return child.getTop();
    }
}
