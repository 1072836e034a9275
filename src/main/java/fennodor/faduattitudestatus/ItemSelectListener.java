/*
 * Callback that receives the adapter position of a selected RecyclerView item.
 */
package fennodor.faduattitudestatus;

public interface ItemSelectListener
{
	void onItemSelected(int position);
}
