/*
 * Turns a double tap on a text item into edit mode. The detector that DragTouchListener owns calls
 * onDoubleTap, which makes the item's text view focusable, selectable and clickable, and shows its
 * cursor. If the text still shows the double-tap prompt string, it is cleared so typing starts
 * empty. Text equal to the shared text is set again unchanged.
 */
package fennodor.faduattitudestatus.TextCreation;

import android.view.GestureDetector;
import android.view.MotionEvent;

import fennodor.faduattitudestatus.LineViewActivity;
import fennodor.faduattitudestatus.R;

/**
 * Defines the double tap event listener
 * that makes the text view editable.
 */

final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    final DragTouchListener dragListener;


    DoubleTapListener(DragTouchListener DTArt) {
        dragListener =DTArt;
    }


    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        dragListener.textArt.textView.setFocusable(true);
        dragListener.textArt.textView.setFocusableInTouchMode(true);
        dragListener.textArt.textView.setClickable(true);
        dragListener.textArt.textView.setSelected(true);
        dragListener.textArt.textView.setCursorVisible(true);
        if (dragListener.textArt.textView.getText().toString().equals(LineViewActivity.sharedText)){
            dragListener.textArt.textView.setText(LineViewActivity.sharedText);
        }
        else {
            if (dragListener.textArt.textView.getText().toString().equals(dragListener.textArt.context.getResources().getString(R.string.txt_double_tap_to_edit))){
                dragListener.textArt.textView.setText("");
            }
            else {
                return false;
            }
        }

        // Every path returns false, so this callback never reports the double tap as consumed.
        return false;
    }
}
