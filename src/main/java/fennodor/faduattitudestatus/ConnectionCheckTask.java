/*
 * Timed hand-off from DisplayScreen to MenuScreen: onPreExecute builds the MenuScreen Intent on
 * the UI thread, doInBackground sleeps one second off the UI thread, and onPostExecute starts
 * MenuScreen and finishes DisplayScreen.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.os.AsyncTask;

final class ConnectionCheckTask extends AsyncTask<Object,Object,Object>
{
	Intent intent;
	final DisplayScreen screen;

	private ConnectionCheckTask(final DisplayScreen screen)
	{
		this.screen=screen;
	}

	ConnectionCheckTask(final DisplayScreen screen,byte marker)
	{
		this(screen);
	}

	@Override
	protected final Object doInBackground(Object... objects)
	{
		try
		{
			Thread.sleep(1000);
		}
		catch(InterruptedException e)
		{
			// An interrupted sleep is only logged, so the task still returns and onPostExecute
			// still navigates to MenuScreen.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object o)
	{
		super.onPostExecute(o);
		screen.startActivity(intent);
		screen.finish();
	}

	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
		intent=new Intent(screen,MenuScreen.class);
	}
}
