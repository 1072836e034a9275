package fennodor.faduattitudestatus;

import android.util.Log;

final class BackgroundColorChangeLogger implements com.flask.colorpicker.g {

    final BackgroundColorClickListener backgroundClick;

    BackgroundColorChangeLogger(BackgroundColorClickListener backgroundClick) {
        this.backgroundClick = backgroundClick;
    }

    /**
     * Logs each background colour change in hex, e.g. red -65536 logs as 0xffff0000.
     */
    @Override
    public final void a(int newTitleColor) {
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(newTitleColor));
    }

}
