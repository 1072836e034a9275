/*
 * Applies the font picked from the font list to the selected text, loading it from the assets
 * folder fontfile/ under the name at fontFiles[index].
 */
package fennodor.faduattitudestatus;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.Toast;

import fennodor.faduattitudestatus.TextCreation.TextArt;

final class FontSelectListener implements ItemSelectListener {

    final CreateActivity createActivity;

    FontSelectListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final void onItemSelected(int index) {
        if (CreateActivity.lastText == null) {
            Toast.makeText(createActivity.getApplicationContext(), "Please Add Text First", Toast.LENGTH_SHORT).show();
            return;
        }

        Log.d("imagename Main bg", (String) createActivity.fontFiles.get(index));
        // lastText is cast to TextArt without a check, so it must hold a TextArt here; a name
        // missing from assets makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(
                createActivity.getApplicationContext().getAssets(),
                "fontfile/" + createActivity.fontFiles.get(index)
        );
        ((TextArt) CreateActivity.lastText).setFont(typeface);
    }
}
