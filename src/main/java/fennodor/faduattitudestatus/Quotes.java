/*
 * Keeps the app's state in public static fields that the screens read and write directly, so
 * values last across activities for as long as the process lives and are shared by every screen.
 */
package fennodor.faduattitudestatus;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * State shared by the screens: the two caption sets, the set and caption chosen, and the picked
 * and cropped photo on its way from CreateActivity through CutActivity and back.
 */
public final class Quotes
{
	public static String[] lines=new String[]{
			"I am not arrogant, I just know my worth.",
			"My attitude depends on how you treat me.",
			"Walk alone, you will still reach the top.",
			"Silence is the best answer to those who don't deserve your words."};
	public static String[] statusTexts=new String[]{
			"Busy building my own story.",
			"Simple, but never easy to ignore.",
			"Born to stand out, not to fit in.",
			"Less talk, more work."};
	/**
	 * The set that CategoryActivity chose; LineListActivity and LineViewActivity show it.
	 */
	public static String[] captions=lines;
	/**
	 * Position in captions at which LineViewActivity opens; a list tap on row 1 sets it to 1, so
	 * it must stay below captions.length.
	 */
	public static int selectedIndex;
	public static Uri previewUri;
	public static Bitmap previewBitmap;
	public static Bitmap shareBitmap;
	public static Uri shareUri;
}
