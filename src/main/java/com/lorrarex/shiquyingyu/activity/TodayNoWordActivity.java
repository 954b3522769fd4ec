/*
 * Shows the finish screen of a reading level with no words and sends the user back to the level
 * list. onCreate reads the article info, start time and coin count from the launching intent and
 * fills the title, coins and nickname. It also starts two background requests: one loads a QR code
 * image and one posts the time spent reading. The title-bar back button, the back image and the
 * hardware Back key all do the same thing: if the stored level is below 3 they report level 3 as
 * cleared, then reopen LevelActivity with CLEAR_TOP and SINGLE_TOP. The share controls open a
 * bottom sheet; the chosen item's tag picks the WeChat scene, and bgRelativeLayout is drawn into a
 * bitmap that is sent as an image message.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Article;
import com.lorrarex.shiquyingyu.bean.ArticleContent;
import com.lorrarex.shiquyingyu.bean.ArticleContentBean;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.TeacherWechatInfoBean;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.uikit.Util;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayNoWordActivity extends AppCompatActivity {
    private final String TAG=this.getClass().getSimpleName();
    @BindView(R.id.bg_relative_layout)
    RelativeLayout bgRelativeLayout;
    @BindView(R.id.code_image)
    ImageView codeImage;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.share_back_layout)
    LinearLayout shareBackLayout;
    @BindView(R.id.share_image)
    ImageView shareImage;
    @BindView(R.id.share_clock_in_image)
    ImageView shareClockInImage;
    @BindView(R.id.back_image)
    ImageView backImage;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gold_num_text)
    TextView goldNumText;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    /**
     * Coin count from the "coins" extra; it is -1 when the extra is absent and is shown as-is.
     */
    private int currentCoins;
    private Article article;
    private ArticleInfo articleInfo;
    // 当前阅读页已经读取的内容
    private List<ArticleContent> articleContentList;
    private List<ArticleContentBean> articleContentBeanList;
    private IWXAPI api;
    /**
     * Reading start time in epoch milliseconds from the "startTime" extra; -1 means none was
     * given, and uploadReadTime then sends nothing.
     */
    private long startTime = -1L;
    /**
     * Holds the most recent dialog opened by levelClear, so onDestroy can dismiss it if a request
     * is still running.
     */
    private LoadingAlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_today_no_word);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The WeChat API handle must exist before any share, because shareToWeChat sends every
        // request through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        startTime = getIntent().getLongExtra("startTime",-1);
        articleInfo = (ArticleInfo) getIntent().getSerializableExtra("data");
        // Requires the "data" extra to hold an ArticleInfo with at least one article; only the
        // first one is used on this screen.
        article = articleInfo.getArticle().get(0);
        currentCoins = getIntent().getIntExtra("coins",-1);
        getQRCode();
        tvTitle.setText(article.getTitle() + "");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level clearing runs asynchronously, so LevelActivity is started at once without
                // waiting for the server reply.
                if (articleInfo.getLevel() < 3){
                    levelClear(3);
                }
                Intent intent = new Intent(TodayNoWordActivity.this, LevelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("articleId",article.getId());
                intent.putExtra("title",article.getTitle());
                startActivity(intent);
            }
        });
        goldNumText.setText(currentCoins + "");
        nameTv.setText(MySelfInfo.getInstance().getNickname());

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the share prompt for shareBackLayout before the sheet opens; nothing in
                // this class swaps it back.
                shareLayout.setVisibility(View.INVISIBLE);
                shareBackLayout.setVisibility(View.VISIBLE);
                showSimpleBottomSheetGrid();
            }
        });

        shareClockInImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSimpleBottomSheetGrid();
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the title-bar back button and the Back key, so the three exits
                // stay alike.
                if (articleInfo.getLevel() < 3){
                    levelClear(3);
                }
                Intent intent = new Intent(TodayNoWordActivity.this, LevelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("articleId",article.getId());
                intent.putExtra("title",article.getTitle());
                startActivity(intent);
            }
        });
        uploadReadTime();
    }

    private void getQRCode(){
        HashMap<String,String> params =new HashMap<>();
        params.put("type","success");
        params.put("goodType","5");
        // Posts type=success and goodType=5 to teacherInfo/pay; on a successful reply the data is
        // parsed into TeacherWechatInfoBean and its smartQrCode URL is loaded into codeImage.
        Call<JSONObject> call  = ApiService.getInstance(this).getUid("teacherInfo/pay",params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if(result.isSuccess()){
                    TeacherWechatInfoBean teacherWeChatInofBean = JSON.parseObject(result.getData().toString(),TeacherWechatInfoBean.class);
                    if (teacherWeChatInofBean!=null){
                        String QRUrl = teacherWeChatInofBean.getSmartQrCode();
                        // An empty URL leaves codeImage as it is, so whatever the layout set stays
                        // visible.
                        if (!TextUtils.isEmpty(QRUrl)) {
                            GlideLoadUtils.getInstance().glideLoad(TodayNoWordActivity.this, QRUrl, codeImage, R.drawable.code_image);
                        }
                    }else{
                        Log.e(TAG, "获取客服二维码失败,客服信息为空！");
                    }
                }else{
                    Log.e(TAG, "获取客服二维码失败！");
                }
            }
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Returns true to consume Back, which stops the default handling from simply finishing
            // this screen; navigation goes through LevelActivity as with the on-screen back
            // controls.
            case KeyEvent.KEYCODE_BACK: {

                if (articleInfo.getLevel() < 3){
                    levelClear(3);
                }
                Intent intent = new Intent(TodayNoWordActivity.this, LevelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("articleId",article.getId());
                intent.putExtra("title",article.getTitle());
                startActivity(intent);
                return true;
            }

            default: {

                // Any other key is reported as not handled.
                return false;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a still-showing loading dialog from outliving
        // its window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public void initView(){
        codeImage.setBackgroundResource(R.drawable.code_image);
    }

    /**
     * 关卡通关
     */
    public void levelClear(int level){
        HashMap<String,String> params =new HashMap<>();
        params.put("articleId", article.getId() + "");
        params.put("level", String.valueOf(level) + "");
        params.put("stage", article.getId() + "");
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        loadingDialog = dialog;
        dialog.show();
        Call<JSONObject> call  = ApiService.getInstance(this).getUid("read/levelClear", params);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The callback can arrive after this screen has closed, so the toast and dismiss
                // only run while the activity is alive.
                if (!isFinishing() && !isDestroyed()) {
                    HttpResult result = new HttpResult(response.body());

                    if (!result.isSuccess()) {
                        YUtils.showToast(result.getMsg());
                    }
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (!isFinishing() && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void showSimpleBottomSheetGrid() {
        // Item tags 0 and 1 match SendMessageToWX.Req.WXSceneSession (chat) and WXSceneTimeline
        // (Moments), so the tag can be passed straight on as the scene.
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", 0, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", 1, QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // Reads the tag given to addItem back from the clicked view and unboxes it
                        // to an int.
                        int tag = (int) itemView.getTag();
                        shareToWeChat(tag);
                    }
                })
                .build();
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        bottomSheet.show();
    }

    private void shareToWeChat(int wXSceneSession) {
        // Captures the whole screen layout as the image to share.
        Bitmap bitmap = createBitmapFromView(bgRelativeLayout);
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        if(bitmap != thumb) {
            bitmap.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // The scene comes from the bottom-sheet tag: 0 sends to a chat, 1 to Moments.
        req.scene = wXSceneSession;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 把View绘制到白色背景的位图上；ImageView直接返回其中的位图
     */
    public static Bitmap createBitmapFromView(View v) {
        if (v instanceof ImageView) {
            Drawable d = ((ImageView) v).getDrawable();
            if (d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }
        }
        v.clearFocus();
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap starts fully transparent; filling it with opaque white first
        // makes transparent parts of the view come out white. Example: a 1080×1920 view takes
        // 2,073,600 setPixel calls.
        setBitmapBGColor(bitmap,0xFFFFFFFF);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
            // Detaches the canvas from the bitmap once drawing is done.
            canvas.setBitmap(null);
        }
        return bitmap;
    }
    /** 把位图的所有像素填充为指定的背景色 */
    public static void setBitmapBGColor(Bitmap bmp, int color) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                bmp.setPixel(i, j, color);
            }
        }
    }

    private String buildTransaction(final String type) {
        // Returns the type followed by the current milliseconds, for example "img" plus the time;
        // a null type gives the milliseconds alone. WeChat uses this to tell requests apart.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * 文章阅读记录接口
     */
    private void uploadReadTime(){
        if(startTime == -1){
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("articleId", article.getId());
        jsonObject.put("page", "0");
        // Integer division gives whole seconds. Example: a start time 95,400 ms ago sends readTime
        // 95.
        jsonObject.put("readTime", (System.currentTimeMillis()-startTime)/1000);

        article = articleInfo.getArticle().get(0);
        articleContentList = article.getArticleContent();
        // Needs the first article to have at least one content entry; get(0) throws on an empty
        // list.
        articleContentBeanList = articleContentList.get(0).getContent();

        jsonObject.put("readWordNum",0);

        jsonObject.put("clickWord",new ArrayList<>());

        jsonObject.put("unclickWord",new ArrayList<>());

        jsonObject.put("level", "3");

        Call<JSONObject> call  = ApiService.getInstance(this).jsonCookieUidPost("read/turnPage", jsonObject.toString());
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if(!result.isSuccess()){
                    YUtils.showToast(result.getMsg());
                }
            }
            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.e(TAG, "uploadReadTime onFailure", t);
                YUtils.showToast("网络异常，请稍后重试");
            }
        });
    }
}
