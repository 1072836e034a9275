/*
 * Dialog button handler that calls screen.checkNetwork again whichever button is pressed, because
 * the index i is ignored.
 */
package fennodor.faduattitudestatus;

import android.content.DialogInterface;

final class DisplayDialogClickListener implements DialogInterface.OnClickListener
{
	final DisplayScreen screen;

	DisplayDialogClickListener(final DisplayScreen screen)
	{
		this.screen=screen;
	}

	@Override
	public final void onClick(DialogInterface dialog,int i)
	{
		screen.checkNetwork();
	}
}
