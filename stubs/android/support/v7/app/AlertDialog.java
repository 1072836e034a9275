// Stand-in for the Android support library's AlertDialog, written for this app, handing on to the
// framework.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds the dialog {@link Builder}.
 */
public class AlertDialog {
    private AlertDialog() {
    }

    /**
     * Collects a title, message, cancelable flag and positive button, and builds a framework
     * {@link android.app.AlertDialog} with them.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /** Whether back or an outside tap may cancel the dialog; true by default. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Creates the dialog (not yet shown). */
        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable);
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            return builder.create();
        }
    }
}
