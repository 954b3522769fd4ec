/*
 * Shows a class-upgrade offer with its date range and content, guarded by a small multiplication
 * question. After a correct answer the dialog closes and asks the server for upgrade data for the
 * offer's id; on success it opens UpClassVerificationCodeDialog with that data and the same date
 * range, otherwise it shows a toast. The dismiss button and the X both notify the
 * UpClassCloseListener and then close the dialog. getPriority returns a constant from
 * ReadDialogManager for BasePriorityDialog.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.UpClassVerificationCodeBean;
import com.lorrarex.shiquyingyu.bean.VipGroupUpgradesInfoBean;
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog;
import com.lorrarex.shiquyingyu.utils.ReadDialogManager;
import com.lorrarex.shiquyingyu.utils.SQJSONUtils;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpClassAlertDialog extends BasePriorityDialog {
    private Button btnDismiss;
    private Button btnConfirm;
    private ImageView imgX;
    private EditText edtRes;
    private TextView tvFormula;

    private UpClassCloseListener upClassCloseListener;
    private Context context;//默认代入的view所在的context
    private int num1;
    private int num2;
    private VipGroupUpgradesInfoBean vipGroupUpgradesInfoBean;
    private TextView tvTime;
    private TextView tvContent;

    public void setUpClassCloseListener(UpClassCloseListener upClassCloseListener) {
        this.upClassCloseListener = upClassCloseListener;
    }


    public UpClassAlertDialog(Context context, VipGroupUpgradesInfoBean vipGroupUpgradesInfoBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.vipGroupUpgradesInfoBean = vipGroupUpgradesInfoBean;
    }

    @Override
    public int getPriority() {
        return ReadDialogManager.Companion.getUPGRADE_CLASS_DIALOG();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_class);
        initView();
        Log.w("upclass", "vipGroupUpgradesInfoBean is " + vipGroupUpgradesInfoBean);

        // With no offer data the dialog still appears, but the text views keep their layout text
        // and no click listeners are attached, so none of the buttons respond.
        if (vipGroupUpgradesInfoBean == null) {
            return;
        }

        String startTime = vipGroupUpgradesInfoBean.getStartTime();
        String startTimeFormat = formateDate(startTime);

        String endTime = vipGroupUpgradesInfoBean.getEndTime();
        String endTimeFormat = formateDate(endTime);

        // When either time is null, formateDate returns null, and the concatenation then shows the
        // word null in its place.
        String s = startTimeFormat + "-" + endTimeFormat;
        tvTime.setText(s);
        tvContent.setText(vipGroupUpgradesInfoBean.getContent());

        Random random = new Random();
        // Each factor is 1 to 10, so the expected answer is 1 to 100; for 3 and 7 the formula
        // reads 3x7= and only 21 passes. The confirm listener uses the product kept in the local
        // res.
        num1 = random.nextInt(10) + 1; // 生成1到10之间的随机数
        num2 = random.nextInt(10) + 1; // 生成1到10之间的随机数
        int res= num1*num2;
        tvFormula.setText(num1 + "x" + num2 + "=");
        btnDismiss.setOnClickListener(view -> {
           if(upClassCloseListener!=null){
                upClassCloseListener.onCloseClick();
            }
            dismiss();
        });
        imgX.setOnClickListener(view -> {
            if(upClassCloseListener!=null){
                upClassCloseListener.onCloseClick();
            }
            dismiss();
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("up_class_alert_dialog", String.valueOf(res));
                // The empty check comes first, and || stops there, so parseInt is never called on
                // an empty field.
                if(TextUtils.isEmpty(edtRes.getText())||res!=Integer.parseInt(edtRes.getText().toString())){
                    CustomToast.showToast(context, "请回答问题，并输入正确答案！");
                }else {
                    // This dialog closes before the request is sent; tvTime keeps its text
                    // afterwards, and the success callback reads it.
                    dismiss();
                    showVerificationCodeDialog();
                }
            }
        });
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into the month and day without leading zeros, followed by
     * 月 and 日. A null input makes parse throw NullPointerException, which is caught and gives
     * null. Text in any other layout is rethrown as an unchecked RuntimeException that wraps the
     * ParseException.
     */
    private String formateDate(String time){
        // 将字符串转换为日期对象
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            // 格式化日期对象为指定格式的字符串
            return new SimpleDateFormat("M月d日").format(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return null;
    }

    private void initView() {
        btnDismiss = findViewById(R.id.btn_dismiss);
        btnConfirm = findViewById(R.id.btn_agree);
        imgX = findViewById(R.id.img_x);
        edtRes = findViewById(R.id.edt_enter);
        tvFormula = findViewById(R.id.tv_num);
        tvTime = findViewById(R.id.tv_time);
        tvContent = findViewById(R.id.tv_content);
    }


    private void showVerificationCodeDialog() {
        HashMap<String, String> map1 = new HashMap<>();
        // The offer id is sent as the userActivityId parameter, turned into a string by
        // concatenation with "".
        map1.put("userActivityId", ""+vipGroupUpgradesInfoBean.getId());
        ApiService.getInstance(QDApplication.getContext()).getUid("vipGroup/vipGroupUpgrades", map1).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Retrofit delivers this callback on the Android main thread, so dialogs and
                // toasts can be created here.
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    UpClassVerificationCodeBean upClassVerificationCodeBean = SQJSONUtils.parseObject(result.getDataStr(), UpClassVerificationCodeBean.class);
                    // The new dialog is built on the context given to this dialog's constructor,
                    // because this dialog has already been dismissed.
                    UpClassVerificationCodeDialog upClassVerificationCodeDialog = new UpClassVerificationCodeDialog(context, upClassVerificationCodeBean);
                    upClassVerificationCodeDialog.show();
                    // Passes on the date range text that onCreate built.
                    upClassVerificationCodeDialog.setTime(tvTime.getText());
                } else {
                    // Shows the message the server returned with the failed result.
                    CustomToast.showToast(context, result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Reached when the request itself fails, for example with no connection, rather
                // than when the server returns an error result.
                CustomToast.showToast(context, "网络异常，请稍后重试！");

            }
        });
    }

    public interface UpClassCloseListener{
        void onCloseClick();
    }


}
