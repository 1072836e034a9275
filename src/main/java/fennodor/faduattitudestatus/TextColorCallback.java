/*
 * Ok-button handler of the text colour picker built by TextColorClickListener; it sets the chosen
 * colour as the text colour of CreateActivity.lastText.
 */
package fennodor.faduattitudestatus;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

import fennodor.faduattitudestatus.TextCreation.TextArt;

final class TextColorCallback implements ColorPickerClickListener {

    final TextColorClickListener colorClick;

    TextColorCallback(TextColorClickListener colorClick) {
        this.colorClick = colorClick;
    }

    @Override
    public final void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // instanceof is false for null, so with no text selected the colour is dropped; the shader
        // is cleared before setColorText is called.
        if ((CreateActivity.lastText instanceof TextArt)) {
            ((TextArt) CreateActivity.lastText).setShader(null);
            ((TextArt) CreateActivity.lastText).setColorText(selectedColor);
        }

        if (allColors != null) {
            StringBuilder  builder = null;
            for (Integer color : allColors) {
                if (color == null)
                    continue;
                if (builder == null)
                    builder = new StringBuilder("Color List:");
                builder.append("\r\n#" + Integer.toHexString(color).toUpperCase());
            }
        }
    }

}
