/*
 * Walks the app screen by screen under Robolectric. It starts the loopback content server,
 * launches DisplayScreen, lets each screen settle and saves its drawing as a numbered PNG. It then
 * follows the next explicit intent the app started, until an intent has no component or the time
 * cap runs out.
 */
package fennodor.faduattitudestatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): Robolectric is the host. It serves the content server's files on
 * loopback, starts the launcher activity, starts each activity the app asks for, and writes a PNG
 * of each screen it reaches under target/screens/. Not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        // null makes the server send the data.html from stubs; try-with-resources stops it when
        // the walk ends.
        try (ContentServer server = new ContentServer(null)) {
            Activity activity = Robolectric.buildActivity(DisplayScreen.class).setup().windowFocusChanged(true).get();
            int count = 0;
            // An 8 s cap on the whole walk; with a 1.5 s settle per screen, at most about six
            // screens are captured.
            long end = System.currentTimeMillis() + 8000;
            while (activity != null && System.currentTimeMillis() < end) {
                settle(1500);
                // The number gives the order in which screens were reached, e.g.
                // 1-DisplayScreen.png.
                File png = new File(screens, ++count + "-" + activity.getClass().getSimpleName() + ".png");
                View root = activity.getWindow().getDecorView();
                // Sized to the decor view as laid out; drawing into it captures the screen as
                // Robolectric renders it.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen: " + png);
                // Pops the oldest started intent not yet taken, from any activity, so the walk
                // follows starts in the order they were made.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                activity = null;
                // Intents without an explicit component, such as a chooser or a store-page view,
                // end the walk.
                if (next != null && next.getComponent() != null) {
                    // The class is looked up by name so any app activity can be built, with the
                    // intent as its start intent.
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    activity = Robolectric.buildActivity(type, next).setup().windowFocusChanged(true).get();
                }
            }
        }
    }

    /** Lets the app's posted and background work run for the given time. */
    private static void settle(long millis) throws InterruptedException {
        // Alternates running the main looper's pending work with short real sleeps, so background
        // threads can finish and post their results in between.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
