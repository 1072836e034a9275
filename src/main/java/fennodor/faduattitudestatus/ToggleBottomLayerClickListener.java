/*
 * Toggles the font list: GONE becomes VISIBLE, and any other state, INVISIBLE included, becomes
 * GONE. Unlike ToggleTopLayerClickListener it leaves the text panel as it is.
 */
package fennodor.faduattitudestatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ToggleBottomLayerClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    ToggleBottomLayerClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView;
        if (createActivity.fontList.getVisibility() == View.GONE) {
            recyclerView = createActivity.fontList;
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView = createActivity.fontList;
            recyclerView.setVisibility(View.GONE);
        }
    }
}
