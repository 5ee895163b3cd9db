/*
 * Turns gestures on a ZoomableImageView into zoom, fling and click actions, forwarding tap events
 * first to the view's doubleTapListener when one is set. A double tap starts a ZoomAnimation. A
 * fling replaces any running Fling and stores the new one in the view's fling field.
 */
package app.gallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ZoomableImageView view;

    public ZoomGestureListener(ZoomableImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {

        GestureDetector.OnDoubleTapListener onDoubleTapListener = view.doubleTapListener;
        boolean consumed = onDoubleTapListener != null ? onDoubleTapListener.onDoubleTap(motionEvent) : false;

        // The zoom toggle runs only when the view is in the NONE state. In any other state a
        // double tap gives just the listener's result.
        if (view.state == ZoomState.NONE) {
            // Toggle between the minimum and the maximum scale
            float targetScale;
            // Any zoom other than exactly minScale goes to minScale; with min 1 and max 3, a zoom
            // of 2 returns to 1.
            if (view.currentZoom == view.minScale) {
                targetScale = view.maxScale;
            } else {
                targetScale = view.minScale;
            }
            view.postOnAnimation(new ZoomAnimation(view, targetScale, motionEvent.getX(), motionEvent.getY(), false));
            consumed = true;

        }
        return consumed;
    }


    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        GestureDetector.OnDoubleTapListener onDoubleTapListener = this.view.doubleTapListener;
        // Without a listener, a confirmed single tap counts as a click on the view.
        return onDoubleTapListener != null ? onDoubleTapListener.onSingleTapConfirmed(motionEvent) : this.view.performClick();
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        GestureDetector.OnDoubleTapListener onDoubleTapListener = this.view.doubleTapListener;
        return onDoubleTapListener != null ? onDoubleTapListener.onDoubleTapEvent(motionEvent) : false;

    }


    @Override
    public void onLongPress(MotionEvent motionEvent) {
        this.view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, final float velocityX, final float velocityY) {
        Fling previousFling = view.fling;
        if (previousFling != null) {
            // Stopping the old fling first keeps two flings from moving the image at once.
            previousFling.cancelFling();
        }
        view.fling = new Fling(view, (int) velocityX, (int) velocityY);
        view.postOnAnimation(view.fling);
        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }
}
