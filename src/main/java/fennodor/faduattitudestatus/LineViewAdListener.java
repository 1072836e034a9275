package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdView;

final class LineViewAdListener extends com.google.android.gms.ads.a_2
{
	final LineViewActivity activity;
	final AdView adView;

	LineViewAdListener(final LineViewActivity activity,final AdView adView)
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
