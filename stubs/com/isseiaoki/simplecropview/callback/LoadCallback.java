// Stand-in for SimpleCropView's LoadCallback, written for this app.
package com.isseiaoki.simplecropview.callback;

/**
 * Told on the main thread whether a load job has put its image on the view.
 */
public interface LoadCallback {

    void onSuccess();

    void onError(Throwable e);
}
