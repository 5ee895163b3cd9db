/*
 * Exercises the Full_Image viewer with native graphics, so real bitmaps are decoded and encoded.
 * It covers paging by buttons, sharing and saving as JPEG, the interstitial shown after a save,
 * and the zoom, drag and fling of a ZoomableImageView page. Each test creates the grid first, then
 * opens the viewer at a position. Touches are synthetic MotionEvents timed from a shared down
 * time. The paused main looper is advanced by hand, so delayed tasks, gesture timeouts and
 * animation frames run only when a test says.
 */
package com.evtetec.trouser.stylish.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.gallery.ZoomState;
import app.gallery.ZoomableImageView;

import com.apps.horizon.stylish.trouser.design.R;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullImageTest {

    @Before
    public void openTheTrouserGrid() {
        // The viewer pages through the designs that the grid loaded.
        Robolectric.buildActivity(ThumbnailActivity.class, new Intent().putExtra("key", "Trouser")).create();
    }

    private static Full_Image open(int position) {
        // The position extra picks the page the pager opens on.
        return Robolectric.buildActivity(Full_Image.class, new Intent().putExtra("position", position)).setup().get();
    }

    private static void idleFor(long millis) {
        // Moves the paused looper's clock forward, running everything posted or delayed within the
        // span, such as ad delays and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(View view, long downTime, long after, int action, float x, float y) {
        // A single-pointer event at (x, y) with eventTime set to downTime plus after.
        // GestureDetector uses these times for its tap and velocity checks.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + after, action, x, y, 0));
    }

    private static void drag(View view, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        touch(view, down, 0, MotionEvent.ACTION_DOWN, fromX, y);
        // Two moves, a third and two thirds of the way, 10 ms apart, with the lift at 30 ms. From
        // 200 to 80 that is 120 px in 30 ms, quick enough that the fling test sees a fling.
        touch(view, down, 10, MotionEvent.ACTION_MOVE, (2 * fromX + toX) / 3, y);
        touch(view, down, 20, MotionEvent.ACTION_MOVE, (fromX + 2 * toX) / 3, y);
        touch(view, down, 30, MotionEvent.ACTION_UP, toX, y);
    }

    private static void doubleTap(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long first = SystemClock.uptimeMillis();
        touch(view, first, 0, MotionEvent.ACTION_DOWN, x, y);
        touch(view, first, 50, MotionEvent.ACTION_UP, x, y);
        // The second down comes 150 ms after the first, at the same point, so the pair counts as a
        // double tap.
        touch(view, first + 150, 0, MotionEvent.ACTION_DOWN, x, y);
        touch(view, first + 150, 50, MotionEvent.ACTION_UP, x, y);
        // 700 ms lets the tap timeouts pass and any zoom animation end before the test reads the
        // zoom.
        idleFor(700);
    }

    private static float translationX(ZoomableImageView page) {
        float[] values = new float[9];
        page.matrix.getValues(values);
        // Entry MTRANS_X of the 3x3 matrix values is the horizontal translation.
        return values[Matrix.MTRANS_X];
    }

    private static boolean isJpeg(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            // A JPEG file starts with the bytes FF D8, its start-of-image marker.
            return in.read() == 0xFF && in.read() == 0xD8;
        }
    }

    @Test
    public void opensAtPositionAndPagesWithTheCount() {
        Full_Image viewer = open(5);
        assertEquals(5, viewer.viewPager.getCurrentItem());
        viewer.nextButton.performClick();
        assertEquals(6, viewer.viewPager.getCurrentItem());
        // The count label is one-based, so index 6 reads 7 over the total.
        assertEquals("7/615", viewer.countText.getText().toString());
        viewer.previousButton.performClick();
        assertEquals(5, viewer.viewPager.getCurrentItem());
        assertEquals("6/615", viewer.countText.getText().toString());
    }

    @Test
    public void previousOnTheFirstPageStaysThere() {
        Full_Image viewer = open(0);
        // Previous on index 0 doesn't wrap to the last page.
        viewer.previousButton.performClick();
        assertEquals(0, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void shareSendsThePageAsJpegWithTheShareText() throws Exception {
        Full_Image viewer = open(2);
        viewer.findViewById(R.id.shareit).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared file is named after the app, with .jpg, in the external cache directory.
        File file = new File(viewer.getExternalCacheDir(), viewer.getString(R.string.app_name) + ".jpg");
        assertTrue(isJpeg(file));
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream uses a content URI rather than a file one, with the file's absolute path as
        // its path.
        assertEquals("content", stream.getScheme());
        assertEquals(file.getAbsolutePath(), stream.getPath());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(viewer.getString(R.string.shareText)));
    }

    @Test
    public void saveWritesTheImageToTheGalleryFolder() throws Exception {
        Full_Image viewer = open(1);
        viewer.downloadButton.performClick();
        // Saved images go into a fixed folder under the public DCIM directory. One save must leave
        // exactly one file there, named Image- followed by digits.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "_MehndiDesigns_2023");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
        assertTrue(isJpeg(saved[0]));
        assertEquals("Image Saved to Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveShowsTheLoadedInterstitialAfterASecond() {
        Full_Image viewer = open(1);
        // Idling lets the interstitial requested when the viewer opened finish loading before the
        // save.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd ad = Full_Image.interstitialAd;
        assertTrue(ad.isAdLoaded());
        viewer.downloadButton.performClick();
        assertTrue(viewer.loadingDialog.isShowing());
        // At 1.1 s the static field still holds the same ad. 100 ms later the display and
        // dismissal have run and a new ad has replaced it.
        idleFor(1100);
        assertSame(ad, Full_Image.interstitialAd);
        idleFor(100);
        // Shown: its display closed the dialog, and its dismissal asked for the next ad.
        assertFalse(viewer.loadingDialog.isShowing());
        assertNotSame(ad, Full_Image.interstitialAd);
    }

    @Test
    public void doubleTapZoomsInAndBackOut() {
        Full_Image viewer = open(0);
        ZoomableImageView page = (ZoomableImageView) viewer.viewPager.getChildAt(0);
        doubleTap(page);
        // The first double tap reaches maxScale and the second returns to minScale, both read from
        // the page's own fields.
        assertEquals(page.maxScale, page.currentZoom, 0.001f);
        doubleTap(page);
        assertEquals(page.minScale, page.currentZoom, 0.001f);
    }

    @Test
    public void aZoomedPageTakesTheDragFromThePager() {
        Full_Image viewer = open(0);
        ExtendedViewPager pager = viewer.viewPager;
        // The first child is the shown page while the pager sits on page 0.
        ZoomableImageView page = (ZoomableImageView) pager.getChildAt(0);
        float y = pager.getHeight() / 2f;
        doubleTap(page);
        // Zoomed in, the image is wider than the view and its right edge is off screen, so there
        // is room toward direction 1.
        assertTrue(page.canScrollHorizontally(1));
        float before = translationX(page);
        // The drag is dispatched to the pager, not the page. Yet the page pans and the pager stays
        // on page 0.
        drag(pager, 200, 80, y);
        assertEquals(0, pager.getCurrentItem());
        // The two moves reach the page; the lift adds none.
        assertEquals(before - 80, translationX(page), 1f);
        // An image that is not zoomed leaves the swipe to the pager.
        page = (ZoomableImageView) pager.getChildAt(0);
        // This double tap zooms the page back out, so the same drag now turns the pager to page 1.
        doubleTap(page);
        drag(pager, 200, 80, y);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aFlingMovesTheZoomedPage() {
        Full_Image viewer = open(0);
        ZoomableImageView page = (ZoomableImageView) viewer.viewPager.getChildAt(0);
        doubleTap(page);
        // Dragged on the page itself. The lift is fast enough that the detector starts a fling,
        // leaving state FLING.
        drag(page, 200, 80, page.getHeight() / 2f);
        assertEquals(ZoomState.FLING, page.state);
        float released = translationX(page);
        // 300 ms of frames carry the fling further left than where the finger lifted.
        idleFor(300);
        assertTrue(translationX(page) < released);
    }

    @Test
    public void backButtonClosesTheViewer() {
        Full_Image viewer = open(0);
        viewer.findViewById(R.id.backbtn).performClick();
        assertTrue(viewer.isFinishing());
    }
}
