// Stand-in for the flask colour picker's second listener (shrunk name h), written for this app.
package com.flask.colorpicker;

/**
 * Listener the picker builder accepts; it declares no members.
 */
public interface h {
}
