package fennodor.faduattitudestatus;

import android.content.Intent;

final class MyPhotosBackAdListener extends com.google.android.gms.ads.a_2
{
	final MyPhotosActivity activity;

	MyPhotosBackAdListener(final MyPhotosActivity activity)
	{
		this.activity=activity;
	}

	/**
	 * After c(), returns to MenuScreen and finishes MyPhotosActivity.
	 */
	@Override
	public final void c()
	{
		super.c();
		Intent intent=new Intent(activity,MenuScreen.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
