/*
 * Logs each colour change the background picker reports, as hex under tag ColorPicker; for example
 * opaque red 0xFFFF0000 is logged as 0xffff0000.
 */
package fennodor.faduattitudestatus;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

final class BackgroundColorChangeLogger implements OnColorChangedListener {

    final BackgroundColorClickListener backgroundClick;

    BackgroundColorChangeLogger(BackgroundColorClickListener backgroundClick) {
        this.backgroundClick = backgroundClick;
    }

    @Override
    public final void onColorChanged(int color) {
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }

}
