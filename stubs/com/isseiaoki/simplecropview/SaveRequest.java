// Stand-in for SimpleCropView's SaveRequest, written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Save job, from {@link CropImageView#save}: on the view's executor, writes the bitmap to the Uri
 * through the content resolver in the view's compress format and quality (PNG and 100 unless
 * set). A null Uri writes nothing. The callback, if any, is told on the main thread.
 */
public class SaveRequest {

    private final CropImageView view;
    private final Bitmap bitmap;

    SaveRequest(CropImageView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    public void execute(final Uri uri, final SaveCallback callback) {
        final Consumer<Throwable> onError = callback == null ? null : callback::onError;
        view.executor.submit(() -> {
            try {
                if (bitmap == null) {
                    throw new IOException("no bitmap to save");
                }
                // Format and quality come only from the view here; the library's request also has
                // its own compressFormat and compressQuality settings.
                view.save(bitmap, uri);
            } catch (IOException | RuntimeException e) {
                CropImageView.fail(onError, e);
                return;
            }
            if (callback != null) {
                CropImageView.runOnMain(() -> callback.onSuccess(uri));
            }
        });
    }
}
