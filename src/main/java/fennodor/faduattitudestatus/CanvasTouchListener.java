/*
 * Touch handler for the editing canvas: a first or extra finger going down hides the text panel,
 * and every touch event calls removeEmptyTexts.
 */
package fennodor.faduattitudestatus;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

final class CanvasTouchListener implements View.OnTouchListener {

    final CreateActivity createActivity;

    CanvasTouchListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action;
        // 5 = ACTION_POINTER_DOWN, 0 = ACTION_DOWN
        if ((action = motionEvent.getAction() & 255) == 5 || action == 0) {
            RelativeLayout textPanel = createActivity.textPanel;
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            }
        }
        createActivity.removeEmptyTexts();
        return true;
    }
}
