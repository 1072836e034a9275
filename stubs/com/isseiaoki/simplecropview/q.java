// Stand-in for SimpleCropView's q (crop request), written for this app.
package com.isseiaoki.simplecropview;

import android.net.Uri;

/**
 * Settings of a crop job, read by the caller before it queues a {@link b_2}; 0 means unset.
 */
public class q {

    /** The view to crop from. */
    public CropImageView a;
    /** The source image, loaded if the view has none yet. */
    public Uri b;
    /** Output width and height. */
    public int c = 0;
    public int d = 0;
    /** Maximum output width and height. */
    public int e = 0;
    public int f = 0;

    public q(CropImageView view, Uri uri) {
        this.a = view;
        this.b = uri;
    }
}
