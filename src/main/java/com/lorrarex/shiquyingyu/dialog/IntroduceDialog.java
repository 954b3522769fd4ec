/*
 * Builds a message dialog in the CustomDialog style from values gathered on a Builder. create
 * inflates dialog_introduce, writes the title and message into its TextViews and hands each button
 * to bindButton. It passes the button's text, listener and DialogInterface button constant, then
 * sets the layout as content. Clicks only call the listener and nothing here dismisses the dialog,
 * so a listener that wants it closed must call dismiss on the dialog it is given.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;

/**
 * Message dialog with a title and up to two buttons, put together with its Builder. A button
 * without a listener is hidden.
 */
public class IntroduceDialog extends Dialog {

    public IntroduceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter overwrites the value from an earlier call and returns the builder, so calls can
     * be chained in any order before create.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Every call inflates a new layout and returns a new dialog; a title or message that was
         * never set reaches setText as null and shows no text.
         */
        public IntroduceDialog create() {
            final IntroduceDialog dialog = new IntroduceDialog(context, R.style.CustomDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_introduce, null);
            ((TextView) layout.findViewById(R.id.introduce_title)).setText(title);
            ((TextView) layout.findViewById(R.id.introduce_message)).setText(message);
            bindButton(dialog, layout.findViewById(R.id.introduce_positive), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, layout.findViewById(R.id.introduce_negative), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private void bindButton(final IntroduceDialog dialog, Button button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            if (listener == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, letting one listener tell the two
            // buttons apart.
            button.setOnClickListener(v -> listener.onClick(dialog, which));
        }
    }
}
