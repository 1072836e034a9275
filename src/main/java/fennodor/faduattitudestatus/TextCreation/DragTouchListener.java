/*
 * Moves a text item's box with the finger and passes each touch on to a gesture detector that
 * catches double taps. On touch down it brings the item to the front, shows the four handles and
 * stores the finger-to-margin offset in the item's shared startX and startY fields. On move it
 * places the box so that this offset is kept, within limits. Locked items and a focused text view
 * are never dragged.
 */
package fennodor.faduattitudestatus.TextCreation;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Drag touch listener
 */
final class DragTouchListener implements View.OnTouchListener {
    final TextArt textArt;
    final GestureDetector gestureDetector;


    DragTouchListener(TextArt TArt) {
      textArt =TArt;
        // The detector's listener holds this object, so a double tap reaches the same text item.
        gestureDetector = new GestureDetector(TArt.context, new DoubleTapListener(this));
    }
    /**
     * Touch listener for the box.
     * This will handle the drag events.
     */

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Guard against user interaction if textArt is locked.
  if (textArt.locked){
      return textArt.locked;
  }


        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textArt.box.getLayoutParams();
      if (textArt.textView.isFocused()){
          return false;
      }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {



            case MotionEvent.ACTION_DOWN:
                textArt.performClick();
                textArt.bringToFront();
                textArt.box.performClick();
                textArt.resizeHandle.setVisibility(View.VISIBLE);
                textArt.rotateHandle.setVisibility(View.VISIBLE);
                textArt.deleteHandle.setVisibility(View.VISIBLE);
                textArt.editHandle.setVisibility(View.VISIBLE);
                // Stored as finger minus margin. For example, rawX 500 and leftMargin 200 give
                // startX 300, and a later move to rawX 650 sets leftMargin 350.
                textArt.startX = (int) (event.getRawX() - layoutParams.leftMargin);
                textArt.startY = (int) (event.getRawY() - layoutParams.topMargin);
                break;


            case MotionEvent.ACTION_MOVE:
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                textArt.parentLayout = (RelativeLayout) textArt.getParent();
                // A margin is taken only if at least a third of the box stays inside the parent. A
                // box 300 wide allows leftMargin above -200 and below parent width - 100.
                // Otherwise that axis keeps its old margin.
                if (rawX - textArt.startX > -(textArt.box.getWidth() * 2 / 3)
                        && rawX - textArt.startX < textArt.parentLayout.getWidth() - textArt.box.getWidth() / 3) {
                    layoutParams.leftMargin = rawX - textArt.startX;
                }
                if (rawY - textArt.startY > -(textArt.box.getHeight() * 2 / 3)
                        && rawY - textArt.startY < textArt.parentLayout.getHeight() - textArt.box.getHeight() / 3) {
                    layoutParams.topMargin = rawY - textArt.startY;
                }
                layoutParams.rightMargin = -1000;
                layoutParams.bottomMargin = -1000;
                textArt.box.setLayoutParams(layoutParams);

                break;
        }
        textArt.box.invalidate();
        return gestureDetector.onTouchEvent(event);
    }
}
