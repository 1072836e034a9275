package fennodor.faduattitudestatus;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Shares the activity's outputFile to the "com.whatsapp" package when isAppInstalled finds it;
 * otherwise it only shows a short toast.
 */
final class WhatsAppClickListener implements View.OnClickListener {

    final ShareActivity shareActivity;

    WhatsAppClickListener(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        ShareActivity activity;
        Context context;
        if (shareActivity.isAppInstalled("com.whatsapp")) {
            activity = shareActivity;
            activity.shareImage(activity.outputFile, "com.whatsapp");
            return;
        }
        context = shareActivity;
        Toast.makeText(context, "WhatsApp isn't installed in your device..", Toast.LENGTH_SHORT).show();

    }

}
