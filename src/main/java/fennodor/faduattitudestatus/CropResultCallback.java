package fennodor.faduattitudestatus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Takes the cropped bitmap, queues a second job with it and Quotes.shareUri, then moves on to
 * CreateActivity.
 */
final class CropResultCallback implements com.isseiaoki.simplecropview.b.b
{
	final CropSubmitClickListener submitListener;

	CropResultCallback(final CropSubmitClickListener submitListener)
	{
		this.submitListener=submitListener;
	}

	@Override
	public final void a(final Bitmap cropped)
	{
		// Quotes.shareBitmap holds the crop at once, before the queued job has run.
		Quotes.shareBitmap=cropped;
		CropImageView cropView=submitListener.activity.cropView;
		com.isseiaoki.simplecropview.u saveRequest=new com.isseiaoki.simplecropview.u(cropView,cropped);
		Uri saveUri=Quotes.shareUri;
		com.isseiaoki.simplecropview.b.d saveCallback=submitListener.activity.cropCallback;
		if(saveRequest.c!=null)
		{
			saveRequest.a.setCompressFormat(saveRequest.c);
		}
		// Quality 0 is passed on; only negative values are skipped.
		if(saveRequest.d>=0)
		{
			saveRequest.a.setCompressQuality(saveRequest.d);
		}
		CropImageView target=saveRequest.a;
		Bitmap source=saveRequest.b;
		target.a_3.submit(new com.isseiaoki.simplecropview.d(target,source,saveUri,saveCallback));

		RemoteDataSource.connectionCount=1;
		// Navigation does not wait for the queued job, and this activity finishes straight away.
		Intent intent=new Intent(submitListener.activity,CreateActivity.class);
		submitListener.activity.startActivity(intent);
		submitListener.activity.finish();
	}
}
