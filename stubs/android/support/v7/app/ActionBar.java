// Stand-in for the Android support library's ActionBar, written for this app, handing on to the
// framework.
package android.support.v7.app;

import android.app.Activity;

/**
 * Wraps the framework action bar of an activity. Each call looks the bar up again with
 * getActionBar(); when the window has none (for example FEATURE_NO_TITLE) the calls do nothing.
 */
public class ActionBar {
    private final Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    /** Shows or hides the Up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home. */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** Hides the action bar. */
    public void hide() {
        android.app.ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.hide();
        }
    }
}
