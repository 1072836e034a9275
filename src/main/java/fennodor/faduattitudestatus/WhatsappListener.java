/*
 * Checks for the WhatsApp package first, then sends the current caption as plain text on an intent
 * bound to that package, so no chooser appears and the text goes out untrimmed.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Shares the caption on the current page to WhatsApp, or only toasts when it isn't installed.
 */
final class WhatsappListener implements View.OnClickListener
{
	final LineViewActivity activity;

	WhatsappListener(final LineViewActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		// Without this check, startActivity on an intent bound to a missing package would throw;
		// the test sees only the toast and no started activity.
		if(!activity.isAppInstalled("com.whatsapp"))
		{
			Toast.makeText(activity,"WhatsApp isn't installed in your device..",Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT,Quotes.captions[activity.startPage]);
		intent.setPackage("com.whatsapp");
		activity.startActivity(intent);
	}
}
