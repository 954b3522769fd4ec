/*
 * Shows a two-button agreement dialog with a scrollable message and two tappable text links; each
 * link forwards to a View.OnClickListener the caller supplies. Title, message, labels and
 * alignment are stored by chained setters and copied into the views after every show. Null values
 * are skipped so the layout's own text remains. Button taps go to OnClickBottomListener and never
 * dismiss, so the caller closes the dialog; touches outside are ignored.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;

public class PrivateDialog extends Dialog {
    private String positive, negtive;
    private String title, message;
    private Button positiveBn, negtiveBn;
    private TextView titleTv, messageTv,privateTv,protocolTv;
    private LinearLayout rootLL;
    private boolean msgCenter;
    public OnClickBottomListener onClickBottomListener;
    /**
     * Caller handlers for the two links. They are invoked with a null view, so they must not rely
     * on their argument.
     */
    private View.OnClickListener privateClick,protocolClick;

    public PrivateDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_private);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        privateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null instead of v, so the caller's handler gets no view to inspect.
                if(privateClick != null) {
                    privateClick.onClick(null);
                }
            }
        });
        protocolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(protocolClick != null) {
                    protocolClick.onClick(null);
                }
            }
        });
    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        privateTv = (TextView) findViewById(R.id.private_tv);
        protocolTv = (TextView) findViewById(R.id.protocol_tv);
        rootLL = (LinearLayout) findViewById(R.id.dialog_ll);
        // Lets a message taller than the TextView be scrolled by touch.
        messageTv.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public PrivateDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public PrivateDialog setMessage(String message) {
        this.message = message;
        return this;
    }
    /**
     * The wrapping listener reads this field at tap time, so it can be set before or after show
     * and a change takes effect on the next tap.
     */
    public PrivateDialog setPrivateClick(View.OnClickListener l) {
        privateClick = l;
        return this;
    }
    public PrivateDialog setProtocolClick(View.OnClickListener l) {
        protocolClick = l;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PrivateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public PrivateDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public PrivateDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public PrivateDialog setMsgAlgin(boolean center) {
        this.msgCenter = center;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show because the views are only found in onCreate, which the first show
        // triggers.
        refreshView();
    }

    private void refreshView() {
        if (title != null) {
            titleTv.setText(title);
        }
        if (message != null) {
            messageTv.setText(message);
        }
        if (positive != null) {
            positiveBn.setText(positive);
        }
        if (negtive != null) {
            negtiveBn.setText(negtive);
        }
        // A later false value does not undo center gravity.
        if (msgCenter) {
            messageTv.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickBottomListener{
        public void onPositiveClick();
        public void onNegtiveClick();
    }
}
