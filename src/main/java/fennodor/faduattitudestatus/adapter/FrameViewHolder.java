/*
 * Holds a frame item's image view, looked up once by id when the holder is built, and the adapter
 * that created it.
 */
package fennodor.faduattitudestatus.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import fennodor.faduattitudestatus.R;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    final FrameAdapter adapter;
    ImageView image;

    public FrameViewHolder(FrameAdapter adapter, View itemView)
{
        super(itemView);
        this.adapter=adapter;
        image = (ImageView) itemView.findViewById(R.id.imgbutton);
    }
}
