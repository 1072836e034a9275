package fennodor.faduattitudestatus;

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
        if (shareActivity.isAppInstalled("com.whatsapp")) {
            shareActivity.shareImage(shareActivity.outputFile, "com.whatsapp");
            return;
        }
        Toast.makeText(shareActivity, "WhatsApp isn't installed in your device..", Toast.LENGTH_SHORT).show();

    }

}
