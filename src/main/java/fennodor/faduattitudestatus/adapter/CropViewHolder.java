/*
 * Holds a crop row's label view and the adapter that made it. The label is looked up once when the
 * holder is created, so binding needs no further lookups.
 */
package fennodor.faduattitudestatus.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import fennodor.faduattitudestatus.R;

public final class CropViewHolder extends RecyclerView.ViewHolder {
    final CropAdapter adapter;
    TextView label;


    public CropViewHolder(CropAdapter adapter, View itemView)
{
        super(itemView);
        this.adapter = adapter;
        label = (TextView) itemView.findViewById(R.id.textview);
    }
}
