// Stand-in for the Android support library's LinearLayoutManager, written for this app, handing
// on to the framework.
package android.support.v7.widget;

import android.content.Context;

/**
 * Lays a {@link RecyclerView}'s items out in one scrolling line: a row for HORIZONTAL, a
 * column for VERTICAL; reversed layout is not offered.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(orientation, 1);
    }
}
