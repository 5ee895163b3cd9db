/* Stand-in for Material's BottomSheetDialog (shortened name d5.f_2): a dialog at the bottom of the screen. */
package d5;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

public class f_2 extends Dialog {

    public f_2(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
