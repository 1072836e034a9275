/*
 * Provides one pager page per text string. Each page is inflated from the line view layout and
 * shows its text trimmed. A page is added to the container when it is instantiated, and the page
 * view is itself the key object, so isViewFromObject compares by identity.
 */
package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fennodor.faduattitudestatus.R;

public final class LineViewPagerAdapter extends PagerAdapter {
    Context context;
    String[] texts;

    public LineViewPagerAdapter(Context context, String[] texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public final int getCount() {
        return texts.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }



    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.lineview_item, container, false);
        TextView sharedTextView = (TextView) viewLayout.findViewById(R.id.textview);
        sharedTextView.setText(texts[position].trim());
        container.addView(viewLayout);
        return viewLayout;
    }

    /**
     * Removes the page view passed back as the key. The cast requires the layout's root to be a
     * RelativeLayout.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }
}
