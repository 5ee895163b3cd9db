/*
 * Robolectric tests of Splash. The loading view must still be visible after 3.9 s of main-looper
 * time and gone by 4 s. Tapping the start button must start MainActivity and finish the splash.
 */
package com.evtetec.trouser.stylish.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void loadingViewHidesAfterFourSeconds() {
        // Not made visible, so the start animations don't advance the clock.
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        // Idling 3900 ms and then 100 ms more checks both sides of the timer: the hide has to fall
        // after 3900 ms and no later than 4000 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(View.VISIBLE, splash.loadingView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, splash.loadingView.getVisibility());
    }

    @Test
    public void letsGoOpensTheMainMenu() {
        // setup() takes the activity through create, start, resume and visible, so the button is
        // attached and its click listener is set.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
