/*
 * Rotates a text item's box around its centre while its rotate handle is dragged. Touch down
 * stores the starting rotation, the centre in parent coordinates and the finger's vector from that
 * centre, with y flipped to point up. Each move adds the angle between the start vector and the
 * current vector to the starting rotation. Locked items consume touches without rotating.
 */
package fennodor.faduattitudestatus.TextCreation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class RotateTouchListener implements View.OnTouchListener {
    final TextArt textArt;

    RotateTouchListener(TextArt RTArt) {
        this.textArt = RTArt;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
      if (textArt.locked){
          return textArt.locked;
      }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textArt.box.getLayoutParams();
        textArt.parentLayout = (RelativeLayout) textArt.getParent();
        int coordinates[] = new int[2];
        textArt.parentLayout.getLocationOnScreen(coordinates);
        int x = (int) event.getRawX() - coordinates[0];
        int y = (int) event.getRawY() - coordinates[1];
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                textArt.textView.clearFocus();
                textArt.startRotation = textArt.box.getRotation();
                textArt.centerX = layoutParams.leftMargin + textArt.getWidth() / 2;
                textArt.centerY = layoutParams.topMargin + textArt.getHeight() / 2;
                textArt.startX = x - textArt.centerX;
                textArt.startY = textArt.centerY - y;
                break;
            case MotionEvent.ACTION_MOVE:
               int currentY = textArt.centerY - y;
                // A start vector pointing right (0 degrees) and a current vector straight up (90
                // degrees) give -90, wrapped to 270. The box then turns a quarter
                // counter-clockwise, following the finger.
                int rotation = (int) (Math.toDegrees(Math.atan2(textArt.startY, textArt.startX)) - Math.toDegrees(Math.atan2(currentY, x - textArt.centerX)));
                if (rotation < 0){
                    rotation += 360;
                }
                textArt.box.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                textArt.box.setRotation((textArt.startRotation + rotation) % 360);

                break;
            default:
                break;
        }
        textArt.box.invalidate();
        textArt.textView.invalidate();
        textArt.textView.resizeText();
        return true;
    }

}
