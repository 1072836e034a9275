package fennodor.faduattitudestatus;

import android.view.View;

final class AdThenActionClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    AdThenActionClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    /**
     * Hides both panels. When interstitialAd.a.a() is true, c() is called and saveImage is left to
     * AdClosedActionListener. Otherwise it saves at once.
     */
    @Override
    public final void onClick(View view) {
        createActivity.frameList.setVisibility(View.GONE);
        createActivity.textPanel.setVisibility(View.GONE);
        if (createActivity.interstitialAd.a.a()) {
            createActivity.interstitialAd.a.c();
            createActivity.interstitialAd.a(new AdClosedActionListener(this));
            return;
        }
        createActivity.saveImage();
    }

}
