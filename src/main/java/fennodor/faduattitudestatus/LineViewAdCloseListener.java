package fennodor.faduattitudestatus;

final class LineViewAdCloseListener extends com.google.android.gms.ads.a_2
{
	final EditListener listener;

	LineViewAdCloseListener(final EditListener listener)
	{
		this.listener=listener;
	}

	/**
	 * openCreateScreen runs only after the ad SDK calls c().
	 */
	@Override
	public final void c()
	{
		super.c();
		listener.activity.openCreateScreen();
	}
}
