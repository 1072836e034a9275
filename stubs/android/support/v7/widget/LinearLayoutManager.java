// Stand-in for the Android support library's LinearLayoutManager, written for this app, handing
// on to the framework.
package android.support.v7.widget;

/**
 * Lays a {@link RecyclerView}'s items out in one scrolling line: a row for orientation 0
 * (horizontal), otherwise a column.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        super(orientation, 1);
    }
}
