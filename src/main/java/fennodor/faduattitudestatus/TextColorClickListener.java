/*
 * Opens the text colour picker for the selected text item; of the listeners it wires, only the ok
 * button's TextColorCallback changes the text.
 */
package fennodor.faduattitudestatus;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

final class TextColorClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    TextColorClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        // With no text selected it shows a toast and returns before any dialog is built.
        if (CreateActivity.lastText == null) {
            Toast.makeText(createActivity.getApplicationContext(), "Please Add Text First", Toast.LENGTH_SHORT).show();
            return;
        }

        // The flower wheel starts at white with density 12; showColorEdit adds a field for typing
        // a colour, whose text is tinted holo blue.
        ColorPickerDialogBuilder
                .with(createActivity)
                .setTitle(R.string.color_dialog_title)
                .initialColor(Color.WHITE)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorChangedListener(new TextColorChangeLogger(this))
                .setOnColorSelectedListener(new TextColorNoOpListener(this))
                .setPositiveButton("ok", new TextColorCallback(this))
                .setNegativeButton("cancel", new TextColorCancelListener(this))
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(
                        createActivity, android.R.color.holo_blue_bright))
                .build()
                .show();
    }
}
