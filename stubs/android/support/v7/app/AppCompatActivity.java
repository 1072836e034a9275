// Stand-in for the Android support library's AppCompatActivity, written for this app, handing on
// to the framework.
package android.support.v7.app;

import android.app.Activity;

/**
 * A plain framework Activity whose {@link #a()} gives access to the screen's action bar.
 */
public class AppCompatActivity extends Activity {
    private AppCompatDelegate delegate;

    /** Returns this activity's delegate, created on first use. */
    public AppCompatDelegate a() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }
}
