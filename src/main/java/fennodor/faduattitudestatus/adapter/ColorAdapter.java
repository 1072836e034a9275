/*
 * Supplies list rows for an array of labels. Each row is inflated from the list item layout, or
 * reused when the list hands back an old view, and shows its label with surrounding whitespace
 * trimmed. Item and id are both the position itself.
 */
package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fennodor.faduattitudestatus.R;

public final class ColorAdapter extends BaseAdapter {
    Context context;
    String[] labels;

    int clickCount = 0;

    /**
     * Six fixed colours, parsed from hex strings once for each adapter instance.
     */
    int colors[] = {Color.parseColor("#ff1744"), Color.parseColor("#64dd17"), Color.parseColor("#ff6d00"),
            Color.parseColor("#3d5afe"), Color.parseColor("#d500f9"), Color.parseColor("#ffd600")};

    public ColorAdapter(Context context, String[] labels) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public final int getCount() {
        return labels.length;
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View item = view;
        if (item == null) {
            item = LayoutInflater.from(context).inflate(R.layout.list_item, viewGroup, false);
        }
        // This counts getView calls, not clicks: it goes up each time any row is built or rebuilt.
        clickCount++;
        TextView textView = (TextView) item.findViewById(R.id.textview);
        textView.setText(labels[position].trim());
        return item;
    }
}
