// Stand-in for the flask colour picker's ColorPickerView, written for this app: only its wheel
// type enum, which the dialog builder takes.
package com.flask.colorpicker;

/**
 * Holds the wheel type of the colour picker; this stand-in draws every type the same way.
 */
public final class ColorPickerView {

    private ColorPickerView() {
    }

    /**
     * Only FLOWER; the library also offers CIRCLE.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }
}
