/*
 * Positive button of the menu's exit dialog in the tests; it keeps the MenuScreen it was built
 * with so that onClick can finish it.
 */
package fennodor.faduattitudestatus;

import android.content.DialogInterface;

final class ExitYesListener implements DialogInterface.OnClickListener
{
	final MenuScreen screen;

	ExitYesListener(final MenuScreen screen)
	{
		this.screen=screen;
	}

	/**
	 * Leaves the app by finishing the menu, the only screen left open.
	 */
	@Override
	public final void onClick(DialogInterface dialogInterface,int i)
	{
		screen.finish();
	}
}
