// Stand-in for the Android support library's RecyclerView, written for this app, handing on to
// the framework.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows every item of an {@link Adapter} at once, arranged by its {@link LayoutManager}: one
 * holder is created and bound per item and its view is put in a LinearLayout inside a
 * HorizontalScrollView (horizontal line) or a ScrollView (vertical line or grid of rows).
 * Item touch listeners see each touch event before the children do.
 */
public class RecyclerView extends FrameLayout {
    static final int HORIZONTAL = 0;
    static final int VERTICAL = 1;

    private final List<ViewHolder> holders = new ArrayList<ViewHolder>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<OnItemTouchListener>();
    private OnItemTouchListener activeListener;
    private LayoutManager layout;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets how items are arranged and lays them out again. */
    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    /** Sets the items' source, then creates, binds and shows a holder for each item. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.views.add(this);
        }
        rebuild();
    }

    /** Adds a listener that sees every touch event before the children. */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** Returns the item view under the point (in this view's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        for (ViewHolder holder : holders) {
            View item = holder.itemView;
            float left = 0;
            float top = 0;
            View v = item;
            while (v != this) {
                left += v.getLeft() + v.getTranslationX();
                top += v.getTop() + v.getTranslationY();
                ViewParent parent = v.getParent();
                if (!(parent instanceof View)) {
                    break;
                }
                v = (View) parent;
                left -= v.getScrollX();
                top -= v.getScrollY();
            }
            if (v == this && x >= left && x < left + item.getWidth()
                    && y >= top && y < top + item.getHeight()) {
                return item;
            }
        }
        return null;
    }

    /** Returns the adapter position of an item view of this RecyclerView, or -1. */
    public int getChildAdapterPosition(View view) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == view) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        boolean ends = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (action == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        if (activeListener != null) {
            activeListener.onTouchEvent(this, ev);
            if (ends) {
                activeListener = null;
            }
            return true;
        }
        for (OnItemTouchListener listener : new ArrayList<OnItemTouchListener>(touchListeners)) {
            if (listener.onInterceptTouchEvent(this, ev)) {
                if (action != MotionEvent.ACTION_DOWN) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                activeListener = ends ? null : listener;
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Like the real widget, claim the gesture so the listeners also get its later events.
        return layout != null || super.onTouchEvent(ev);
    }

    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (layout == null || adapter == null) {
            return;
        }
        Context context = getContext();
        boolean horizontal = layout.orientation == HORIZONTAL;
        FrameLayout scroller = horizontal
                ? new HorizontalScrollView(context) : new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(list, horizontal
                ? new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroller, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int span = horizontal ? 1 : layout.spanCount;
        LinearLayout row = list;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (span > 1 && i % span == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(span);
                list.addView(row, new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            row.addView(holder.itemView);
            if (span > 1) {
                LinearLayout.LayoutParams lp =
                        (LinearLayout.LayoutParams) holder.itemView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
                holder.itemView.setLayoutParams(lp);
            }
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
        }
    }

    private void rebindAll() {
        if (layout == null || adapter.getItemCount() != holders.size()) {
            rebuild();
            return;
        }
        for (int i = 0; i < holders.size(); i++) {
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    /**
     * Arranges items; see {@link LinearLayoutManager} and {@link GridLayoutManager}.
     */
    public abstract static class LayoutManager {
        final int orientation;
        final int spanCount;

        LayoutManager(int orientation, int spanCount) {
            this.orientation = orientation;
            this.spanCount = spanCount;
        }
    }

    /**
     * Supplies the items: their count, a holder for each and the binding of data to a holder.
     */
    public abstract static class Adapter {
        final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Tells the RecyclerViews showing this adapter that its data changed. */
        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    /**
     * The change notifier of an {@link Adapter}.
     */
    static class AdapterDataObservable {
        final List<RecyclerView> views = new ArrayList<RecyclerView>();

        /** Rebinds every item (or rebuilds them if the count changed) in each RecyclerView. */
        void notifyChanged() {
            for (RecyclerView view : new ArrayList<RecyclerView>(views)) {
                view.rebindAll();
            }
        }
    }

    /**
     * Sees the touch events of a {@link RecyclerView} before its children do.
     */
    public interface OnItemTouchListener {
        /**
         * Called with each event of a gesture (coordinates in the RecyclerView's own space) until
         * a listener returns true; that listener then takes the rest of the gesture.
         */
        boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event);

        /** Called with the rest of a gesture this listener took. */
        void onTouchEvent(RecyclerView view, MotionEvent event);

        /** Part of the interface; this stand-in never calls it. */
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /**
     * Holds one item's view.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
