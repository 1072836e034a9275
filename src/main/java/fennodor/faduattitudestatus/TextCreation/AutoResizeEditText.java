/*
 * Refits the text size whenever the view's size or text changes. It does this by a binary search
 * over sizes, each laid out with StaticLayout at the view's inner width. Touches reach the
 * EditText only once TextArt has made it focusable.
 */
package fennodor.faduattitudestatus.TextCreation;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * The text of a TextArt: an EditText whose text size follows the size of its box.
 */
public class AutoResizeEditText extends EditText {

    public AutoResizeEditText(Context context) {
        super(context);
    }

    /**
     * Sets the largest text size at which the whole text fits inside the view, found by
     * halving the range between 8 px and the view's inner height.
     */
    public void resizeText() {
        // Compound paddings cover the padding plus any compound drawables, so the text is measured
        // against the space it really gets.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        CharSequence text = getText();
        // A view not yet laid out, or empty text, returns early and keeps the previous size;
        // clearing the text therefore leaves the last size in place.
        if (width <= 0 || height <= 0 || text.length() == 0) {
            return;
        }
        // Works on a copy so that trial sizes never change the view's own paint while searching.
        TextPaint paint = new TextPaint(getPaint());
        float low = 8, high = height;
        // low is taken to fit and high not to, until they are within 1 px; e.g. a height of 100
        // tries 54, then 31 or 77, and ends after about 7 steps.
        while (high - low > 1) {
            float size = (low + high) / 2;
            paint.setTextSize(size);
            // Line spacing and font padding match the view's own, so the measured height is the
            // height the view will draw.
            StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getHeight() <= height) {
                low = size;
            } else {
                high = size;
            }
        }
        // low is the largest size found to fit; if even 8 px overflows, 8 px is set anyway. The
        // unit is pixels because the heights compared are in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, low);
    }

    /**
     * Leaves touches to the TextArt around it (drag, double tap) until a double tap makes the text
     * focusable for editing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isFocusable() && super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The text view fills its TextArt less the handle margins, so every resize of the box
        // comes through here and refits the text.
        resizeText();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Each edit refits, so typing more shrinks the size to keep all of the text inside the
        // box.
        resizeText();
    }
}
