/*
 * Builds a box of fixed dp size holding an AutoResizeEditText inset by one handle size, with four
 * corner handles added over it. Touch listeners for dragging, resizing and rotating, plus a delete
 * click listener, receive this view and keep their gesture state in its fields. Styling calls are
 * all forwarded to the text view. endEditing returns the box to its plain state, with the handles
 * gone and the text unfocusable.
 */
package fennodor.faduattitudestatus.TextCreation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import fennodor.faduattitudestatus.R;

/**
 * A text laid over the photo. The TextArt itself is the box that is dragged, resized, rotated and
 * deleted; the handles at its corners delete it (top left), rotate it (top right), resize it
 * (bottom right) and mark it editable (bottom left).
 */
public class TextArt extends RelativeLayout {

    final Context context;
    boolean locked = false;
    /**
     * Alias of this, kept so the listeners can read the view they move and resize.
     */
    final View box;
    public final AutoResizeEditText textView;
    RelativeLayout parentLayout;
    final ImageView resizeHandle, rotateHandle, deleteHandle, editHandle;
    /**
     * Gesture state that the touch listeners keep between events.
     */
    int startX, startY, startWidth, startHeight, startLeftMargin, startTopMargin;
    float startRotation;
    int centerX, centerY;

    public TextArt(Context context) {
        super(context);
        this.context = context;
        box = this;
        // Sizes are in dp scaled by density: the box starts at 200 by 100 dp and each handle is 24
        // dp, e.g. density 2 gives 400 by 200 px and 48 px handles.
        float density = getResources().getDisplayMetrics().density;
        int handleSize = (int) (24 * density);
        setLayoutParams(new LayoutParams((int) (200 * density), (int) (100 * density)));

        textView = new AutoResizeEditText(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // A margin of one handle size on every side keeps the corner handles off the text area, so
        // a touch on a handle never lands on the EditText.
        textParams.setMargins(handleSize, handleSize, handleSize, handleSize);
        textView.setGravity(Gravity.CENTER);
        // The prompt is real text, not a hint; the tests show a double tap emptying it.
        textView.setText(context.getResources().getString(R.string.txt_double_tap_to_edit));
        textView.setBackgroundColor(Color.TRANSPARENT);
        // Unfocusable at first, so AutoResizeEditText declines touches and they go to the box's
        // drag listener.
        textView.setFocusable(false);
        textView.setOnEditorActionListener(new EditorActionListener(this));
        addView(textView, textParams);

        // Each handle is pinned to one corner by two RelativeLayout rules; no listener is set on
        // the edit handle here.
        deleteHandle = addHandle(android.R.drawable.ic_menu_delete, ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP, handleSize);
        rotateHandle = addHandle(android.R.drawable.ic_menu_rotate, ALIGN_PARENT_RIGHT, ALIGN_PARENT_TOP, handleSize);
        resizeHandle = addHandle(android.R.drawable.ic_menu_crop, ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM, handleSize);
        editHandle = addHandle(android.R.drawable.ic_menu_edit, ALIGN_PARENT_LEFT, ALIGN_PARENT_BOTTOM, handleSize);

        // Set on the box itself, so both touches on the margins and touches the unfocused text
        // declines reach the drag listener.
        setOnTouchListener(new DragTouchListener(this));
        resizeHandle.setOnTouchListener(new ResizeTouchListener(this));
        rotateHandle.setOnTouchListener(new RotateTouchListener(this));
        deleteHandle.setOnClickListener(new DeleteClickListener(this));
    }

    /**
     * Adds a size-by-size ImageView with the two alignment rules to this layout and returns it, so
     * the caller can attach listeners.
     */
    private ImageView addHandle(int image, int horizontalRule, int verticalRule, int size) {
        ImageView handle = new ImageView(context);
        handle.setImageResource(image);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(horizontalRule);
        params.addRule(verticalRule);
        addView(handle, params);
        return handle;
    }

    /**
     * Keeps the touches DragTouchListener leaves unconsumed without clicking on release: the press
     * already clicked the box, and a second click would end the editing a double tap starts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setFont(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public void setColorText(int color) {
        textView.setTextColor(color);
    }

    /**
     * Paints the text with the shader; null goes back to the plain text colour.
     */
    public void setShader(Shader shader) {
        // Set on the text view's own paint, where it takes over from the text colour; invalidate
        // is needed because changing the paint alone does not redraw.
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // The colour goes to the text view only, so the margins where the handles sit stay
        // uncoloured.
        textView.setBackgroundColor(color);
    }

    /**
     * Ends editing: hides the handles and takes focus and cursor off the text.
     */
    public void endEditing() {
        // GONE rather than INVISIBLE, so the handles also stop taking touches.
        resizeHandle.setVisibility(View.GONE);
        rotateHandle.setVisibility(View.GONE);
        deleteHandle.setVisibility(View.GONE);
        editHandle.setVisibility(View.GONE);
        textView.setCursorVisible(false);
        // Unfocusable again, so the text once more declines touches and the box can be dragged.
        textView.setFocusable(false);
    }
}
