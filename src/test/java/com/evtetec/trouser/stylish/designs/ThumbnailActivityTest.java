/*
 * Robolectric tests of ThumbnailActivity opened with the extra "key" set to "Trouser". The grid
 * must list 615 designs under the title "Trouser Design". Each cell shows its 1-based number and
 * an image, and tapping the image opens Full_Image with the 0-based position. The back button and
 * the back key must both start MainActivity with "check" set to "showAd" and finish the grid.
 * Share must send text ending in "details?id=" plus the package name.
 */
package com.evtetec.trouser.stylish.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.horizon.stylish.trouser.design.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailActivityTest {

    /**
     * JUnit makes a new test-class instance for each test method, so each test gets a fresh
     * activity. setup() takes it to resumed and visible, so the grid lays out its children.
     */
    private final ThumbnailActivity grid = Robolectric.buildActivity(ThumbnailActivity.class,
            new Intent().putExtra("key", "Trouser")).setup().get();

    private void assertOpensMainMenuWithAd() {
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("showAd", intent.getStringExtra("check"));
        assertTrue(grid.isFinishing());
    }

    @Test
    public void trouserGridShowsNumberedDesignsThatOpenTheViewer() {
        RecyclerView recyclerView = grid.findViewById(R.id.recyclerView);
        assertEquals(615, recyclerView.getAdapter().getCount());
        assertEquals("Trouser Design", grid.titleText.getText().toString());
        // Child index matches adapter position only while the grid is unscrolled. Child 3 is the
        // fourth cell: it is labelled "4" and its click passes position 3.
        View item = recyclerView.getChildAt(3);
        assertEquals("4", ((TextView) item.findViewById(R.id.album_title)).getText().toString());
        ImageView image = item.findViewById(R.id.album);
        assertNotNull(image.getDrawable());
        image.performClick();
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(Full_Image.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
    }

    @Test
    public void backButtonOpensTheMainMenuWithItsAd() {
        grid.findViewById(R.id.backbtn).performClick();
        assertOpensMainMenuWithAd();
    }

    @Test
    public void backKeyOpensTheMainMenuWithItsAd() {
        grid.onBackPressed();
        assertOpensMainMenuWithAd();
    }

    @Test
    public void shareSendsTheAppLink() {
        grid.findViewById(R.id.shareit).performClick();
        // The started intent holds the shared intent in EXTRA_INTENT, as a chooser does, so the
        // text is read from that inner intent.
        Intent shared = shadowOf(grid).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + grid.getPackageName()));
    }
}
