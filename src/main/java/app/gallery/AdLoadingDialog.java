/*
 * Shows a full-screen, untitled dialog with a transparent window, built from the saved_dialog
 * layout, and listens for interstitial ad events. onCreate must run before any ad callback, since
 * that is where progressDialog is created. Only onInterstitialDisplayed acts, by dismissing that
 * progress dialog; the other callbacks do nothing.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.apps.horizon.stylish.trouser.design.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class AdLoadingDialog extends Dialog implements InterstitialAdListener {
    public static final int NOT_SET = 0;
    public final Activity activity;
    public ProgressDialog progressDialog;


    public AdLoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background, so only the layout's content is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.saved_dialog);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Loading Ad...");
        // The progress dialog is not cancelable, so the back key does not close it; it goes away
        // only through dismiss.
        progressDialog.setCancelable(false);
        final Button btnOk = findViewById(R.id.btn_ok_id);
        btnOk.setOnClickListener(new ButtonClickListener(5, this));
    }


    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        progressDialog.dismiss();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
