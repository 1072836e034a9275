/*
 * Clicking a text item raises it above its siblings and makes it CreateActivity.lastText, calling
 * removeEmptyTexts around the switch.
 */
package fennodor.faduattitudestatus;

import android.view.View;

import fennodor.faduattitudestatus.TextCreation.TextArt;

final class TextArtClickListener implements View.OnClickListener {

    final CreateActivity createActivity;
    final TextArt textArt;

    TextArtClickListener(CreateActivity createActivity, TextArt textArt) {
        this.createActivity = createActivity;
        this.textArt = textArt;
    }

    @Override
    public final void onClick(View view) {
        textArt.bringToFront();
        // When the selection changes, removeEmptyTexts also runs while lastText still points at
        // the previously selected item.
        if (CreateActivity.lastText != textArt) {
            createActivity.removeEmptyTexts();
        }
        CreateActivity.lastText = textArt;
        createActivity.removeEmptyTexts();
    }
}
