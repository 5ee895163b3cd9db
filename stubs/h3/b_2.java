/* Stand-in for Glide's ImageView targets (shortened name h3.b_2): kind 0 Bitmap, 1 Drawable. */
package h3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b_2 {
    public final ImageView view;
    public final int kind;

    public b_2(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Shows the loaded resource; null (a failed load) clears the view. */
    public void a(Object resource) {
        if (kind == 0 && resource != null) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
