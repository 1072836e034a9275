// Stand-in for the Android support library's ViewPager.OnPageChangeListener (shrunk name an),
// written for this app, handing on to the framework.
package android.support.v4.view;

/**
 * Listener for page changes of a {@link ViewPager}.
 */
public interface an {
    /** Page scrolled: position of the first visible page and the offset (0..1) of the next. */
    void a(int position, float positionOffset);

    /** The page at position became the current one. */
    void b(int position);

    /** Scroll state changed (0 idle, 1 dragging, 2 settling). */
    void a(int state);
}
