// Stand-in for the Android support library's ActivityCompat, written for this app, handing on to
// the framework.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

/**
 * Runtime permission helpers that call the framework directly.
 */
public class ActivityCompat {
    private ActivityCompat() {
    }

    /** Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** Asks for the permissions; the answer arrives in onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
