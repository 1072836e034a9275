// Stand-in for the flask colour picker's ColorPickerDialogBuilder, written for this app.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds a colour picker dialog: {@code density} swatches around the hue wheel (full
 * saturation and value), each with tag and content description "color N" (N from 0). Clicking
 * one tells the {@link OnColorChangedListener} and makes it the chosen colour; the positive button reports
 * the chosen colour (at first the initial colour). With {@link #showColorEdit} true the chosen
 * colour's hex (#AARRGGBB) is shown in a text view coloured with {@link #setColorEditTextColor}.
 */
public final class ColorPickerDialogBuilder {

    private static final int COLUMNS = 6;

    private final Context context;
    private int titleRes;
    private int initialColor = Color.WHITE;
    private int density = 8;
    private boolean colorEditVisible;
    private OnColorChangedListener changeListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private int hexTextColor = Color.BLACK;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    /** Starts a builder. */
    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /** Sets the wheel type; this stand-in has one kind of wheel. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        // The library draws its wheel according to this type; here the argument is not even kept.
        return this;
    }

    /** Sets how many colours are offered. */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        this.changeListener = listener;
        return this;
    }

    /** Takes the listener, which this stand-in never calls. */
    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        // In the library this listener is called when a colour is selected on the wheel; here it
        // is dropped.
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text,
            ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text,
            DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /** Whether to show the chosen colour's hex text. */
    public ColorPickerDialogBuilder showColorEdit(boolean visible) {
        this.colorEditVisible = visible;
        return this;
    }

    /** Sets the hex text colour. */
    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        this.hexTextColor = color;
        return this;
    }

    /** Builds the dialog; the caller shows it. */
    public AlertDialog build() {
        final int[] chosen = {initialColor};
        int count = Math.max(1, density);
        int pad = dp(8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        final View preview = new View(context);
        preview.setBackgroundColor(chosen[0]);
        preview.setContentDescription("selected color");
        root.addView(preview, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(32)));

        // A read-only TextView here, unlike the library, whose colour edit is an EditText that
        // also accepts typed hex.
        final TextView hex = new TextView(context);
        hex.setText(toHex(chosen[0]));
        hex.setTextColor(hexTextColor);
        hex.setVisibility(colorEditVisible ? View.VISIBLE : View.GONE);

        final View[] swatches = new View[count];
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                root.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final int color = Color.HSVToColor(new float[] {i * 360f / count, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setTag("color " + i);
            swatch.setContentDescription("color " + i);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chosen[0] = color;
                    for (View other : swatches) {
                        other.setSelected(other == view);
                    }
                    preview.setBackgroundColor(color);
                    hex.setText(toHex(color));
                    if (changeListener != null) {
                        changeListener.onColorChanged(color);
                    }
                }
            });
            swatches[i] = swatch;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(40), 1f);
            params.setMargins(dp(2), dp(2), dp(2), dp(2));
            row.addView(swatch, params);
        }
        root.addView(hex, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(root);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, chosen[0], new Integer[] {chosen[0]});
                }
            }
        });
        builder.setNegativeButton(negativeText, negativeListener);
        return builder.create();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static String toHex(int color) {
        return String.format("#%08X", color);
    }
}
