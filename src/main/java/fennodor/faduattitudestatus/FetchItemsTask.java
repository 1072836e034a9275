/*
 * Downloads the theme list off the UI thread, parses its "data" array into ShareActivity.itemList,
 * and then, on the UI thread, binds a non-empty list to themeRecycler. doInBackground delegates to
 * loadItems, whose result is always null, so onPostExecute reads the shared itemList rather than
 * that result. A null reply or a JSON parse error posts one of two runnables to the UI thread and
 * leaves the list empty or partial.
 */
package fennodor.faduattitudestatus;

import android.os.AsyncTask;
import android.view.View;

import fennodor.faduattitudestatus.adapter.ThemeAdapter;
import fennodor.faduattitudestatus.adapter.ThemeItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the JSON list from RemoteDataSource.DATA_URL into shareActivity.itemList in the background, then
 * binds it to themeRecycler.
 */
final class FetchItemsTask extends AsyncTask {

    final ShareActivity shareActivity;

    private FetchItemsTask(ShareActivity shareActivity) {
        this.shareActivity = shareActivity;
    }

    // Package-visible entry point to the private constructor.
    FetchItemsTask(ShareActivity shareActivity, byte flag) {
        this(shareActivity);
    }

    private Void loadItems() {
        String jStr = RemoteDataSource.fetchText(RemoteDataSource.DATA_URL);

        // A null reply means nothing was fetched; that branch posts NullResponseRunnable and adds
        // no items.
        if(jStr!=null){
            try {
                JSONObject item = new JSONObject(jStr);
                JSONArray items = item.getJSONArray("data");
                for(int i=0; i<items.length(); i++){
                    JSONObject itemObj = items.getJSONObject(i);
                    // These fields are written on ShareActivity for every element, so after the
                    // loop they hold the last item's values.
                    shareActivity.itemId = itemObj.getInt("id");
                    shareActivity.itemName = itemObj.getString("name");
                    shareActivity.itemImage = itemObj.getString("image");
                    shareActivity.itemPackage = itemObj.getString("pkname");

                    ThemeItem oneItem = new ThemeItem(shareActivity.itemId,shareActivity.itemName,shareActivity.itemImage,shareActivity.itemPackage);

                    oneItem.id = shareActivity.itemId;
                    oneItem.title = shareActivity.itemName;
                    oneItem.imageName = shareActivity.itemImage;
                    oneItem.subtitle = shareActivity.itemPackage;
                    // Elements appended before a parse error stay in itemList; for example, if the
                    // third element lacks "pkname", the first two are still bound in
                    // onPostExecute.
                    shareActivity.itemList.add(oneItem);
                }
                return null;
            }
            catch (JSONException e) {
                shareActivity.runOnUiThread(new JsonErrorRunnable(this));
            }
        }
        else{
            shareActivity.runOnUiThread(new NullResponseRunnable(this));
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return loadItems();
    }

    @Override
    protected final void onPostExecute(Object o) {
        super.onPostExecute(o);
        // An empty list, after either failure, leaves loadingView showing and the recycler without
        // an adapter.
        if (shareActivity.itemList != null && shareActivity.itemList.size() != 0) {
            ThemeAdapter themeAdp = new ThemeAdapter(shareActivity, shareActivity.itemList);
            shareActivity.themeRecycler.setAdapter(themeAdp);
            shareActivity.loadingView.setVisibility(View.GONE);
            shareActivity.themeRecycler.setVisibility(View.VISIBLE);
            // A new touch listener is added on each run of this task, so running it twice on the
            // same recycler registers two.
            shareActivity.themeRecycler.addOnItemTouchListener(new RecyclerItemClickListener(shareActivity.getApplicationContext(),
                    shareActivity.themeRecycler, new ThemeClickListener(this)));
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

}
