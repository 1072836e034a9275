// Stand-in for the flask colour picker's OnColorSelectedListener, written for this app.
package com.flask.colorpicker;

/**
 * Listener the picker builder accepts; this stand-in never calls it.
 */
public interface OnColorSelectedListener {

    void onColorSelected(int color);
}
