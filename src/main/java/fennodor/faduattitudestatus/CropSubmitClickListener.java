package fennodor.faduattitudestatus;

import android.net.Uri;
import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.b_2;

/**
 * On tap, queues a job on the crop view with Quotes.previewUri as source and CropResultCallback
 * for the result.
 */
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
		CropImageView cropView=activity.cropView;
		Uri sourceUri=Quotes.previewUri;
		com.isseiaoki.simplecropview.q request=new com.isseiaoki.simplecropview.q(cropView,sourceUri);
		CropResultCallback callback=new CropResultCallback(this);
		// Width and height are passed on only when positive, so zero or below leaves the current
		// setting untouched.
		if(request.c>0)
		{
			request.a.setOutputWidth(request.c);
		}
		if(request.d>0)
		{
			request.a.setOutputHeight(request.d);
		}
		request.a.setOutputMaxSize(request.e,request.f);
		CropImageView target=request.a;
		Uri uri=request.b;
		target.a_3.submit(new b_2(target,uri,callback));
	}
}
