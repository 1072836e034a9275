// Stand-in for SimpleCropView's b.b, written for this app.
package com.isseiaoki.simplecropview.b;

import android.graphics.Bitmap;

/**
 * Receives the cropped bitmap of a crop job, on the main thread.
 */
public interface b {

    /** Called with the cropped bitmap. */
    void a(Bitmap cropped);
}
