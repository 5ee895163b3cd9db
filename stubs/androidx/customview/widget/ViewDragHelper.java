/* Stand-in for AndroidX's ViewDragHelper, cut down to what a test needs: capture, drag, release, settle in steps. */
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {

    public final Callback callback;
    public View capturedView;
    public int activePointerId = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public int dragState;
    public int finalLeft;
    public int finalTop;

    public ViewDragHelper(Callback callback) {
        this.callback = callback;
    }

    /** Captures child for the pointer if the callback agrees, then tells it. */
    public boolean tryCaptureViewForPointer(View child, int pointerId) {
        if (child == capturedView && pointerId == activePointerId) {
            return true;
        }
        if (child == null || !callback.tryCaptureView(child, pointerId)) {
            return false;
        }
        capturedView = child;
        activePointerId = pointerId;
        callback.onViewCaptured(child, pointerId);
        setDragState(STATE_DRAGGING);
        return true;
    }

    /** Moves the captured view by (dx, dy), clamped through the callback. */
    public void dragBy(int dx, int dy) {
        View v = capturedView;
        if (v == null) {
            return;
        }
        int left = callback.clampViewPositionHorizontal(v, v.getLeft() + dx);
        int top = callback.clampViewPositionVertical(v, v.getTop() + dy);
        moveTo(v, left, top);
    }

    /** Lets go of the captured view; the callback decides where it settles. */
    public void release(float xvel, float yvel) {
        if (capturedView == null) {
            return;
        }
        callback.onViewReleased(capturedView, xvel, yvel);
        // The callback did not start settling: the gesture ends here.
        if (dragState == STATE_DRAGGING) {
            setDragState(STATE_IDLE);
        }
    }

    /** Aims the captured view at (left, top); true while it still has to move. */
    public boolean settleCapturedViewAt(int left, int top) {
        // There is no release-in-progress check here, unlike AndroidX, which throws
        // IllegalStateException when called outside onViewReleased.
        View v = capturedView;
        if (v == null) {
            return false;
        }
        finalLeft = left;
        finalTop = top;
        if (v.getLeft() == left && v.getTop() == top) {
            setDragState(STATE_IDLE);
            return false;
        }
        setDragState(STATE_SETTLING);
        return true;
    }

    /** One settle step: half the remaining distance (at least 1 px); true while it still has to move. */
    public boolean continueSettling() {
        View v = capturedView;
        if (dragState != STATE_SETTLING || v == null) {
            return false;
        }
        // AndroidX settles over time with a Scroller; here each call moves by step(): with 10 px
        // to go it moves 6, then 3, then 1.
        moveTo(v, v.getLeft() + step(finalLeft - v.getLeft()), v.getTop() + step(finalTop - v.getTop()));
        if (v.getLeft() == finalLeft && v.getTop() == finalTop) {
            setDragState(STATE_IDLE);
            return false;
        }
        return true;
    }

    private static int step(int remaining) {
        return remaining == 0 ? 0 : remaining / 2 + Integer.signum(remaining);
    }

    private void moveTo(View v, int left, int top) {
        int dx = left - v.getLeft();
        int dy = top - v.getTop();
        if (dx == 0 && dy == 0) {
            return;
        }
        v.offsetLeftAndRight(dx);
        v.offsetTopAndBottom(dy);
        callback.onViewPositionChanged(v, left, top);
    }

    private void setDragState(int state) {
        if (dragState == state) {
            return;
        }
        dragState = state;
        callback.onViewDragStateChanged(state);
        // As in AndroidX, going idle lets go of the view.
        if (state == STATE_IDLE) {
            capturedView = null;
            activePointerId = -1;
        }
    }

    public abstract static class Callback {

        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View child, int left, int top) {
        }

        public void onViewCaptured(View child, int pointerId) {
        }

        public void onViewReleased(View child, float xvel, float yvel) {
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int clampViewPositionHorizontal(View child, int left) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top) {
            return 0;
        }
    }
}
