/*
 * Shows a contact heading, a text, a WeChat account line and a QR code image, filled from one
 * asynchronous request. onCreate looks up the four views into fields and then calls
 * getTeacherInfo. The Retrofit callback parses the reply as a TeacherWechatInfoBean and writes
 * into those fields. The title and text are cleared when missing. The account line and the image
 * are set only when the server supplies them, so otherwise the layout's own content stays.
 */
package com.lorrarex.shiquyingyu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.httpframe.httpapi.API;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.TeacherWechatInfoBean;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 联系我们: the customer-service teacher's WeChat account and QR code, from the same
 * teacherInfo/pay request the result cards use for their QR code.
 */
public class ContactUsActivity extends AppCompatActivity {

    private TextView tvContactTitle;
    private TextView tvContactText;
    private TextView tvWechat;
    private ImageView ivQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_contact_us);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        ((TextView) findViewById(R.id.tv_title)).setText("联系我们");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        tvContactTitle = findViewById(R.id.tv_contact_title);
        tvContactText = findViewById(R.id.tv_contact_text);
        tvWechat = findViewById(R.id.tv_wechat);
        ivQrCode = findViewById(R.id.iv_qr_code);
        // Called last, because the callback writes to the four fields assigned just above.
        getTeacherInfo();
    }

    private void getTeacherInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "success");
        map.put("goodType", "5");
        ApiService.getInstance(this)
                .getUid(API.TEACHER_INFO_CONTROLLER.PAY, map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The reply can arrive after the user has left the screen, so it stops
                        // here rather than touch the views or start an image load for a dead
                        // screen.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        HttpResult result = new HttpResult(response.body());
                        // A failed status or missing data shows the server's message as a toast
                        // and leaves every view as the layout drew it.
                        if (!result.isSuccess() || result.getDataStr() == null) {
                            YUtils.showToast(result.getMsg());
                            return;
                        }
                        TeacherWechatInfoBean info = JSON.parseObject(result.getDataStr(), TeacherWechatInfoBean.class);
                        // A null title or text becomes an empty string, which clears any
                        // placeholder the layout shows.
                        tvContactTitle.setText(info.getTitle() == null ? "" : info.getTitle());
                        tvContactText.setText(info.getText() == null ? "" : info.getText());
                        // An empty or null account leaves the line as laid out instead of showing
                        // "微信号：" with nothing after it.
                        if (!TextUtils.isEmpty(info.getWechatAccount())) {
                            tvWechat.setText("微信号：" + info.getWechatAccount());
                        }
                        // smartQrCode wins when non-empty and qrCode is the fallback. For example,
                        // smartQrCode "" with qrCode set loads qrCode. If both are empty, no load
                        // starts.
                        String qr = !TextUtils.isEmpty(info.getSmartQrCode()) ? info.getSmartQrCode() : info.getQrCode();
                        if (!TextUtils.isEmpty(qr)) {
                            GlideLoadUtils.getInstance().glideLoad(ContactUsActivity.this, qr, ivQrCode);
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // Network or parse failure of the call itself: the throwable is shown as a
                        // toast and the screen keeps its layout defaults.
                        YUtils.showToast(t);
                    }
                });
    }
}
