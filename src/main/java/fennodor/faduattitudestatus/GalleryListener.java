/*
 * Menu click handler that starts CategoryActivity and finishes MenuScreen, so pressing back from
 * the category screen does not return to this menu instance.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.view.View;

final class GalleryListener implements View.OnClickListener
{
	final MenuScreen screen;

	GalleryListener(final MenuScreen screen)
	{
		this.screen=screen;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent=new Intent(screen,CategoryActivity.class);
		screen.startActivity(intent);
		screen.finish();
	}
}
