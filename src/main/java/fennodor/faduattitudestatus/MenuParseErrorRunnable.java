/*
 * Posted to the UI thread when the menu JSON fails to parse; its run method has an empty body.
 */
package fennodor.faduattitudestatus;

final class MenuParseErrorRunnable implements Runnable
{
	final MenuDataLoadTask task;

	MenuParseErrorRunnable(final MenuDataLoadTask task)
	{
		this.task=task;
	}

	@Override
	public final void run()
	{
	}
}
