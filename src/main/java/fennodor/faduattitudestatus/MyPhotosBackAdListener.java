/*
 * Holds the MyPhotosActivity so that, once an interstitial shown there is dismissed, navigation
 * goes back to MenuScreen; only the close event is overridden.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class MyPhotosBackAdListener extends AdListener
{
	final MyPhotosActivity activity;

	MyPhotosBackAdListener(final MyPhotosActivity activity)
	{
		this.activity=activity;
	}

	/**
	 * After onAdClosed(), returns to MenuScreen and finishes MyPhotosActivity.
	 */
	@Override
	public final void onAdClosed()
	{
		super.onAdClosed();
		Intent intent=new Intent(activity,MenuScreen.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
