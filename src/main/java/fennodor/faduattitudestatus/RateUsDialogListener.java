/*
 * Neutral button of the menu's exit dialog in the tests; it passes the MenuScreen's own package
 * name to RateUsListener.openStorePage.
 */
package fennodor.faduattitudestatus;

import android.content.DialogInterface;

final class RateUsDialogListener implements DialogInterface.OnClickListener
{
	final MenuScreen screen;

	RateUsDialogListener(final MenuScreen screen)
	{
		this.screen=screen;
	}

	/**
	 * Opens this app's store page from the exit dialog.
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface,int i)
	{
		RateUsListener.openStorePage(screen,screen.getPackageName());
	}
}
