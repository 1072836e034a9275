package fennodor.faduattitudestatus;

import android.content.Intent;

final class LineViewAdCloseListener2 extends com.google.android.gms.ads.a_2
{
	final LineViewActivity activity;

	LineViewAdCloseListener2(final LineViewActivity activity)
	{
		this.activity=activity;
	}

	/**
	 * After c(), returns to LineListActivity and finishes LineViewActivity.
	 */
	@Override
	public final void c()
	{
		super.c();
		Intent intent=new Intent(activity,LineListActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
