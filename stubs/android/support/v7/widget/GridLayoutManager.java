// Stand-in for the Android support library's GridLayoutManager, written for this app, handing on
// to the framework.
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays a {@link RecyclerView}'s items out in spanCount equal columns; each row is as tall as its
 * tallest item and the grid scrolls vertically.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(RecyclerView.VERTICAL, checkSpan(spanCount));
    }

    private static int checkSpan(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1: " + spanCount);
        }
        return spanCount;
    }
}
