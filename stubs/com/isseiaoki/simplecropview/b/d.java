// Stand-in for SimpleCropView's b.d, written for this app.
package com.isseiaoki.simplecropview.b;

/**
 * Told on the main thread when a save job has finished without error.
 */
public interface d {

    /** Called once the bitmap is written (or there was no Uri to write to). */
    void a();
}
