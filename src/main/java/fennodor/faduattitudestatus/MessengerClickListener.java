package fennodor.faduattitudestatus;

import android.view.View;
import android.widget.Toast;

/**
 * Shares the activity's outputFile to "com.facebook.orca" when that package is installed; otherwise
 * it only shows a short toast.
 */
final class MessengerClickListener implements View.OnClickListener {

    final ShareActivity shareActivity;

    MessengerClickListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        if (shareActivity.isAppInstalled("com.facebook.orca")) {
            shareActivity.shareImage(shareActivity.outputFile, "com.facebook.orca");
            return;
        }
        Toast.makeText(shareActivity, "Messenger App isn't installed in your device..", Toast.LENGTH_SHORT).show();
    }
}
