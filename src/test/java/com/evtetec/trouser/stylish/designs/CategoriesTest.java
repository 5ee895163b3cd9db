/*
 * Builds the Categories screen and checks two things. Each category button starts
 * ThumbnailActivity with its category name as the key extra, and the back button finishes the
 * screen. keyOpenedBy clicks, takes the intent that Robolectric recorded, and asserts its target
 * before returning the extra.
 */
package com.evtetec.trouser.stylish.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    private final Categories categories = Robolectric.buildActivity(Categories.class).setup().get();

    private String keyOpenedBy(android.view.View button) {
        button.performClick();
        // getNextStartedActivity consumes the recorded intent, so each call sees only the intent
        // from its own click.
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(ThumbnailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("key");
    }

    @Test
    public void categoryButtonsOpenTheGridWithTheirName() {
        assertEquals("Arabic", keyOpenedBy(categories.arabicButton));
        assertEquals("Kids", keyOpenedBy(categories.kidsButton));
        // Gol Tikki has no case of its own: the default branch opens it.
        assertEquals("Gol Tikki", keyOpenedBy(categories.golTikkiButton));
    }

    @Test
    public void backButtonGoesBack() {
        categories.findViewById(com.apps.horizon.stylish.trouser.design.R.id.backbtn).performClick();
        // isFinishing turns true once finish has been called, before the activity is destroyed.
        assertTrue(categories.isFinishing());
    }
}
