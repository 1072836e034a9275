// Stand-in for SimpleCropView's b (crop job), written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

/**
 * Crop job: cuts the view's image (rotation included) to the frame, sized by the output settings,
 * and hands the bitmap to the callback on the main thread. Loads the Uri first if the view has
 * no image yet.
 */
public class b_2 implements Runnable {

    private final CropImageView view;
    private final Uri uri;
    private final com.isseiaoki.simplecropview.b.b callback;

    public b_2(CropImageView view, Uri uri, com.isseiaoki.simplecropview.b.b callback) {
        this.view = view;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (!view.hasSource() && uri != null) {
                Bitmap loaded = view.decode(uri);
                if (loaded != null) {
                    view.setSource(loaded);
                }
            }
            final Bitmap cropped = view.crop();
            if (cropped == null) {
                Log.w(CropImageView.TAG, "no image to crop");
                return;
            }
            if (callback != null) {
                CropImageView.runOnMain(() -> callback.a(cropped));
            }
        } catch (RuntimeException e) {
            Log.e(CropImageView.TAG, "crop failed", e);
        }
    }
}
