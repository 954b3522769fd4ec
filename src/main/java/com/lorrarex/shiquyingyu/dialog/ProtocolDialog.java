/*
 * Shows a consent dialog with a fixed welcome text, two image buttons and a bottom text in which
 * two 《…》 titles become links. onCreate inflates the layout, looks up the views, attaches
 * clickable spans to the bottom text and then wires the buttons to an OnClickBottomListener
 * supplied through the chained setter. The buttons only report to that listener and never close
 * the dialog themselves. Each link opens AppWebViewActivity with a page address and a title, then
 * dismisses the dialog. Link addresses are read from a private SharedPreferences file, and a
 * built-in page is used when none has been stored.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.AppWebViewActivity;

public class ProtocolDialog extends  Dialog {

    private LinearLayout rootLL;
    private String positive;
    private ImageView positiveBn;
    private ImageView cancelBn;
    private TextView topText;
    private TextView bottomText;
    /**
     * Public, so it can also be assigned directly; while it is null, taps on the two image buttons
     * do nothing.
     */
    public ProtocolDialog.OnClickBottomListener onClickBottomListener;
    private int imageResId = -1;
    private boolean msgCenter;
    private boolean showClose = false;
    private Context mContext;


    public ProtocolDialog(Context context) {
        // Passes the CustomDialog style to the base Dialog; the context is also kept in mContext
        // because the link handlers start activities from it.
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        // Touching outside the card no longer closes it, so the user has to act through the
        // buttons or links; the back key is not changed by this call.
        setCanceledOnTouchOutside(false);
        // initView has to run before initEvent, since the click listeners are attached to the
        // views it looks up; in the other order the button fields would still be null.
        initView();
        refreshView();
        initEvent();
    }

    /**
     * The listener is read when the tap happens, so a listener set after show() still receives the
     * clicks.
     */
    private void initEvent() {
        cancelBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });

        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void initView() {
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        positiveBn = findViewById(R.id.agree_image);
        cancelBn = findViewById(R.id.logout_image);
        rootLL = findViewById(R.id.dialog_ll);
        String topStr = "欢迎来到适趣英语！\n1.为了向您提供更好的服务和更优质的客户体验，我们近期对《用户协议》及《隐私政策》进行了更新，如有疑问，请及时与我们联系！";
        topText.setText(topStr);
        // The bottom text comes from the layout resource and is copied into a
        // SpannableStringBuilder, so link spans can be attached without changing its characters.
        String txt = bottomText.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(bottomText.getText().toString());
        // The first 《 starts the user agreement link. If the text holds no 《, indexOf returns -1
        // and setSpan below throws, so the layout string must contain the titles.
        int index = txt.indexOf("《");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A stored value that is empty, including a missing key because of the "" default,
                // selects the built-in page; otherwise the stored address is opened. The dialog is
                // dismissed after the activity has been started.
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("协议",Context.MODE_PRIVATE);
                String  userAgreement = sharedPreferences.getString("userAgreement", "");
                if ((userAgreement.equals("") && userAgreement.length() == 0)) {
                    mContext.startActivity(new Intent(mContext, AppWebViewActivity.class).putExtra("url", "https://cdn.example/web/html/UserAgreement.html").putExtra("title","用户协议"));
                } else {
                    mContext.startActivity(new Intent(mContext, AppWebViewActivity.class).putExtra("url", userAgreement).putExtra("title","用户协议"));
                }
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed blue and removes the underline that ClickableSpan
                // draws by default.
                ds.setColor(Color.parseColor("#0FABF0"));
                ds.setUnderlineText(false);
            }
        }, index, index + "《用户协议》".length(), 0);
        // lastIndexOf picks the second 《, which starts the privacy policy title; if the text had
        // only one 《, both spans would start at the same place. The span ends at that index plus
        // the length of 《用户协议》, six characters.
        int index2 = txt.lastIndexOf("《");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Same lookup as the first link, but it uses the privacyAgreement key and the
                // privacy policy title.
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("协议",Context.MODE_PRIVATE);
                String  privacyAgreement = sharedPreferences.getString("privacyAgreement", "");
                if ((privacyAgreement.equals("") && privacyAgreement.length() == 0)) {
                    mContext.startActivity(new Intent(mContext, AppWebViewActivity.class).putExtra("url", "https://cdn.example/web/html/PrivacyPolicy.html").putExtra("title","隐私政策"));
                } else {
                    mContext.startActivity(new Intent(mContext, AppWebViewActivity.class).putExtra("url", privacyAgreement).putExtra("title","隐私政策"));
                }
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0FABF0"));
                ds.setUnderlineText(false);
            }
        }, index2, index2 + "《用户协议》".length(), 0);
        // Sets the background shown behind a link while it is pressed to white.
        bottomText.setHighlightColor(Color.parseColor("#ffffff"));
        //2. 让TextView设置的setMovementMethod，只有这样才能让setSpan生效！
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        //3. 将样式设置到TextView上
        bottomText.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * Returns this so the call can be chained after the constructor, as in new
     * ProtocolDialog(ctx).setOnClickBottomListener(l).show().
     */
    public ProtocolDialog setOnClickBottomListener(ProtocolDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onCancelClick();
    }


    public LinearLayout getRootLL() {
        return rootLL;
    }

    public void setRootLL(LinearLayout rootLL) {
        this.rootLL = rootLL;
    }

    public String getPositive() {
        return positive;
    }

    public ProtocolDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public ImageView getCancelBn() {
        return cancelBn;
    }

    /**
     * Before onCreate, initView overwrites this field with the layout view; after onCreate, the
     * click listener stays on the view that was found, not on the one passed here.
     */
    public void setCancelBn(ImageView cancelBn) {
        this.cancelBn = cancelBn;
    }

    public ImageView getPositiveBn() {
        return positiveBn;
    }

    public void setPositiveBn(ImageView positiveBn) {
        this.positiveBn = positiveBn;
    }

    public TextView getTopText() {
        return topText;
    }

    public void setTopText(TextView topText) {
        this.topText = topText;
    }

    public TextView getBottomText() {
        return bottomText;
    }

    public void setBottomText(TextView bottomText) {
        this.bottomText = bottomText;
    }

    public int getImageResId() {
        return imageResId;
    }

    public ProtocolDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public ProtocolDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public ProtocolDialog setMsgAlgin(boolean center) {
        msgCenter = center;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void refreshView(){

    }


}
