/*
 * Drives CreateActivity through real touch events mapped from view coordinates to the window, and
 * through colour dialogs and the font list. Each test adds a TextArt with the text button and
 * checks styling, resizing, rotating, dragging, double-tap editing and removal against the box's
 * views and the activity's borderLayout.
 */
package fennodor.faduattitudestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import fennodor.faduattitudestatus.TextCreation.TextArt;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Texts on the editor's photo. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private CreateActivity activity;

    @Before
    public void reset() {
        // Static state outlives a single test; clearing it makes each test start with no text and
        // no shared caption.
        CreateActivity.lastText = null;
        RemoteDataSource.connectionCount = 0;
        LineViewActivity.sharedText = null;
    }

    /** The text button adds the caption; colour pickers and a font tap style it; its handles resize, rotate and delete it. */
    @Test
    public void textButtonAddsCaptionToStyleAndDelete() {
        // The caption that LineViewActivity's edit button leaves here becomes the new text's
        // content.
        LineViewActivity.sharedText = "Wake up and smile";
        start();
        TextArt text = addText();
        assertEquals("Wake up and smile", text.textView.getText().toString());
        assertEquals(View.VISIBLE, activity.textPanel.getVisibility());

        // The gradient is set first so the cancel pass can show that dismissing either colour
        // dialog leaves the shader in place.
        Shader gradient = new LinearGradient(0, 0, 9, 9, Color.RED, Color.BLUE, Shader.TileMode.CLAMP);
        text.setShader(gradient);
        for (int button : new int[]{R.id.color, R.id.bgcolor}) {
            activity.findViewById(button).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            assertSame(gradient, text.textView.getPaint().getShader());
        }
        // Choosing swatch 4 gives the text that swatch's colour and drops the shader, so the
        // chosen colour actually shows.
        assertEquals(pick(R.id.color, 4), text.textView.getCurrentTextColor());
        assertNull(text.textView.getPaint().getShader());
        // Read from the text view, since TextArt forwards setBackgroundColor there.
        assertEquals(pick(R.id.bgcolor, 8), ((ColorDrawable) text.textView.getBackground()).getColor());

        activity.findViewById(R.id.font).performClick();
        // Lets the font list lay out, so its items exist before one is tapped.
        idle(Duration.ZERO);
        TextView font = fontItem(1);
        tap(font, font.getWidth() / 2, font.getHeight() / 2);
        // Compared by the measured width of one sample string, so equal widths show that the
        // tapped font reached the text.
        assertEquals(width(font.getTypeface()), width(text.textView.getTypeface()), 0);

        tap(text.textView, text.textView.getWidth() / 2, 5);
        int w = text.getWidth(), h = text.getHeight();
        // The resize handle sits in the bottom-right corner; a 20 px drag right gives a box 40 px
        // wider with the height unchanged, so each side moves by the drag.
        touch(MotionEvent.ACTION_DOWN, text, w - 5, h - 5);
        touch(MotionEvent.ACTION_MOVE, text, w + 15, h - 5);
        touch(MotionEvent.ACTION_UP, text, w + 15, h - 5);
        idle(Duration.ZERO);
        assertEquals(w + 40, text.getWidth());
        assertEquals(h, text.getHeight());
        w += 40;
        // a quarter turn, then a resize along the box's own axes: 40 narrower and 30 taller each side
        quarterTurn(text);
        assertEquals(90, text.getRotation(), 1);
        // Points are given in the box's own coordinates, and touch maps them through its rotation.
        touch(MotionEvent.ACTION_DOWN, text, w - 5, h - 5);
        touch(MotionEvent.ACTION_MOVE, text, w - 45, h + 25);
        touch(MotionEvent.ACTION_UP, text, w - 45, h + 25);
        idle(Duration.ZERO);
        // A tolerance of 3 allows for rounding in the rotated mapping.
        assertEquals(w - 80, text.getWidth(), 3);
        assertEquals(h + 60, text.getHeight(), 3);
        quarterTurn(text);
        assertEquals(180, text.getRotation(), 2);
        // The point 5,5 in box coordinates falls on the top-left delete handle, which removes the
        // box and clears lastText.
        tap(text, 5, 5);
        assertEquals(0, activity.borderLayout.getChildCount());
        assertNull(CreateActivity.lastText);
    }

    /** Without a text only a toast; a drag on the text moves it, a double tap opens it for editing, a canvas touch drops it emptied. */
    @Test
    public void textRulesWithoutTextDragDoubleTapAndCanvasTouch() {
        start();
        // With no text, each styling control only toasts: colour, background and a font tap make
        // three toasts, and no dialog opens.
        activity.findViewById(R.id.color).performClick();
        activity.findViewById(R.id.bgcolor).performClick();
        activity.findViewById(R.id.font).performClick();
        idle(Duration.ZERO);
        TextView font = fontItem(0);
        tap(font, font.getWidth() / 2, font.getHeight() / 2);
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        TextArt text = addText();
        TextView edit = text.textView;
        assertEquals(activity.getString(R.string.txt_double_tap_to_edit), edit.getText().toString());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) text.getLayoutParams();
        // Margins are the box's position in borderLayout, and a drag shifts them by the finger's
        // movement, here 30 and 20.
        int left = params.leftMargin, top = params.topMargin, x = edit.getWidth() / 2, y = edit.getHeight() / 2;
        touch(MotionEvent.ACTION_DOWN, edit, x, y);
        touch(MotionEvent.ACTION_MOVE, edit, x + 30, y + 20);
        touch(MotionEvent.ACTION_UP, edit, x + 30, y + 20);
        assertEquals(left + 30, params.leftMargin);
        assertEquals(top + 20, params.topMargin);

        // A second of looper time keeps the drag's touches from counting towards the double tap
        // that follows.
        idle(Duration.ofSeconds(1));
        // Two quick taps make a double tap, which empties the prompt text.
        tap(edit, x, y);
        tap(edit, x, y);
        assertEquals("", edit.getText().toString());
        // Once the double tap has made the text focusable, a further tap focuses it, and the box
        // stays where it was.
        tap(edit, x, y);
        assertTrue(edit.isFocused());
        assertSame(activity.borderLayout, text.getParent());

        View root = activity.findViewById(R.id.createactivity);
        // A touch on the canvas edge, away from the box, hides the text panel and removes the
        // emptied text.
        tap(root, root.getWidth() - 5, root.getHeight() / 2);
        assertEquals(View.GONE, activity.textPanel.getVisibility());
        assertEquals(0, activity.borderLayout.getChildCount());
    }

    private void start() {
        activity = Robolectric.buildActivity(CreateActivity.class).setup().windowFocusChanged(true).get();
    }

    /**
     * Clicks the text button, checks that borderLayout holds exactly one child, and returns it.
     */
    private TextArt addText() {
        activity.findViewById(R.id.text).performClick();
        idle(Duration.ZERO);
        assertEquals(1, activity.borderLayout.getChildCount());
        return (TextArt) activity.borderLayout.getChildAt(0);
    }

    /**
     * Opens the given button's colour dialog, clicks the swatch tagged "color N", confirms, and
     * returns that swatch's background colour for the caller to compare.
     */
    private int pick(int button, int swatch) {
        activity.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View colour = dialog.getWindow().getDecorView().findViewWithTag("color " + swatch);
        colour.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        return ((ColorDrawable) colour.getBackground()).getColor();
    }

    /** Drags the rotate handle a quarter turn clockwise about the box's centre. */
    private void quarterTurn(View text) {
        // Starts on the rotate handle at w-5,5 and ends where that point lands after a quarter
        // turn clockwise about the centre; e.g. w 240 and h 100 go from 235,5 to 165,165.
        int w = text.getWidth(), h = text.getHeight();
        touch(MotionEvent.ACTION_DOWN, text, w - 5, 5);
        touch(MotionEvent.ACTION_MOVE, text, w / 2 + h / 2 - 5, h / 2 + w / 2 - 5);
        touch(MotionEvent.ACTION_UP, text, w / 2 + h / 2 - 5, h / 2 + w / 2 - 5);
    }

    private TextView fontItem(int index) {
        return (TextView) activity.fontList.findViewHolderForAdapterPosition(index).itemView;
    }

    /**
     * Measures a fixed sample at 40 px; two typefaces with the same width are taken to be the same
     * font.
     */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(40);
        return paint.measureText("SFG}0M dkuth");
    }

    /**
     * DOWN and UP at one point, then 100 ms of looper time so click and double-tap handling can
     * run.
     */
    private void tap(View view, int x, int y) {
        touch(MotionEvent.ACTION_DOWN, view, x, y);
        touch(MotionEvent.ACTION_UP, view, x, y);
        idle(Duration.ofMillis(100));
    }

    /**
     * Maps view-local x,y through the view's whole transform, rotation included, into window
     * coordinates, then dispatches from the activity so the event travels the real hierarchy.
     */
    private void touch(int action, View view, int x, int y) {
        Matrix matrix = new Matrix();
        view.transformMatrixToGlobal(matrix);
        float[] at = {x, y};
        matrix.mapPoints(at);
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0], at[1], 0));
    }

    private static void idle(Duration time) {
        // Advances the main looper's clock by the given time and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }
}
