package fennodor.faduattitudestatus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener
{

	private GestureDetector detector;
	private ItemSelectListener listener;

	public RecyclerItemClickListener(final Context context,final RecyclerView view,final ItemSelectListener listener)
	{
		this.listener=listener;
		detector=new GestureDetector(context,new RecyclerGestureListener(this,view,listener));
	}

	@Override
	public final void onTouchEvent(RecyclerView view,MotionEvent event)
	{

	}

	@Override
	public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
	{

	}

	/**
	 * The listener fires only when view.findChildViewUnder finds a view at the touch point and the detector reports
	 * the event. It does so on the up event of a single tap, because RecyclerGestureListener
	 * returns true there.
	 */
	@Override
	public final boolean onInterceptTouchEvent(RecyclerView view,MotionEvent motionEvent)
	{
		View myView=view.findChildViewUnder(motionEvent.getX(),motionEvent.getY());
		if((myView!=null)&&(listener!=null)&&detector.onTouchEvent(motionEvent))
		{
			listener.onItemSelected(view.getChildAdapterPosition(myView));
		}
		return false;
	}
}
