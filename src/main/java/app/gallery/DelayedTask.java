package app.gallery;

import android.view.View;

import com.evtetec.trouser.stylish.designs.Full_Image;
import com.evtetec.trouser.stylish.designs.Splash;

/**
 * Delayed task of Full_Image and Splash. The action value picks the branch and tells what the
 * target is.
 */
public final class DelayedTask implements Runnable {
    public final int action;
    public final Object target;

    public DelayedTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        // Action 25 reads the static ad, not the target; 27 needs a Splash target or the cast
        // throws.
        switch (action) {
            case 25:
                // Its onInterstitialDisplayed closes Full_Image's loading dialog. The ad is gone if
                // the screen was destroyed meanwhile.
                if (Full_Image.interstitialAd != null) {
                    Full_Image.interstitialAd.show();
                }
                break;
            case 27:
                ((Splash) target).loadingView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
