/*
 * FetchItemsTask posts this to the UI thread when parsing the fetched JSON fails.
 */
package fennodor.faduattitudestatus;

final class JsonErrorRunnable implements Runnable {

    final FetchItemsTask fetchTask;

    JsonErrorRunnable(FetchItemsTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public final void run() {
    }
}
