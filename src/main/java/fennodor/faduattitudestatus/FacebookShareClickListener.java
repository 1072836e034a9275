/*
 * Share button handler: isAppInstalled checks that the target package is installed and enabled; if
 * it is not, a short toast is shown, otherwise ShareActivity.shareImage sends outputFile to that
 * package alone.
 */
package fennodor.faduattitudestatus;

import android.view.View;
import android.widget.Toast;

final class FacebookShareClickListener implements View.OnClickListener
{
	final ShareActivity activity;

	FacebookShareClickListener(final ShareActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		if(!activity.isAppInstalled("com.facebook.katana"))
		{
			Toast.makeText(activity,"Facebook App isn't installed in your device..",Toast.LENGTH_SHORT).show();
		}
		else
		{
			activity.shareImage(activity.outputFile,"com.facebook.katana");
		}
	}
}
