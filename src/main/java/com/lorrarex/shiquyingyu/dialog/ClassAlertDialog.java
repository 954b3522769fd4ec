/*
 * Presents a prioritized prompt with a lesson button, a convert button and a close button, and
 * forwards each tap to an optional OnClickBottomListener without dismissing itself. onCreate
 * inflates the layout and attaches the click handlers. It then asks the server at popup/exchange
 * whether exchange is offered, and sets the lesson button's image and the convert button's
 * visibility from the reply. Because the request is sent from onCreate, which Android runs once on
 * the first show, later shows of the same instance keep whatever the first reply set.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.ConvertVipPopupExchangeBean;
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog;
import com.lorrarex.shiquyingyu.utils.ReadDialogManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassAlertDialog extends BasePriorityDialog {


    @Override
    public int getPriority() {
        // Reports ReadDialogManager's expire-dialog constant as this dialog's priority.
        return ReadDialogManager.Companion.getEXPIRE_DIALOG();
    }

    private Button closeBtn;
    private ImageView getClassBtn;
    private ImageView goToConvertBtn;
    public OnClickBottomListener onClickBottomListener;
    private ConstraintLayout rootLL;

    public ClassAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_class_alert);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        // Runs last so the button fields are already bound when the reply arrives and changes
        // them.
        getIsNeededDialogResponse();
    }

    private void initEvent() {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });
        getClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onLessonClick();
                }
            }
        });
        goToConvertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onGoConvertClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        rootLL = findViewById(R.id.dialog_ll);
        getClassBtn = findViewById(R.id.get_class_btn);
        goToConvertBtn = findViewById(R.id.ivGoToConvert);
        closeBtn = findViewById(R.id.close_btn);
    }

    // Shows the convert button only when the server enables exchange
    private void getIsNeededDialogResponse() {
        // Requests the popup/exchange path with a null second argument and wraps the reply body in
        // HttpResult to check success and read the data string.
        ApiService.getInstance(getContext()).getUid("popup/exchange",null).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                // When the result is not successful, the buttons keep their layout defaults.
                if (result.isSuccess()) {
                    ConvertVipPopupExchangeBean exchangeBean = JSON.parseObject(result.getDataStr(), ConvertVipPopupExchangeBean.class);
                    // A true exchangeButton selects the try_purchase image and shows the convert
                    // button. A false one selects try_purchase_true and hides the convert button
                    // with GONE, so it also takes no layout space.
                    if(exchangeBean.getExchangeButton()){
                        getClassBtn.setImageResource(R.drawable.try_purchase);
                        goToConvertBtn.setVisibility(View.VISIBLE);
                    }else{
                        getClassBtn.setImageResource(R.drawable.try_purchase_true);
                        goToConvertBtn.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * Sets the listener for the dialog's buttons.
     */
    public ClassAlertDialog setOnClickBottomListener(ClassAlertDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * get_class_btn maps to onLessonClick, ivGoToConvert to onGoConvertClick and close_btn to
     * onCancelClick.
     */
    public interface OnClickBottomListener {
        void onLessonClick();
        void onCancelClick();
        void onGoConvertClick();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
