/* Stand-in for Meta Audience Network's NativeAd: reaches no server; the app only creates it. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }
}
