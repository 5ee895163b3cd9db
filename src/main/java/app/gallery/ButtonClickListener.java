/*
 * Routes a click to one of three actions chosen by the action code given at construction: 4 runs
 * the target Activity's back handling, 5 dismisses the target as a Dialog, and 6 starts
 * MainActivity from the target and finishes it. Any other code does nothing. A target of the wrong
 * type for its code fails with ClassCastException only at click time.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evtetec.trouser.stylish.designs.MainActivity;

/**
 * Click listener of Splash, Disclaimer and AdLoadingDialog. The action value picks the branch and
 * tells what the target is.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4:
                ((Activity) target).onBackPressed();
                break;
            case 5:
                ((Dialog) target).dismiss();
                break;
            case 6:
                Activity splash = (Activity) target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                // Finishing after the start keeps the starting screen off the back stack, so back
                // from MainActivity doesn't return to it.
                splash.finish();
                break;
            default:
                break;
        }
    }
}
