package fennodor.faduattitudestatus;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Passed to the background colour picker builder. A selected colour does nothing here.
 */
final class BackgroundColorNoOpListener implements OnColorSelectedListener {

    final BackgroundColorClickListener backgroundClick;

    BackgroundColorNoOpListener(BackgroundColorClickListener backgroundClick) {
        this.backgroundClick = backgroundClick;
    }

    @Override
    public final void onColorSelected(int color) {
    }

}
