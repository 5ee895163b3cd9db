/* Stand-in for SwipeDismissBehavior's settle runnable (shortened name androidx.lifecycle.v0_2). */
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import n0.f0_2;

public class v0_2 implements Runnable {

    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public v0_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        // One step per frame until the view is where it was sent, then a dismissed view is reported.
        if (behavior.a != null && behavior.a.continueSettling()) {
            f0_2.m(view, this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.onDismiss(view);
        }
    }
}
