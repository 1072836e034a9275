// Stand-in for the flask colour picker's colour-changed listener (shrunk name g), written for
// this app.
package com.flask.colorpicker;

/**
 * Told each time the user chooses a colour in the picker.
 */
public interface g {

    void a(int color);
}
