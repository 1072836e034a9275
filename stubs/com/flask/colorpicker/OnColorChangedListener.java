// Stand-in for the flask colour picker's OnColorChangedListener, written for this app.
package com.flask.colorpicker;

/**
 * Told each time the user chooses a colour in the picker.
 */
public interface OnColorChangedListener {

    void onColorChanged(int color);
}
