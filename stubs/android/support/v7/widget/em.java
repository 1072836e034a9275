// Stand-in for the Android support library's RecyclerView.OnItemTouchListener (shrunk name em),
// written for this app, handing on to the framework.
package android.support.v7.widget;

import android.view.MotionEvent;

/**
 * Sees the touch events of a {@link RecyclerView} before its children do.
 */
public interface em {
    /**
     * Called with each event of a gesture (coordinates in the RecyclerView's own space) until a
     * listener returns true; that listener then takes the rest of the gesture.
     */
    boolean a(RecyclerView view, MotionEvent event);

    /** Called with the rest of a gesture this listener took. */
    void a(MotionEvent event);
}
