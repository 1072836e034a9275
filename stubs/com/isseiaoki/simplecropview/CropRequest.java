// Stand-in for SimpleCropView's CropRequest, written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.util.function.Consumer;

/**
 * Crop job, from {@link CropImageView#crop}: on the view's executor, cuts the view's image
 * (rotation included) to the frame, sized by the view's output settings with no maximum size, and
 * hands the bitmap to the callback on the main thread. Loads the Uri first if the view has no
 * image yet.
 */
public class CropRequest {

    private final CropImageView view;
    private final Uri uri;

    CropRequest(CropImageView view, Uri uri) {
        this.view = view;
        this.uri = uri;
    }

    public void execute(final CropCallback callback) {
        final Consumer<Throwable> onError = callback == null ? null : callback::onError;
        // This clears any maximum size set on the view, so setOutputMaxSize never limits a crop
        // started here; the library's request has its own outputMaxSize setting.
        view.setOutputMaxSize(0, 0);
        view.executor.submit(() -> {
            try {
                if (!view.hasSource() && uri != null) {
                    Bitmap loaded = view.decode(uri);
                    if (loaded != null) {
                        view.setSource(loaded);
                    }
                }
                final Bitmap cropped = view.crop();
                if (cropped == null) {
                    CropImageView.fail(onError, new IllegalStateException("no image to crop"));
                } else if (callback != null) {
                    CropImageView.runOnMain(() -> callback.onSuccess(cropped));
                }
            } catch (RuntimeException e) {
                CropImageView.fail(onError, e);
            }
        });
    }
}
