/*
 * Shows the words just learned for an article, with the user's nickname, coin count and a QR image
 * fetched from the server, and lets the user share a snapshot of the page to a WeChat chat or
 * timeline. onCreate reads the intent extras "startTime", "data", "coins" and "newWord", starts
 * the QR request, wires the click listeners, fills the word list and reports reading time. The
 * title back button, the back image and the hardware back key all do the same thing: they report
 * level 3 cleared when the article's level is below 3, then return to LevelActivity. Every network
 * call is an asynchronous Retrofit callback that only updates views, logs or shows toasts.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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

import androidx.annotation.Nullable;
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
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.bean.TeacherWechatInfoBean;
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

public class TodayWordsActivity extends AppCompatActivity {
    /**
     * Used by the error logs; the success logs in levelClear use the literal tag "TAG" instead.
     */
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.bg_relative_layout)
    RelativeLayout bgRelativeLayout;
    @BindView(R.id.word_text)
    TextView wordText;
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
     * Created in onCreate and used only by shareToWeChat to send the share request.
     */
    private IWXAPI api;
    /**
     * Replaced in onCreate by the "newWord" extra, so that extra must be present for initView's
     * loop to run.
     */
    private List<LearnWord> newWordList = new ArrayList<>();
    /**
     * Comes from the "data" extra; its level decides whether leaving the page reports a level
     * clear.
     */
    private ArticleInfo articleInfo;
    /**
     * The first entry of articleInfo's article list, so that list must not be empty.
     */
    private Article article;
    private List<ArticleContentBean>articleContentBeanList;
    private List<ArticleContent>articleContentList;
    private int currentCoins;
    /**
     * -1 means no start time was passed, and uploadReadTime then sends nothing.
     */
    private long startTime=-1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Keeps the screen from dimming while this page is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_today_words);
        // Must come after setContentView so the bound views exist; every later view access depends
        // on it.
        ButterKnife.bind(this);

        // Makes the status bar translucent, and light mode gives it dark icons over the light
        // page.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);

        // A missing extra leaves -1, which makes uploadReadTime skip the upload.
        startTime=getIntent().getLongExtra("startTime",-1);
        articleInfo=(ArticleInfo)getIntent().getSerializableExtra("data");
        // get(0) throws if the article list is empty.
        article=articleInfo.getArticle().get(0);
        currentCoins=getIntent().getIntExtra("coins",-1);
        newWordList = (List<LearnWord>)getIntent().getSerializableExtra("newWord");

        // Fired before the views are filled; its callback loads the image into codeImage whenever
        // the response arrives.
        getQRCode();

        // The empty-string prefix makes a null title show as the text "null" rather than throwing.
        tvTitle.setText(""+article.getTitle());
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, level 1 or 2 sends levelClear(3); level 3 or higher sends nothing
                // and only navigates.
                if (articleInfo.getLevel()<3){
                    levelClear(3);
                }
                Intent intent=new Intent(TodayWordsActivity.this,LevelActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing LevelActivity in the task is reused:
                // the activities above it, including this one, are finished and it gets the intent
                // through onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("articleId", article.getId());
                intent.putExtra("title", article.getTitle());
                startActivity(intent);
            }
        });

        // Shows -1 when the "coins" extra was not passed.
        goldNumText.setText(""+String.valueOf(currentCoins));
        nameTv.setText(MySelfInfo.getInstance().getNickname());

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This swap stays in place after the sheet closes, while the clock-in button opens
                // the same sheet without changing visibility.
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
                if (articleInfo.getLevel()<3){
                    levelClear(3);
                }
                Intent intent=new Intent(TodayWordsActivity.this,LevelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("articleId", article.getId());
                intent.putExtra("title", article.getTitle());
                startActivity(intent);
            }
        });

        initView();
        uploadReadTime();
    }

    /**
     * 获取微信客服二维码
     */
    private void getQRCode() {
        // Query parameters sent with the teacher-info request; the values are passed through as
        // fixed strings.
        HashMap<String,String> map=new HashMap<>();
        map.put("type", "success");
        map.put("goodType", "5");

        ApiService.getInstance(this)
                .getUid("teacherInfo/pay", map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult httpResult=new HttpResult(response.body());
                        if (httpResult.isSuccess()){
                            // The data object is turned back into text and parsed into the bean
                            // with fastjson.
                            TeacherWechatInfoBean wechatInfoBean= JSON.parseObject(httpResult.getData().toString(),TeacherWechatInfoBean.class);
                            if (wechatInfoBean!=null){
                                String smartQrCode=wechatInfoBean.getSmartQrCode();
                                // A null or empty QR URL leaves codeImage showing whatever it
                                // already had.
                                if (!TextUtils.isEmpty(smartQrCode)){
                                    GlideLoadUtils.getInstance().glideLoad(TodayWordsActivity.this,
                                            smartQrCode,
                                            codeImage,
                                            R.drawable.code_image);
                                }
                            }else {
                                Log.e(TAG, "获取客服二维码失败,客服信息为空！");
                            }
                        }else {
                            Log.e(TAG, "获取客服二维码失败！");
                        }
                    }

                    // On a network failure nothing is logged or shown, and codeImage keeps its
                    // current image.
                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs; this activity is
        // removed by CLEAR_TOP instead.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if (articleInfo.getLevel()<3){
                levelClear(3);
            }
            Intent intent=new Intent(this,LevelActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("articleId", article.getId());
            intent.putExtra("title", article.getTitle());
            startActivity(intent);
            return true;
        }
        // Other keys return false without calling super, so they are reported as not handled.
        return false;
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    public void initView() {
        String words = "";
        // Builds one line per word, for example "apple  苹果\npear  梨\n" for two words; an empty
        // list gives empty text.
        for (LearnWord w:newWordList){
            words = words + w.getWord() + "  " + w.getParaphrase() + "\n";
        }
        wordText.setText(words);
    }

    public void levelClear(int level){
        HashMap<String,String> map=new HashMap<>();
        // Both articleId and stage carry the article's id.
        map.put("articleId",""+article.getId());
        map.put("level",""+String.valueOf(level));
        map.put("stage",""+article.getId());
        ApiService.getInstance(this)
                .getUid("read/levelClear", map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult httpResult=new HttpResult(response.body());
                        // A successful response is only logged; nothing on screen changes.
                        if (httpResult.isSuccess()){
                            Log.d("TAG","onResponse: "+response.raw());
                            Log.d("TAG","onResponse: "+String.valueOf(response.body()));
                        }else {
                            // Shows the server's message when it reports failure.
                            YUtils.showToast(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        Log.e(TAG, "levelClear onFailure", t);
                        YUtils.showToast("网络异常，请稍后重试");
                    }
                });
    }

    private void showSimpleBottomSheetGrid() {
        // Each grid item's tag is the WeChat scene constant boxed as an Integer, which the click
        // handler reads back as the share scene.
        QMUIBottomSheet sheet = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", Integer.valueOf(SendMessageToWX.Req.WXSceneSession), 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", Integer.valueOf(SendMessageToWX.Req.WXSceneTimeline), 0).setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The cast holds because both items were added with Integer tags.
                        int tag = (Integer) itemView.getTag();
                        shareToWeChat(tag);
                    }
                }).build();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        sheet.show();
    }

    private void shareToWeChat(int sceneType) {
        //初始化一个WXImageObject对象，填写分享的图片内容
        Bitmap bmp = createBitmapFromView(bgRelativeLayout);
        WXImageObject imageObject = new WXImageObject(bmp);
        //初始化WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        // createScaledBitmap can return the source bitmap itself when it is already 100x100;
        // recycling it then would also destroy the thumbnail.
        if (bmp != thumbBmp) {
            bmp.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example, "img" followed by the current millisecond count, so repeated shares get
        // different transaction ids.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = sceneType;
        //调用api接口，发送数据到微信
        api.sendReq(req);
    }

    public static Bitmap createBitmapFromView(View view) {
        // An ImageView holding a BitmapDrawable returns that drawable's own bitmap, with no
        // drawing and no white fill.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable)drawable).getBitmap();
            }
        }

        view.clearFocus();
        // Uses the view's laid-out size; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Fills the bitmap white first so transparent parts of the view come out white and not
        // transparent.
        setBitmapBGColor(bitmap, Color.WHITE);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaches the bitmap from the canvas once the view has been drawn.
            canvas.setBitmap(null);
        }
        return bitmap;
    }
    public static void setBitmapBGColor(Bitmap bitmap, int color){
        // Sets each pixel one call at a time; a 1080x1920 bitmap takes 2,073,600 setPixel calls.
        for(int x=0; x<bitmap.getWidth(); x++){
            for(int y=0; y<bitmap.getHeight(); y++){
                bitmap.setPixel(x, y, color);
            }
        }
    }

    private String buildTransaction(String type) {
        // A null type gives just the millisecond count; otherwise the count is appended to the
        // type.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void uploadReadTime(){
        if(startTime==-1){
            return ;
        }
        JSONObject pageRead=new JSONObject();
        pageRead.put("articleId",article.getId());
        pageRead.put("page","0");
        // Whole seconds by integer division; for example, a start 5,500 ms ago gives 5.
        pageRead.put("readTime",((System.currentTimeMillis()-startTime)/1000));
        article=articleInfo.getArticle().get(0);
        articleContentList=article.getArticleContent();
        // Requires the article to have at least one content entry, or get(0) throws.
        articleContentBeanList=articleContentList.get(0).getContent();
        // This page always reports 0 words read, empty click lists and level "3".
        pageRead.put("readWordNum",0);
        pageRead.put("clickWord",new ArrayList<>());
        pageRead.put("unclickWord",new ArrayList<>());
        pageRead.put("level","3");
        ApiService.getInstance(this)
                .jsonCookieUidPost("read/turnPage",pageRead.toString())
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult httpResult = new HttpResult(response.body());
                        // Only a server-reported failure is surfaced; a success does nothing.
                        if (!httpResult.isSuccess()){
                            YUtils.showToast(httpResult.getMsg());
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
