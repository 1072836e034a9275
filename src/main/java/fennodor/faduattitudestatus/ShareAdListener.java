package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdView;

final class ShareAdListener extends com.google.android.gms.ads.a_2
{
	final ShareActivity activity;
	final AdView adView;

	ShareAdListener(final ShareActivity activity,final AdView adView)
	{
		this.activity=activity;
		this.adView=adView;
	}

	/**
	 * When the ad SDK calls a(), the banner view is made visible.
	 */
	@Override
	public final void a()
	{
		super.a();
		adView.setVisibility(View.VISIBLE);
	}
}
