/*
 * Opens the background colour picker for the selected text item, wiring a change logger, an empty
 * select listener, and the ok and cancel handlers that decide what is applied.
 */
package fennodor.faduattitudestatus;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

final class BackgroundColorClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    BackgroundColorClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final void onClick(View view) {
        // Without a selected text there is nothing to recolour, so the user gets a toast and no
        // dialog is built.
        if (CreateActivity.lastText == null) {
            Toast.makeText(createActivity.getApplicationContext(), "Please Add Text First", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the ok button's BackgroundColorCallback changes the text; the flower wheel starts
        // at white with density 12, and showColorEdit adds a field for typing a colour, its text
        // tinted holo blue.
        ColorPickerDialogBuilder
                .with(createActivity)
                .setTitle(R.string.backgroundcolor)
                .initialColor(Color.WHITE)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorChangedListener(new BackgroundColorChangeLogger(this))
                .setOnColorSelectedListener(new BackgroundColorNoOpListener(this))
                .setPositiveButton("ok", new BackgroundColorCallback(this))
                .setNegativeButton("cancel", new BackgroundColorCancelListener(this))
                .showColorEdit(true)
                .setColorEditTextColor(ContextCompat.getColor(createActivity, android.R.color.holo_blue_bright))
                .build()
                .show();
    }

}
