package fennodor.faduattitudestatus.TextCreation;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener; leaves every action to the default handling.
 */
final class EditorActionListener implements TextView.OnEditorActionListener {
    final TextArt textArt;

    EditorActionListener(TextArt EAListener) {
        this.textArt = EAListener;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // False means the action is not consumed, so the text view's default action handling runs.
        return false;
    }
}
