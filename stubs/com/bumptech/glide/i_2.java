// Stand-in for Glide's RequestManager (shrunk name i_2), written for this app.
package com.bumptech.glide;

/**
 * Request manager: {@code a(Class)} starts a request builder.
 */
public final class i_2 {

    /** Starts a request whose result is of the given type; the type is not used. */
    public b_2 a(Class<?> resourceClass) {
        return new b_2();
    }
}
