/*
 * The launch screen: it goes fullscreen and portrait, then checks whether a network is active.
 * With a network it starts a background ConnectionCheckTask; without one it shows a retry dialog
 * that cannot be cancelled. It also hosts the static hasPermissions helper and the permission
 * request code that CreateActivity uses when saving.
 */
package fennodor.faduattitudestatus;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

public class DisplayScreen extends AppCompatActivity {

    boolean connected;
    /**
     * Request code that CreateActivity passes to requestPermissions when storage access is
     * missing.
     */
    public static int permissionRequestCode = 112;
    Context activityContext = DisplayScreen.this;

    /**
     * helper function to check permissions
     * @param context app context
     * @param permissions the two permissions to check
     * @return true if both are granted, false otherwise
     */

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context, no check is made and the result is true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null) {
            // Only permissions[0] and permissions[1] are checked, so callers must pass at least
            // two names: fewer throws ArrayIndexOutOfBoundsException, and any extra names are
            // ignored.
            for (int i = 0; i < 2; i++) {
                if (ActivityCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * shows the connection error dialog
     */

    private void showConnectionError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                DisplayScreen.this);
        builder.setTitle("Connection Error...!");
        // Not cancelable, so the dialog closes only through its Try Again button and
        // DisplayDialogClickListener.
        builder.setCancelable(false);
        builder.setMessage("Connection Error,Please Check your network connection and try again...");
        builder.setPositiveButton("Try Again", new DisplayDialogClickListener(DisplayScreen.this));
        builder.create().show();
    }

    private void checkConnection() {
        new ConnectionCheckTask(this,(byte)0).execute();
    }

    /**
     * check the availability of network
     * @return false if no network is available, true otherwise
     */

    public final boolean checkNetwork() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null test comes
        // before isConnected.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();

        // True only means a network is up; the background check has merely been started, not
        // finished.
        if (isConnected) {
            checkConnection();
        } else {
            showConnectionError();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.displayscreen);
        getSupportActionBar().hide();
        ConnectivityManager manager =
        (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        connected = manager.getActiveNetworkInfo() != null;
        // The return value is discarded; the outcome reaches the user through the dialog or the
        // background task.
        checkNetwork();

    }


}
