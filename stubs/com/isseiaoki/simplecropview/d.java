// Stand-in for SimpleCropView's d (save job), written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

/**
 * Save job: writes the bitmap to the Uri through the content resolver in the view's compress
 * format and quality (PNG and 100 unless set). A null Uri writes nothing; errors are logged. The
 * callback, if any, is told on the main thread when no error occurred.
 */
public class d implements Runnable {

    private final CropImageView view;
    private final Bitmap bitmap;
    private final Uri uri;
    private final com.isseiaoki.simplecropview.b.d callback;

    public d(CropImageView view, Bitmap bitmap, Uri uri, com.isseiaoki.simplecropview.b.d callback) {
        this.view = view;
        this.bitmap = bitmap;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (bitmap == null) {
                throw new IOException("no bitmap to save");
            }
            view.save(bitmap, uri);
        } catch (IOException | RuntimeException e) {
            Log.e(CropImageView.TAG, "save to " + uri + " failed", e);
            return;
        }
        if (callback != null) {
            CropImageView.runOnMain(callback::a);
        }
    }
}
