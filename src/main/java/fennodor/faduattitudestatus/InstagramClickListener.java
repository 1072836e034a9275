package fennodor.faduattitudestatus;

import android.view.View;
import android.widget.Toast;

/**
 * Shares the activity's outputFile to "com.instagram.android" when that package is installed;
 * otherwise it only shows a short toast.
 */
final class InstagramClickListener implements View.OnClickListener {

    final ShareActivity shareActivity;

    InstagramClickListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        if (shareActivity.isAppInstalled("com.instagram.android")) {
            shareActivity.shareImage(shareActivity.outputFile, "com.instagram.android");
            return;
        }
        Toast.makeText(shareActivity, "Instagram App isn't installed in your device..", Toast.LENGTH_SHORT).show();

    }

}
