/*
 * Checks MainActivity through the intents its menu buttons start. It also covers the exit sheet,
 * the interstitial requested when the screen opens with the showAd check extra, and the rectangle
 * ad the exit sheet gets once a network is present. click performs a click and returns the next
 * intent Robolectric recorded, or null if the click started none. Most tests run the full setup.
 * The ad tests drive the lifecycle through an ActivityController, to choose when create, pause and
 * resume happen.
 */
package com.evtetec.trouser.stylish.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.apps.horizon.stylish.trouser.design.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startOpensTheTrouserGrid() {
        Intent intent = click(open(), R.id.start_btn1);
        assertEquals(ThumbnailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Trouser", intent.getStringExtra("key"));
    }

    @Test
    public void disclaimerOpensTheDisclaimer() {
        assertEquals(Disclaimer.class.getName(), click(open(), R.id.disclaimer_id).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheAppLink() {
        MainActivity activity = open();
        // The click starts a chooser, so the share intent is read from its EXTRA_INTENT.
        Intent shared = click(activity, R.id.shareit).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // Only the end of the text is checked: the address built from the package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity activity = open();
        Intent intent = click(activity, R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void exitOpensTheSheetWhoseExitClosesTheApp() {
        MainActivity activity = open();
        activity.findViewById(R.id.exit_button).performClick();
        assertTrue(activity.bottomSheetDialog.isShowing());
        // Exit on the sheet dismisses it and finishes every activity of the task.
        activity.bottomSheetDialog.findViewById(R.id.carExit).performClick();
        assertFalse(activity.bottomSheetDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showAdRequestsAndShowsTheSplashInterstitial() {
        Intent intent = new Intent().putExtra("check", "showAd");
        // Only create runs here, so the first asserts see the state right after onCreate, before
        // any looper idling.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        MainActivity activity = controller.get();
        assertNotNull(activity.splashAd);
        // The loading dialog shows while the requested ad is pending.
        assertTrue(activity.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the dismissal of a shown ad clears it.
        assertNull(activity.splashAd);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void withoutShowAdNoInterstitialIsRequested() {
        MainActivity activity = open();
        assertNull(activity.splashAd);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void exitSheetGetsOneRectangleAdOnceTheNetworkReturns() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is kept so it can be restored after setup.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the connectivity check fails during setup, so no rectangle ad is
        // added.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(0, activity.rectangleContainer.getChildCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Two pause and resume rounds with the network back must still leave exactly one child, so
        // a later resume doesn't add a second ad.
        controller.pause().resume();
        controller.pause().resume();
        assertEquals(1, activity.rectangleContainer.getChildCount());
    }
}
