/*
 * Shows saved photos as square cells in a RecyclerView. Each row is inflated into a
 * PhotoViewHolder. On bind, the file is looked up by name in the app's folder. If it exists, Glide
 * loads it without animation or memory caching, and it is given a centre crop in a square of
 * cellSize. A row whose file is missing is left as the recycled holder had it.
 */
package fennodor.faduattitudestatus.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import fennodor.faduattitudestatus.R;

import java.io.File;

public final class PhotoAdapter extends RecyclerView.Adapter {
    private Context context;
    private final File[] files;
    int cellSize;

    public PhotoAdapter(Context context, File[] files, int cellSize) {
        this.context = context;
        this.files = files;
        this.cellSize = cellSize;
    }

    @Override
    public final int getItemCount() {
        return files.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myphotoadapter, parent, false);
        return new PhotoViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;

        // Only the file name comes from the list. The image is read from the folder named after
        // app_name in external storage; for example, x.jpg is looked up there.
        File image = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name) + "/" + files[position].getName());
        if (image.exists()) {
            Glide.with(context).load(image).dontAnimate().skipMemoryCache(true).into(photoViewHolder.image);

            photoViewHolder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width and height both equal cellSize, so 240 gives a 240 by 240 cell. These params
            // replace whatever the item layout gave the image.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(cellSize, cellSize);
            photoViewHolder.image.setLayoutParams(param);
        }
    }
}
