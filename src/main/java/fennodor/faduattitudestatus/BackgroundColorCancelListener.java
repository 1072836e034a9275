/*
 * Cancel-button handler of the background colour picker; its onClick is empty, so cancelling
 * leaves CreateActivity.lastText and its background colour as they were.
 */
package fennodor.faduattitudestatus;

import android.content.DialogInterface;

final class BackgroundColorCancelListener implements DialogInterface.OnClickListener {

    final BackgroundColorClickListener backgroundClick;

    BackgroundColorCancelListener(BackgroundColorClickListener backgroundClick) {
        this.backgroundClick = backgroundClick;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
