package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class LineListAdListener extends AdListener
{
	final LineListActivity activity;
	final AdView adView;

	LineListAdListener(final LineListActivity activity,final AdView adView)
	{
		this.activity=activity;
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
