// Stand-in for the flask colour picker's wheel type enum (shrunk name f), written for this app.
package com.flask.colorpicker;

/**
 * Wheel type of the colour picker; this stand-in draws every type the same way.
 */
public enum f {
    a
}
