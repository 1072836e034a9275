// Stand-in for Glide's RequestBuilder (shrunk name b_2), written for this app.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Request builder. {@code a(model)} sets the model (a File, a file path or an http(s) URL
 * String), {@code a()}, {@code b()}, {@code c()} set options, and {@code a(ImageView)} loads
 * the image: files at once on the calling thread, URLs on a shared background thread with the
 * result set on the main thread. Failures leave the view as it was.
 */
public final class b_2 {

    private static final int MAX_SIDE = 2048;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2,
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "image-loader");
                    thread.setDaemon(true);
                    return thread;
                }
            });
    /** Latest model asked for each view, so a late result does not overwrite a newer one. */
    private static final Map<ImageView, Object> PENDING =
            Collections.synchronizedMap(new WeakHashMap<ImageView, Object>());

    private final Context context;
    private Object model;
    private boolean centerCrop;
    private boolean dontAnimate;
    private boolean skipCache;

    b_2(Context context) {
        this.context = context;
    }

    /** Sets what to load: a File, a file path, or an http(s) URL String. */
    public b_2 a(Object model) {
        this.model = model;
        return this;
    }

    /** Centre-crop option: the view gets ScaleType.CENTER_CROP when the image is set. */
    public b_2 a() {
        centerCrop = true;
        return this;
    }

    /** No-animation option (recorded; nothing is animated here). */
    public b_2 b() {
        dontAnimate = true;
        return this;
    }

    /** Skip-cache option (recorded; nothing is cached here). */
    public b_2 c() {
        skipCache = true;
        return this;
    }

    /** Loads the model into the view. */
    public void a(final ImageView view) {
        final Object request = model;
        PENDING.put(view, request);
        if (request instanceof File) {
            show(view, request, decodeFile(((File) request).getPath()));
        } else if (request instanceof String) {
            final String text = (String) request;
            if (text.startsWith("http://") || text.startsWith("https://")) {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = fetch(text);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                show(view, request, bitmap);
                            }
                        });
                    }
                });
            } else {
                show(view, request, decodeFile(text));
            }
        }
    }

    private void show(ImageView view, Object request, Bitmap bitmap) {
        if (bitmap == null || PENDING.get(view) != request) {
            return;
        }
        PENDING.remove(view);
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageBitmap(bitmap);
    }

    private static Bitmap decodeFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
