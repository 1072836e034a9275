package fennodor.faduattitudestatus;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Passed to the colour picker builder. A selected colour does nothing here.
 */
final class TextColorNoOpListener implements OnColorSelectedListener {

    final TextColorClickListener colorClick;

    TextColorNoOpListener(TextColorClickListener colorClick) {
        this.colorClick = colorClick;
    }

    @Override
    public final void onColorSelected(int color) {
    }
}
