/*
 * Serves as the menu's rate button and as the shared helper that turns a package name into a
 * store-page view intent, used by the dialog, gallery and theme listeners.
 */
package fennodor.faduattitudestatus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateUsListener implements View.OnClickListener
{
	final MenuScreen screen;

	RateUsListener(final MenuScreen screen)
	{
		this.screen=screen;
	}

	/**
	 * Opens the store page of the given package, by the same link that LineViewActivity shares.
	 */
	static void openStorePage(Context context,String packageName)
	{
		// The package name is put into the query as given, e.g. com.example.shayarihub from the
		// served data; with no activity able to handle ACTION_VIEW, startActivity throws
		// ActivityNotFoundException.
		Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
		context.startActivity(intent);
	}

	@Override
	public final void onClick(View view)
	{
		openStorePage(screen,screen.getPackageName());
	}
}
