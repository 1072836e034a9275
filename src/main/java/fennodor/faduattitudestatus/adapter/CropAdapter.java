/*
 * Lists crop option labels in a RecyclerView and marks the current choice. Each row is inflated
 * from the crop item layout into a CropViewHolder. On bind, the row whose position equals
 * CutActivity's static pickCount is drawn bold in the background colour, and every other row is
 * drawn normal in the dark colour.
 */
package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fennodor.faduattitudestatus.CutActivity;
import fennodor.faduattitudestatus.R;

public final class CropAdapter extends RecyclerView.Adapter {
    private Context context;
    private String[] labels;

    public CropAdapter(Context context, String labels[]) {
        this.context = context;
        this.labels = labels;
    }

    @Override
    public final int getItemCount() {
        return labels.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crop_item, parent, false);
        return new CropViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CropViewHolder cropViewHolder = (CropViewHolder) holder;
        // Both branches set colour and style because a recycled holder keeps whatever the row
        // bound before it set.
        if (position == CutActivity.pickCount) {
            cropViewHolder.label.setTextColor(context.getResources().getColor(R.color.background));
            cropViewHolder.label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            cropViewHolder.label.setTextColor(context.getResources().getColor(R.color.darkbg));
            cropViewHolder.label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        cropViewHolder.label.setText(labels[position]);
    }

}
