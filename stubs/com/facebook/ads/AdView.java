/* Stand-in for Meta Audience Network's AdView: reaches no server and serves no ad, so it stays empty. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// An empty FrameLayout measures to nothing under wrap_content, unlike a plain View.
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
