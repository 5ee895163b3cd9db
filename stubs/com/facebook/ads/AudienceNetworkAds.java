/* Stand-in for Meta Audience Network's AudienceNetworkAds: there is no SDK to set up. */
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
