package fennodor.faduattitudestatus;

import android.view.View;
import android.widget.Toast;

/**
 * Shares the activity's outputFile to "com.twitter.android" when that package is installed;
 * otherwise it only shows a short toast.
 */
final class TwitterClickListener implements View.OnClickListener {

    final ShareActivity shareActivity;

    TwitterClickListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        if (shareActivity.isAppInstalled("com.twitter.android")) {
            shareActivity.shareImage(shareActivity.outputFile, "com.twitter.android");
            return;
        }
        Toast.makeText(shareActivity, "Twitter App isn't installed in your device..", Toast.LENGTH_SHORT).show();
    }
}
