/*
 * Asks the user to confirm clearing an account's login record on this device, using a message
 * built around the text passed to setMsg. onCreate inflates dialog_clear_account and builds the
 * message with the account portion colored and bolded. It then wires the OK, cancel and close
 * controls. Each tap first dismisses the dialog and then calls the matching OnClickBottomListener
 * method if one is set. setMsg must run before the first show, because initView reads msg while
 * building the text.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrarex.shiquyingyu.R;

public class ClearAccountDialog extends Dialog {

    private Button btnCancel, btnOK;
    private ImageView ivClose;
    private TextView tvMsg;
    private String msg;
    public ClearAccountDialog.OnClickBottomListener onClickBottomListener;

    public ClearAccountDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_clear_account);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        btnOK.setOnClickListener(v -> {
            // Dismissing before the callback means the listener finds the dialog already closed
            // and need not close it itself.
            dismiss();
            if (onClickBottomListener != null) {
                onClickBottomListener.onOkClick();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (onClickBottomListener != null) {
                onClickBottomListener.onCancelClick();
            }
        });
        ivClose.setOnClickListener(v -> {
            dismiss();
            if (onClickBottomListener != null) {
                onClickBottomListener.onCloseClick();
            }
        });

    }

    private void initView() {
        btnOK = findViewById(R.id.btn_positive);
        btnCancel = findViewById(R.id.btn_negative);
        ivClose = findViewById(R.id.ivClose);
        tvMsg = findViewById(R.id.tvMsg);
        String str = "确认清除账号\n"+msg+"\n在本设备的登录记录吗？";
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // highlight the account name that follows the first line
        int startIndex  = "确认清除账号\n".length();
        // The heading is six characters plus a newline, so startIndex is 7. For msg "abc",
        // endIndex is 10 and the spans cover exactly the account text.
        int endIndex = startIndex + msg.length();
        // An empty msg gives endIndex equal to startIndex, and no span is added.
        if(endIndex > startIndex) {
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end join the highlight,
            // while text inserted at its start stays outside it.
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_00A2FF)),
                    startIndex,
                    endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                    startIndex,
                    endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tvMsg.setText(ssb);
    }

    public ClearAccountDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * Unlike setMsg, this setter returns nothing and so can't be chained.
     */
    public void setOnClickBottomListener(ClearAccountDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onOkClick();

        void onCancelClick();

        void onCloseClick();
    }

}
