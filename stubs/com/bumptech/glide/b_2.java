// Stand-in for Glide's RequestBuilder (shrunk name b_2), written for this app.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Request builder. {@code a(model)} sets the model (a File or an http(s) URL String),
 * {@code a()}, {@code b()}, {@code c()} set options, and {@code a(ImageView)} loads the image:
 * a file at once, a URL on a background thread with the result set on the main thread. Failures
 * leave the view as it was.
 */
public final class b_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private Object model;
    private boolean centerCrop;

    /** Sets what to load: a File or an http(s) URL String. */
    public b_2 a(Object model) {
        this.model = model;
        return this;
    }

    /** Centre-crop option: the view gets ScaleType.CENTER_CROP when the image is set. */
    public b_2 a() {
        centerCrop = true;
        return this;
    }

    /** No-animation option; nothing is animated here. */
    public b_2 b() {
        return this;
    }

    /** Skip-cache option; nothing is cached here. */
    public b_2 c() {
        return this;
    }

    /** Loads the model into the view. */
    public void a(final ImageView view) {
        if (model instanceof File) {
            show(view, BitmapFactory.decodeFile(((File) model).getPath()));
        } else if (model instanceof String) {
            final String url = (String) model;
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = fetch(url);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            show(view, bitmap);
                        }
                    });
                }
            });
        }
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageBitmap(bitmap);
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
