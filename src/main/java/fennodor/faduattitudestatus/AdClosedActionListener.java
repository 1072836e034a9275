/*
 * When the interstitial shown by AdThenActionClickListener is closed, onAdClosed runs the deferred
 * saveImage on the CreateActivity reached through parentClick.
 */
package fennodor.faduattitudestatus;

import com.google.android.gms.ads.AdListener;

final class AdClosedActionListener extends AdListener {
    final AdThenActionClickListener parentClick;

    AdClosedActionListener(AdThenActionClickListener parentClick) {
        this.parentClick = parentClick;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        parentClick.createActivity.saveImage();
    }
}
