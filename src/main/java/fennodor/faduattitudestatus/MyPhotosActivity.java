/*
 * Loads a full-screen ad and a banner, then fills a three-column grid with the PNG files found in
 * the app_name folder of external storage. The files array is shared by the adapter and the click
 * listener. Pressing back either shows the loaded interstitial, whose listener then handles
 * navigation, or goes straight back to MenuScreen.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import fennodor.faduattitudestatus.adapter.PhotoAdapter;

import java.io.File;

/**
 * Grid of the PNGs saved in the app_name folder of external storage; a tap opens ShareActivity
 * for that file.
 */
public class MyPhotosActivity extends AppCompatActivity
{
	/**
	 * Created and set loading in onCreate, so it may still be loading when back is pressed; that
	 * case takes the direct path to the menu.
	 */
	InterstitialAd interstitialAd;

	@Override
	public void onBackPressed()
	{
		// Leaving the screen waits on the ad only when it is ready, so back is never held up by a
		// slow or failed load.
		if(interstitialAd.isLoaded())
		{
			interstitialAd.show();
			interstitialAd.setAdListener(new MyPhotosBackAdListener(MyPhotosActivity.this));
		}
		else
		{
			// A new MenuScreen is started and this screen is finished, so the menu is reached
			// whatever the back stack holds.
			Intent backIntent=new Intent(MyPhotosActivity.this,MenuScreen.class);
			startActivity(backIntent);
			MyPhotosActivity.this.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myphotosactivity);
		// Loading starts at creation so the ad has the whole visit to become ready before back is
		// pressed.
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		AdView adView=(AdView)findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		adView.setAdListener(new MyPhotosAdListener(MyPhotosActivity.this,adView));

		// The folder is named by the app_name string under the storage root, and the filter keeps
		// only names ending in ".png", matched case-sensitively.
		File directory=new File(Environment.getExternalStorageDirectory(),getResources().getString(R.string.app_name));
		File[] files=directory.listFiles((dir,fileName)->fileName.endsWith(".png"));
		// listFiles gives null when the folder is missing or unreadable; an empty array keeps the
		// adapter and the click listener working with zero items.
		if(files==null)
		{
			files=new File[0];
		}
		RecyclerView photoGrid=(RecyclerView)findViewById(R.id.photogrid);
		photoGrid.setLayoutManager(new GridLayoutManager(this, 3));
		// Each cell is a third of the screen width to match the three columns, e.g. 1080 px wide
		// gives 360 px cells.
		photoGrid.setAdapter(new PhotoAdapter(this,files,getResources().getDisplayMetrics().widthPixels/3));
		// The same array goes to the adapter and to the click listener, so a grid position picks
		// the same file in both.
		photoGrid.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),photoGrid,
				new PhotoItemClickListener(MyPhotosActivity.this,files)));
	}
}
