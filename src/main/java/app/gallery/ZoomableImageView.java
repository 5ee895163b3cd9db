/*
 * Keeps the zoom and pan of one image page in a single Matrix that touches, flings and zoom steps
 * edit, then pushes to the view with setImageMatrix. onSizeChanged records the view size and
 * refits the image. scaleImage changes the zoom about a focus point, and fixTranslation pulls the
 * image back into bounds after each move. onTouchEvent first feeds the gesture detector, which
 * reaches this view through ZoomGestureListener, then runs its own one-finger drag while no zoom
 * animation runs. canScrollHorizontally tells a parent pager whether the zoomed image still has
 * room to pan.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A page of the viewer: an image drawn through its own matrix, fitted into the view at zoom 1.
 * A double tap zooms, a fling throws the zoomed image and a one-finger drag moves it.
 */
public class ZoomableImageView extends ImageView {
    /**
     * The image's transform. Its scale and translation entries are read back through values, so
     * each read calls getValues first.
     */
    public Matrix matrix = new Matrix();
    public ZoomState state = ZoomState.NONE;
    /**
     * Zoom relative to the fitted size, where 1 is the fit of fitImageToView. scaleImage keeps it
     * within minScale..maxScale unless it is told to stretch.
     */
    public float currentZoom = 1f;
    public float minScale = 1f;
    public float maxScale = 3f;
    /**
     * Set by onSizeChanged just before the fit that uses them.
     */
    public int viewWidth;
    public int viewHeight;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    /**
     * The running fling, if any. A new touch cancels it, and the fling sets this to null when its
     * scroller stops.
     */
    public Fling fling;

    public final GestureDetector gestureDetector;
    public final PointF lastTouch = new PointF();
    /**
     * Scratch array shared by every method that reads the matrix. A caller must copy what it needs
     * before another call refills it.
     */
    public final float[] values = new float[9];

    public ZoomableImageView(Context context) {
        super(context);
        // The MATRIX scale type makes ImageView draw through setImageMatrix, so the matrix alone
        // decides the image's size and place.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
    }

    public static void setState(ZoomableImageView view, ZoomState state) {
        view.state = state;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Refits on every size change, so any zoom or pan in progress is reset to zoom 1.
        fitImageToView();
    }

    /**
     * Zoom 1: the whole image, centred, as large as the view allows.
     */
    public void fitImageToView() {
        Drawable drawable = getDrawable();
        // Without a drawable, or with one that has no intrinsic size (a ColorDrawable reports -1),
        // the matrix is left as it is.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Takes the smaller of the two ratios so both sides fit. For a 1080x1920 view and a
        // 540x1200 image: min(2.0, 1.6) = 1.6, giving 864x1920, which fixTranslation then centres
        // at x = 108.
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        matrix.setScale(scale, scale);
        currentZoom = 1f;
        // setScale clears the translation, so the centring must come after it.
        fixTranslation();
        setImageMatrix(matrix);
    }

    public float imageWidth() {
        matrix.getValues(values);
        // Displayed width is the intrinsic width times the matrix's x scale, or 0 without a
        // drawable.
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth() * values[Matrix.MSCALE_X];
    }

    public float imageHeight() {
        matrix.getValues(values);
        return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight() * values[Matrix.MSCALE_Y];
    }

    /**
     * Inverts the matrix for scale and translation only, giving the bitmap point under a touch.
     * With scale 2 and translation -100, touch x 300 maps to (300 + 100) / 2 = 200. clipToBitmap
     * clamps the result to the bitmap's bounds.
     */
    public PointF transformTouchToBitmap(float x, float y, boolean clipToBitmap) {
        matrix.getValues(values);
        float bitmapX = (x - values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X];
        float bitmapY = (y - values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y];
        if (clipToBitmap && getDrawable() != null) {
            bitmapX = Math.min(Math.max(bitmapX, 0), getDrawable().getIntrinsicWidth());
            bitmapY = Math.min(Math.max(bitmapY, 0), getDrawable().getIntrinsicHeight());
        }
        return new PointF(bitmapX, bitmapY);
    }

    /**
     * Forward mapping, the inverse of transformTouchToBitmap.
     */
    public static PointF transformBitmapToTouch(ZoomableImageView view, float bitmapX, float bitmapY) {
        view.matrix.getValues(view.values);
        return new PointF(view.values[Matrix.MTRANS_X] + bitmapX * view.values[Matrix.MSCALE_X],
                view.values[Matrix.MTRANS_Y] + bitmapY * view.values[Matrix.MSCALE_Y]);
    }

    /**
     * Multiplies the zoom by deltaScale and clamps it unless stretch is set. For example, 2.5
     * times 2 gives 5, clamped to 3, so the matrix scales by 1.2 about the focus point. Neither
     * fixTranslation nor setImageMatrix runs here, so the caller must do both.
     */
    public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
        float origZoom = currentZoom;
        currentZoom *= deltaScale;
        if (!stretch) {
            currentZoom = Math.min(Math.max(currentZoom, minScale), maxScale);
        }
        // Scale by the factor actually applied after the clamp.
        float factor = currentZoom / origZoom;
        matrix.postScale(factor, factor, focusX, focusY);
    }

    /**
     * Keeps the image on screen: an axis where it is smaller than the view is centred, else no
     * edge may come inside the view.
     */
    public void fixTranslation() {
        matrix.getValues(values);
        float dx = fixTrans(values[Matrix.MTRANS_X], viewWidth, imageWidth());
        float dy = fixTrans(values[Matrix.MTRANS_Y], viewHeight, imageHeight());
        matrix.postTranslate(dx, dy);
    }

    /**
     * Returns the shift to add, not the new translation. With view 1080: content 864 at trans 0
     * gives +108, which centres it. Content 2000 at trans 50 clamps to 0, a shift of -50. At trans
     * -1000 it clamps to -920, a shift of +80.
     */
    public static float fixTrans(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - trans;
        }
        return Math.min(Math.max(trans, viewSize - contentSize), 0) - trans;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        matrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        float width = imageWidth();
        // An image no wider than the view is centred and can't pan, so a parent pager takes the
        // swipe. The one-pixel slack below keeps a float translation sitting just at an edge from
        // counting as room.
        if (width <= viewWidth) {
            return false;
        }
        // direction < 0 looks left, where content lies while the left edge is off screen.
        return direction < 0 ? x < -1 : x + width > viewWidth + 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a double tap or fling is recognised even during
        // a drag.
        gestureDetector.onTouchEvent(event);
        // While a zoom animation runs, the drag handling is skipped, but the matrix is still
        // pushed below.
        if (state == ZoomState.NONE || state == ZoomState.DRAG || state == ZoomState.FLING) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(event.getX(), event.getY());
                    // A new touch stops a fling where it is, so the finger takes over from the
                    // image's current place.
                    if (fling != null) {
                        fling.cancelFling();
                    }
                    setState(this, ZoomState.DRAG);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (state == ZoomState.DRAG) {
                        // Moves by the finger's delta since the last event, then clamps. Pushing
                        // past an edge therefore builds up no offset that the finger must undo.
                        matrix.postTranslate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                        fixTranslation();
                        lastTouch.set(event.getX(), event.getY());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only a drag is ended here. A FLING state set by the detector while it
                    // handled this same lift is kept.
                    if (state == ZoomState.DRAG) {
                        setState(this, ZoomState.NONE);
                    }
                    break;
                default:
                    break;
            }
        }
        setImageMatrix(matrix);
        // Returning true keeps the rest of the gesture coming after ACTION_DOWN.
        return true;
    }
}
