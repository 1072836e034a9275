/*
 * Menu click handler that starts MyPhotosActivity and finishes MenuScreen, so pressing back from
 * the photos screen does not return to this menu instance.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.view.View;

final class MenuPhotosClickListener implements View.OnClickListener
{
	final MenuScreen screen;

	MenuPhotosClickListener(final MenuScreen screen)
	{
		this.screen=screen;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent=new Intent(screen,MyPhotosActivity.class);
		screen.startActivity(intent);
		screen.finish();
	}
}
