/*
 * When the interstitial closes, starts LineViewActivity and finishes CreateActivity, so pressing
 * back from the new screen does not return to CreateActivity.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class InterstitialOpenListener extends AdListener {

    final CreateActivity createActivity;

    InterstitialOpenListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(createActivity, LineViewActivity.class);
        createActivity.startActivity(intent);
        createActivity.finish();
    }
}
