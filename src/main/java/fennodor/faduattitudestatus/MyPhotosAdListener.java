package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * When the ad SDK calls a(), the banner view is made visible.
 */
final class MyPhotosAdListener extends com.google.android.gms.ads.a_2
{
	final MyPhotosActivity activity;
	final AdView adView;

	MyPhotosAdListener(final MyPhotosActivity activity,final AdView adView)
	{
		this.activity=activity;
		this.adView=adView;
	}

	@Override
	public final void a()
	{
		super.a();
		adView.setVisibility(View.VISIBLE);
	}
}
