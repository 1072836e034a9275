/*
 * The photo editor screen: it shows either a shared bitmap or a default frame in a view sized to
 * fit the screen, lets the user add styled text views on top, and saves the composed view as a PNG
 * before opening the share screen. onCreate binds the font list, frame list and buttons to
 * listener objects that receive this activity. onWindowFocusChanged sizes the photo views once the
 * layout has real dimensions. addTextArt adds texts, and removeEmptyTexts drops blank ones before
 * saving. Static fields here and in Quotes, LineViewActivity and RemoteDataSource carry state
 * between this screen, the crop screen and the listeners.
 */
package fennodor.faduattitudestatus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import fennodor.faduattitudestatus.TextCreation.TextArt;
import fennodor.faduattitudestatus.adapter.FontAdapter;
import fennodor.faduattitudestatus.adapter.FrameAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class CreateActivity extends AppCompatActivity {

    /**
     * Most recently added text view, set by addTextArt; static so that code holding no activity
     * reference can reach it.
     */
    public static View lastText;
    /**
     * Incremented on every addTextArt call and never decremented here, even when removeEmptyTexts
     * drops a text, so it counts texts created rather than texts shown.
     */
    public static int textCount = 0;
    RecyclerView fontList;
    ArrayList fontFiles;
    /**
     * Both managers are built during field initialisation with this activity as context; they lay
     * out their lists horizontally and are attached to the font and frame lists in onCreate.
     */
    public LinearLayoutManager fontLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    public LinearLayoutManager frameLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

    // frame images and the demo thumbnails shown in the frame list
    public static int[] frameIds = new int[]{R.mipmap.gallery, R.mipmap.frame1, R.mipmap.frame2,
            R.mipmap.frame3, R.mipmap.frame4, R.mipmap.frame5, R.mipmap.frame6, R.mipmap.frame7,
            R.mipmap.frame8, R.mipmap.frame9, R.mipmap.frame10, R.mipmap.frame11, R.mipmap.frame12,
            R.mipmap.frame13, R.mipmap.frame14, R.mipmap.frame15, R.mipmap.frame16, R.mipmap.frame17,
            R.mipmap.frame18, R.mipmap.frame19, R.mipmap.frame20, R.mipmap.frame21, R.mipmap.frame22,
            R.mipmap.frame23, R.mipmap.frame24, R.mipmap.frame25};
    /**
     * Index-aligned with frameIds: position 0 in both is the gallery entry, and positions 1 to 25
     * pair a thumbnail with its frame. Only demoIds goes to the frame list adapter, while
     * frameIds[1] is the default photo in onWindowFocusChanged.
     */
    public static int[] demoIds = new int[]{R.mipmap.gallery, R.mipmap.demo1, R.mipmap.demo2,
            R.mipmap.demo3, R.mipmap.demo4, R.mipmap.demo5, R.mipmap.demo6, R.mipmap.demo7,
            R.mipmap.demo8, R.mipmap.demo9, R.mipmap.demo10, R.mipmap.demo11, R.mipmap.demo12,
            R.mipmap.demo13, R.mipmap.demo14, R.mipmap.demo15, R.mipmap.demo16, R.mipmap.demo17,
            R.mipmap.demo18, R.mipmap.demo19, R.mipmap.demo20, R.mipmap.demo21, R.mipmap.demo22,
            R.mipmap.demo23, R.mipmap.demo24, R.mipmap.demo25};


    RecyclerView frameList;
    RelativeLayout createLayout, borderLayout, fullLayout;
    ImageView frameButton, textButton, topImage, saveButton;
    RelativeLayout textPanel;
    ImageView fontButton, colorButton, bgColorButton;

    RelativeLayout savedPhotoView;
    /**
     * styleIndex selects the branch in addTextArt: 0 uses the shared or hint text, 1 and 2 load an
     * asset font, and any other value sets neither text nor font there.
     */
    int screenWidth, screenHeight, styleIndex;
    RelativeLayout.LayoutParams borderParams, imageParams, savedParams;
    Bitmap photoBitmap;
    /**
     * Stays 0 until onWindowFocusChanged has sized the photo views once, then becomes 1 so that
     * later focus changes do not rebuild the layout params.
     */
    int laidOut = 0;
    /**
     * Compared against requestCode in onActivityResult; only results carrying this code are
     * handled.
     */
    int pickRequestCode = 0;
    InterstitialAd interstitialAd;

    /**
     * Lists the asset file names under the given path
     * @param path asset folder
     * @return file names
     */
    private ArrayList listAssets(String path) {
        // Starts as an empty list so that a failed asset listing returns an empty list rather than
        // null, and the font adapter simply shows nothing.
        ArrayList list = new ArrayList();
        try {
            String listPath[] = getAssets().list(path);
            list = new ArrayList(Arrays.asList(listPath));
        } catch (Exception e) {
            Log.d("Exception Load Asset",e.toString());
        }
        return list;
    }

    /**
     * adds a new text to the photo, styled by the current style index
     */
    static void addTextArt(CreateActivity activity) {
        // The new view is added before removeEmptyTexts runs, so that pass also calls endEditing
        // on the new view along with every older text.
        textCount++;
        TextArt textArt = new TextArt(activity);
        lastText = textArt;
        activity.borderLayout.addView(textArt);
        activity.removeEmptyTexts();
        int style = activity.styleIndex;
        String text;
        if (style == 0) {
            // Style 0 takes the text handed over by the line view screen and falls back to a fixed
            // hint when none was set.
            text = LineViewActivity.sharedText != null ? LineViewActivity.sharedText : "Double tap to edit";
            textArt.setText(text);
        } else if (style == 1) {
            // Styles 1 and 2 each load their font from the assets folder on every call and set a
            // fixed text written for that font.
            textArt.setFont(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fontfile/KAP011.TTF"));
            text = "SFG}0M";
            textArt.setText(text);
        } else if (style == 2) {
            textArt.setFont(Typeface.createFromAsset(activity.getApplicationContext().getAssets(), "fontfile/KAR002.TTF"));
            text = "dkuth";
            textArt.setText(text);
        }
        // The text panel is hidden in onCreate and first becomes visible here, once a text exists
        // to style.
        activity.textPanel.setVisibility(View.VISIBLE);
        // A view keeps one click listener, so this one runs both: the click, then the select.
        final TextArtClickListener clickListener = new TextArtClickListener(activity, textArt);
        final TextArtSelectListener selectListener = new TextArtSelectListener(activity, textArt);
        textArt.setOnClickListener(view -> {
            clickListener.onClick(view);
            selectListener.onClick(view);
        });
    }

    /**
     * removes empty texts from final photo
     */
    final void removeEmptyTexts() {
        // The loop walks by index because removing a child shifts the later children down by one.
        for (int i = 0; i < borderLayout.getChildCount(); i++) {
            if (borderLayout.getChildAt(i) instanceof TextArt) {
                TextArt t = (TextArt) borderLayout.getChildAt(i);
                t.endEditing();
                if (t.textView.getText().toString().isEmpty()) {
                    borderLayout.removeView(t);
                    // the next child has moved into this index
                    i--;
                }
                // The soft keyboard is hidden for every text child, whether it was kept or
                // removed.
                InputMethodManager manager = (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(t.getWindowToken(), 0);
            }
        }
    }

    /**
     * saves the edited photo and opens the share screen
     */
    public final void saveImage() {
        // From Android M on, storage access needs runtime permission; if either permission is
        // missing, the method only requests it and asks the user to tap save again, so nothing is
        // written on that tap. Apart from this check, both branches run the same save steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!DisplayScreen.hasPermissions(getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(CreateActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, DisplayScreen.permissionRequestCode);
                Toast.makeText(CreateActivity.this, "Click again to go ahead..", Toast.LENGTH_SHORT).show();
            } else {
                removeEmptyTexts();

                // The drawing cache captures savedPhotoView with its photo and text children as
                // one bitmap; the finally block turns the cache off again after each attempt,
                // whether or not the write succeeded.
                savedPhotoView.setDrawingCacheEnabled(true);
                Bitmap bm = savedPhotoView.getDrawingCache();

                // The name follows the locale's date-time format, so its characters vary by
                // device; slashes become dashes, so that it names no subfolder. Two saves within
                // the same displayed time share a name, and the second overwrites the first
                // because FileOutputStream truncates an existing file.
                String fileName = DateFormat.getDateTimeInstance().format(new Date()).replace('/', '-');
                // The folder is named after the app and placed at the external storage root; if
                // mkdirs fails, the later file creation throws and the catch block reports the
                // failure.
                File myDir = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getResources().getString(R.string.app_name));
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }
                final String appName = getApplicationContext().getResources().getString(R.string.app_name);
                final File file = new File(myDir, fileName + ".png");
                try {
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so Bitmap.compress ignores the quality value of 10 for
                        // this format.
                        bm.compress(Bitmap.CompressFormat.PNG, 10, out);
                    }

                    savedPhotoView.invalidate();
                    Toast.makeText(CreateActivity.this, "photo saved to gallery", Toast.LENGTH_SHORT).show();
                    Intent shareIntent = new Intent(CreateActivity.this, ShareActivity.class);
                    // The share screen receives both the full path and the bare file name of the
                    // saved PNG.
                    shareIntent.putExtra("path", "/sdcard/" + appName + "/" + fileName + ".png");
                    shareIntent.putExtra("name", fileName + ".png");
                    startActivity(shareIntent);
                    // The editor finishes only after a successful write; on any exception the user
                    // stays here and a toast tells that nothing was saved.
                    CreateActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CreateActivity.this, "photo could not be saved", Toast.LENGTH_SHORT).show();
                } finally {
                    savedPhotoView.setDrawingCacheEnabled(false);
                }
            }
            // Ends the M-and-later branch so that the older-platform branch below does not run a
            // second time.
            return;
        } else {
            // Before Android M, storage permissions are granted at install time, so the save runs
            // without a runtime check.
            removeEmptyTexts();

            savedPhotoView.setDrawingCacheEnabled(true);
            Bitmap bm = savedPhotoView.getDrawingCache();

            String fileName = DateFormat.getDateTimeInstance().format(new Date()).replace('/', '-');
            File myDir = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getResources().getString(R.string.app_name));
            if (!myDir.exists()) {
                myDir.mkdirs();
            }
            final String appName = getApplicationContext().getResources().getString(R.string.app_name);
            final File file = new File(myDir, fileName + ".png");
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bm.compress(Bitmap.CompressFormat.PNG, 10, out);
                }

                savedPhotoView.invalidate();
                Toast.makeText(CreateActivity.this, "photo saved to gallery", Toast.LENGTH_SHORT).show();
                Intent shareIntent = new Intent(CreateActivity.this, ShareActivity.class);
                shareIntent.putExtra("path", "/sdcard/" + appName + "/" + fileName + ".png");
                shareIntent.putExtra("name", fileName + ".png");
                startActivity(shareIntent);
                CreateActivity.this.finish();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(CreateActivity.this, "photo could not be saved", Toast.LENGTH_SHORT).show();
            } finally {
                savedPhotoView.setDrawingCacheEnabled(false);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Results for any other request code pass through with only the superclass handling.
        if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK) {
                // An OK result without data is skipped with no message.
                if (result != null) {
                    try {
                        // The picked Uri and its decoded bitmap are stored in static Quotes
                        // fields; CutActivity loads Quotes.previewUri into its crop view.
                        Quotes.previewUri = result.getData();
                        Quotes.previewBitmap = MediaStore.Images.Media.getBitmap(
                                getApplicationContext().getContentResolver(), result.getData());
                        Intent cropIntent = new Intent(CreateActivity.this, CutActivity.class);
                        startActivity(cropIntent);
                    }
                    catch(IOException e){
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "image could not be loaded", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Canceled", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown and a listener takes over what happens after it;
        // otherwise the screen goes straight to the line view and finishes.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new InterstitialOpenListener(CreateActivity.this));
        } else {
            Intent backIntent = new Intent(CreateActivity.this, LineViewActivity.class);
            startActivity(backIntent);
            CreateActivity.this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createactivity);
        getSupportActionBar().hide();
        // The interstitial starts loading here so that it may be ready by the time the user
        // presses back.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        fontList = (RecyclerView) findViewById(R.id.fontline);
        frameList = (RecyclerView) findViewById(R.id.frame_line);
        borderLayout = (RelativeLayout) findViewById(R.id.photoBorders);

        frameButton = (ImageView) findViewById(R.id.frame);
        textButton = (ImageView) findViewById(R.id.text);
        saveButton = (ImageView) findViewById(R.id.save);

        textPanel = (RelativeLayout) findViewById(R.id.allabout_text);
        textPanel.setVisibility(View.GONE);

        fontButton = (ImageView) findViewById(R.id.font);
        colorButton = (ImageView) findViewById(R.id.color);
        bgColorButton = (ImageView) findViewById(R.id.bgcolor);

        textButton.setOnClickListener(new HideOverlayClickListener(CreateActivity.this));

        // font list for texts
        fontList.setLayoutManager(fontLayoutManager);
        // Font names come from the same fontfile asset folder that addTextArt loads fonts from,
        // and the adapter also receives that folder name.
        fontFiles = listAssets("fontfile");

        FontAdapter fontAdapter = new FontAdapter(getApplicationContext(), fontFiles, "fontfile");
        fontList.setAdapter(fontAdapter);
        // The font list starts hidden, and the text panel is hidden above; the font button is
        // wired to a toggle listener below.
        fontList.setVisibility(View.GONE);


        // photo frame list
        frameList.setLayoutManager(frameLayoutManager);
        // The list shows the demoIds thumbnails, and a tap on an item is passed to
        // ImagePickOptionListener through RecyclerItemClickListener.
        FrameAdapter frameAdapter = new FrameAdapter(getApplicationContext(), demoIds);
        frameList.setAdapter(frameAdapter);

        frameButton.setOnClickListener(new ToggleTopLayerClickListener(CreateActivity.this));

        fontButton.setOnClickListener(new ToggleBottomLayerClickListener(CreateActivity.this));

        // handles click event on different frame
        frameList.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), frameList,
                new ImagePickOptionListener(CreateActivity.this)));

        // handles click over avaiable font item
        fontList.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), fontList,
                new FontSelectListener(CreateActivity.this)));


        createLayout = (RelativeLayout) findViewById(R.id.createactivity);

        createLayout.setOnTouchListener(new CanvasTouchListener(CreateActivity.this));

        colorButton.setOnClickListener(new TextColorClickListener(CreateActivity.this));
        bgColorButton.setOnClickListener(new BackgroundColorClickListener(CreateActivity.this));

        // Save goes through AdThenActionClickListener rather than calling saveImage directly.
        saveButton.setOnClickListener(new AdThenActionClickListener(CreateActivity.this));

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Views still have zero size in onCreate; by the first window focus they have been laid
        // out, so getWidth and getHeight return real values.
        if (laidOut == 0) {

            fullLayout = (RelativeLayout) findViewById(R.id.fulllayout);
            topImage = (ImageView) findViewById(R.id.uperimage);

            savedPhotoView = (RelativeLayout) findViewById(R.id.savedphotoview);

            screenWidth = fullLayout.getWidth();
            screenHeight = fullLayout.getHeight();

            // A connectionCount of 1 selects the shared bitmap from Quotes;
            // LineViewActivity.openCreateScreen sets it to 0, so opening the editor from there
            // shows frameIds[1].
            if (RemoteDataSource.connectionCount == 1) {
                photoBitmap = Quotes.shareBitmap;
            } else {
                photoBitmap = BitmapFactory.decodeResource(getResources(), frameIds[1]);
            }

            int photoHeight = photoBitmap.getHeight();
            int photoWidth = photoBitmap.getWidth();

            // A portrait photo is fitted to the full height with its width scaled to match; for
            // example, a 900x1600 photo in a 1920-pixel-high layout gives 1920*900/1600 = 1080
            // wide.
            if (photoWidth < photoHeight) {
                int setWidth = (screenHeight * photoWidth) / photoHeight;
                topImage.setImageBitmap(photoBitmap);

                borderParams = new RelativeLayout.LayoutParams(setWidth, screenHeight);
                imageParams = new RelativeLayout.LayoutParams(setWidth, screenHeight);
                savedParams = new RelativeLayout.LayoutParams(setWidth, screenHeight);
            } else if (photoWidth == photoHeight) {
                topImage.setImageBitmap(photoBitmap);

                borderParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
                imageParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
                savedParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);

            } else {
                int setWidth = screenWidth;
                // A landscape photo fills the width with its height scaled; for example, 1600x900
                // in a 1080-pixel-wide layout gives 1080*900/1600 = 607, with integer division
                // dropping the .5.
                int setHeight = (screenWidth * photoHeight) / photoWidth;
                topImage.setImageBitmap(photoBitmap);

                borderParams = new RelativeLayout.LayoutParams(setWidth, setHeight);
                imageParams = new RelativeLayout.LayoutParams(setWidth, setHeight);
                savedParams = new RelativeLayout.LayoutParams(setWidth, setHeight);
            }

            // Only imageParams and savedParams are centred and applied, so the displayed photo and
            // the captured view share the same size and position.
            imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            savedParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            savedPhotoView.setLayoutParams(savedParams);
            topImage.setLayoutParams(imageParams);



            laidOut = 1;
        }
    }
}
