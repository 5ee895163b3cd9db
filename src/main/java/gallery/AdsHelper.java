package gallery;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.apps.horizon.stylish.trouser.design.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The banner of a screen's banner_container, and the network test the screens make before an ad.
 */
public class AdsHelper {
    public final Activity activity;
    /** The last banner loadBanner made, for the screen to destroy. */
    public AdView bannerAdView;

    public AdsHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when the device has an active network, the same test the screens make before their
     * rectangle ad.
     */
    public boolean canShowAds() {
        // Only checks that a network is active, not that it reaches the internet.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null;
    }

    public void loadBanner() {
        // A 50dp banner whose id comes from resources. It is added to the layout before loadAd.
        AdView adView = new AdView(activity, activity.getString(R.string.bannerFb_id), AdSize.BANNER_HEIGHT_50);
        // Each call replaces this reference, so the screen must destroy the earlier banner before
        // calling again.
        bannerAdView = adView;
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        adView.loadAd();
    }

    public void showBanner() {
        activity.findViewById(R.id.banner_container).setVisibility(View.VISIBLE);
        loadBanner();
    }
}
