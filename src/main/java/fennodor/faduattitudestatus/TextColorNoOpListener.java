package fennodor.faduattitudestatus;

/**
 * Passed to the colour picker builder. It declares no members of its own.
 */
final class TextColorNoOpListener implements com.flask.colorpicker.h {

    final TextColorClickListener colorClick;

    TextColorNoOpListener(TextColorClickListener colorClick) {
        this.colorClick = colorClick;
    }
}
