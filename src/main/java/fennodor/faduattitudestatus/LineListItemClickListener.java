/*
 * Item click handler that stores the tapped row's position in the shared Quotes.selectedIndex
 * before starting LineViewActivity, so the index is set before the next screen starts, and then
 * finishes the list.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class LineListItemClickListener implements AdapterView.OnItemClickListener
{
	final LineListActivity activity;

	LineListItemClickListener(final LineListActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,View view,int position,long id)
	{
		Quotes.selectedIndex=position;
		Intent intent=new Intent(activity,LineViewActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
