/*
 * Makes its text item the current CreateActivity.lastText and opens the text panel, so the font
 * and colour listeners then act on that item.
 */
package fennodor.faduattitudestatus;

import android.view.View;
import android.widget.RelativeLayout;

import fennodor.faduattitudestatus.TextCreation.TextArt;

final class TextArtSelectListener implements View.OnClickListener {

    final CreateActivity createActivity;
    final TextArt textArt;

    TextArtSelectListener(CreateActivity createActivity, TextArt textArt) {
        this.createActivity = createActivity;
        this.textArt = textArt;
    }

    @Override
    public final void onClick(View view) {
        CreateActivity.lastText = textArt;
        RelativeLayout textPanel = createActivity.textPanel;
        // Only GONE is switched to VISIBLE; an INVISIBLE panel stays hidden.
        if (textPanel.getVisibility() == View.GONE) {
            textPanel.setVisibility(View.VISIBLE);
        }
    }
}
