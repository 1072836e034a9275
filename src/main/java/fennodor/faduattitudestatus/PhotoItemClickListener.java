/*
 * Handles a tap on a saved photo: if the activity's interstitial is loaded, it is shown and
 * PhotoShareAdListener opens ShareActivity when it closes; otherwise ShareActivity opens
 * immediately. Either way the selected file's path and name go along as extras.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;

import java.io.File;

final class PhotoItemClickListener implements ItemSelectListener
{
	final MyPhotosActivity activity;
	final File[] files;

	PhotoItemClickListener(final MyPhotosActivity activity,final File[] files)
	{
		this.activity=activity;
		this.files=files;
	}

	@Override
	public final void onItemSelected(int position)
	{
		if(activity.interstitialAd.isLoaded())
		{
			activity.interstitialAd.show();
			activity.interstitialAd.setAdListener(new PhotoShareAdListener(this,position));
		}
		else
		{
			Intent intent=new Intent(activity,ShareActivity.class);
			// files[position] assumes the adapter positions match the order of the files array.
			// With app_name "X" and file "a.png", path is "/sdcard/X/a.png"; ShareActivity
			// rebuilds its own file from the "name" extra.
			intent.putExtra("path","/sdcard/"+activity.getApplicationContext().getResources().getString(R.string.app_name)+"/"+files[position].getName());
			intent.putExtra("name",files[position].getName());
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
