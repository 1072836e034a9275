/*
 * Works like the menu's gallery listener but for the share screen: it looks up the tapped position
 * in shareActivity.itemList through the fetch task and opens the store page of the entry's
 * subtitle.
 */
package fennodor.faduattitudestatus;

import fennodor.faduattitudestatus.adapter.ThemeItem;

/**
 * Opens the store page of the tapped entry of the share screen's app list.
 */
final class ThemeClickListener implements ItemSelectListener {

    final FetchItemsTask fetchTask;

    ThemeClickListener(FetchItemsTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public final void onItemSelected(int position) {
        ThemeItem item = (ThemeItem) fetchTask.shareActivity.itemList.get(position);
        RateUsListener.openStorePage(fetchTask.shareActivity, item.subtitle);
    }
}
