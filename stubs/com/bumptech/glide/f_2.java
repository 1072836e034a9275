// Stand-in for Glide's Glide entry point (shrunk name f_2), written for this app.
package com.bumptech.glide;

import android.content.Context;

/**
 * Entry point: {@code f_2.b(context)} gives a request manager.
 */
public final class f_2 {

    private f_2() {
    }

    /** Returns a request manager for the context. */
    public static i_2 b(Context context) {
        return new i_2();
    }
}
