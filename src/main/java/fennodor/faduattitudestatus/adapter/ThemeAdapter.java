package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.i_2;

import fennodor.faduattitudestatus.R;
import fennodor.faduattitudestatus.RemoteDataSource;

import java.util.List;

/**
 * Shows theme items, each with a title and an image loaded from the remote image base URL.
 */
public final class ThemeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Raw list; every element must be a ThemeItem, or binding throws ClassCastException.
     */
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

        i_2 s_glide=f_2.b(context);

        // The URL is base URL + name + ".png". For example, name "sun" gives IMAGE_URL +
        // "sun.png".
        String urlofimage = RemoteDataSource.IMAGE_URL + item.imageName + ".png";

        b_2 g_drawable = (b_2) s_glide.a(String.class).a(urlofimage);
        g_drawable.a().a(themeViewHolder.image);
    }
}
