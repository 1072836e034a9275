package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * When the ad SDK calls onAdLoaded(), the banner view is made visible.
 */
final class MyPhotosAdListener extends AdListener
{
	final MyPhotosActivity activity;
	final AdView adView;

	MyPhotosAdListener(final MyPhotosActivity activity,final AdView adView)
	{
		this.activity=activity;
		this.adView=adView;
	}

	@Override
	public final void onAdLoaded()
	{
		super.onAdLoaded();
		adView.setVisibility(View.VISIBLE);
	}
}
