// Stand-in for the flask colour picker's positive-button listener (shrunk name a.a), written for
// this app.
package com.flask.colorpicker.a;

/**
 * Told the chosen colour when the dialog's positive button is pressed.
 */
public interface a {

    void a(int selectedColor, Integer[] allColors);
}
