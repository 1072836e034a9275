/*
 * Reads the tapped entry back from the screen's items list through the task's screen field, so
 * positions must follow that list's order; the entry's subtitle serves as the package name.
 */
package fennodor.faduattitudestatus;

import fennodor.faduattitudestatus.adapter.ThemeItem;

/**
 * Opens the store page of the tapped entry of the menu's app list.
 */
final class GalleryItemSelectListener implements ItemSelectListener
{
	final MenuDataLoadTask task;

	GalleryItemSelectListener(final MenuDataLoadTask task)
	{
		this.task=task;
	}

	@Override
	public final void onItemSelected(int position)
	{
		ThemeItem item=(ThemeItem)task.screen.items.get(position);
		RateUsListener.openStorePage(task.screen,item.subtitle);
	}
}
