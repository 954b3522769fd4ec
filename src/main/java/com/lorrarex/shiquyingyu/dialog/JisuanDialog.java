/*
 * A dialog that asks the user to solve a random arithmetic problem before one of its two buttons
 * is passed on to the listener. onCreate finds the views and wires the buttons. Each show()
 * applies the stored title, message, labels, background and close-button visibility, and generates
 * a fresh problem whose answer goes into valResult. calculateOnRight decides which button is
 * guarded by the answer check; the other button calls its listener method directly. Setters only
 * store values that refreshView reads, so they take effect on the next show().
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.util.Random;

public class JisuanDialog extends Dialog {
    private Button leftBtn;
    private Button rightBtn;
    private TextView titleTv;
    private TextView messageTv;
    private TextView caTv;
    private EditText valEt;
    private Button closeBtn;
    private String message;
    private String title;
    private String rightBtnText;
    private String leftBtnText;
    private boolean msgCenter;
    /**
     * Expected answer to the problem on screen; it is replaced on every show().
     */
    private int valResult;

    /**
     * Both button handlers do nothing while this is null, and that includes running the answer
     * check.
     */
    public OnClickBottomListener onClickBottomListener;
    /**
     * -1 means the layout's own background is kept.
     */
    private int imageResId = -1;
    private View rootLL;
    private boolean showClose = false;
    private boolean simpleCalculate;
    private boolean calculateOnRight;

    public interface OnClickBottomListener {
        void onRightClick();

        void onLeftClick();
    }

    public JisuanDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_jisuan);

        setCanceledOnTouchOutside(false);

        initView();
        initEvent();
    }

    private void initEvent() {
        // When calculateOnRight is true, this button runs the check and calls onRightClick only
        // after a correct answer. Otherwise it calls onRightClick at once.
        rightBtn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                if (calculateOnRight) {
                    calculateResult();
                } else {
                    onClickBottomListener.onRightClick();
                }
            }
        });

        // Mirror of the right button. It is guarded when calculateOnRight is false, which is the
        // default.
        leftBtn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                if (!calculateOnRight) {
                    calculateResult();
                } else {
                    onClickBottomListener.onLeftClick();
                }
            }
        });

        closeBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Empty input shows a prompt and a wrong number shows an error toast. Text that is not an int,
     * including values beyond int range, also shows the error toast.
     */
    private void calculateResult() {
        if (valEt.getText().toString().length() > 0) {
            try {
                // A correct answer only notifies the listener. The dialog stays open unless the
                // listener dismisses it. parseInt accepts a leading minus sign, so negative
                // answers can be typed.
                if (Integer.parseInt(valEt.getText().toString()) == valResult) {
                    if (calculateOnRight) {
                        onClickBottomListener.onRightClick();
                    } else {
                        onClickBottomListener.onLeftClick();
                    }
                } else {
                    CustomToast.showToast(QDApplication.getContext(), "结果错误");
                }
            } catch (Exception e) {
                CustomToast.showToast(QDApplication.getContext(), "结果错误");
            }
        } else {
            CustomToast.showToast(QDApplication.getContext(), "请输入结果");
        }
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
            if (msgCenter) {
                messageTv.setGravity(Gravity.CENTER);
            }
        }

        // 按钮文字
        if (!TextUtils.isEmpty(rightBtnText)) {
            rightBtn.setText(rightBtnText);
        } else {
            // Blank or null label text falls back to the built-in default labels, on every show.
            rightBtn.setText("取消");
        }

        if (!TextUtils.isEmpty(leftBtnText)) {
            leftBtn.setText(leftBtnText);
        } else {
            leftBtn.setText("确定");
        }

        // The background is applied only when a resource id was given. Returning to -1 later does
        // not restore the original background.
        if (imageResId != -1) {
            rootLL.setBackgroundResource(imageResId);
        }

        if (showClose) {
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            closeBtn.setVisibility(View.GONE);
        }

        // All three operands start in 1..10. flag chooses between + and -, but only full mode uses
        // it.
        Random random = new Random();
        int flag = random.nextInt(2);
        String flagStr = flag == 0 ? "+" : "-";
        int value1 = random.nextInt(10) + 1;
        int value2 = random.nextInt(10) + 1;
        int value3 = random.nextInt(10) + 1;

        // Simple mode lowers both operands to 0..9 and asks only for their product. For example,
        // draws 4 and 7 become 3 and 6, and the answer is 18.
        if (simpleCalculate) {
            value1 --;
            value2--;
            valResult = value1 * value2;
            caTv.setText(String.format("%s x %s = ", value1, value2));
        } else {
            // Full mode answers range from 1*1-10 = -9 up to 10*10+10 = 110. For example, 3, 4, 5
            // with flag 1 gives "3 x 4 - 5 = " and an answer of 7.
            if (flag == 0) {
                valResult = value1 * value2 + value3;
            } else {
                valResult = value1 * value2 - value3;
            }
            caTv.setText(String.format("%s x %s %s %s = ", value1, value2, flagStr, value3));
        }
    }

    @Override
    public void show() {
        super.show();
        // refreshView must run after super.show(), because the first show() is what runs onCreate
        // and creates the views it writes to.
        refreshView();
    }

    private void initView() {
        leftBtn = (Button) findViewById(R.id.left_btn);
        rightBtn = (Button) findViewById(R.id.right_btn);
        closeBtn = (Button) findViewById(R.id.close_btn);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        caTv = (TextView) findViewById(R.id.ca_tv);
        valEt = (EditText) findViewById(R.id.val_et);
        rootLL = (View) findViewById(R.id.dialog_ll);
    }

    public JisuanDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public JisuanDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public JisuanDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public JisuanDialog setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
        return this;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public JisuanDialog setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
        return this;
    }

    public JisuanDialog setSimpleCalculate(boolean simpleCalculate) {
        this.simpleCalculate = simpleCalculate;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public JisuanDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public JisuanDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    /**
     * This only ever turns centering on. Passing false after a centered show leaves the gravity
     * centered.
     */
    public JisuanDialog setMsgAlgin(boolean center) {
        this.msgCenter = center;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Chooses which button requires the correct answer; see initEvent.
     */
    public JisuanDialog setCalculateOnRight(boolean calculateOnRight) {
        this.calculateOnRight = calculateOnRight;
        return this;
    }
}
