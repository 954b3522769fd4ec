/*
 * Shows the user's reading report and lets them share a snapshot of it to WeChat as an image.
 * onCreate binds views, creates the WeChat API handle, adds a header to the list and starts two
 * independent asynchronous requests: getQRCode loads a QR image into shareBottomCoreIv, and
 * getResult fills the nickname and count text on two pairs of text views plus the read-history
 * list. Sharing captures shareRoot's drawing cache into the image field after a 100 ms delay and
 * shows a bottom grid sheet; the tapped item's tag becomes the scene passed to shareToWeChat. The
 * image field carries the bitmap from sharePhoto to shareToWeChat, which recycles it.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.ReadWordsAdapter;
import com.lorrarex.shiquyingyu.bean.ReadNewReportBean;
import com.lorrarex.shiquyingyu.bean.TeacherWechatInfoBean;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.uikit.Util;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.view.NoScrollListView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadReportActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv)
    NoScrollListView lv;
    /**
     * Created only when the report response arrives; null until then.
     */
    private ReadWordsAdapter adapter;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.read_btn)
    Button readBtn;
    @BindView(R.id.rank_tv_share)
    TextView rankTvOther;
    @BindView(R.id.nickname_tv_share)
    TextView nicknameTvOther;
    /**
     * Root view whose drawing cache becomes the shared picture.
     */
    @BindView(R.id.cl_share)
    View shareRoot;
    @BindView(R.id.share_btn)
    Button shareBtn;
    private IWXAPI api;
    /**
     * Parsed report; stays null until getResult succeeds.
     */
    private ReadNewReportBean readReportBean;
    @BindView(R.id.iv_share_bottom_core)
    ImageView shareBottomCoreIv;
    private final String TAG = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_read_report);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Handle used by shareToWeChat to send the image request.
        api = WXAPIFactory.createWXAPI(ReadReportActivity.this, "YOUR_WECHAT_APP_ID", false);
        lv.setFocusable(false);
        getQRCode();
        tvTitle.setText("阅读成就");
        // Header is added here, before getResult sets the adapter, so it sits above the history
        // rows.
        View top = LayoutInflater.from(this).inflate(R.layout.item_read_top, null);
        lv.addHeaderView(top);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getResult();
    }


    /**
     * Posts type=success and goodType=5 to teacherInfo/pay; on a successful result it parses the
     * data into TeacherWechatInfoBean and loads its QR URL into shareBottomCoreIv through Glide
     * with a placeholder drawable. An empty URL leaves the view unchanged, and a network failure
     * is ignored.
     */
    private void getQRCode() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "success");
        params.put("goodType", "5");
        Call<JSONObject> call = ApiService.getInstance(ReadReportActivity.this).getUid("teacherInfo/pay", params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    TeacherWechatInfoBean bean = JSON.parseObject(result.getData().toString(), TeacherWechatInfoBean.class);
                    if (bean != null) {
                        String wechatUrl = bean.getSmartQrCode();
                        if (!TextUtils.isEmpty(wechatUrl)) {
                            GlideLoadUtils.getInstance().glideLoad(ReadReportActivity.this, wechatUrl, shareBottomCoreIv, R.drawable.linechart_share_code);
                        }
                    } else {
                        Log.e(TAG, "获取客服二维码失败,客服信息为空！");
                    }
                } else {
                    Log.e(TAG, "获取客服二维码失败！");
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }

    /**
     * Copies shareRoot's drawing cache onto a new bitmap of the same size and config, filling it
     * white first so transparent areas come out white. Relies on sharePhoto having enabled and
     * built the cache.
     */
    private Bitmap getShareBitmap() {
        Bitmap mAllScreenBitmap = shareRoot.getDrawingCache();
        final Bitmap bitmap = Bitmap.createBitmap(mAllScreenBitmap.getWidth(), mAllScreenBitmap.getHeight(), mAllScreenBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRGB(255, 255, 255);
        canvas.drawBitmap(mAllScreenBitmap, new Matrix(), null);
        return bitmap;
    }

    /**
     * Sends an empty parameter map to report/read while a loading dialog is shown; both the
     * response and failure paths dismiss it. Text and the list are only filled when the parsed
     * bean is not null.
     */
    private void getResult() {
        Map<String, String> params = new HashMap<>();
        LoadingAlertDialog loadingAlertDialog = new LoadingAlertDialog(ReadReportActivity.this);
        loadingAlertDialog.show();
        Call<JSONObject> call = ApiService.getInstance(ReadReportActivity.this).getUid("report/read", params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    readReportBean = JSON.parseObject(result.getDataStr(), ReadNewReportBean.class);
                    if (readReportBean != null) {
                        String nickName = readReportBean.getUser().getNickName();
                        int readArticleCount = readReportBean.getTotalReadNum();
                        int count = readReportBean.getTotalReadWordNum();
                        nicknameTv.setText(nickName);
                        nicknameTvOther.setText(nickName);
                        // With 12 articles and 340 words the text reads 已阅读了12次文章，共计340个单词…, both
                        // numbers in #FF5D00 and the article count also bold.
                        String text = "    已阅读了<b><font color=\"#FF5D00\">" + readArticleCount + "</font></b>次文章，共计<font color=\"#FF5D00\">" + count + "</font>个单词，每天阅读，发现更美的世界！";
                        rankTv.setText(Html.fromHtml(text));
                        // The same HTML text goes to the second pair of views, so both copies of
                        // the card show identical figures.
                        rankTvOther.setText(Html.fromHtml(text));
                        adapter = new ReadWordsAdapter(readReportBean.getReadHistory(), ReadReportActivity.this);
                        lv.setAdapter(adapter);
                    }
                } else {
                    // A non-success result shows the server message as a toast; the list is not
                    // filled.
                    YUtils.showToast(result.getMsg());
                }
                loadingAlertDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                loadingAlertDialog.dismiss();
            }
        });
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
    }


    /**
     * ButterKnife routes both buttons here; read_btn opens QDMainActivity without finishing this
     * screen.
     */
    @OnClick({R.id.read_btn, R.id.share_btn})
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.share_btn:
                sharePhoto();
                break;
            case R.id.read_btn:
                startActivity(new Intent(ReadReportActivity.this, QDMainActivity.class));
                break;
        }
    }

    /**
     * Enables and builds shareRoot's drawing cache, then after 100 ms on the main-thread handler
     * captures it, shows the share sheet and frees the cache.
     */
    private void sharePhoto() {
        shareRoot.setDrawingCacheEnabled(true);
        shareRoot.buildDrawingCache();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image = getShareBitmap();
                showSimpleBottomSheetGrid(false);
                shareRoot.destroyDrawingCache();
            }
        }, 100);
    }

    /**
     * Created during activity construction, so posted runnables run on the main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Captured share picture, written by sharePhoto and read by shareToWeChat.
     */
    private Bitmap image;

    /**
     * Builds a two-item grid sheet with a cancel button; each item's tag (0 or 1) is handed to
     * shareToWeChat as the WeChat scene, where 0 matches WXSceneSession (chat) and 1
     * WXSceneTimeline (Moments).
     */
    private void showSimpleBottomSheetGrid(final boolean isPlus) {


        final QMUIBottomSheet sheet = new QMUIBottomSheet.BottomGridSheetBuilder(ReadReportActivity.this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", 0, 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", 1, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is the int given to addItem, 0 for the chat item and 1 for the
                        // Moments item.
                        int tag = (int) itemView.getTag();
                        shareToWeChat(tag);
                    }
                })
                .build();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        sheet.show();
    }

    /**
     * Wraps image in a WXImageObject, makes a 150×150 thumbnail for thumbData, and sends the
     * request to the given scene.
     */
    private void shareToWeChat(int scene) {
        WXImageObject imageObject = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(image, 150, 150, true);
        // createScaledBitmap can return the same bitmap when it is already 150×150; recycling only
        // a distinct original keeps the thumbnail usable.
        if (image != thumb) {
            image.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Builds a time-based transaction id: "img" with millis 1234567 gives "img1234567"; a null
     * type yields just the millis.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
