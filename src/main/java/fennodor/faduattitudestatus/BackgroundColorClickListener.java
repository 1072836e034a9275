package fennodor.faduattitudestatus;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

final class BackgroundColorClickListener implements View.OnClickListener {

    final CreateActivity createActivity;

    BackgroundColorClickListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    /**
     * Opens a colour picker for lastText's background. OK applies it through
     * BackgroundColorCallback, and cancel changes nothing.
     */
    @Override
    public final void onClick(View view) {
        if (CreateActivity.lastText == null) {
            Toast.makeText(createActivity.getApplicationContext(), "Please Add Text First", Toast.LENGTH_SHORT).show();
            return;
        }

        com.flask.colorpicker.a.b colorPickerBuilder = com.flask.colorpicker.a.b
                .a(createActivity)
                .a(R.string.backgroundcolor)
                .b(Color.WHITE)
                .c(com.flask.colorpicker.f.a)
                .d(12)
                .a(new BackgroundColorChangeLogger(this))
                .a(new BackgroundColorNoOpListener(this))
                .a("ok", new BackgroundColorCallback(this))
                .a("cancel", new BackgroundColorCancelListener(this));
        colorPickerBuilder.e = true;
        colorPickerBuilder.e(ContextCompat.getColor(createActivity, android.R.color.holo_blue_bright))
                .a()
                .show();
    }

}
