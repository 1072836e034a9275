// Stand-in for SimpleCropView's LoadRequest, written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.util.function.Consumer;

/**
 * Load job, from {@link CropImageView#load}: reads the image at the Uri through the content
 * resolver on the view's executor and puts it on the view (shown on the main thread), then tells
 * the callback, if any, on the main thread. The frame starts as the mode's largest one.
 */
public class LoadRequest {

    private final CropImageView view;
    private final Uri uri;

    LoadRequest(CropImageView view, Uri uri) {
        this.view = view;
        this.uri = uri;
    }

    public void execute(final LoadCallback callback) {
        final Consumer<Throwable> onError = callback == null ? null : callback::onError;
        // This resets any frame scale set on the view to 1; the library's request takes its own
        // initialFrameScale setting instead.
        view.setInitialFrameScale(1f);
        view.executor.submit(() -> {
            Bitmap bitmap = view.decode(uri);
            if (bitmap == null) {
                CropImageView.fail(onError, new IOException("could not load " + uri));
                return;
            }
            view.setSource(bitmap);
            if (callback != null) {
                CropImageView.runOnMain(callback::onSuccess);
            }
        });
    }
}
