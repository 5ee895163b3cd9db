/* Stand-in for Material's SwipeDismissBehavior: the settings a drag callback reads, plus its drag helper. */
package com.google.android.material.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Unlike Material's, this is no CoordinatorLayout.Behavior, so it handles no touches itself.
 */
public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    /** The drag helper, null until ensureDragHelper. */
    public ViewDragHelper viewDragHelper;
    /** Told when a swiped view has left, null when nobody listens. */
    public OnDismissListener listener;
    /** True while the behaviour itself asks the parent not to intercept. */
    public boolean requestingDisallowInterceptTouchEvent;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    /** Share of the width that dismisses on a slow release. */
    public float dragDismissThreshold = 0.5f;
    /** Shares of the width where the fade starts and ends. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Creates the drag helper for callback once; later calls keep the first one. */
    public ViewDragHelper ensureDragHelper(ViewDragHelper.Callback callback) {
        if (viewDragHelper == null) {
            viewDragHelper = new ViewDragHelper(callback);
        }
        return viewDragHelper;
    }

    /** Whether view may be swiped: any view may. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** Moves a released view on, one step a frame, and reports a dismissed view once it is there. */
    public static class SettleRunnable implements Runnable {
        public final SwipeDismissBehavior behavior;
        public final View view;
        public final boolean dismiss;

        public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
            this.behavior = behavior;
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling()) {
                ViewCompat.postOnAnimation(view, this);
            } else if (dismiss && behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
        }
    }
}
