/*
 * Drives a SwipeDismissDragCallback through the ViewDragHelper that the behavior builds for it.
 * The subject is a 400x100 child in a real Robolectric layout. The tests check where the child
 * lands, how it fades, and when the behavior's listener hears of a dismissal. Drags and releases
 * go straight to the helper, and the main looper is idled after each release so any settle
 * finishes before the asserts.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {

    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final SwipeDismissDragCallback callback = new SwipeDismissDragCallback(behavior);
    private final ViewDragHelper helper = behavior.ensureDragHelper(callback);
    private final View child;

    public SwipeDismissDragCallbackTest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(400, 100));
        activity.setContentView(parent);
        // Idling runs the layout pass, so the child has its 400-wide frame before any test drags
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void releaseAndSettle(float xvel) {
        helper.release(xvel, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragFadesAndReleaseSettlesOffOrBack() {
        assertTrue(helper.tryCaptureViewForPointer(child, 0));
        // Another pointer can't take a view that one already holds.
        assertFalse(callback.tryCaptureView(child, 1));
        // Only x moves: the vertical 30 is dropped. A 100-pixel drag already halves the alpha.
        helper.dragBy(100, 30);
        assertEquals(100, child.getLeft());
        assertEquals(0, child.getTop());
        assertEquals(0.5f, child.getAlpha(), 0.001f);
        // Horizontal movement stops at one child width, 400, where the alpha reaches 0.
        helper.dragBy(500, 0);
        assertEquals(400, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0.001f);
        List<View> dismissed = new ArrayList<>();
        // The listener is set only now, so the capture and drags above report nothing to it.
        behavior.listener = dismissed::add;
        releaseAndSettle(0);
        assertEquals(400, child.getLeft());
        // Already at the edge, so nothing settles, yet the child is reported gone.
        assertEquals(List.of(child), dismissed);

        // A short drag from there goes back to where it began.
        helper.tryCaptureViewForPointer(child, 1);
        // The new capture starts at 400, so -150 leaves it at 250. Released with no velocity, 150
        // of 400 is too little to dismiss, so it settles back with alpha 1.
        helper.dragBy(-150, 0);
        assertEquals(250, child.getLeft());
        releaseAndSettle(0);
        assertEquals(400, child.getLeft());
        assertEquals(1f, child.getAlpha(), 0.001f);
    }

    @Test
    public void startToEndOnlyMovesAndDismissesTowardsTheEnd() {
        // START_TO_END lets the child move only to the right of where it began, so the -100 drag
        // is held at 0.
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END;
        helper.tryCaptureViewForPointer(child, 0);
        helper.dragBy(-100, 0);
        assertEquals(0, child.getLeft());
        helper.dragBy(50, 0);
        // A leftward release after a small rightward drag settles back to 0.
        releaseAndSettle(-1000);
        assertEquals(0, child.getLeft());
        helper.tryCaptureViewForPointer(child, 0);
        helper.dragBy(50, 0);
        // A fast rightward release after only 50 pixels still sends the child off to 400.
        releaseAndSettle(1000);
        assertEquals(400, child.getLeft());
    }
}
