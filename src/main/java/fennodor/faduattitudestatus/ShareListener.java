/*
 * Builds a plain-text ACTION_SEND for the caption at the activity's startPage and wraps it in a
 * chooser; the text goes out untrimmed, so "  two  " keeps its spaces.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.view.View;

/**
 * Shares the caption on the current page through the system chooser.
 */
final class ShareListener implements View.OnClickListener
{
	final LineViewActivity activity;

	ShareListener(final LineViewActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		// startPage indexes Quotes.captions at click time; after one swipe to the next page the
		// test sees lines[1] sent.
		intent.putExtra(Intent.EXTRA_TEXT,Quotes.captions[activity.startPage]);
		activity.startActivity(Intent.createChooser(intent,"Share via"));
	}
}
