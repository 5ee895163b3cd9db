/* Stand-in for AndroidX AppCompatImageView (shortened name l.d0_2): a plain ImageView for layouts. */
package l;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class d0_2 extends ImageView {

    public d0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
