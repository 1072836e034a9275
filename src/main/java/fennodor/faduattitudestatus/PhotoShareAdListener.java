package fennodor.faduattitudestatus;

import android.content.Intent;

/**
 * Deferred form of the else branch in PhotoItemClickListener; keep the extras of both identical.
 * The array itself is held, so position indexes it as passed.
 */
final class PhotoShareAdListener extends com.google.android.gms.ads.a_2
{
	final PhotoItemClickListener outer;
	final int position;

	PhotoShareAdListener(final PhotoItemClickListener outer,final int position)
	{
		this.outer=outer;
		this.position=position;
	}

	@Override
	public final void c()
	{
		super.c();
		Intent intent=new Intent(outer.activity,ShareActivity.class);
		intent.putExtra("path","/sdcard/"+outer.activity.getApplicationContext().getResources().getString(R.string.app_name)+"/"+outer.files[position].getName());
		intent.putExtra("name",outer.files[position].getName());
		outer.activity.startActivity(intent);
		outer.activity.finish();
	}
}
