/*
 * Opens ShareActivity for a chosen photo after the interstitial closes. The position is captured
 * at construction, because the close callback arrives after the tap has been handled, and it
 * indexes the outer listener's files.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class PhotoShareAdListener extends AdListener
{
	final PhotoItemClickListener outer;
	final int position;

	PhotoShareAdListener(final PhotoItemClickListener outer,final int position)
	{
		this.outer=outer;
		this.position=position;
	}

	@Override
	public final void onAdClosed()
	{
		super.onAdClosed();
		Intent intent=new Intent(outer.activity,ShareActivity.class);
		intent.putExtra("path","/sdcard/"+outer.activity.getApplicationContext().getResources().getString(R.string.app_name)+"/"+outer.files[position].getName());
		intent.putExtra("name",outer.files[position].getName());
		outer.activity.startActivity(intent);
		outer.activity.finish();
	}
}
