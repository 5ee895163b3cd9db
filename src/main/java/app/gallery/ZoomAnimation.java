/*
 * Animates a zoom of a ZoomableImageView to a target scale over 500 ms, while moving the tapped
 * point towards the view's centre. The constructor records the start scale and the focus point,
 * and puts the view into ANIMATE_ZOOM. run then reposts itself each frame through postOnAnimation
 * until it finishes, and then sets the state back to NONE.
 */
package app.gallery;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ZoomAnimation implements Runnable {
    public final ZoomableImageView view;
    public final AccelerateDecelerateInterpolator interpolator;
    public final long startTime;
    public final float startScale;
    public final float targetScale;
    public final boolean stretch;
    public final float focusX;
    public final float focusY;
    public final PointF startFocus;
    public final PointF endFocus;

    public ZoomAnimation(ZoomableImageView view, float scale, float focusX, float focusY, boolean stretch) {
        this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        ZoomableImageView.setState(view, ZoomState.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = view.currentZoom;
        this.targetScale = scale;
        this.stretch = stretch;
        // The focus is kept in bitmap coordinates, so the same image point can be found again
        // after each scale step.
        PointF point = view.transformTouchToBitmap(focusX, focusY, false);
        this.focusX = point.x;
        this.focusY = point.y;
        this.startFocus = ZoomableImageView.transformBitmapToTouch(view, this.focusX, this.focusY);
        // Animate the focus point towards the centre of the view
        this.endFocus = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }

    @Override
    public void run() {
        float currentTime = Math.min(1.0f, ((float) (System.currentTimeMillis() - this.startTime)) / 500.0f);
        float interpolatedTime = this.interpolator.getInterpolation(currentTime);
        // For example, start 1, target 3 and interpolated 0.5 give a zoom of 2. With currentZoom
        // at 1.5, the view is scaled by 2 / 1.5, about 1.33, since scaleImage takes a factor
        // relative to the current zoom.
        double zoom = (this.targetScale - startScale) * interpolatedTime + startScale;
        double currentZoom = view.currentZoom;
        view.scaleImage(zoom / currentZoom, this.focusX, this.focusY, this.stretch);
        float xCurrent = (this.endFocus.x - this.startFocus.x) * interpolatedTime + this.startFocus.x;
        float yCurrent = (this.endFocus.y - this.startFocus.y) * interpolatedTime + this.startFocus.y;
        PointF point = ZoomableImageView.transformBitmapToTouch(view, this.focusX, this.focusY);
        // The translation moves the focus point onto its interpolated position on the path between
        // startFocus and endFocus.
        view.matrix.postTranslate(xCurrent - point.x, yCurrent - point.y);
        view.fixTranslation();
        view.setImageMatrix(view.matrix);
        if (interpolatedTime < 1.0f) {
            view.postOnAnimation(this);
        } else {
            ZoomableImageView.setState(view, ZoomState.NONE);
        }
    }
}
