// Stand-in for SimpleCropView's h (load job), written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

/**
 * Load job: reads the image at the Uri through the content resolver and puts it on the view
 * (shown on the main thread), then tells the callback, if any, on the main thread.
 */
public class h implements Runnable {

    private final CropImageView view;
    private final Uri uri;
    private final com.isseiaoki.simplecropview.b.c callback;

    /** The frame and flag are accepted for the callers; this stand-in starts from the mode's frame. */
    public h(CropImageView view, Uri uri, RectF frame, boolean flag,
            com.isseiaoki.simplecropview.b.c callback) {
        this.view = view;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap bitmap = view.decode(uri);
        if (bitmap == null) {
            Log.w(CropImageView.TAG, "load failed, nothing shown");
            return;
        }
        view.setSource(bitmap);
        if (callback != null) {
            CropImageView.runOnMain(callback::a);
        }
    }
}
