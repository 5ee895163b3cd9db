/*
 * Checks that the Disclaimer screen's back button finishes it. Also checks that the OK button of
 * an AdLoadingDialog, shown over that screen, dismisses the dialog. Each test builds its own
 * activity through the full create, start and resume setup.
 */
package com.evtetec.trouser.stylish.designs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.gallery.AdLoadingDialog;

import com.apps.horizon.stylish.trouser.design.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

    @Test
    public void backButtonClosesTheDisclaimer() {
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();
        disclaimer.findViewById(R.id.btn_back_id).performClick();
        assertTrue(disclaimer.isFinishing());
    }

    @Test
    public void adLoadingDialogOkDismissesIt() {
        Disclaimer activity = Robolectric.buildActivity(Disclaimer.class).setup().get();
        // The dialog needs an activity context to show a window, so it is made over a Disclaimer
        // that has been set up.
        AdLoadingDialog dialog = new AdLoadingDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.btn_ok_id).performClick();
        assertFalse(dialog.isShowing());
    }
}
