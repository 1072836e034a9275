package fennodor.faduattitudestatus;

final class LineViewPageChangeListener implements android.support.v4.view.an
{
	final LineViewActivity activity;

	LineViewPageChangeListener(final LineViewActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void a(int position,float positionOffset)
	{

	}

	/**
	 * Every change records startPage. savedPage is never reset here, so it counts up to 3 and from
	 * then on every change takes the ad branch.
	 */
	@Override
	public final void b(int position)
	{
		activity.startPage=position;
		if(activity.savedPage>=3)
		{
			if(activity.interstitialAd.a.a())
			{
				activity.interstitialAd.a.c();
				activity.interstitialAd.a(new LineViewInterstitialListener(this));
			}
			else
			{
				activity.interstitialAd=new com.google.android.gms.ads.h(activity.getApplicationContext());
				activity.interstitialAd.a(activity.getApplicationContext().getResources().getString(R.string.interstitial));
				activity.interstitialAd.a(new com.google.android.gms.ads.e().a());
			}
		}
		else
		{
			activity.savedPage++;
		}
	}

	@Override
	public final void a(int state)
	{

	}
}
