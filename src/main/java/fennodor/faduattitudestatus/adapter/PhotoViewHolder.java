/*
 * Holds a photo row's image view, found by id once at creation, and the adapter that created it.
 */
package fennodor.faduattitudestatus.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import fennodor.faduattitudestatus.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    final PhotoAdapter adapter;
    ImageView image;

    public PhotoViewHolder(PhotoAdapter adapter, View itemView)
{
        super(itemView);
        this.adapter=adapter;
        image = (ImageView) itemView.findViewById(R.id.imageView);
    }
}
