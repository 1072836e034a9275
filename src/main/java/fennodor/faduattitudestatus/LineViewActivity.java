/*
 * The caption viewer: a pager shows Quotes.captions starting at Quotes.selectedIndex, with
 * WhatsApp, share and edit buttons handed to listener objects. It loads a banner ad and an
 * interstitial, and the interstitial may be shown on back. The action bar offers Up and a share
 * item. openCreateScreen opens the editor with RemoteDataSource.connectionCount reset, so the
 * editor shows its default frame.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import fennodor.faduattitudestatus.adapter.LineViewPagerAdapter;

public class LineViewActivity extends AppCompatActivity {

    public static String sharedText; // text handed over to the create screen
    ImageView whatsappButton, shareButton, editButton;
    int startPage, savedPage; // screen page variables
    InterstitialAd interstitialAd;
    int lastIndex = 0;

    /**
     * Check whether the given app is installed and enabled
     * @param packageName package name to be checked
     * @return true if app is installed,false otherwise
     */
    final boolean isAppInstalled(String packageName) {
        PackageManager manager = this.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is missing, which
            // yields false; an installed but disabled app also yields false through info.enabled.
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * opens create screen
     */
    public final void openCreateScreen() {
        // A connectionCount of 0 makes CreateActivity.onWindowFocusChanged use frameIds[1] instead
        // of Quotes.shareBitmap. This screen is not finished here, so it stays on the back stack
        // under the editor.
        RemoteDataSource.connectionCount = 0;
        Intent createIntent = new Intent(LineViewActivity.this, CreateActivity.class);
        startActivity(createIntent);
    }

    @Override
    public void onBackPressed() {
        // With an interstitial ready, the ad is shown and its listener handles what follows;
        // otherwise back goes to LineListActivity and finishes this screen.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new LineViewAdCloseListener2(LineViewActivity.this));
        } else {
            Intent backIntent = new Intent(LineViewActivity.this, LineListActivity.class);
            startActivity(backIntent);
            LineViewActivity.this.finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lineview_avtivity);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // admob advertisement
        AdView adview = (AdView) findViewById(R.id.adView);
        adview.loadAd(new AdRequest.Builder().build());
        adview.setAdListener(new LineViewAdListener(LineViewActivity.this, adview));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        whatsappButton = (ImageView) findViewById(R.id.whatsapp);
        shareButton = (ImageView) findViewById(R.id.share);
        editButton = (ImageView) findViewById(R.id.edit);
        // Quotes.selectedIndex is read once here, so the pager opens on the caption chosen before
        // this screen started.
        startPage = Quotes.selectedIndex;
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        LineViewPagerAdapter linePagerAdapter = new LineViewPagerAdapter(getApplicationContext(), Quotes.captions);
        pager.setAdapter(linePagerAdapter);
        pager.setCurrentItem(startPage);

        pager.addOnPageChangeListener(new LineViewPageChangeListener(LineViewActivity.this));

        whatsappButton.setOnClickListener(new WhatsappListener(LineViewActivity.this));
        shareButton.setOnClickListener(new ShareListener(LineViewActivity.this));
        editButton.setOnClickListener(new EditListener(LineViewActivity.this));
    }


    /**
     * Inflate the menu; this adds items to the action bar if it is present.
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    /**
     * Handles the Up button and the share item of the action bar.
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The Up arrow reuses onBackPressed, so it may also show the interstitial.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.sha:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Shares a plain-text store listing address built from this app's package name
                // through a chooser.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.getPackageName());
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                return true;
        }
        // Items other than Up and share fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
