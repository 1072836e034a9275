/*
 * Final screen for a saved image: onCreate reads the "name" and "path" extras, resolves the image
 * under the app-named folder in external storage, previews it if it exists, loads a banner ad, and
 * starts FetchItemsTask to fill a three-column grid. Each share button's listener calls
 * isAppInstalled and shareImage with outputFile. Pressing back always goes to MenuScreen rather
 * than to the previous screen.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends AppCompatActivity
{
	String name,path;
	RecyclerView themeRecycler;
	List itemList;
	File outputFile;
	TextView loadingView;
	RelativeLayout otherLayout,instaLayout,whatsappLayout,facebookLayout,messengerLayout,twitterLayout;
	int itemId;
	String itemName,itemImage,itemPackage;

	/**
	 * Starts MenuScreen and finishes this activity, so back never returns to the photo list or the
	 * create screen that opened this one.
	 */
	@Override
	public void onBackPressed()
	{
		Intent intent=new Intent(ShareActivity.this,MenuScreen.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shareactivity);
		getSupportActionBar().hide();
		AdView adView=(AdView)findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		adView.setAdListener(new ShareAdListener(this,adView));
		// The folder name comes from the app_name resource, the same one PhotoItemClickListener
		// uses when it builds its "path" extra.
		final File imagedirectory=new File(Environment.getExternalStorageDirectory(),getApplicationContext().getResources().getString(R.string.app_name));
		name=getIntent().getStringExtra("name");
		path=getIntent().getStringExtra("path");

		loadingView=(TextView)findViewById(R.id.adtext);

		otherLayout=(RelativeLayout)findViewById(R.id.other);
		instaLayout=(RelativeLayout)findViewById(R.id.insta);
		whatsappLayout=(RelativeLayout)findViewById(R.id.whatsapp);
		facebookLayout=(RelativeLayout)findViewById(R.id.facebook);
		messengerLayout=(RelativeLayout)findViewById(R.id.messenger);
		twitterLayout=(RelativeLayout)findViewById(R.id.twitter);

		// new File(parent, child) throws NullPointerException when the "name" extra is missing, so
		// every caller must supply it.
		outputFile=new File(imagedirectory,name);
		// A missing file only skips the preview; outputFile is still kept and later passed to the
		// share listeners.
		if(outputFile.exists())
		{
			Bitmap bitmap=BitmapFactory.decodeFile(outputFile.getAbsolutePath());
			ImageView image=(ImageView)findViewById(R.id.outputimage);
			image.setImageBitmap(bitmap);
		}

		themeRecycler=(RecyclerView)findViewById(R.id.dasaramadview);
		GridLayoutManager layoutManager=new GridLayoutManager(this, 3);
		themeRecycler.setLayoutManager(layoutManager);
		itemList=new ArrayList<>();
		// The task is started after itemList is created, so it has a list to work with.
		FetchItemsTask task=new FetchItemsTask(this,(byte)0);
		task.execute(new Void[0]);

		facebookLayout.setOnClickListener(new FacebookShareClickListener(this));
		whatsappLayout.setOnClickListener(new WhatsAppClickListener(this));
		instaLayout.setOnClickListener(new InstagramClickListener(this));
		messengerLayout.setOnClickListener(new MessengerClickListener(this));
		twitterLayout.setOnClickListener(new TwitterClickListener(this));
		otherLayout.setOnClickListener(new OtherShareClickListener(this));
	}

	/**
	 * Returns true only when both lookups succeed and the application is enabled, so an installed
	 * but disabled app counts as not installed; a package that is not found is logged and gives
	 * false.
	 */
	final boolean isAppInstalled(String packagename)
	{
		PackageManager packageManager=getPackageManager();
		try
		{
			packageManager.getPackageInfo(packagename,PackageManager.GET_ACTIVITIES);
			ApplicationInfo info=packageManager.getApplicationInfo(packagename,0);

			return info.enabled;
		}
		catch(PackageManager.NameNotFoundException ex)
		{
			ex.printStackTrace();
			return false;
		}
	}

	/**
	 * The file goes out to packageName (any app when null) as a PNG through ACTION_SEND,
	 * and the receiver is granted read access to the URI. If that package has no matching
	 * activity, startActivity throws ActivityNotFoundException.
	 */
	public final void shareImage(File file,String packageName)
	{
		// getUriForFile throws IllegalArgumentException if the file is outside the paths
		// configured for this provider authority, and the authority string must match the provider
		// declared for the app.
		Uri uri=FileProvider.getUriForFile(ShareActivity.this,"example.faduattitudestatus.provider",file);

		Intent shareIntent=new Intent(Intent.ACTION_SEND);
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT,"demo");
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
		shareIntent.setPackage(packageName);
		startActivity(shareIntent);
	}
}
