/*
 * Dialog button handler that only cancels its own dialog and makes no change to MenuScreen.
 */
package fennodor.faduattitudestatus;

import android.content.DialogInterface;

final class ExitNoListener implements DialogInterface.OnClickListener
{
	final MenuScreen screen;

	ExitNoListener(final MenuScreen screen)
	{
		this.screen=screen;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface,int i)
	{
		dialogInterface.cancel();
	}
}
