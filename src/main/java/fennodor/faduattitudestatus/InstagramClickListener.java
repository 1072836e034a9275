package fennodor.faduattitudestatus;

import android.content.Context;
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
        ShareActivity activity;
        Context context;
        if (shareActivity.isAppInstalled("com.instagram.android")) {
            activity = shareActivity;
            activity.shareImage(activity.outputFile, "com.instagram.android");
            return;
        }
        context = shareActivity;
        Toast.makeText(context, "Instagram App isn't installed in your device..", Toast.LENGTH_SHORT).show();

    }

}
