/* Stand-in for AndroidX's ViewDragHelper, cut down to what a test needs: capture, drag, release, settle in steps. */
package androidx.customview.widget;

import android.view.View;

import com.bumptech.glide.c_2;

public class ViewDragHelper {

    public final c_2 callback;
    public View capturedView;
    public int activePointerId = -1;
    /** 0 idle, 1 dragging, 2 settling. */
    public int dragState;
    public int finalLeft;
    public int finalTop;

    public ViewDragHelper(c_2 callback) {
        this.callback = callback;
    }

    /** Captures child for the pointer if the callback agrees (C), then tells it (y). */
    public boolean tryCaptureViewForPointer(View child, int pointerId) {
        if (child == capturedView && pointerId == activePointerId) {
            return true;
        }
        if (child == null || !callback.C(child, pointerId)) {
            return false;
        }
        capturedView = child;
        activePointerId = pointerId;
        callback.y(child, pointerId);
        setDragState(1);
        return true;
    }

    /** Moves the captured view by (dx, dy), clamped through the callback's e and f. */
    public void dragBy(int dx, int dy) {
        View v = capturedView;
        if (v == null) {
            return;
        }
        int left = callback.e(v, v.getLeft() + dx);
        int top = callback.f(v, v.getTop() + dy);
        moveTo(v, left, top);
    }

    /** Lets go of the captured view; the callback's B decides where it settles (via r). */
    public void release(float xvel, float yvel) {
        if (capturedView == null) {
            return;
        }
        callback.B(capturedView, xvel, yvel);
        // B did not start settling: the gesture ends here.
        if (dragState == 1) {
            setDragState(0);
        }
    }

    /** settleCapturedViewAt: aims the captured view at (left, top); true while it still has to move. */
    public boolean r(int left, int top) {
        View v = capturedView;
        if (v == null) {
            return false;
        }
        finalLeft = left;
        finalTop = top;
        if (v.getLeft() == left && v.getTop() == top) {
            setDragState(0);
            return false;
        }
        setDragState(2);
        return true;
    }

    /** One settle step: half the remaining distance (at least 1 px); true while it still has to move. */
    public boolean continueSettling() {
        View v = capturedView;
        if (dragState != 2 || v == null) {
            return false;
        }
        moveTo(v, v.getLeft() + step(finalLeft - v.getLeft()), v.getTop() + step(finalTop - v.getTop()));
        if (v.getLeft() == finalLeft && v.getTop() == finalTop) {
            setDragState(0);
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
        callback.A(v, left, top);
    }

    private void setDragState(int state) {
        if (dragState == state) {
            return;
        }
        dragState = state;
        callback.z(state);
        // As in AndroidX, going idle lets go of the view.
        if (state == 0) {
            capturedView = null;
            activePointerId = -1;
        }
    }
}
