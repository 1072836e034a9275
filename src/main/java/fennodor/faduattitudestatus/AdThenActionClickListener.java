package fennodor.faduattitudestatus;

import android.view.View;

final class AdThenActionClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    AdThenActionClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    /**
     * Hides both panels. When interstitialAd.isLoaded() is true, the ad is shown and saveImage is left to
     * AdClosedActionListener. Otherwise it saves at once.
     */
    @Override
    public final void onClick(View view) {
        createActivity.frameList.setVisibility(View.GONE);
        createActivity.textPanel.setVisibility(View.GONE);
        if (createActivity.interstitialAd.isLoaded()) {
            createActivity.interstitialAd.show();
            createActivity.interstitialAd.setAdListener(new AdClosedActionListener(this));
            return;
        }
        createActivity.saveImage();
    }

}
