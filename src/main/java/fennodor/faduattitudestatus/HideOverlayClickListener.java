package fennodor.faduattitudestatus;

import android.view.View;

final class HideOverlayClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    HideOverlayClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    /**
     * Hides the frame list before calling CreateActivity.addTextArt for the owning activity.
     */
    @Override
    public final void onClick(View view) {
        createActivity.frameList.setVisibility(View.GONE);
        CreateActivity.addTextArt(createActivity);
    }
}
