package fennodor.faduattitudestatus;

import android.content.Context;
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
        ShareActivity activity;
        Context context;
        if (shareActivity.isAppInstalled("com.facebook.orca")) {
            activity = shareActivity;
            activity.shareImage(activity.outputFile, "com.facebook.orca");
            return;
        }
        context = shareActivity;
        Toast.makeText(context, "Messenger App isn't installed in your device..", Toast.LENGTH_SHORT).show();
    }
}
