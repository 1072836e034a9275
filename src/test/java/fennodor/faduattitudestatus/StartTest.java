/*
 * Robolectric tests of DisplayScreen, the start screen. With the default shadow network it stays
 * up at first, then starts MenuScreen and finishes itself. With no active network it shows an
 * AlertDialog titled "Connection Error...!", and its positive button runs the network check again,
 * which with the network still down shows the dialog once more and keeps the screen open.
 */
package fennodor.faduattitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start screen checks the network, then opens the menu or shows the connection error. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void onlineOpensMenuAfterTheWait() throws Exception {
        ActivityController<DisplayScreen> controller = Robolectric.buildActivity(DisplayScreen.class).setup();
        DisplayScreen screen = controller.get();
        // Right after setup the screen has neither finished nor moved on.
        assertFalse(screen.isFinishing());
        // A real sleep covers the wait before the menu opens; the idle then runs whatever was
        // posted back to the main thread.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineShowsErrorAndTryAgainChecksAgain() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the check treat the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        DisplayScreen screen = Robolectric.buildActivity(DisplayScreen.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("Connection Error...!", title.getText().toString());
        // Clearing the dialog record means the next latest dialog can only come from the retry.
        ShadowDialog.reset();

        // The retry runs the check again while still offline, so a new error dialog shows and the
        // screen stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }
}
