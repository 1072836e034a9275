/*
 * Loads the menu gallery: doInBackground fetches the JSON text from RemoteDataSource.DATA_URL,
 * parses its "data" array into ThemeItem objects in screen.items, and onPostExecute binds those
 * items to screen.galleryList on the UI thread. The two failure cases, a null fetch and a JSON
 * error, post MenuEmptyRunnable or MenuParseErrorRunnable to the UI thread.
 */
package fennodor.faduattitudestatus;

import android.os.AsyncTask;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fennodor.faduattitudestatus.adapter.ThemeAdapter;
import fennodor.faduattitudestatus.adapter.ThemeItem;

final class MenuDataLoadTask extends AsyncTask<Void,Void,Void>
{
	final MenuScreen screen;

	private MenuDataLoadTask(final MenuScreen screen)
	{
		this.screen=screen;
	}

	MenuDataLoadTask(final MenuScreen screen,byte b)
	{
		this(screen);
	}

	private Void loadData()
	{
		String jsonData=RemoteDataSource.fetchText(RemoteDataSource.DATA_URL);
		if(jsonData!=null)
		{
			try
			{
				JSONObject rootObject=new JSONObject(jsonData);
				JSONArray mArray=rootObject.getJSONArray("data");
				for(int i=0;i<mArray.length();i++)
				{
					JSONObject cObject=mArray.getJSONObject(i);
					// Each element also overwrites the screen's itemCount, adTitle, adImage and
					// adLink fields, so after the loop they hold the last element's values; for
					// example, with ids 1, 2 and 3, itemCount ends at 3.
					screen.itemCount=cObject.getInt("id");
					screen.adTitle=cObject.getString("name");
					screen.adImage=cObject.getString("image");
					screen.adLink=cObject.getString("pkname");
					ThemeItem item=new ThemeItem(screen.itemCount,screen.adTitle,screen.adImage,screen.adLink);
					item.id=screen.itemCount;
					item.title=screen.adTitle;
					item.imageName=screen.adImage;
					item.subtitle=screen.adLink;
					screen.items.add(item);
				}
			}
			catch(JSONException e)
			{
				// A JSONException partway through stops the loop, but the items added before it
				// stay in screen.items and are still shown by onPostExecute.
				screen.runOnUiThread(new MenuParseErrorRunnable(this));
			}
		}
		else
		{
			screen.runOnUiThread(new MenuEmptyRunnable(this));
		}
		return null;
	}

	@Override
	protected final Void doInBackground(Void... voids)
	{
		return loadData();
	}

	@Override
	protected final void onPostExecute(Void aVoid)
	{
		super.onPostExecute(aVoid);
		// With no items (an empty array, a failed fetch or an early parse error), no adapter is
		// set and the list keeps its current visibility.
		if((screen.items!=null)&&(screen.items.size()!=0))
		{
			ThemeAdapter adapter=new ThemeAdapter(screen,screen.items);
			screen.galleryList.setAdapter(adapter);
			screen.adText.setVisibility(View.GONE);
			screen.galleryList.setVisibility(View.VISIBLE);
			screen.galleryList.addOnItemTouchListener(new RecyclerItemClickListener(screen.getApplicationContext(),screen.galleryList,new GalleryItemSelectListener(this)));
		}
	}

	@Override
	protected final void onPreExecute()
	{
		super.onPreExecute();
	}
}
