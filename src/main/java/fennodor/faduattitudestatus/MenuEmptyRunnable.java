/*
 * Posted to the UI thread when the menu fetch returns null; its run method has an empty body.
 */
package fennodor.faduattitudestatus;

final class MenuEmptyRunnable implements Runnable
{
	final MenuDataLoadTask task;

	MenuEmptyRunnable(final MenuDataLoadTask task)
	{
		this.task=task;
	}

	@Override
	public final void run()
	{
	}
}
