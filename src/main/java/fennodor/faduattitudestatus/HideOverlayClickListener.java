package fennodor.faduattitudestatus;

import android.view.View;

final class HideOverlayClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    HideOverlayClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    /**
     * Hides the frame list before calling CreateActivity.runPendingAction for the owning activity.
     */
    @Override
    public final void onClick(View view) {
        createActivity.frameList.setVisibility(View.GONE);
        CreateActivity.runPendingAction(createActivity);
    }
}
