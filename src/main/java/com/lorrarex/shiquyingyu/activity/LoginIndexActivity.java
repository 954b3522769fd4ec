/*
 * Shows the login entry screen with phone login, WeChat login and a vocabulary-test link, and runs
 * the WeChat user-info flow through one shared static handler. A tap on the WeChat button sends a
 * SendAuth request with the userinfo scope. getUserInfo and the handler's own cases request WeChat
 * web API URLs through NetworkUtil.sendWxAPI, tagging each reply with a message id: 2 for the
 * token check, 3 for the refresh, 4 for user info and 5 for avatar bytes. Message 2 leads to 4,
 * either directly or through 3, and message 4 parses the profile and passes it to wechatLogin.
 * onCreate must run before getUserInfo, because it creates the handler that every request replies
 * to.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.uikit.NetworkUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public class LoginIndexActivity extends AppCompatActivity {

    private IWXAPI api;
    /**
     * Static so that the static getUserInfo and the handler's own cases can address their replies
     * to it. Each onCreate replaces it, and it stays null until the first one runs.
     */
    private static MyHandler handler;
    /**
     * Points at the most recently created activity. onDestroy clears it only while it still refers
     * to the instance being destroyed, so a newer instance's reference survives an older one's
     * teardown.
     */
    public static LoginIndexActivity instance = null;
    /**
     * 微信相关
     */
    private static String refreshToken;
    /**
     * Token state that message 2 reads to build the user-info or refresh URL and that message 3
     * overwrites with the refreshed values. Being static, it outlives any one activity.
     */
    private static String accessToken;
    private static String openId;
    private static String scope;
    @BindView(R.id.tel_btn)
    Button telBtn;
    @BindView(R.id.wx_btn)
    Button wxBtn;
    @BindView(R.id.test_tv)
    TextView testTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_login_index);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        instance = this;
        // Replaces the shared handler, so replies to later requests reach a handler that refers to
        // this instance.
        handler = new MyHandler(this);
        testTv.setText(Html.fromHtml("<u>直接去测词汇量</u>"));
        // The API object is created and registered with the same app id; isWXAppInstalled and
        // sendReq in onClick rely on it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.tel_btn, R.id.wx_btn, R.id.test_tv})
    public void onClick(View view) {
        // Taps that YUtils.isFastDoubleClick reports as a rapid repeat are ignored, so a double
        // tap does not open two screens or send two auth requests.
        if (YUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tel_btn://手机登录
                startActivity(new Intent(this, LoginPhoneActivity.class));
                break;
            case R.id.wx_btn://微信登录
                // Checked before any request is built; without the WeChat client nothing is sent
                // and a toast is shown instead.
                if (!api.isWXAppInstalled()) {
                    YUtils.showToast("您的设备未安装微信客户端");
                    return;
                }
                // send oauth request
                final SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for the profile access that the later userinfo call needs;
                // state is an opaque value carried with the request.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
        }
    }

    /**
     * Formats the userinfo URL and sends it with id 4, so the reply lands in the case that parses
     * the profile. handler is null until some onCreate has run.
     */
    public static void getUserInfo(String access_token, String open_id) {
        String weChatAPI = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";
        weChatAPI = String.format(weChatAPI, access_token, open_id);
        NetworkUtil.sendWxAPI(handler, weChatAPI, 4);
    }

    private static class MyHandler extends Handler {
        private static final String TAG = "LoginIndex_h";
        /**
         * Held weakly so that pending network replies do not keep a finished activity alive; get()
         * may return null by the time message 4 is handled.
         */
        private final WeakReference<LoginIndexActivity> userInfoActivityWR;

        public MyHandler(LoginIndexActivity activity) {
            userInfoActivityWR = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ids match the value passed to sendWxAPI; any id other than 2 to 5 is ignored.
            int msg_id = msg.what;
            Bundle bundle = msg.getData();
            switch (msg_id) {
                case 2:
                    //检查 access_token 是否有效的回调信息
                    try {
                        org.json.JSONObject res = new org.json.JSONObject(bundle.getString("result"));
                        // errcode 0 goes straight to userinfo with the stored token; any other
                        // code requests a refresh with the stored refreshToken. Both replies come
                        // back to this handler.
                        if (res.getInt("errcode") == 0) {
                            //accessToken有效，去获取用户信息
                            NetworkUtil.sendWxAPI(handler, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId), 4);
                        } else {
                            //accessToken超时,重新获取
                            NetworkUtil.sendWxAPI(handler, String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s", "YOUR_WECHAT_APP_ID", refreshToken), 3);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    break;
                case 3:
                    //调用刷新 access_token 接口的回调信息
                    try {
                        org.json.JSONObject res = new org.json.JSONObject(bundle.getString("result"));
                        // Fields are overwritten one by one, so if a later key such as scope is
                        // missing, the JSONException leaves the earlier fields already updated.
                        openId = res.getString("openid");
                        accessToken = res.getString("access_token");
                        refreshToken = res.getString("refresh_token");
                        scope = res.getString("scope");
                        NetworkUtil.sendWxAPI(handler, String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId), 4);
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    break;
                case 4:
                    //用获取到的用户信息进行微信登录
                    try {
                        org.json.JSONObject res = new org.json.JSONObject(bundle.getString("result"));
                        final String headImgUrl = res.getString("headimgurl");
                        // This local openId shadows the static field, so message 4 leaves the
                        // stored token state unchanged.
                        final String openId = res.getString("openid");
                        String unionId = res.getString("unionid");
                        // getcode picks the first listed charset in which the nickname survives a
                        // round trip.
                        String code = getcode(res.getString("nickname"));
                        // Encodes the nickname in the detected charset and reads the bytes back in
                        // that same charset. An ASCII name like "Tom" round-trips in GB2312 first,
                        // so it stays "Tom".
                        String trueName = new String(res.getString("nickname").getBytes(code), code);
                        // Any missing profile key, for example unionid, throws before this call
                        // and shows the failure toast instead.
                        wechatLogin(openId, unionId, trueName, headImgUrl, res.getInt("sex"), res.getString("province"), res.getString("city"), userInfoActivityWR.get());
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                        YUtils.showToast("微信登录失败");
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    break;


                case 5:
                    //头像图片数据的回调
                    byte[] bis = bundle.getByteArray("imgdata");
                    // A reply without image bytes only shows a toast.
                    if (bis != null) {
                        BitmapFactory.decodeByteArray(bis, 0, bis.length);
                    } else {
                        YUtils.showToast("头像图片获取失败");
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Tries each charset in list order and returns the first for which getBytes followed by new
     * String gives back an equal string. Any charset whose conversion throws is skipped.
     */
    private static String getcode(String s) {
        String[] encodes = {"GB2312", "ISO-8859-1", "UTF-8", "GBK", "Big5", "UTF-16LE", "Shift_JIS", "EUC-JP"};
        for (int i = 0; i < encodes.length; i++) {
            try {
                String str = new String(s.getBytes(encodes[i]), encodes[i]);
                if (s.equals(str)) {
                    //查到正确的编码
                    return encodes[i];
                }
            } catch (Exception e) {
                // 该编码不可用，继续尝试下一个
            }
        }
        // Reached only when no listed charset round-trips the input.
        return "";
    }

    /**
     * 微信登录
     *
     */
    private static void wechatLogin(String appOpenId, String unionId, String nickName,
                                    String headimgurl, int sex, String province, String city,
                                    LoginIndexActivity loginIndexActivity) {
        // Gathers the profile fields into a fastjson object and adds the device brand from
        // Build.BRAND under "hardware".
        JSONObject params = new JSONObject();
        params.put("appOpenId", appOpenId);
        params.put("unionId", unionId);
        params.put("nickName", nickName);
        params.put("headimgurl", headimgurl);
        params.put("city", city);
        params.put("province", province);
        params.put("sex", sex);
        params.put("hardware", Build.BRAND);
    }
}
