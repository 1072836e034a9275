// Stand-in for SimpleCropView's r (load request), written for this app.
package com.isseiaoki.simplecropview;

import android.graphics.RectF;
import android.net.Uri;

/**
 * Settings of a load job, read by the caller before it queues an {@link h}.
 */
public class r {

    /** Initial frame scale. */
    public float a = 1f;
    /** Initial frame, or null for the mode's frame. */
    public RectF b = null;
    /** Extra load flag, off by default. */
    public boolean c = false;
    /** The view to load into. */
    public CropImageView d;
    /** The image to load. */
    public Uri e;

    public r(CropImageView view, Uri uri) {
        this.d = view;
        this.e = uri;
    }
}
