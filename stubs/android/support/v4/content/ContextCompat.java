// Stand-in for the Android support library's ContextCompat, written for this app, handing on to
// the framework.
package android.support.v4.content;

import android.content.Context;

/**
 * Resource helpers that call the framework directly.
 */
public class ContextCompat {
    private ContextCompat() {
    }

    /** Returns the colour with the given resource id, resolved in the context's theme. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
