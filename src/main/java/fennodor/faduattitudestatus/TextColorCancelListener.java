/*
 * Cancel-button handler of the text colour picker; its onClick is empty, so cancelling leaves the
 * selected text's colour unchanged.
 */
package fennodor.faduattitudestatus;

import android.content.DialogInterface;

final class TextColorCancelListener implements DialogInterface.OnClickListener {

    final TextColorClickListener colorClick;

    TextColorCancelListener(TextColorClickListener colorClick) {
        this.colorClick = colorClick;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }

}
