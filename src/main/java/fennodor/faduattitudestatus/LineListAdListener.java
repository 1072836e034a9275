package fennodor.faduattitudestatus;

import android.view.View;

import com.google.android.gms.ads.AdView;

final class LineListAdListener extends com.google.android.gms.ads.a_2
{
	final LineListActivity activity;
	final AdView adView;

	LineListAdListener(final LineListActivity activity,final AdView adView)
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
