/*
 * Click handler that points the shared Quotes.captions at Quotes.lines and then opens
 * LineListActivity, so later reads of captions, such as EditListener's, use that array.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.view.View;

final class CategoryListClickListener implements View.OnClickListener
{
	final CategoryActivity activity;

	CategoryListClickListener(CategoryActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		Quotes.captions=Quotes.lines;
		Intent intent=new Intent(activity,LineListActivity.class);
		activity.startActivity(intent);
	}
}
