/*
 * Resizes a text item's box when its resize handle is dragged, growing it about its centre. Touch
 * down records the finger position and the box size and margins in fields of the TextArt. Each
 * move projects the finger's travel onto the box's own rotated axes, widens both sides by that
 * amount and moves the margins back by it. Locked items consume touches without change.
 */
package fennodor.faduattitudestatus.TextCreation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Touch listener for the resize handle
 */

final class ResizeTouchListener implements View.OnTouchListener {
    final TextArt textArt;

    ResizeTouchListener(TextArt rTArt) {
        this.textArt =rTArt;
    }

    /**
     * The touch listener to resize the box of the textArt.
     */

    @Override
    public final boolean onTouch(View view, MotionEvent event){
        if(textArt.locked){
            return textArt.locked;
        }
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textArt.box.getLayoutParams();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                textArt.textView.clearFocus();
                textArt.startX = rawX;
                textArt.startY = rawY;
                textArt.startWidth = textArt.box.getWidth();
                textArt.startHeight = textArt.box.getHeight();
                int[] location = new int[2];
                textArt.box.getLocationOnScreen(location);
                textArt.startLeftMargin = layoutParams.leftMargin;
                textArt.startTopMargin = layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // The angle of the finger's travel in degrees, moved into 0 to 360 so it can be
                // compared with the box rotation.
                float rotation = (float) Math.toDegrees(Math.atan2((rawY - textArt.startY), (rawX - textArt.startX)));
                if (rotation < 0){
                    rotation += 360;
                }
                int xChange = rawX - textArt.startX;
                int yChange = rawY - textArt.startY;
                double distance = Math.sqrt((xChange * xChange) + (yChange * yChange));
                // The travel length is split again along the rotated box axes. A 100 px drag at 45
                // degrees on a box rotated 45 degrees gives xChange 100 and yChange 0.
                xChange = (int) (distance * Math.cos(Math.toRadians(rotation - textArt.box.getRotation())));
                yChange = (int) (distance * Math.sin(Math.toRadians(rotation - textArt.box.getRotation())));
                // Both sides grow by the change, so the size grows by twice the change. startWidth
                // 200 with xChange 30 gives width 260 and a leftMargin 30 smaller. Each axis
                // ignores sizes of 150 or less.
                int newWidth = (xChange * 2 + textArt.startWidth);
                int newHeight = (yChange * 2 + textArt.startHeight);
                if (newWidth > 150) {
                    layoutParams.width = newWidth;
                    layoutParams.leftMargin = (int) (textArt.startLeftMargin - xChange);
                }
                if (newHeight > 150){
                    layoutParams.height = newHeight;
                    layoutParams.topMargin = (int) (textArt.startTopMargin - yChange);
                }
                textArt.box.setLayoutParams(layoutParams);
                textArt.box.invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                textArt.box.performLongClick();
                break;
        }
        textArt.box.invalidate();
        // The text size is recomputed on every event, not only on moves.
        textArt.textView.resizeText();
        textArt.textView.invalidate();
        textArt.invalidate();
        return true;
    }
}
