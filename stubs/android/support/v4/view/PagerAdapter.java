// Stand-in for the Android support library's PagerAdapter, written for this app, handing on to
// the framework.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a {@link ViewPager}: instantiateItem adds a page's view to the container
 * and returns a key for it, destroyItem removes it again.
 */
public abstract class PagerAdapter {
    /** Number of pages. */
    public abstract int getCount();

    /** Whether the view belongs to the page key returned by instantiateItem. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Creates the page at position, adds its view to container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page with the given key from container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
