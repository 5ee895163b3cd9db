/* Stand-in for the loadingviewlib LoadingView animation: a plain spinning ProgressBar. */
package com.mmdev.loadingviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
