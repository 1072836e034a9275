// Stand-in for the Android support library's ViewPager, written for this app, handing on to the
// framework.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of a {@link PagerAdapter} at a time, filling the pager. Only the current page is
 * instantiated; the one it replaces goes to the adapter's destroyItem. A horizontal swipe
 * (DOWN, MOVE, UP) moves to the next page (finger moving left) or the previous one (moving
 * right) when it is longer than a third of the width, or a fling longer than 25dp. Every page
 * change calls the listeners' onPageSelected(position).
 */
public class ViewPager extends ViewGroup {
    private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int flingDistance;
    private PagerAdapter adapter;
    private int current;
    private Object currentPage;
    private float downX;
    private float downY;
    private long downTime;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        flingDistance = (int) (25 * context.getResources().getDisplayMetrics().density);
    }

    /** Replaces the adapter and shows its first page. */
    public void setAdapter(PagerAdapter adapter) {
        destroyCurrent();
        this.adapter = adapter;
        current = 0;
        if (adapter != null && adapter.getCount() > 0) {
            currentPage = adapter.instantiateItem(this, 0);
        }
        requestLayout();
    }

    /** Shows the page at item (clamped to the adapter's range); a change calls the listeners. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && currentPage != null) {
            return;
        }
        destroyCurrent();
        current = item;
        currentPage = adapter.instantiateItem(this, item);
        requestLayout();
        for (OnPageChangeListener listener : new ArrayList<OnPageChangeListener>(listeners)) {
            listener.onPageSelected(item);
        }
    }

    /** Returns the position of the page shown. */
    public int getCurrentItem() {
        return current;
    }

    /** Adds a page change listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void destroyCurrent() {
        if (adapter != null && currentPage != null) {
            Object page = currentPage;
            currentPage = null;
            adapter.destroyItem(this, current, page);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDrag(ev);
            case MotionEvent.ACTION_UP:
                // A swipe whose moves a child consumed still turns the page here.
                if (checkDrag(ev)) {
                    endGesture(ev);
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return adapter != null && adapter.getCount() > 0;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                return true;
            case MotionEvent.ACTION_UP:
                endGesture(ev);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downTime = ev.getEventTime();
        dragging = false;
    }

    private boolean checkDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void endGesture(MotionEvent ev) {
        checkDrag(ev);
        float dx = ev.getX() - downX;
        float distance = Math.abs(dx);
        long time = ev.getEventTime() - downTime;
        boolean fling = distance > flingDistance
                && (time <= 0 || distance * 1000f / time > minFlingVelocity);
        if (dragging && (fling || distance > getWidth() / 3f)) {
            setCurrentItem(dx < 0 ? current + 1 : current - 1);
        }
        dragging = false;
    }

    /**
     * Listener for page changes; this stand-in calls only onPageSelected.
     */
    public interface OnPageChangeListener {
        /** Page scrolled: position of the first visible page and the offset of the next. */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** The page at position became the current one. */
        void onPageSelected(int position);

        /** Scroll state changed (0 idle, 1 dragging, 2 settling). */
        void onPageScrollStateChanged(int state);
    }
}
