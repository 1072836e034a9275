/*
 * Holds the LineViewActivity so that it can navigate back to the line list once an interstitial is
 * dismissed; no other ad event is overridden.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class LineViewAdCloseListener2 extends AdListener
{
	final LineViewActivity activity;

	LineViewAdCloseListener2(final LineViewActivity activity)
	{
		this.activity=activity;
	}

	/**
	 * After onAdClosed(), returns to LineListActivity and finishes LineViewActivity.
	 */
	@Override
	public final void onAdClosed()
	{
		super.onAdClosed();
		Intent intent=new Intent(activity,LineListActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
