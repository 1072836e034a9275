/*
 * Logs each colour change the text picker reports, as hex under tag ColorPicker, for example
 * 0xffffffff for opaque white.
 */
package fennodor.faduattitudestatus;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

final class TextColorChangeLogger implements OnColorChangedListener {

    final TextColorClickListener colorClick;

    TextColorChangeLogger(TextColorClickListener colorClick) {
        this.colorClick = colorClick;
    }

    @Override
    public final void onColorChanged(int color) {
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
