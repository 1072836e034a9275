package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdView;

final class MenuAdListener extends com.google.android.gms.ads.a_2
{
	final MenuScreen screen;
	final AdView adView;

	MenuAdListener(final MenuScreen screen,final AdView adView)
	{
		this.screen=screen;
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
