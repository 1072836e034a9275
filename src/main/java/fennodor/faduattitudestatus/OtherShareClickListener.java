/*
 * Reads activity.outputFile when the click happens, not at construction, so it shares whichever
 * file the ShareActivity holds at that moment, through shareImage.
 */
package fennodor.faduattitudestatus;

import android.view.View;

/**
 * Shares the saved image to any app that takes it: no target package is set.
 */
final class OtherShareClickListener implements View.OnClickListener
{
	final ShareActivity activity;

	OtherShareClickListener(final ShareActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.shareImage(activity.outputFile,null);
	}
}
