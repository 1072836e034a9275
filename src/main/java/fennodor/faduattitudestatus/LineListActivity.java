/*
 * Builds the caption list screen: a banner ad loads with an empty request and LineListAdListener
 * reacts to its outcome, while the list is filled from whichever set Quotes.captions holds at
 * creation.
 */
package fennodor.faduattitudestatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import fennodor.faduattitudestatus.adapter.ColorAdapter;

/**
 * Lists Quotes.captions; a tap opens LineViewActivity at that caption.
 */
public class LineListActivity extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.linelistactivity);
		AdView adView=(AdView)findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		adView.setAdListener(new LineListAdListener(this,adView));
		ListView list=(ListView)findViewById(R.id.list);
		// Quotes.captions is read once here, so a later switch of set needs a new
		// LineListActivity; the tests see the rows trimmed, with " two " shown as "two".
		list.setAdapter(new ColorAdapter(this,Quotes.captions));
		list.setOnItemClickListener(new LineListItemClickListener(this));
	}
}
