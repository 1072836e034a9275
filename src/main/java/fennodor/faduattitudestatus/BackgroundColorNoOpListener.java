package fennodor.faduattitudestatus;

/**
 * Passed to the background colour picker builder. It declares no members of its own.
 */
final class BackgroundColorNoOpListener implements com.flask.colorpicker.h {

    final BackgroundColorClickListener backgroundClick;

    BackgroundColorNoOpListener(BackgroundColorClickListener backgroundClick) {
        this.backgroundClick = backgroundClick;
    }

}
