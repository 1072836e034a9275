// Stand-in for SimpleCropView's CropImageView, written for this app.
package com.isseiaoki.simplecropview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Image view that shows a bitmap with the crop frame of the current {@link CropMode} drawn over
 * it. Loading, cropping and saving run as jobs ({@link LoadRequest}, {@link CropRequest},
 * {@link SaveRequest}) on the view's single background executor; the crop is worked out in pixels of the rotated source bitmap, so
 * it does not depend on the view's layout.
 */
public class CropImageView extends ImageView {

    static final String TAG = "CropImageView";

    /** Turn of the image, clockwise for ROTATE_90D. */
    public enum RotateDegrees {
        /**
         * The library's RotateDegrees also has turns of 180 and 270 degrees in both directions,
         * which this stub leaves out.
         */
        ROTATE_90D(90),
        ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    /**
     * Crop modes; the ratio is width:height as named, 0:0 meaning the image's own ratio.
     */
    public enum CropMode {
        FIT_IMAGE(0, 0),
        /**
         * FREE here is fixed to the image's own ratio, just like FIT_IMAGE, while in the library
         * the user can drag a FREE frame to any ratio; the library's CUSTOM and CIRCLE_SQUARE
         * modes are absent.
         */
        FREE(0, 0),
        RATIO_4_3(4, 3),
        RATIO_3_4(3, 4),
        SQUARE(1, 1),
        RATIO_16_9(16, 9),
        RATIO_9_16(9, 16),
        CIRCLE(1, 1);

        final int ratioWidth;
        final int ratioHeight;

        CropMode(int ratioWidth, int ratioHeight) {
            this.ratioWidth = ratioWidth;
            this.ratioHeight = ratioHeight;
        }
    }

    final ExecutorService executor = newExecutor();

    private final Object lock = new Object();
    private Bitmap source;
    private int rotation;
    private CropMode cropMode = CropMode.FREE;
    private float frameScale = 1f;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    private int compressQuality = 100;
    private int outputWidth;
    private int outputHeight;
    private int outputMaxWidth;
    private int outputMaxHeight;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    private static ExecutorService newExecutor() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 5, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), job -> {
                    Thread thread = new Thread(job, TAG);
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** Starts a load job for the image at the Uri. */
    public LoadRequest load(Uri uri) {
        return new LoadRequest(this, uri);
    }

    /** Starts a crop job; the Uri is loaded first if the view has no image yet. */
    public CropRequest crop(Uri uri) {
        return new CropRequest(this, uri);
    }

    /** Starts a save job for the bitmap. */
    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(this, bitmap);
    }

    public void setCropMode(CropMode mode) {
        if (mode == null) {
            return;
        }
        synchronized (lock) {
            cropMode = mode;
        }
        invalidate();
    }

    /** Scale of the frame against the largest one that fits; kept within 0.01 to 1. */
    public void setInitialFrameScale(float scale) {
        synchronized (lock) {
            frameScale = Float.isNaN(scale) ? 1f : Math.max(0.01f, Math.min(1f, scale));
        }
        invalidate();
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        synchronized (lock) {
            compressFormat = format != null ? format : Bitmap.CompressFormat.PNG;
        }
    }

    public void setCompressQuality(int quality) {
        synchronized (lock) {
            compressQuality = Math.max(0, Math.min(100, quality));
        }
    }

    /** Output width, the height following the frame ratio; clears the output height. */
    public void setOutputWidth(int width) {
        synchronized (lock) {
            outputWidth = width;
            outputHeight = 0;
        }
    }

    /** Output height, the width following the frame ratio; clears the output width. */
    public void setOutputHeight(int height) {
        synchronized (lock) {
            outputHeight = height;
            outputWidth = 0;
        }
    }

    /** Caps the output when no output width or height is set; 0 or less means no cap. */
    public void setOutputMaxSize(int maxWidth, int maxHeight) {
        synchronized (lock) {
            outputMaxWidth = maxWidth;
            outputMaxHeight = maxHeight;
        }
    }

    /** Turns the image 90 degrees; the turn is kept even if the image is loaded later. */
    public void rotateImage(RotateDegrees degrees) {
        synchronized (lock) {
            rotation = ((rotation + degrees.degrees) % 360 + 360) % 360;
        }
        showSource();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        int width;
        int height;
        CropMode mode;
        RectF frame;
        synchronized (lock) {
            if (source == null || drawable == null) {
                return;
            }
            width = rotatedWidth();
            height = rotatedHeight();
            mode = cropMode;
            frame = frameRect(width, height);
        }
        RectF image = new RectF(drawable.getBounds());
        getImageMatrix().mapRect(image);
        image.offset(getPaddingLeft(), getPaddingTop());
        if (image.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        float sx = image.width() / width;
        float sy = image.height() / height;
        RectF shown = new RectF(image.left + frame.left * sx, image.top + frame.top * sy,
                image.left + frame.right * sx, image.top + frame.bottom * sy);
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(image, Path.Direction.CW);
        if (mode == CropMode.CIRCLE) {
            dim.addOval(shown, Path.Direction.CW);
            canvas.drawPath(dim, dimPaint);
            canvas.drawOval(shown, framePaint);
        } else {
            dim.addRect(shown, Path.Direction.CW);
            canvas.drawPath(dim, dimPaint);
            canvas.drawRect(shown, framePaint);
        }
    }

    /** Reads the image at the Uri; null (logged) when it can't be read. Any thread. */
    Bitmap decode(Uri uri) {
        if (uri == null) {
            Log.w(TAG, "no image Uri to load");
            return null;
        }
        ContentResolver resolver = getContext().getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
            if (bitmap == null) {
                Log.w(TAG, "could not decode " + uri);
            }
            return bitmap;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "could not read " + uri, e);
            return null;
        }
    }

    /** Keeps the bitmap at once and shows it on the main thread. Any thread. */
    void setSource(Bitmap bitmap) {
        synchronized (lock) {
            source = bitmap;
        }
        runOnMain(this::showSource);
    }

    boolean hasSource() {
        synchronized (lock) {
            return source != null;
        }
    }

    /** The shown image cut to the frame and sized by the output settings; null if none. */
    Bitmap crop() {
        Bitmap src;
        int turn;
        boolean circle;
        RectF frame;
        int imageW;
        int imageH;
        int outW;
        int outH;
        int maxW;
        int maxH;
        synchronized (lock) {
            if (source == null) {
                return null;
            }
            src = source;
            turn = rotation;
            circle = cropMode == CropMode.CIRCLE;
            imageW = rotatedWidth();
            imageH = rotatedHeight();
            // The frame is always the centred one from frameRect, because nothing here lets the
            // user move or resize it by touch; the library crops wherever the user has left the
            // frame.
            frame = frameRect(imageW, imageH);
            outW = outputWidth;
            outH = outputHeight;
            maxW = outputMaxWidth;
            maxH = outputMaxHeight;
        }
        int frameW = Math.max(1, Math.min(imageW, Math.round(frame.width())));
        int frameH = Math.max(1, Math.min(imageH, Math.round(frame.height())));
        int frameX = Math.max(0, Math.min(imageW - frameW, Math.round(frame.left)));
        int frameY = Math.max(0, Math.min(imageH - frameH, Math.round(frame.top)));
        if (outW > 0) {
            outH = Math.max(1, Math.round(outW * (float) frameH / frameW));
        } else if (outH > 0) {
            outW = Math.max(1, Math.round(outH * (float) frameW / frameH));
        } else {
            float scale = 1f;
            if (maxW > 0) {
                scale = Math.min(scale, maxW / (float) frameW);
            }
            if (maxH > 0) {
                scale = Math.min(scale, maxH / (float) frameH);
            }
            outW = Math.max(1, Math.round(frameW * scale));
            outH = Math.max(1, Math.round(frameH * scale));
        }

        // source pixels -> rotated bitmap -> frame at the origin -> output size
        Matrix matrix = new Matrix();
        matrix.setRotate(turn);
        RectF turned = new RectF(0, 0, src.getWidth(), src.getHeight());
        matrix.mapRect(turned);
        matrix.postTranslate(-turned.left - frameX, -turned.top - frameY);
        matrix.postScale(outW / (float) frameW, outH / (float) frameH);

        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (circle) {
            BitmapShader shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setShader(shader);
            canvas.drawOval(new RectF(0, 0, outW, outH), paint);
        } else {
            canvas.drawBitmap(src, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return out;
    }

    /** Writes the bitmap to the Uri in the view's format and quality; a null Uri writes nothing. */
    void save(Bitmap bitmap, Uri uri) throws IOException {
        if (uri == null) {
            return;
        }
        Bitmap.CompressFormat format;
        int quality;
        synchronized (lock) {
            format = compressFormat;
            quality = compressQuality;
        }
        try (OutputStream out = getContext().getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("no output stream for " + uri);
            }
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("could not compress to " + uri);
            }
        }
    }

    /** Logs the failure and tells onError, if any, on the main thread. */
    static void fail(Consumer<Throwable> onError, Throwable e) {
        Log.w(TAG, "job failed", e);
        if (onError != null) {
            runOnMain(() -> onError.accept(e));
        }
    }

    static void runOnMain(Runnable job) {
        new Handler(Looper.getMainLooper()).post(job);
    }

    private void showSource() {
        Bitmap shown;
        synchronized (lock) {
            if (source == null) {
                return;
            }
            if (rotation == 0) {
                shown = source;
            } else {
                Matrix matrix = new Matrix();
                matrix.setRotate(rotation);
                shown = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                        matrix, true);
            }
        }
        setImageBitmap(shown);
    }

    // The methods below expect the lock to be held.

    private int rotatedWidth() {
        return rotation % 180 == 0 ? source.getWidth() : source.getHeight();
    }

    private int rotatedHeight() {
        return rotation % 180 == 0 ? source.getHeight() : source.getWidth();
    }

    /** Largest centred frame of the mode's ratio in a width x height image, times the scale. */
    private RectF frameRect(int width, int height) {
        float ratioW = cropMode.ratioWidth > 0 ? cropMode.ratioWidth : width;
        float ratioH = cropMode.ratioHeight > 0 ? cropMode.ratioHeight : height;
        float frameW = width;
        float frameH = width * ratioH / ratioW;
        if (frameH > height) {
            frameH = height;
            frameW = height * ratioW / ratioH;
        }
        frameW *= frameScale;
        frameH *= frameScale;
        float left = (width - frameW) / 2f;
        float top = (height - frameH) / 2f;
        return new RectF(left, top, left + frameW, top + frameH);
    }
}
