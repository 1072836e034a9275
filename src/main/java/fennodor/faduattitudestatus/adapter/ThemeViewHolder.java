/*
 * Holds a theme card's title text view and image view, found by id once when the holder is
 * created, so ThemeAdapter only sets the text and loads the image on bind.
 */
package fennodor.faduattitudestatus.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fennodor.faduattitudestatus.R;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    final ThemeAdapter adapter;
    TextView title;
    ImageView image;


    public ThemeViewHolder(ThemeAdapter themeAdapter, View itemView)
    {
        super(itemView);
        this.adapter=themeAdapter;
        title = (TextView) itemView.findViewById(R.id.textview);
        image = (ImageView) itemView.findViewById(R.id.image);
    }
}
