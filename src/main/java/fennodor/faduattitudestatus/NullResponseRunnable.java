/*
 * FetchItemsTask posts this to the UI thread when the fetch returns null text.
 */
package fennodor.faduattitudestatus;

final class NullResponseRunnable implements Runnable {

    final FetchItemsTask fetchTask;

    NullResponseRunnable(FetchItemsTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public final void run() {
    }
}
