// Stand-in for the Android support library's AlertDialog.Builder (shrunk name o), written for this
// app, handing on to the framework.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Alert dialog builder: collects a title, message, cancelable flag and positive button, and
 * builds a framework {@link AlertDialog} with them.
 */
public class o {
    /** Settings the caller may set directly. */
    public final Params a = new Params();

    private final Context context;
    private CharSequence title;
    private CharSequence positiveText;
    private DialogInterface.OnClickListener positiveListener;

    /** Cancelable flag and message of the dialog being built. */
    public static class Params {
        /** Whether back or an outside tap may cancel the dialog; true by default. */
        public boolean r = true;
        /** The message, or null for none. */
        public CharSequence h;
    }

    public o(Context context) {
        this.context = context;
    }

    /** Sets the title. */
    public o a(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Sets the positive button's text and listener. */
    public o b(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    /** Creates the dialog (not yet shown). */
    public AlertDialog a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(a.h)
                .setCancelable(a.r);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        return builder.create();
    }
}
