// Stand-in for the flask colour picker's ColorPickerDialogBuilder (shrunk name a.b), written for
// this app.
package com.flask.colorpicker.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flask.colorpicker.f;
import com.flask.colorpicker.g;
import com.flask.colorpicker.h;

/**
 * Builds a colour picker dialog: {@code density} swatches around the hue wheel (full
 * saturation and value), each with tag and content description "color N" (N from 0). Clicking
 * one tells the {@link g} listener and makes it the chosen colour; the positive button reports
 * the chosen colour (at first the initial colour). With {@link #e} true the chosen colour's hex
 * (#AARRGGBB) is shown in a text view coloured with {@link #e(int)}.
 */
public final class b {

    private static final int COLUMNS = 6;

    /** Whether to show the chosen colour's hex text. */
    public boolean e;

    private final Context context;
    private int titleRes;
    private int initialColor = Color.WHITE;
    private int density = 8;
    private g changeListener;
    private String positiveText;
    private a positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private int hexTextColor = Color.BLACK;

    private b(Context context) {
        this.context = context;
    }

    /** Starts a builder. */
    public static b a(Context context) {
        return new b(context);
    }

    /** Sets the title. */
    public b a(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /** Sets the initial colour. */
    public b b(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /** Sets the wheel type; this stand-in has one kind of wheel. */
    public b c(f wheelType) {
        return this;
    }

    /** Sets how many colours are offered. */
    public b d(int density) {
        this.density = density;
        return this;
    }

    /** Sets the colour-changed listener. */
    public b a(g listener) {
        this.changeListener = listener;
        return this;
    }

    /** Takes the second listener, which has nothing to be told. */
    public b a(h listener) {
        return this;
    }

    /** Sets the positive button. */
    public b a(String text, a listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    /** Sets the negative button. */
    public b a(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    /** Sets the hex text colour. */
    public b e(int color) {
        this.hexTextColor = color;
        return this;
    }

    /** Builds the dialog; the caller shows it. */
    public AlertDialog a() {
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

        final TextView hex = new TextView(context);
        hex.setText(toHex(chosen[0]));
        hex.setTextColor(hexTextColor);
        hex.setVisibility(e ? View.VISIBLE : View.GONE);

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
                        changeListener.a(color);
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
                    positiveListener.a(chosen[0], new Integer[] {chosen[0]});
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
