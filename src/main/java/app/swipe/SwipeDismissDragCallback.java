package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.v0_2;

import com.bumptech.glide.c_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import n0.f0_2;
import n0.g0_2;

/**
 * Drag callback for a SwipeDismissBehavior. The child moves only sideways, at most one child width
 * either side of where the drag began.
 */
public final class SwipeDismissDragCallback extends c_2 {

    public final SwipeDismissBehavior behavior;

    /**
     * -1 means no pointer holds the child, and C then accepts any pointer.
     */
    public int activePointerId = -1;

    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean C(View child, int pointerId) {
        // Only the pointer that already holds the capture, or any pointer when none does, may
        // capture, and behavior.w must also agree.
        return (activePointerId == -1 || activePointerId == pointerId) && behavior.w(child);
    }

    @Override
    public void z(int state) {
    }

    @Override
    public void A(View child, int left, int top) {
        // With width 400, f 0.1 and g 0.6, alpha is 1 up to 40 px, 0 from 240 px, and 0.5 at 140
        // px.
        float startAlphaSwipeDistance = child.getWidth() * behavior.f;
        float endAlphaSwipeDistance = child.getWidth() * behavior.g;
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
    public void y(View child, int pointerId) {
        activePointerId = pointerId;
        // This origin is the reference for the fade, the release decision and the clamping in e.
        startLeft = child.getLeft();
        // Prevent any parent views from capturing the gesture
        ViewParent parent = child.getParent();
        if (parent != null) {
            // behavior.c is true only while the parent is asked, and is reset straight after.
            behavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.c = false;
        }
    }

    @Override
    public void B(View child, float xvel, float yvel) {
        int targetLeft;
        boolean dismiss = false;
        // Release frees the capture, so the next C call accepts any pointer.
        activePointerId = -1;

        int childWidth = child.getWidth();
        // Any nonzero horizontal velocity decides by direction alone, and in RTL the sign is
        // mirrored. Only a zero velocity falls back to the distance threshold.
        if (xvel != 0f) {
            boolean isRtl = g0_2.d(child) == 1;
            // Swipe direction: 0 = start to end, 1 = end to start, 2 = any
            if (behavior.d == 2) {
                dismiss = true;
            } else if (behavior.d == 0) {
                if (isRtl ? xvel < 0f : xvel > 0f) {
                    dismiss = true;
                }
            } else if (behavior.d == 1) {
                if (isRtl ? xvel > 0f : xvel < 0f) {
                    dismiss = true;
                }
            }
        } else {
            int distance = child.getLeft() - startLeft;
            int thresholdDistance = Math.round(child.getWidth() * behavior.e);
            // With width 400 and e 0.5 the threshold is 200, so a 200 px drag either way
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

        // The v0_2 runnable is posted only when behavior.a.r returns true; a child already at its
        // target is reported as dismissed at once.
        if (behavior.a.r(targetLeft, child.getTop())) {
            v0_2 runnable = new v0_2(behavior, child, dismiss);
            f0_2.m(child, runnable);
        } else if (dismiss && behavior.b != null) {
            behavior.b.onDismiss(child);
        }
    }

    @Override
    public int o(View child) {
        // The horizontal drag range is reported as one child width.
        return child.getWidth();
    }

    @Override
    public int e(View child, int left) {
        // Allowed range per direction mode, mirrored in RTL. For example, startLeft 100, width
        // 300, mode 0, LTR gives 100..400.
        boolean isRtl = g0_2.d(child) == 1;
        int min;
        int max;
        if (behavior.d == 0) {
            if (isRtl) {
                min = startLeft - child.getWidth();
                max = startLeft;
            } else {
                min = startLeft;
                max = startLeft + child.getWidth();
            }
        } else if (behavior.d == 1) {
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
    public int f(View child, int top) {
        // Returning the current top pins the child vertically.
        return child.getTop();
    }
}
