// Stand-in for SimpleCropView's b.c, written for this app.
package com.isseiaoki.simplecropview.b;

/**
 * Told on the main thread when a load job has put its image on the view.
 */
public interface c {

    /** Called once the image is shown. */
    void a();
}
