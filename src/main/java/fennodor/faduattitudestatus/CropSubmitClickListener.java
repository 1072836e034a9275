/*
 * On click, asks the activity's crop view to crop the image at Quotes.previewUri, and
 * CropResultCallback receives the resulting bitmap.
 */
package fennodor.faduattitudestatus;

import android.view.View;

final class CropSubmitClickListener implements View.OnClickListener
{
	final CutActivity activity;

	CropSubmitClickListener(final CutActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.cropView.crop(Quotes.previewUri).execute(new CropResultCallback(this));
	}
}
