/*
 * Receives the cropped Bitmap requested by CropSubmitClickListener, keeps it in
 * Quotes.shareBitmap, asks the crop view to save it to Quotes.shareUri, and then replaces the crop
 * screen with CreateActivity.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.graphics.Bitmap;

import com.isseiaoki.simplecropview.callback.CropCallback;

final class CropResultCallback implements CropCallback
{
	final CropSubmitClickListener submitListener;

	CropResultCallback(final CropSubmitClickListener submitListener)
	{
		this.submitListener=submitListener;
	}

	@Override
	public final void onSuccess(final Bitmap cropped)
	{
		Quotes.shareBitmap=cropped;
		// The save result is reported to the activity's saveCallback; this method does not wait
		// for it before starting CreateActivity.
		submitListener.activity.cropView.save(cropped).execute(Quotes.shareUri,submitListener.activity.saveCallback);

		RemoteDataSource.connectionCount=1;
		Intent intent=new Intent(submitListener.activity,CreateActivity.class);
		submitListener.activity.startActivity(intent);
		submitListener.activity.finish();
	}

	@Override
	public final void onError(Throwable e)
	{

	}
}
