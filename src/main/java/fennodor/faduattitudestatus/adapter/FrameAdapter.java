/*
 * Shows frame images in a RecyclerView from an array of drawable resource ids, one item per id.
 * Each item is inflated from the frame item layout into a FrameViewHolder. Binding only swaps the
 * image resource, so item count and order follow the array.
 */
package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fennodor.faduattitudestatus.R;

public final class FrameAdapter extends RecyclerView.Adapter {
    private Context context;
    private final int[] imageResIds;

    public FrameAdapter(Context context, int[] imageResIds) {
        this.context = context;
        this.imageResIds = imageResIds;
    }

    @Override
    public final int getItemCount() {
        return imageResIds.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_recycler_item, parent, false);
        return new FrameViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
        frameViewHolder.image.setImageResource(imageResIds[position]);
    }
}
