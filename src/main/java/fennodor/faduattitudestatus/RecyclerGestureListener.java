/*
 * Gesture callbacks that feed RecyclerItemClickListener's GestureDetector. Returning true from
 * onSingleTapUp makes detector.onTouchEvent return true on the up event of a single tap, and that
 * result is what triggers item selection in onInterceptTouchEvent.
 */
package fennodor.faduattitudestatus;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final RecyclerItemClickListener outer;
	final RecyclerView recyclerView;
	final ItemSelectListener listener;

	RecyclerGestureListener(RecyclerItemClickListener outer,RecyclerView recyclerView,ItemSelectListener listener)
	{
		this.outer=outer;
		this.recyclerView=recyclerView;
		this.listener=listener;
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent event)
	{
		return true;
	}

	@Override
	public final void onLongPress(MotionEvent event)
	{
		View child=recyclerView.findChildViewUnder(event.getX(),event.getY());
		if((child!=null)&&(listener!=null))
		{
			recyclerView.getChildAdapterPosition(child);
		}
	}
}
