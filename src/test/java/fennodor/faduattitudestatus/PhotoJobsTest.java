/*
 * Robolectric tests drive the photo flow end to end: pick a frame or a gallery image in
 * CreateActivity, turn and crop it in CutActivity, save the PNG and share it from ShareActivity,
 * and list saved photos in MyPhotosActivity. Before each test a 200x100 PNG is served under a
 * content URI, and the static counters and hand-off fields that the activities use to pass images
 * between them are reset. The activities are chained by hand: each test takes the intent one
 * activity started and builds the next activity from it. The helpers idle the main looper and poll
 * for work that finishes off the main thread. RecyclerView items are tapped by sending real touch
 * events to each item's centre.
 */
package fennodor.faduattitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Frames and photo, crop, save and share, my photos. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    /**
     * The only URI the shadow content resolver serves; tests hand it over through
     * Quotes.previewUri or as the chooser's result data.
     */
    private final Uri picked = Uri.parse("content://test.images/picked.png");

    @Before
    public void pickedImage() {
        // The left 100x100 square is red and the rest blue, so the width shows whether the image
        // was turned, and pixel (50,50) stays red after a right turn (the red square moves to the
        // top) and after turning back.
        Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                image.setPixel(x, y, Color.RED);
            }
        }
        // The PNG is encoded once, but the supplier builds a fresh stream on every open, so each
        // decode reads from the first byte.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // These statics live beyond one test, so each is cleared here and a value left by an
        // earlier test can't pass this test's assertions.
        RemoteDataSource.connectionCount = 0;
        CutActivity.pickCount = 0;
        Quotes.previewUri = null;
        Quotes.shareBitmap = null;
        Quotes.shareUri = null;
    }

    /** FileProvider keeps its roots from the first test, whose storage folder is gone by now. */
    @After
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** A frame entry becomes the photo; the gallery entry opens the chooser, whose image opens the crop. */
    @Test
    public void frameEntryAndGalleryEntry() {
        // With no intent there is no cropped image, so the editor starts from its frame list.
        CreateActivity create = editor(null);
        // Position i shows frameIds[i] (checked for 2 below), except position 0, which is the
        // gallery entry and not a frame.
        assertEquals(26, create.frameList.getAdapter().getItemCount());
        tap(create.frameList, 2);
        Bitmap frame = BitmapFactory.decodeResource(create.getResources(), CreateActivity.frameIds[2]);
        assertTrue(frame.sameAs(shown(create.topImage)));
        // Frame 2 gives a square photo of screenWidth each way; frame 3 gives a 360:240 shape,
        // e.g. a screenWidth of 720 makes the height 720*240/360 = 480.
        assertEquals(create.screenWidth, create.topImage.getLayoutParams().width);
        assertEquals(create.screenWidth, create.savedPhotoView.getLayoutParams().height);
        tap(create.frameList, 3);
        assertEquals(create.screenWidth, create.savedPhotoView.getLayoutParams().width);
        assertEquals(create.screenWidth * 240 / 360, create.savedPhotoView.getLayoutParams().height);

        // Without storage permission, the first tap on the gallery entry only requests it and
        // shows a toast; no chooser is started yet.
        tap(create.frameList, 0);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(create).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("Click again to go ahead..", ShadowToast.getTextOfLatestToast());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(create).getNextStartedActivityForResult().intent.getAction());
        // After the grant the same tap starts the chooser for a result instead.
        grantStorage();
        tap(create.frameList, 0);
        Intent chooser = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returning the picked URI as the chooser's result stores it in Quotes.previewUri and
        // starts CutActivity.
        shadowOf(create).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, Quotes.previewUri);
        assertEquals(CutActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    /** The picked image is shown, turned and cut to the chosen mode, and the editor shows the cut. */
    @Test
    public void cropChosenModeAndReturnToEditor() throws Exception {
        // CutActivity reads the image to crop from this static when it starts.
        Quotes.previewUri = picked;
        CutActivity cut = Robolectric.buildActivity(CutActivity.class).setup().get();
        // The image is decoded off the main thread, so the test polls until the drawable is set.
        waitFor(() -> cut.cropView.getDrawable() != null);
        assertEquals(200, shown(cut.cropView).getWidth());
        cut.rightButton.performClick();
        assertEquals(100, shown(cut.cropView).getWidth());
        assertEquals(Color.RED, shown(cut.cropView).getPixel(50, 50));
        cut.leftButton.performClick();
        assertEquals(200, shown(cut.cropView).getWidth());
        assertEquals(Color.RED, shown(cut.cropView).getPixel(50, 50));
        // Crop mode 3 keeps the full height of 100 and cuts the width to 75, a 3:4 shape taken
        // from the 200x100 image.
        tap(cut.cropModeList, 3);
        cut.doneButton.performClick();
        // The crop finishes in the background; finishing the activity marks that it is done and
        // that Quotes.shareBitmap is set.
        waitFor(cut::isFinishing);
        Bitmap cropped = Quotes.shareBitmap;
        assertEquals(75, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        Intent next = shadowOf(cut).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(cut.isFinishing());
        // An editor built from CutActivity's intent shows the very Bitmap object left in
        // Quotes.shareBitmap, not a copy.
        CreateActivity create = editor(next);
        assertSame(cropped, shown(create.topImage));

        // Quotes.previewUri still holds the picked URI; with no turn and the default mode the
        // 200x100 result gives a photo view of screenWidth by screenWidth/2, e.g. 720 by 360.
        CutActivity fit = Robolectric.buildActivity(CutActivity.class).setup().get();
        waitFor(() -> fit.cropView.getDrawable() != null);
        fit.doneButton.performClick();
        waitFor(fit::isFinishing);
        create = editor(shadowOf(fit).getNextStartedActivity());
        assertEquals(create.screenWidth, create.savedPhotoView.getLayoutParams().width);
        assertEquals(create.screenWidth / 2, create.savedPhotoView.getLayoutParams().height);
    }

    /** The chosen crop mode's label alone is bold; Back opens the caption view. */
    @Test
    public void chosenModeIsBoldAndBackOpensCaptions() {
        Quotes.previewUri = picked;
        CutActivity cut = Robolectric.buildActivity(CutActivity.class).setup().get();
        // After mode 4 is tapped, each of the 8 labels is scrolled into view and checked: only
        // index 4 is bold.
        tap(cut.cropModeList, 4);
        for (int i = 0; i < 8; i++) {
            Typeface face = ((TextView) item(cut.cropModeList, i)).getTypeface();
            assertEquals(i == 4, face.getStyle() == Typeface.BOLD);
        }
        cut.onBackPressed();
        assertEquals(LineViewActivity.class.getName(), shadowOf(cut).getNextStartedActivity().getComponent().getClassName());
    }

    /** Save writes the PNG and opens the share screen, whose button shares it to an installed app. */
    @Test
    public void saveThenShareToInstalledApp() throws Exception {
        CreateActivity create = editor(null);
        grantStorage();
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.JAPAN); // dates like 2026/12/15
        // Storage is granted first so that the save writes instead of asking for permission.
        create.saveButton.performClick();
        // The save is posted, not run at once, so no activity has been started until the looper
        // idles.
        assertNull(shadowOf(create).getNextStartedActivity());
        idle();
        // The default locale is put back only after the idle, so the posted save still runs under
        // JAPAN.
        Locale.setDefault(locale);
        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        String name = next.getStringExtra("name");
        // The file lies in the same folder the path extra names; its decoded width equals the
        // photo view's width, so the view's contents are saved at its own size.
        File saved = new File(folder(), name);
        assertTrue(name.endsWith(".png"));
        assertTrue(next.getStringExtra("path").endsWith("/Fadu Attitude Status/" + name));
        assertEquals(create.savedPhotoView.getWidth(), BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertTrue(create.isFinishing());

        // Installing a package with this name makes the WhatsApp button send the image rather than
        // show a not-installed toast.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(create.getPackageManager()).installPackage(whatsapp);
        try (ContentServer server = new ContentServer(null)) {
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
            assertNotNull(((ImageView) share.findViewById(R.id.outputimage)).getDrawable());
            loaded(share);
            // Theme item 1 starts a view intent whose data ends with that package id.
            tap(share.themeRecycler, 1);
            assertTrue(shadowOf(share).getNextStartedActivity().getDataString().endsWith("=com.example.shayarihub"));
            share.whatsappLayout.performClick();
            Intent send = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("com.whatsapp", send.getPackage());
            // The shared stream is a content URI that the resolver can open and decode back into a
            // bitmap.
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertNotNull(BitmapFactory.decodeStream(share.getContentResolver().openInputStream(stream)));
        }
    }

    /** A button for a missing app only toasts; Other shares to any app; Back opens the menu. */
    @Test
    public void missingAppToastsAndOtherSharesToAny() throws Exception {
        // The PNG is written straight into the save folder, and ShareActivity gets only its name
        // as an extra.
        File file = writePng();
        try (ContentServer server = new ContentServer(null)) {
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                    new Intent().putExtra("name", file.getName())).setup().get();
            loaded(share);
            // Facebook isn't installed here, so the button shows a toast and starts nothing.
            share.facebookLayout.performClick();
            assertEquals("Facebook App isn't installed in your device..", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(share).getNextStartedActivity());
            share.otherLayout.performClick();
            Intent send = shadowOf(share).getNextStartedActivity();
            // Other sets no package on the send intent, so any app can take it.
            assertNull(send.getPackage());
            assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
            share.onBackPressed();
            assertEquals(MenuScreen.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** My photos lists the saved PNG; a tap opens the share screen for it, and Back the menu, each after the interstitial. */
    @Test
    public void myPhotosListsSavedAndOpensShare() throws Exception {
        File file = writePng();
        Intent open;
        // The menu is built and its wait view waited on while the ContentServer is open; only the
        // intent it starts is kept once the server closes.
        try (ContentServer server = new ContentServer(null)) {
            MenuScreen menu = Robolectric.buildActivity(MenuScreen.class).setup().get();
            loaded(menu);
            menu.findViewById(R.id.myphotos).performClick();
            open = shadowOf(menu).getNextStartedActivity();
        }
        MyPhotosActivity photos = Robolectric.buildActivity(MyPhotosActivity.class, open).setup().get();
        // The grid fills after the looper idles.
        idle();
        assertEquals(1, ((RecyclerView) photos.findViewById(R.id.photogrid)).getAdapter().getItemCount());
        // findViewById returns the first cell's image view; the image loads asynchronously, hence
        // the wait.
        ImageView cell = (ImageView) photos.findViewById(R.id.imageView);
        waitFor(() -> cell.getDrawable() != null);
        // Each cell is a third of the screen width, so the grid has three columns.
        assertEquals(photos.getResources().getDisplayMetrics().widthPixels / 3, cell.getLayoutParams().width);
        tap((RecyclerView) photos.findViewById(R.id.photogrid), 0);
        Intent share = shadowOf(photos).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(file.getName(), share.getStringExtra("name"));

        // A fresh instance shows that Back starts nothing at once; MenuScreen is started only
        // after the looper idles.
        MyPhotosActivity again = Robolectric.buildActivity(MyPhotosActivity.class, open).setup().get();
        again.onBackPressed();
        assertNull(shadowOf(again).getNextStartedActivity());
        idle();
        assertEquals(MenuScreen.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * setup runs create through resume; the focus change and the idle then let work posted in
     * those steps finish before any assertion.
     */
    private static CreateActivity editor(Intent intent) {
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class, intent).setup().windowFocusChanged(true).get();
        idle();
        return create;
    }

    /**
     * Permissions are granted on the application shadow, so the activity's later checks and
     * requests see them as held.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * R.id.adtext is shown while the screen waits and is hidden (GONE) once loading is done.
     */
    private static void loaded(Activity activity) throws InterruptedException {
        View wait = activity.findViewById(R.id.adtext);
        waitFor(() -> wait.getVisibility() == View.GONE);
    }

    /**
     * Must match the folder the app saves into, which the path check in
     * saveThenShareToInstalledApp also expects.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Fadu Attitude Status");
    }

    /**
     * A blank 30x30 PNG stands in for a photo saved by the editor, with no editor run needed.
     */
    private static File writePng() throws Exception {
        File file = new File(folder(), "saved.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Throws ClassCastException if the drawable is not a BitmapDrawable, and NullPointerException
     * if there is none.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, including results posted from other
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls at most 250 times with a 20 ms sleep, about 5 seconds in all, idling the looper each
     * round so that posted results land; the final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The item view at index, scrolled into view. */
    private static View item(RecyclerView list, int index) {
        // The 50 ms of looper time lets the list lay out the scrolled item; if it is still not
        // laid out, the holder lookup gives null and the next step throws.
        list.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    /**
     * The touch goes to the root view at the item's centre in window coordinates, so it travels
     * the normal dispatch path and reaches whatever click handling the adapter set.
     */
    private static void tap(RecyclerView list, int index) {
        idle();
        View item = item(list, index);
        int[] at = new int[2];
        item.getLocationInWindow(at);
        float x = at[0] + item.getWidth() / 2f;
        float y = at[1] + item.getHeight() / 2f;
        // A centre off the window would miss the item, so the test stops here instead of tapping
        // nothing.
        assertTrue(x < list.getRootView().getWidth() && y < list.getRootView().getHeight());
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a plain tap rather than a long press.
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
