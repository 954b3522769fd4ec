/*
 * Phone-number login screen. It sends an SMS verification code, runs a resend countdown on the
 * code button, and logs in with the phone number, code and the vcid the server returned with the
 * SMS. The code button calls getSmsCode, which checks consent and the number before requesting a
 * code. On success it sends message 1 to authCodeHandler, which calls startTimer; timerRunnable
 * then ticks once per second on timerHandler, using the shared time counter, until reSetTimer
 * re-enables the button. On each resume the screen compares the server's agreement URLs with those
 * saved in the "协议" preferences and asks the user to accept any change.
 */
package com.lorrarex.shiquyingyu.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.dialog.ProtocolDialog;
import com.lorrarex.shiquyingyu.manager.LoginAccountManager;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.AuthUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are injected by ButterKnife.bind in onCreate, so none of these fields may be used before
 * that call.
 */
public class LoginPhoneActivity extends AppCompatActivity {
    @BindView(R.id.country_code_tv)
    TextView countryCodeTv;
    @BindView(R.id.tel_et)
    EditText telEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.bind_btn)
    Button bindBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.privacy_rdb)
    Button privacyRdb;
    @BindView(R.id.protocol_tv)
    TextView protocolTv;
    @BindView(R.id.private_tv)
    TextView privateTv;
    /**
     * Read from the "bind" intent extra; when true, bind_btn is relabelled and calls bind()
     * instead of login().
     */
    private boolean bind = false;
    /**
     * Verification id returned by sms/sendCode; login sends it with the typed code, and it stays
     * null until a code request succeeds.
     */
    private String vcid;
    private Handler timerHandler;
    /**
     * Seconds left in the resend countdown, shared by startTimer, timerRunnable and the click
     * listener that reSetTimer installs.
     */
    private int time = 60;
    private MyHandler authCodeHandler = new MyHandler();
    private boolean isLogined;
    private boolean mIsFromSwitchAccount;
    private String accountId;
    /**
     * Kept so showProtocolDialog can tell whether a dialog is already on screen and not stack a
     * second one on repeated resumes.
     */
    private ProtocolDialog protocolDialog;

    private String reSendMsg = "重发";

    /**
     * One countdown tick, rescheduled by itself every second. Example: startTimer drops time from
     * 60 to 59, so the first tick shows "59s重发" and leaves 58; when time reaches 0 the button
     * shows "重发" and reSetTimer stops the chain.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (time > 0) {
                    // Disabled on every tick so the button stays unusable for the whole countdown.
                    codeBtn.setEnabled(false);
                    codeBtn.setText(time + "s" + reSendMsg);
                    timerHandler.postDelayed(timerRunnable, 1000);       //延迟1秒启动
                    time--;
                } else {
                    codeBtn.setText(reSendMsg);
                    reSetTimer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity is visible, so the display does not sleep while
        // the user waits for the SMS.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_login_phone);
        ButterKnife.bind(this);
        // Translucent status bar with light mode, so the status bar icons stay readable over a
        // light layout.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        isLogined = SPManager.isLogined(this);
        mIsFromSwitchAccount = getIntent().getBooleanExtra("isFromSwitchAccount", false);
        // A logged-in user is sent straight to the main screen unless they came here to switch
        // accounts. finish() only schedules the close, so the rest of onCreate still runs.
        if (isLogined && !mIsFromSwitchAccount) {
            startActivity(new Intent(LoginPhoneActivity.this, QDMainActivity.class));
            finish();
        }

        // The back arrow shows only in switch-account mode, where there is a previous screen to
        // return to.
        ivBack.setVisibility(mIsFromSwitchAccount ? View.VISIBLE : View.GONE);
        ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        bind = getIntent().getBooleanExtra("bind", bind);
        if (bind) {
            bindBtn.setText("绑定");
        }


        //国家码
        MySelfInfo.getInstance().getCache(this);
        // Country code comes from the MySelfInfo cache loaded on the line above; with none cached,
        // the label keeps its layout text.
        if (MySelfInfo.getInstance().getCountryCode() != null) {
            countryCodeTv.setText("+" + MySelfInfo.getInstance().getCountryCode());
        }

        //协议
        privacyRdb.setSelected(false);
        // Consent starts unchecked on each creation; selected state is the flag that getSmsCode,
        // login and account_btn check.
        privacyRdb.setBackgroundResource(R.drawable.radio_new_off);
        privacyRdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacyRdb.isSelected()) {
                    privacyRdb.setSelected(false);
                    privacyRdb.setBackgroundResource(R.drawable.radio_new_off);
                } else {
                    privacyRdb.setSelected(true);
                    privacyRdb.setBackgroundResource(R.drawable.radio_new_on);
                }
            }
        });
        // Turns the layout's protocol text into two tappable links; the text must contain 用 and 隐
        // each followed by at least three more characters.
        String strType = protocolTv.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(protocolTv.getText().toString());
        // indexOf finds the first 用, and the span covers four characters from there (index to
        // index + 4).
        int index = strType.indexOf("用");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the URL saved in the "协议" preferences when accepted through the protocol
                // dialog; an empty value falls back to the bundled default page.
                SharedPreferences share = QDApplication.getContext().getSharedPreferences("协议", MODE_PRIVATE);
                String userAgreement = share.getString("userAgreement", "");
                if (userAgreement.equals("") && userAgreement.length() == 0) {
                    startActivity(new Intent(QDApplication.getContext(), AppWebViewActivity.class)
                            .putExtra("url", "https://static.example/web/html/EnglishUserAgreement.html")
                            .putExtra("title", "用户协议"));
                } else {
                    startActivity(new Intent(QDApplication.getContext(), AppWebViewActivity.class)
                            .putExtra("url", userAgreement)
                            .putExtra("title", "用户协议"));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text blue and underlined so it stands out from the rest of the
                // sentence.
                ds.setColor(Color.parseColor("#34BFFD"));
                ds.setUnderlineText(true);
            }
        }, index, index + 4, 0);

        // lastIndexOf takes the last 隐, so an earlier 隐 in the sentence does not move the privacy
        // link.
        int index2 = strType.lastIndexOf("隐");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SharedPreferences share = QDApplication.getContext().getSharedPreferences("协议", MODE_PRIVATE);
                String privacyAgreement = share.getString("privacyAgreement", "");
                if (privacyAgreement.equals("") && privacyAgreement.length() == 0) {
                    startActivity(new Intent(QDApplication.getContext(), AppWebViewActivity.class)
                            .putExtra("url", "https://static.example/web/html/privacy-policy.html")
                            .putExtra("title", "隐私政策"));
                } else {
                    startActivity(new Intent(QDApplication.getContext(), AppWebViewActivity.class)
                            .putExtra("url", privacyAgreement)
                            .putExtra("title", "隐私政策"));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#34BFFD"));
                ds.setUnderlineText(true);
            }
        }, index2, index2 + 4, 0);

        // Sets the tap highlight to white so tapping a link does not flash a coloured background.
        protocolTv.setHighlightColor(Color.parseColor("#ffffff"));
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    /**
     * In switch-account mode, LoginAccountManager.checkLastLoginAccount is given the application
     * context before the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (mIsFromSwitchAccount) {
            LoginAccountManager.checkLastLoginAccount(getApplicationContext());
        }
        super.onBackPressed();
    }

    /**
     * 协议地址与本地保存的不一致时弹窗确认
     */
    private void getProtocol() {
        HashMap<String, String> reqParams = new HashMap<>();
        // A request failure is ignored, so the screen simply keeps whatever URLs are already
        // saved.
        ApiService.getInstance(QDApplication.getContext()).get("user/userAgreement", reqParams).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    JSONObject json = httpResult.getData();
                    String userAgreement = json.getString("userAgreement");
                    String privacyAgreement = json.getString("privacyAgreement");
                    if (privacyAgreement.equals("https://static.example/web/html/privacy-policy.html")) {
                        return;
                    }

                    SharedPreferences share = QDApplication.getContext().getSharedPreferences("协议", MODE_PRIVATE);
                    String userAgreementSp = share.getString("userAgreement", "");
                    String privacyAgreementSp = share.getString("privacyAgreement", "");
                    // "Nothing saved" is true if either key is empty, not just both.
                    if (userAgreementSp.equals("") && (userAgreementSp.length() == 0) ||
                            privacyAgreementSp.equals("") && (privacyAgreementSp.length() == 0)) {
                        if (!"https://static.example/web/html/EnglishUserAgreement.html".equals(userAgreement) ||
                                !"https://static.example/web/html/privacy-policy.html".equals(privacyAgreement)) {
                            showProtocolDialog(userAgreement, privacyAgreement);
                        }
                    } else {
                        if (!userAgreementSp.equals(userAgreement) || !privacyAgreementSp.equals(privacyAgreement)) {
                            showProtocolDialog(userAgreement, privacyAgreement);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }

        });
    }

    /**
     * Shows the agreement-change dialog, passing in the new server URLs.
     */
    private void showProtocolDialog(String userAgreement, String privacyAgreement) {
        if (protocolDialog != null && protocolDialog.isShowing()) {
            return;
        }
        ProtocolDialog dialog = new ProtocolDialog(this);
        protocolDialog = dialog;
        // Not cancelable by back or outside touch, so the user has to choose one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new ProtocolDialog.OnClickBottomListener() {

            @Override
            public void onCancelClick() {
                dialog.dismiss();
                // Declining the new agreements closes the login screen.
                finish();
            }

            @Override
            public void onPositiveClick() {
                SharedPreferences share = QDApplication.getContext().getSharedPreferences("协议", MODE_PRIVATE);
                SharedPreferences.Editor edit = share.edit();
                edit.putString("userAgreement", userAgreement);
                edit.putString("privacyAgreement", privacyAgreement);
                // commit writes synchronously, so the link handlers read the accepted URLs on
                // their very next tap.
                edit.commit();
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * 获取验证码
     */
    private void getSmsCode() {
        if (!privacyRdb.isSelected()){
            YUtils.showToast("请先勾选同意用户协议&隐私政策");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    codeBtn.setEnabled(true);
                }
            }, 3 * 1000);
            return;
        }
        String phone = telEt.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            YUtils.showToast("手机号不能为空");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    codeBtn.setEnabled(true);
                }
            }, 3 * 1000);
            return;
        }
        // With country code 86 the number must pass the mobile-number check. For any other code,
        // digits only are enough, so "13800000000" passes either way but "+1 555" fails both.
        if ("86".equals(MySelfInfo.getInstance().getCountryCode())) {
            if (!YUtils.isMobilePhoneNumber(phone)) {
                YUtils.showToast("请输入正确手机号");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        codeBtn.setEnabled(true);
                    }
                }, 3 * 1000);
                return;
            }
        } else {
            if (!YUtils.isNumeric(phone)) {
                YUtils.showToast("请输入正确手机号");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        codeBtn.setEnabled(true);
                    }
                }, 3 * 1000);
                return;
            }
        }


        HashMap<String, String> reqParams = new HashMap<>();
        // Sends the cached country code without its leading "+", since the "+" is added only to
        // the label text.
        reqParams.put("countryCode", MySelfInfo.getInstance().getCountryCode());
        reqParams.put("phoneNumber", phone);
        ApiService.getInstance(QDApplication.getContext()).get("sms/sendCode", reqParams).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    // A successful call with no data is treated as a wrong number.
                    if (httpResult.getData() == null) {
                        YUtils.showToast("请输入正确手机号");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                codeBtn.setEnabled(true);
                            }
                        }, 3 * 1000);
                        return;
                    }
                    // Only a "result" of "ok" starts the countdown. Any other value shows either
                    // the wrong-number toast, when errmsg matches that exact text, or the
                    // daily-limit toast.
                    if (((String) httpResult.getData().get("result")).equals("ok")) {
                        // The vcid sits in a nested "data" object inside the response data, and
                        // login needs it later.
                        vcid = httpResult.getData().getJSONObject("data").getString("vcid");
                        // Message 1 makes MyHandler call startTimer; the message text is passed as
                        // obj but the handler does not read it.
                        authCodeHandler.obtainMessage(1, httpResult.getMsg()).sendToTarget();
                    } else {
                        if (httpResult.getData().get("errmsg").toString().equals("CALL Infomation is not right.")) {
                            YUtils.showToast("请输入正确手机号");
                        } else {
                            YUtils.showToast("今日验证码获取已达上限");
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                codeBtn.setEnabled(true);
                            }
                        }, 3 * 1000);
                    }
                } else {
                    YUtils.showToast(httpResult.getMsg());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            codeBtn.setEnabled(true);
                        }
                    }, 3 * 1000);
                }

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A network failure shows no toast and only re-enables the button after three
                // seconds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        codeBtn.setEnabled(true);
                    }
                }, 3 * 1000);
            }

        });
    }

    /**
     * Requires a non-empty phone, a non-empty code and ticked consent, in that order; the first
     * failure shows its toast and stops.
     */
    private void login() {
        if (telEt.getText().toString().length() == 0) {
            YUtils.showToast("请输入手机号");
            return;
        }
        if (codeEt.getText().toString().length() == 0) {
            YUtils.showToast("请输入验证码");
            return;
        }
        if (!privacyRdb.isSelected()){
            YUtils.showToast("请先勾选同意用户协议&隐私政策");
            return;
        }
        JSONObject data = new JSONObject();
        data.put("countryCode", MySelfInfo.getInstance().getCountryCode());
        data.put("phoneNumber", telEt.getText().toString().trim());
        data.put("verifyCode", codeEt.getText().toString());
        data.put("vcid", vcid);
        data.put("platform", android.os.Build.BRAND);
        data.put("hardware", "Android");

        //存储手机号和国家码
        AuthUtilsKt.setPhoneNumber(telEt.getText().toString().trim());
        AuthUtilsKt.setCountryCode(MySelfInfo.getInstance().getCountryCode());
        LoadingAlertDialog alertDiaog = new LoadingAlertDialog(this);
        alertDiaog.show();

        ApiService.getInstance(this).jsonPost("account/login", data.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                JSONObject body = response.body();
                HttpResult httpResult = new HttpResult(body);
                // Code 200 means an existing account and goes to the main screen with the
                // logged-in flag set. Code 201 means a new number and goes to RegisterActivity
                // without setting the flag. Any other code shows the server message.
                int code = httpResult.getCode();
                httpResult.getMsg();
                if (code == 200 || code == 201) {
                    // 登录成功
                    deleteData();
                    SPManager.setPhone(LoginPhoneActivity.this, telEt.getText().toString().trim());
                    // The result string of the login response is stored as the session id.
                    String sessionId = httpResult.getResultStr();
                    SPManager.setSessionId(LoginPhoneActivity.this, sessionId);
                    Intent toAct = null;
                    if (code == 200) {
                        // 已注册
                        // 保存登录状态
                        SPManager.setLogined(LoginPhoneActivity.this, true);
                        toAct = new Intent(LoginPhoneActivity.this, QDMainActivity.class);
                    } else {
                        // 未注册
                        toAct = new Intent(LoginPhoneActivity.this, RegisterActivity.class);
                    }
                    if (toAct != null) {
                        startActivity(toAct);
                        finish();

                    }
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
                // The loading dialog is dismissed after every response and on failure, so it never
                // stays up after a request ends.
                alertDiaog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                alertDiaog.dismiss();
            }

        });
    }

    private void bind() {

        MySelfInfo.getInstance().getCache(this);
        MySelfInfo mySelfInfo = MySelfInfo.getInstance();
        if (telEt.getText().toString().length() == 0) {
            YUtils.showToast("手机号错误");
            return;
        }
        if (codeEt.getText().toString().length() == 0) {
            YUtils.showToast("请输入手机号");
            return;
        }
        // Collects the phone, code, vcid and the cached account id for binding.
        HashMap requestMap = new HashMap<>();
        requestMap.put("phone", telEt.getText().toString());
        requestMap.put("code", codeEt.getText().toString());
        requestMap.put("vcid", vcid);
        requestMap.put("accountId", mySelfInfo.getAccountId());

    }

    @Override
    protected void onResume() {
        super.onResume();
        //国家码
        MySelfInfo.getInstance().getCache(this);
        if (MySelfInfo.getInstance().getCountryCode() != null) {
            countryCodeTv.setText("+" + MySelfInfo.getInstance().getCountryCode());
        }
        // Because this runs on every resume, the isShowing guard in showProtocolDialog keeps
        // dialogs from stacking.
        getProtocol();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so timerRunnable does not touch the button after the activity
        // is destroyed. timerHandler is null if no countdown ever started.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }
        super.onDestroy();
    }

    @OnClick({R.id.code_btn, R.id.bind_btn, R.id.country_code_tv, R.id.protocol_tv, R.id.private_tv, R.id.account_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_btn:
                // Disabled before the request so a second tap cannot send a duplicate code;
                // getSmsCode re-enables it on failure.
                codeBtn.setEnabled(false);
                getSmsCode();
                break;
            case R.id.bind_btn:
                if (bind) {
                    bind();
                } else {
                    login();
                }
                break;
            case R.id.protocol_tv:
                // Same lookup as the span handler: the saved URL if present, otherwise the bundled
                // default.
                SharedPreferences share = QDApplication.getContext().getSharedPreferences("协议", MODE_PRIVATE);
                String userAgreement = share.getString("userAgreement", "");
                if (userAgreement.equals("") && userAgreement.length() == 0) {
                    startActivity(new Intent(LoginPhoneActivity.this, AppWebViewActivity.class)
                            .putExtra("url", "https://static.example/web/html/EnglishUserAgreement.html")
                            .putExtra("title", "用户协议"));
                } else {
                    startActivity(new Intent(LoginPhoneActivity.this, AppWebViewActivity.class)
                            .putExtra("url", userAgreement)
                            .putExtra("title", "用户协议"));
                }
                break;
            case R.id.private_tv:
                SharedPreferences share1 = QDApplication.getContext().getSharedPreferences("协议", MODE_PRIVATE);
                String privacyAgreement = share1.getString("privacyAgreement", "");
                if (privacyAgreement.equals("") && privacyAgreement.length() == 0) {
                    startActivity(new Intent(LoginPhoneActivity.this, AppWebViewActivity.class)
                            .putExtra("url", "https://static.example/web/html/privacy-policy.html")
                            .putExtra("title", "隐私政策"));
                } else {
                    startActivity(new Intent(LoginPhoneActivity.this, AppWebViewActivity.class)
                            .putExtra("url", privacyAgreement)
                            .putExtra("title", "隐私政策"));
                }
                break;
            case R.id.account_btn:
                // Account-password login also requires the consent box to be ticked.
                if (!privacyRdb.isSelected()){
                    YUtils.showToast("请先勾选同意用户协议&隐私政策");
                    return;
                }
                startActivity(new Intent(QDApplication.getContext(), AccountLoginActivity.class));
                break;
            case R.id.country_code_tv:
                startActivity(new Intent(QDApplication.getContext(), CountryCodeActivity.class));
                break;
        }
    }

    /**
     * Ends a countdown. It re-enables the button and replaces its click listener, so from then on
     * the ButterKnife onClick case for code_btn no longer runs for this button.
     */
    private void reSetTimer() {
        codeBtn.setEnabled(true);

        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Resets the counter to 60 before the double-click check, so even an ignored
                    // fast tap starts the next countdown from the top.
                    time = 60;

                    if (YUtils.isFastDoubleClick()) {
                        return;
                    }

                    codeBtn.setEnabled(false);
                    getSmsCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Drops any tick still queued, so an old chain cannot keep counting after the reset.
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Creates timerHandler on first use, then schedules the first tick one second later. It
     * removes pending ticks first so two chains never run at once.
     */
    public void startTimer() {
        try {
            if (timerHandler == null) {
                timerHandler = new Handler();
            }
            // The decrement here means the first tick shows 59 rather than 60.
            time--;
            timerHandler.removeCallbacks(timerRunnable);
            timerHandler.postDelayed(timerRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Switches on msg.what: 1 starts the countdown and 2 resets it. In this screen, getSmsCode
     * sends only 1, after a code is sent successfully.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                startTimer();
            } else if (msg.what == 2) {
                reSetTimer();
            }
        }
    }

    private static final String[] PERMISSIONS_REQUIRED = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int PERMISSIONS_REQUEST_CODE = 10;

    /**
     * Resets the saved word-test list to empty and its current page to 1 under the "测单词数据"
     * preferences, so the next account starts fresh.
     */
    private void deleteData() {
        SPUtil.setDataList(this, "测单词数据", "selectlist", new ArrayList<>());
        SPUtil.putInt(this, "测单词数据", "currentPage", 1);
    }

}
