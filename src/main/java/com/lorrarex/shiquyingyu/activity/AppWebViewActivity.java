package com.lorrarex.shiquyingyu.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AppWebViewActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.wb_app)
    WebView webView;
    @BindView(R.id.prb)
    ProgressBar progressbar;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.copyright_tv)
    TextView copyrightTv;
    /**
     * mimeType and enCoding are used only when an HTML string is loaded instead of a URL.
     */
    String mimeType = "text/html";
    String enCoding = "utf-8";
    private String url;
    private String oneTitle = "";
    private String htmlStr = null;
    private String title = null;
    private String redirectUrl = null;
    /**
     * debug tag name
     */
    private static final String TAG = AppWebViewActivity.class.getSimpleName();
    /**
     * Created on the main thread in onCreate. The JavaScript bridge methods run on a WebView
     * background thread, so every call back into the WebView is posted through this handler to
     * reach the UI thread.
     */
    private Handler mHandler;

    private AppWebViewActivity instance;
    private boolean about = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this page is in front.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        instance = this;
        setContentView(R.layout.activity_appwebview);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mHandler = new Handler();
        // Any of these extras may be absent. A non-null html extra is loaded in preference to url.
        this.url = getIntent().getStringExtra("url");
        this.htmlStr = getIntent().getStringExtra("html");
        this.title = getIntent().getStringExtra("title");
        about = getIntent().getBooleanExtra("about", false);
        if (about) {
            copyrightTv.setVisibility(View.VISIBLE);
        }
        // Android's Log rejects a null message, so a missing url is logged as the text "null".
        Log.e("url", url == null ? "null" : url);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WebSettings webSettings = webView.getSettings();

        // JavaScript and DOM storage are switched on because the pages talk to the native side
        // through the bridge objects registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The page sees these two objects as window.android and window.local_obj.
        webView.addJavascriptInterface(new JavaScriptObject(getApplicationContext()), "android");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A title passed by the caller takes priority over the page's own title once
                // loading finishes.
                if (title != null) {
                    tvTitle.setText(title);
                } else {
                    tvTitle.setText(view.getTitle());
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    view.loadUrl(s);
                    tvTitle.setText(view.getTitle());
                    return false;
                } else if (s.startsWith("tmast://")) { //针对应用宝，不让启动
                    Toast.makeText(AppWebViewActivity.this, "该网址为无效连接", Toast.LENGTH_SHORT).show();
                    return true;
                }

                Intent intent = new Intent();
                intent.setData(Uri.parse(s));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(AppWebViewActivity.this, "该网址为无效连接", Toast.LENGTH_SHORT).show();
                }
                tvTitle.setText(view.getTitle());
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                tvTitle.setText(view.getTitle());
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows the bar again if it was hidden
                // and sets its progress.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE)
                        progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar is updated as soon as the page reports its title. When a title
                // extra was passed, onPageFinished overwrites it again.
                oneTitle = title;
                tvTitle.setText(title);
            }
        };

        webView.setWebChromeClient(chromeClient);
        // The HTML string is loaded with a null base URL and no history URL.
        if (htmlStr != null) {
            webView.loadDataWithBaseURL(null, htmlStr, mimeType, enCoding, null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView history first and closes the activity only when there is
        // no earlier page. The key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                AppWebViewActivity.this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the WebView must not be used again.
        webView.removeAllViews();
        webView.destroy();
    }


    // 根据页面传递过来的tag标签执行相应的原生功能
    private void doNativeActionByTag(String tag) {
        // A null or empty tag is ignored. Only "0" has an effect, and it closes the page; any
        // other tag does nothing.
        if (tag == null || "".equals(tag)) {
            return;
        }
        if ("0".equals(tag)) {
            finish();
        }

    }

    // 把处理结果回传给前端页面,通过loadUrl调用前端页面中的js方法
    public void returnToJs(final String tag, final boolean flag, final JSONObject result) {
        // Builds a call to the page function app_result with tag, flag and result each wrapped in
        // single quotes. For example, tag "t", flag true and result {"a":1} give
        // javascript:app_result('t','true','{"a":1}').
        Log.d("----", "javascript:app_result('" + tag + "','" + flag + "','" + result.toString() + "')");
        // Posted to the main thread because it may be called from the JavaScript bridge thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String urlData = "javascript:app_result('" + tag + "','" + flag + "','" + result.toString() + "')";
                //在页面回调中 返回url数据
                if (webView != null) {
                    webView.loadUrl(urlData);
                }

            }
        });
    }

    /**
     * Same as returnToJs but calls app_listen with only tag and result, and loads without checking
     * webView for null.
     */
    public void returnToJsListen(final String tag, final JSONObject result) {
        Log.d("----", "javascript:app_listen('" + tag + "','" + result.toString() + "')");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String urlData = "javascript:app_listen('" + tag + "','" + result.toString() + "')";
                //在页面回调中 返回url数据
                webView.loadUrl(urlData);
            }
        });

    }

    /**
     * 与前端页面交互的方法
     *
     * @param tag    前端回调方法名
     * @param flag   原生方法执行结果
     * @param result 原生处理方法的回传值, 可能是回传任何json数据格式
     */
    public void return2Js(final String tag, final boolean flag, final JSONObject result) {

        // Calls the page function named by tag directly, with the JSON passed as an object
        // literal. For example, tag "cb" and result {"success":true} give
        // javascript:cb({"success":true}). The flag argument does not appear in the call.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String url = "javascript:" + tag + "(" + result.toString() + ")";
                //在页面回调中 返回url数据
                if (webView != null) {
                    webView.loadUrl(url);
                }

            }
        });
    }

    /**
     * Builds the same app_listen call as returnToJsListen.
     */
    public void return2JsListen(final String tag, final JSONObject result) {
        Log.d("----", "javascript:app_listen('" + tag + "','" + result.toString() + "')");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String urlData = "javascript:app_listen('" + tag + "','" + result.toString() + "')";
                //在页面回调中 返回url数据
                webView.loadUrl(urlData);
            }
        });
    }


    /**
     * Prints the HTML it is given to standard output.
     */
    final class InJavaScriptLocalObj {
        public void showSource(String html) {
            System.out.println("====>html=" + html);
        }
    }

    /**
     * Holds the application context, so its toasts do not depend on this activity's lifetime.
     */
    class JavaScriptObject {
        Context mContxt;

        public JavaScriptObject(Context mContxt) {
            this.mContxt = mContxt;
        }

        /**
         * Shows the page's text as a long toast; fun2 below adds a prefix and uses a short toast.
         */
        @JavascriptInterface
        public void fun1FromAndroid(String text) {
            Toast.makeText(mContxt, text, Toast.LENGTH_LONG).show();
        }

        @JavascriptInterface
        public void fun2(String text) {
            Toast.makeText(mContxt, "调用fun2:" + text, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void sendCommand(String params) {
            // Text that is not valid JSON only prints a stack trace, and the page gets no
            // callback.
            JSONObject obj = null;
            try {
                obj = new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            // org.json's optString returns "" for a missing key. A command without
            // nativeActionType therefore reaches doNativeActionByTag as "" and is ignored.
            String callBack = obj.optString("callBack");
            String nativeActionType = obj.optString("nativeActionType");
            String tag = obj.optString("tag");
            // The reply wraps the request. For example,
            // {"callBack":"cb","tag":"x","nativeActionType":"0"} leads to
            // javascript:cb({"success":true,"tag":"x","result":{...the request...}}) being queued,
            // and then the native action for "0" closes the page.
            JSONObject resultMap = new JSONObject();
            try {
                resultMap.put("success", true);
                resultMap.put("tag", tag);
                resultMap.put("result", obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 返回页面封装好之后的数据
            return2Js(callBack, true, resultMap);
            // 执行原生方法
            doNativeActionByTag(nativeActionType);
        }
    }
}
