package fennodor.faduattitudestatus;

import android.content.Context;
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
        ShareActivity activity;
        Context context;
        if (shareActivity.isAppInstalled("com.twitter.android")) {
            activity = shareActivity;
            activity.shareImage(activity.outputFile, "com.twitter.android");
            return;
        }
        context = shareActivity;
        Toast.makeText(context, "Twitter App isn't installed in your device..", Toast.LENGTH_SHORT).show();
    }
}
