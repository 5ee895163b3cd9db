/*
 * Handles two buttons of ThumbnailActivity by action code. Code 0 returns to MainActivity, and any
 * other code opens a chooser for sharing a text about the app.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.apps.horizon.stylish.trouser.design.R;
import com.evtetec.trouser.stylish.designs.MainActivity;
import com.evtetec.trouser.stylish.designs.ThumbnailActivity;

public final class ThumbnailClickListener implements View.OnClickListener {

    public final int action;

    public final ThumbnailActivity activity;

    public ThumbnailClickListener(ThumbnailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("check", "showAd");
                activity.startActivity(intent);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so pressing back from MainActivity does not return here.
                activity.finishAffinity();
                break;
            default:
                Intent intent2 = new Intent(android.content.Intent.ACTION_SEND);
                intent2.setType("text/plain");
                // The text is the shareText string followed by a line with the app's store address
                // for this package.
                intent2.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.shareText) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent2, "Share App via"));
                break;
        }
    }
}
