/*
 * Click handler that points the shared Quotes.captions at Quotes.statusTexts before opening
 * LineListActivity, so the chosen array is already in place when the next screen starts.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.view.View;

final class CategoryOnClickListener implements View.OnClickListener
{
	final CategoryActivity activity;

	CategoryOnClickListener(CategoryActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		Quotes.captions=Quotes.statusTexts;
		Intent intent=new Intent(activity,LineListActivity.class);
		activity.startActivity(intent);
	}
}
