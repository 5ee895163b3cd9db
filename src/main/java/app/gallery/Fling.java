package app.gallery;

import android.graphics.Matrix;
import android.widget.OverScroller;

/**
 * A fling of a zoomed image: it slows down within the image's bounds, one step a frame, until it
 * stops or cancelFling() cancels it.
 */
public final class Fling implements Runnable {
    public final ZoomableImageView view;
    public final OverScroller scroller;
    public int currX;
    public int currY;

    /**
     * The state becomes FLING at once, so a touch down can cancel it. The scroller starts from the
     * current translation and stays within range().
     */
    public Fling(ZoomableImageView view, int velocityX, int velocityY) {
        this.view = view;
        ZoomableImageView.setState(view, ZoomState.FLING);
        scroller = new OverScroller(view.getContext());
        view.matrix.getValues(view.values);
        currX = (int) view.values[Matrix.MTRANS_X];
        currY = (int) view.values[Matrix.MTRANS_Y];
        int[] rangeX = range(currX, view.viewWidth, view.imageWidth());
        int[] rangeY = range(currY, view.viewHeight, view.imageHeight());
        scroller.fling(currX, currY, velocityX, velocityY, rangeX[0], rangeX[1], rangeY[0], rangeY[1]);
    }

    /**
     * The translations that keep the image over the view. An axis where it fits has no room.
     */
    public static int[] range(int trans, int viewSize, float contentSize) {
        // Example: view 1000 and image 3000 give [-2000, 0]; an image of 800 gives [trans, trans],
        // so that axis stays put.
        return contentSize > viewSize ? new int[]{viewSize - (int) contentSize, 0} : new int[]{trans, trans};
    }

    public void cancelFling() {
        scroller.forceFinished(true);
        ZoomableImageView.setState(view, ZoomState.NONE);
    }

    @Override
    public void run() {
        // When the scroller is done, the view drops this fling and goes back to NONE, but only if
        // no drag or zoom took the state meanwhile.
        if (!scroller.computeScrollOffset()) {
            view.fling = null;
            if (view.state == ZoomState.FLING) {
                ZoomableImageView.setState(view, ZoomState.NONE);
            }
            return;
        }
        int newX = scroller.getCurrX();
        int newY = scroller.getCurrY();
        view.matrix.postTranslate(newX - currX, newY - currY);
        currX = newX;
        currY = newY;
        view.fixTranslation();
        view.setImageMatrix(view.matrix);
        view.postOnAnimation(this);
    }
}
