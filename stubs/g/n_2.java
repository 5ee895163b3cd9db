/* Stand-in for AndroidX AppCompatActivity (shortened name g.n_2): a plain Activity whose toolbar can be the action bar. */
package g;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class n_2 extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
