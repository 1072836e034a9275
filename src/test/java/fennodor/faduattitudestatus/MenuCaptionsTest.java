/*
 * Checks the menu, category, caption list and caption view screens under Robolectric. Launches go
 * through Robolectric, the remote data comes from ContentServer or from a closed port, and
 * AsyncTask work and the main looper are waited on. Results are read from views, from started
 * intents, from toasts and dialogs, and from the static state in Quotes.
 */
package fennodor.faduattitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu with its "more apps" grid, the categories, the caption list and the caption view. */
@RunWith(RobolectricTestRunner.class)
public class MenuCaptionsTest {

    /**
     * Prefix of the store-page link that RateUsListener builds, with the package name appended.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void pointAtClosedPort() throws Exception {
        // Binding port 0 and then closing the socket leaves a loopback port with nothing
        // listening, so a menu started without ContentServer fails to connect instead of reaching
        // the network.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            RemoteDataSource.DATA_URL = "http://127.0.0.1:" + socket.getLocalPort() + "/app/data.html";
        }
        // The selection is static and carries over; resetting it starts each test from the lines
        // set at index 0.
        Quotes.captions = Quotes.lines;
        Quotes.selectedIndex = 0;
    }

    @Test
    public void menuGridShowsServedAppsAndTapOpensStore() throws Exception {
        try (ContentServer server = new ContentServer(null)) {
            MenuScreen screen = Robolectric.buildActivity(MenuScreen.class).setup().get();
            // Waits for the data load queued by the menu and runs its posted result.
            settle();
            View grid = screen.findViewById(R.id.dasaramadview);
            // Served data shows the grid and the banner and hides the fallback ad text.
            assertEquals(View.VISIBLE, grid.getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.adtext).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
            // Image views are counted by id across the whole grid: the stub data gives three.
            assertEquals(3, count(grid, R.id.image));
            assertEquals("Daily Quotes", ((TextView) screen.findViewById(R.id.textview)).getText().toString());
            ImageView image = screen.findViewById(R.id.image);
            // Image loading may finish on another thread; this polls for up to 5 s and runs the
            // looper each round so the result gets posted.
            for (long end = System.currentTimeMillis() + 5000;
                    image.getDrawable() == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(image.getDrawable());

            // A tap at the grid's top centre opens the store page for the package of the item
            // under it.
            tap(grid, grid.getWidth() / 2f, 10);
            Intent store = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(STORE + "com.example.shayarihub", store.getDataString());
        }
    }

    @Test
    public void unreachableServerOrBadJsonLeavesAdText() throws Exception {
        // No server is running here, so the load fails against the closed port.
        MenuScreen closed = Robolectric.buildActivity(MenuScreen.class).setup().get();
        settle();
        assertAdTextOnly(closed);
        // A body cut off mid-JSON must also leave the fallback, with no items kept.
        try (ContentServer server = new ContentServer("{\"data\":oops")) {
            MenuScreen bad = Robolectric.buildActivity(MenuScreen.class).setup().get();
            settle();
            assertAdTextOnly(bad);
        }
    }

    @Test
    public void rateUsAndExitDialogButtons() {
        MenuScreen screen = Robolectric.buildActivity(MenuScreen.class).setup().get();
        screen.findViewById(R.id.rateus).performClick();
        assertEquals(STORE + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());

        // Each back press opens a fresh dialog, so every button is tried on its own.
        AlertDialog dialog = backDialog(screen);
        assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses; the screen keeps running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        backDialog(screen).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + screen.getPackageName(), store.getDataString());

        backDialog(screen).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void galleryOpensCategoriesWhoseChoicesSetCaptions() {
        MenuScreen screen = Robolectric.buildActivity(MenuScreen.class).setup().get();
        // The gallery button starts CategoryActivity.
        screen.findViewById(R.id.gallery).performClick();
        assertStarted(CategoryActivity.class, screen);

        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Status is tried before lines, so both switches of the shared captions show up as
        // changes.
        categories.findViewById(R.id.status).performClick();
        assertSame(Quotes.statusTexts, Quotes.captions);
        assertStarted(LineListActivity.class, categories);
        categories.findViewById(R.id.lines).performClick();
        assertSame(Quotes.lines, Quotes.captions);
        assertStarted(LineListActivity.class, categories);
    }

    @Test
    public void listTapOpensCaptionView() {
        // The spaces around " two " check that the row shows trimmed text.
        Quotes.captions = new String[]{"one", " two ", "three"};
        LineListActivity list = Robolectric.buildActivity(LineListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView view = list.findViewById(R.id.list);
        assertEquals(3, view.getAdapter().getCount());
        // Rows exist because setup and the looper run have already laid out the list.
        View row = view.getChildAt(1);
        assertEquals("two", ((TextView) row.findViewById(R.id.textview)).getText().toString());
        view.performItemClick(row, 1, 1);
        assertEquals(1, Quotes.selectedIndex);
        assertStarted(LineViewActivity.class, list);
        // The list finishes itself once the caption view starts.
        assertTrue(list.isFinishing());
    }

    @Test
    public void editOpensEditorAfterAdAndShareSendsCaption() {
        Quotes.captions = new String[]{"one", "  two  ", "three"};
        Quotes.selectedIndex = 1;
        LineViewActivity view = Robolectric.buildActivity(LineViewActivity.class).setup().get();
        // The view shows the caption trimmed, while share below sends it raw.
        assertEquals("two", ((TextView) view.findViewById(R.id.textview)).getText().toString());

        view.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("  two  ", send.getStringExtra(Intent.EXTRA_TEXT));

        // Edit stores the trimmed caption at once but starts CreateActivity only after the looper
        // runs, so nothing has started right after the click.
        view.findViewById(R.id.edit).performClick();
        assertEquals("two", LineViewActivity.sharedText);
        assertNull(shadowOf(view).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertStarted(CreateActivity.class, view);
    }

    @Test
    public void whatsappNeedsTheAppAndSwipeChangesSharedCaption() {
        // Uses the defaults from the setup: the lines set at index 0.
        LineViewActivity view = Robolectric.buildActivity(LineViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The package manager has no WhatsApp yet, so only the toast appears.
        view.findViewById(R.id.whatsapp).performClick();
        assertEquals("WhatsApp isn't installed in your device..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(view).getNextStartedActivity());

        // Registers an enabled package with that name, so isAppInstalled finds it.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.whatsapp";
        info.applicationInfo.enabled = true;
        shadowOf(view.getPackageManager()).installPackage(info);
        view.findViewById(R.id.whatsapp).performClick();
        Intent send = shadowOf(view).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("text/plain", send.getType());
        assertEquals(Quotes.lines[0], send.getStringExtra(Intent.EXTRA_TEXT));

        View pager = view.findViewById(R.id.viewpager);
        long t = SystemClock.uptimeMillis();
        float w = pager.getWidth(), y = pager.getHeight() / 2f;
        // A fling from right to left across 70% of the width in 100 ms turns the pager forward by
        // one page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, w * 0.5f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        view.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(view).getNextStartedActivity();
        // After the swipe, share sends the next caption, lines[1].
        assertEquals(Quotes.lines[1], chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Waits for the AsyncTasks started so far (they run one after another), then runs the main looper. */
    private static void settle() throws Exception {
        // A no-op put on AsyncTask's serial executor finishes only after every task queued before
        // it, so get waits for those loads, for at most 10 s.
        FutureTask<Void> after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The DOWN and UP are 50 ms apart, short enough to count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int count(View view, int id) {
        // Counts views with this id in the subtree, the root included, recursing only through
        // ViewGroups.
        int n = view.getId() == id ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    private static AlertDialog backDialog(MenuScreen screen) {
        // Back on the menu opens the exit dialog; the helper checks that it shows with the
        // expected title and returns it.
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit Dilog", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /**
     * The fallback state is the ad text shown, the grid gone and no items kept.
     */
    private static void assertAdTextOnly(MenuScreen screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adtext).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.dasaramadview).getVisibility());
        assertTrue(screen.items.isEmpty());
    }

    private static void assertStarted(Class<?> target, Activity from) {
        // Pops the next intent the activity started and checks its component class; assertNotNull
        // fails first if nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(target.getName(), next.getComponent().getClassName());
    }
}
