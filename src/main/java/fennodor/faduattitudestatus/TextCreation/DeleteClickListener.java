package fennodor.faduattitudestatus.TextCreation;

import android.view.View;
import android.widget.RelativeLayout;

import fennodor.faduattitudestatus.CreateActivity;

/**
 * The click listener for the delete icon.
 * Removes textArt when the delete icon is clicked.
 */

final class DeleteClickListener implements View.OnClickListener {
    final TextArt textArt;
    DeleteClickListener(TextArt delete) {
        textArt = delete;
    }

    @Override
    public final void onClick(View view) {
        // A locked item stays on screen, and the count and last-text reference with it.
        if (!textArt.locked)
        {
            CreateActivity.textCount--;
            CreateActivity.lastText = null;
            // The box, not the TextArt itself, is removed from the parent, after a click on the
            // parent.
            textArt.parentLayout = (RelativeLayout) textArt.getParent();
            textArt.parentLayout.performClick();
            textArt.parentLayout.removeView(textArt.box);
        }
    }
}
