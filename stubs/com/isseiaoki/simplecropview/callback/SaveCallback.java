// Stand-in for SimpleCropView's SaveCallback, written for this app.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/**
 * Told on the main thread whether a save job has written its bitmap (success with a null Uri
 * means there was nothing to write to).
 */
public interface SaveCallback {

    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
