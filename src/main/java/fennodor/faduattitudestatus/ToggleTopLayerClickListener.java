/*
 * Closes the text panel, then toggles the frame list between GONE and VISIBLE, treating INVISIBLE
 * like VISIBLE.
 */
package fennodor.faduattitudestatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ToggleTopLayerClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    ToggleTopLayerClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        // Hiding the text panel first means it is never left open alongside a frame list this
        // click has just shown.
        createActivity.textPanel.setVisibility(View.GONE);
        RecyclerView recyclerView;
        if (createActivity.frameList.getVisibility() == View.GONE) {
            recyclerView = createActivity.frameList;
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView = createActivity.frameList;
            recyclerView.setVisibility(View.GONE);
        }
    }
}
