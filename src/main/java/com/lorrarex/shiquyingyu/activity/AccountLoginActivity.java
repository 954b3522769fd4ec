/*
 * Shows an account and password login form, checks the input locally, posts it as JSON to
 * "account/login" and routes by the code that comes back. Codes 200 and 201 both count as success.
 * Either one resets the stored word-test paging data, saves the phone and session id, and opens a
 * fresh task: the main screen for 200, where the user is also marked as logged in, or
 * RegisterActivity for 201. The two underlined texts open AppWebViewActivity. It uses a URL stored
 * in preferences, or a fixed page when the stored value is the empty string.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.utils.AuthUtilsKt;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录或注册页面
 */
public class AccountLoginActivity extends AppCompatActivity {
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and stay null until then, so
     * nothing may touch them before that call.
     */
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.school_et)
    EditText schoolEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.protocol_tv)
    TextView protocolTv;
    @BindView(R.id.private_tv)
    TextView privateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        // Binding has to come after setContentView, because the view lookups search the layout
        // that call inflates.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The top bar's back image button only closes this screen.
        topbar.addLeftImageButton(R.mipmap.back, R.layout.activity_login_phone)
                .setOnClickListener(v -> {
                    finish();
                });
        // Html.fromHtml turns the <u> tag into an underline span, so both texts are drawn as
        // underlined links.
        protocolTv.setText(Html.fromHtml("<u>用户协议</u>"));
        privateTv.setText(Html.fromHtml("<u>隐私政策</u>"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and returns true to consume the key. Other keys return false
        // without calling super, so the activity's own onKeyDown handling is not run for them.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * 登录操作
     */
    private void login() {
        // The checks run in order and the first one that fails shows a toast and returns before
        // any request. An empty account shows "请输入账号" and an empty password shows "请输入密码". A
        // password under 6 characters, such as "12345", shows "密码错误".
        if(schoolEt.getText().toString().length()<=0){
            CustomToast.showToast(QDApplication.getContext(), "请输入账号", 2000);
            return;
        }
        if(codeEt.getText().toString().length()<=0){
            CustomToast.showToast(QDApplication.getContext(), "请输入密码", 2000);
            return;
        }
        if(codeEt.getText().toString().length()<6){
            CustomToast.showToast(QDApplication.getContext(), "密码错误", 2000);
            return;
        } else {
            // The request body carries the account text as phoneNumber and the password text under
            // the key verifyCode, with the device brand from Build.BRAND as platform.
            JSONObject jObject = new JSONObject();
            jObject.put("countryCode","86");
            jObject.put("phoneNumber", schoolEt.getText().toString());
            jObject.put("verifyCode", codeEt.getText().toString());
            jObject.put("vcid", "123456");
            jObject.put("platform", Build.BRAND);
            jObject.put("hardware", "Android");
            // The phone number and country code are stored through AuthUtilsKt before the request
            // is sent, so they stay set even when the login fails.
            AuthUtilsKt.setPhoneNumber(schoolEt.getText().toString());
            AuthUtilsKt.setCountryCode("86");
            // The loading dialog is shown before enqueue, and each of the two callbacks dismisses
            // it.
            LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(this);
            loadingAlertDialog.show();
            // Retrofit's enqueue runs the request off the main thread and delivers onResponse or
            // onFailure back on the Android main thread, so the callbacks can update views
            // directly.
            ApiService.getInstance(this).jsonPost("account/login", jObject.toString()).enqueue(new Callback<JSONObject>() {
                @Override
                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                    JSONObject jsonObject = response.body();
                    HttpResult httpResult = new HttpResult(jsonObject);
                    int code = httpResult.getCode();
                    String message = httpResult.getMsg();
                    // Any code other than 200 or 201 counts as a failure and shows the server's
                    // message.
                    if (code == 200 || code == 201) {
                        //成功
                        deleteData();
                        SPManager.setPhone(AccountLoginActivity.this, schoolEt.getText().toString());
                        // The result string of a successful reply is kept as the session id.
                        String sessionId = httpResult.getResultStr();
                        SPManager.setSessionId(AccountLoginActivity.this, sessionId);
                        Intent intent = null;
                        if(code == 200){
                            SPManager.setLogined(AccountLoginActivity.this, true);
                            intent = new Intent(AccountLoginActivity.this, QDMainActivity.class);
                        } else {
                            intent = new Intent(AccountLoginActivity.this, RegisterActivity.class);
                        }
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing
                        // back on the next screen does not return to the login page.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        //失败
                        String msg = httpResult.getMsg();
                        YUtils.showToast(msg);
                    }
                    // Dismissed after both branches, including after finish() in the success
                    // branch.
                    loadingAlertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JSONObject> call, Throwable t) {
                    CustomToast.showToast(QDApplication.getContext(), "网络错误，加载失败", 2000);
                    loadingAlertDialog.dismiss();
                }
            });


        }
    }

    @OnClick({R.id.login_btn, R.id.private_tv, R.id.protocol_tv})
    public void onClick(View view) {
        // The three ids handled here are the same ones listed in the @OnClick annotation above.
        switch (view.getId()) {
            case R.id.login_btn:
                login();
                break;
            case R.id.protocol_tv:
                // When the stored agreement URL is the empty string, the fixed agreement page
                // opens; any other value is opened as the URL itself. The privacy case below
                // follows the same rule.
                String userAgreement = SPUtil.getStringValue(getApplicationContext(), "userAgreement");
                if("".equals(userAgreement)){
                    startActivity(new Intent(getApplicationContext(), AppWebViewActivity.class).putExtra("url","https://static.example/web/html/user-agreement.html").putExtra("title","用户协议"));
                } else {
                    startActivity(new Intent(getApplicationContext(), AppWebViewActivity.class).putExtra("url",userAgreement).putExtra("title","用户协议"));
                }
                break;
            case R.id.private_tv:
                String privateAgreement = SPUtil.getStringValue(getApplicationContext(), "privacyAgreement");
                if("".equals(privateAgreement)){
                    startActivity(new Intent(getApplicationContext(), AppWebViewActivity.class).putExtra("url","https://static.example/web/html/privacy-policy.html").putExtra("title","隐私政策"));
                } else {
                    startActivity(new Intent(getApplicationContext(), AppWebViewActivity.class).putExtra("url",privateAgreement).putExtra("title","隐私政策"));
                }
                break;
        }
    }
    /**
     * Resets the "测单词数据" store: the selectlist entry becomes an empty list and currentPage goes
     * back to 1.
     */
    private void deleteData() {
        SPUtil.setDataList(this, "测单词数据", "selectlist", new ArrayList<>());
        SPUtil.putInt(this,"测单词数据","currentPage",1);
    }
}
