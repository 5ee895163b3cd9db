/*
 * Maps each main-menu action code to what it starts. 0 opens the design grid, 1 the disclaimer,
 * and 2 a chooser sharing the app's store address. 3 opens the store page by market URI, 4 runs
 * the activity's back handling, and 5 closes the exit sheet and the whole task. The code is fixed
 * at construction, one listener per button, and an unknown code does nothing.
 */
package gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.apps.horizon.stylish.trouser.design.R;
import com.evtetec.trouser.stylish.designs.Disclaimer;
import com.evtetec.trouser.stylish.designs.MainActivity;
import com.evtetec.trouser.stylish.designs.ThumbnailActivity;

/**
 * The main menu's buttons and the exit sheet's exit, told apart by the action value.
 */
public class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // "Trouser" is the one key that fills the grid.
                Intent designs = new Intent(activity, ThumbnailActivity.class);
                designs.putExtra("key", "Trouser");
                activity.startActivity(designs);
                break;
            case 1:
                activity.startActivity(new Intent(activity, Disclaimer.class));
                break;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the shareText resource followed, on a new line, by a store
                // address built from the package name.
                share.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.shareText) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, "Share App via"));
                break;
            case 3:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                break;
            case 4:
                // The same exit sheet as the back key.
                activity.onBackPressed();
                break;
            case 5:
                // The sheet is dismissed before finishAffinity so its window doesn't outlive the
                // activity that owns it.
                activity.bottomSheetDialog.dismiss();
                activity.finishAffinity();
                break;
            default:
                break;
        }
    }
}
