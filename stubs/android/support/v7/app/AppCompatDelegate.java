// Stand-in for the Android support library's AppCompatDelegate, written for this app, handing on
// to the framework.
package android.support.v7.app;

import android.app.Activity;

/**
 * Gives an activity's action bar wrapper; see {@link AppCompatActivity#a()}.
 */
public class AppCompatDelegate {
    private final ActionBar actionBar;

    AppCompatDelegate(Activity activity) {
        actionBar = new ActionBar(activity);
    }

    /** Returns the wrapper of the activity's action bar (never null). */
    public ActionBar a() {
        return actionBar;
    }
}
