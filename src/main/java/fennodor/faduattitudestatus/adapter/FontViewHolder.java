/*
 * Holds a font row's label, found by its id when the holder is created, and the typeface the
 * adapter last loaded for that row.
 */
package fennodor.faduattitudestatus.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import fennodor.faduattitudestatus.R;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    final FontAdapter adapter;
    TextView label;
    Typeface typeface;

    public FontViewHolder(FontAdapter adapter, View itemView)
{
        super(itemView);
        this.adapter=adapter;
        label = (TextView) itemView.findViewById(R.id.img_grid_item);
    }
}
