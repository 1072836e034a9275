/*
 * Shows one sample label for each font file name, each drawn in its own typeface. Each name comes
 * from the given list and is joined to the asset folder path. The holder keeps the typeface loaded
 * for the row it currently shows.
 */
package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fennodor.faduattitudestatus.R;

import java.util.ArrayList;

public final class FontAdapter extends RecyclerView.Adapter {
    private Context context;
    private final ArrayList fontNames;
    String assetManagerFontDirectory;
    public FontAdapter(Context context, ArrayList fontNames, String assetManagerFontDirectory) {
        this.context = context;
        this.fontNames = fontNames;
        this.assetManagerFontDirectory = assetManagerFontDirectory;
    }

    @Override
    public final int getItemCount() {
        return fontNames.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_fontstyle, parent, false);
        return new FontViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        // The path is the folder, a slash, then the name, so folder fonts and name a.ttf give
        // fonts/a.ttf. The typeface is loaded from assets again on every bind.
        fontViewHolder.typeface = Typeface.createFromAsset(context.getAssets(), assetManagerFontDirectory + "/" + fontNames.get(position));
        fontViewHolder.label.setTypeface(fontViewHolder.typeface);
    }

}
