package fennodor.faduattitudestatus;

final class LineViewInterstitialListener extends com.google.android.gms.ads.a_2
{
	final LineViewPageChangeListener pageListener;

	LineViewInterstitialListener(LineViewPageChangeListener pageListener)
	{
		this.pageListener=pageListener;
	}

	/**
	 * After c(), interstitialAd is replaced with a fresh instance loaded with the
	 * R.string.interstitial id.
	 */
	@Override
	public final void c()
	{
		super.c();
		pageListener.activity.interstitialAd=new com.google.android.gms.ads.h(pageListener.activity.getApplicationContext());
		pageListener.activity.interstitialAd.a(pageListener.activity.getApplicationContext().getResources().getString(R.string.interstitial));
		pageListener.activity.interstitialAd.a(new com.google.android.gms.ads.e().a());
	}
}
