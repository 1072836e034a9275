// Stand-in for SimpleCropView's u (save request), written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;

/**
 * Settings of a save job, read by the caller before it queues a {@link d}.
 */
public class u {

    /** The view whose settings and executor the job uses. */
    public CropImageView a;
    /** The bitmap to save. */
    public Bitmap b;
    /** Compress format, or null to keep the view's. */
    public Bitmap.CompressFormat c = null;
    /** Compress quality, negative to keep the view's. */
    public int d = -1;

    public u(CropImageView view, Bitmap bitmap) {
        this.a = view;
        this.b = bitmap;
    }
}
