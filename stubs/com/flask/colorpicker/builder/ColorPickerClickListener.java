// Stand-in for the flask colour picker's ColorPickerClickListener, written for this app.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Told the chosen colour when the dialog's positive button is pressed.
 */
public interface ColorPickerClickListener {

    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
