// Stand-in for the Android support library's AppCompatActivity, written for this app, handing on
// to the framework.
package android.support.v7.app;

import android.app.Activity;

/**
 * A plain framework Activity whose {@link #getSupportActionBar()} wraps the screen's action bar.
 */
public class AppCompatActivity extends Activity {
    private ActionBar actionBar;

    /** Returns the wrapper of this activity's action bar (never null), created on first use. */
    public ActionBar getSupportActionBar() {
        if (actionBar == null) {
            actionBar = new ActionBar(this);
        }
        return actionBar;
    }
}
