package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class MenuAdListener extends AdListener
{
	final MenuScreen screen;
	final AdView adView;

	MenuAdListener(final MenuScreen screen,final AdView adView)
	{
		this.screen=screen;
		this.adView=adView;
	}

	/**
	 * When the ad SDK calls onAdLoaded(), the banner view is made visible.
	 */
	@Override
	public final void onAdLoaded()
	{
		super.onAdLoaded();
		adView.setVisibility(View.VISIBLE);
	}
}
