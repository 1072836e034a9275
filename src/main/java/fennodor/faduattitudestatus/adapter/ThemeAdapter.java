/*
 * Binds theme entries to cards that show a title and a remote image. Items come from an untyped
 * list and are cast to ThemeItem at bind time, so the list must hold only ThemeItem objects. Any
 * other element throws a ClassCastException when its row is bound. Images are fetched with Glide
 * from the remote image address and centre-cropped into the holder's image view.
 */
package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import fennodor.faduattitudestatus.R;
import fennodor.faduattitudestatus.RemoteDataSource;

import java.util.List;

public final class ThemeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List items;

    public ThemeAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fennodor_item, parent, false);
        return new ThemeViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        ThemeItem item = (ThemeItem) items.get(position);
        themeViewHolder.title.setText(item.title);

        // The URL is base URL + name + ".png". For example, name "sun" gives IMAGE_URL +
        // "sun.png".
        String imageUrl = RemoteDataSource.IMAGE_URL + item.imageName + ".png";

        Glide.with(context).load(imageUrl).centerCrop().into(themeViewHolder.image);
    }
}
