package fennodor.faduattitudestatus;

import com.google.android.gms.ads.AdListener;

final class LineViewAdCloseListener extends AdListener
{
	final EditListener listener;

	LineViewAdCloseListener(final EditListener listener)
	{
		this.listener=listener;
	}

	/**
	 * openCreateScreen runs only after the ad SDK calls onAdClosed().
	 */
	@Override
	public final void onAdClosed()
	{
		super.onAdClosed();
		listener.activity.openCreateScreen();
	}
}
