/*
 * Inflates the category layout and gives its two buttons listeners that hold this activity; the
 * tests show status choosing Quotes.statusTexts and lines choosing Quotes.lines before the list
 * opens.
 */
package fennodor.faduattitudestatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Offers the two caption sets; each choice opens LineListActivity over it.
 */
public class CategoryActivity extends AppCompatActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categoryactivity);
		findViewById(R.id.lines).setOnClickListener(new CategoryListClickListener(this));
		findViewById(R.id.status).setOnClickListener(new CategoryOnClickListener(this));
	}
}
