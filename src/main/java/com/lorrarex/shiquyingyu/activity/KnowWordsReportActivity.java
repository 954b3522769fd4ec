/*
 * Shows a word-test achievement report. On creation it requests the report from "transcript/word"
 * and a QR-code image URL from "teacherInfo/pay", then fills the nickname, a summary sentence and
 * the word grid. The share button snapshots the cl_share layout through the view drawing cache
 * after a 100 ms delay and stores it in image. It then opens a bottom sheet whose item tag becomes
 * the WeChat scene for shareToWeChat. The retest link goes through two confirmation dialogs, calls
 * "wordTest/retest", resets stored test settings, opens TestAudioActivity and finishes, with
 * retestDialog letting onDestroy close a loading dialog that is still open.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.BirthdayToAgeUtil;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.WordKnowAdapter;
import com.lorrarex.shiquyingyu.bean.CoachReadReport;
import com.lorrarex.shiquyingyu.bean.KnownWordsReportBean;
import com.lorrarex.shiquyingyu.bean.TeacherWechatInfoBean;
import com.lorrarex.shiquyingyu.bean.WordsReport;
import com.lorrarex.shiquyingyu.dialog.ConfirmRetestAlertDialog;
import com.lorrarex.shiquyingyu.dialog.JisuanDialog;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.uikit.Util;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.view.NoScrollGridView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 单词成就，单词确认页面
 */
public class KnowWordsReportActivity extends AppCompatActivity {
    /**
     * Every field annotated with BindView is injected by ButterKnife.bind in onCreate and is null
     * before that call, so no code may touch these views earlier.
     */
    @BindView(R.id.gv)
    NoScrollGridView gv;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.retest_tv)
    TextView retestTv;
    @BindView(R.id.iv_share_bottom_core)
    ImageView shareBottomCoreIv;//底部小程序二维码
    @BindView(R.id.share_btn)
    Button shareBtn;
    @BindView(R.id.read_btn)
    Button readBtn;
    @BindView(R.id.rank_tv_share)
    TextView rankTvOther;
    @BindView(R.id.nickname_tv_share)
    TextView nicknameTvOther;
    /**
     * Root of the area rendered into the share image; sharePhoto builds its drawing cache and
     * getShareBitmap reads it, so the view must be laid out when the user shares.
     */
    @BindView(R.id.cl_share)
    View shareRoot;
    private final String TAG = getClass().getSimpleName();
    /**
     * Assigned only when a report response parses to a non-null bean; it stays null before the
     * response arrives and after a failed request.
     */
    private KnownWordsReportBean knownWordsReportBean;
    private CoachReadReport coachReadReport;
    private WordKnowAdapter adapter;
    private WordsReport wordsReport;
    private ArrayList<String> newKnow;
    /**
     * Read from the "needGoMain" intent extra; when true, the read button routes to the main
     * screen's reading page before this screen finishes.
     */
    private boolean needGoMain = false;
    private int type = 2;//单词自测类型；2=单词成就，3=单词确认
    private int readflag = -1;
    /**
     * Snapshot written by sharePhoto and read by shareToWeChat and shareWxImg, which scale a
     * thumbnail from it and then recycle it when scaling produced a different object.
     */
    private Bitmap image;
    private IWXAPI api;
    /**
     * Holds the loading dialog from cleanTest so onDestroy can dismiss it, because jiSuanDialog
     * finishes this activity right after starting the retest request.
     */
    private LoadingAlertDialog retestDialog;

    /**
     * Created during field initialization on the main thread, so the runnable posted in sharePhoto
     * runs on the UI thread and may touch views.
     */
    private Handler mHandler = new Handler();
    private int highlightTextNormalColor;
    private ForegroundColorSpan greenSpan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_know_words_report);
        // Must run before any bound view is used below.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        gv.setFocusable(false);
        needGoMain = getIntent().getBooleanExtra("needGoMain", false);
        // type controls both the parameter sent in getResult and whether the retest link is made
        // visible; any value other than 2 leaves the summary sentence empty.
        type = getIntent().getIntExtra("type", 2);

        highlightTextNormalColor = ContextCompat.getColor(QDApplication.getContext(), R.color.green);
        greenSpan = new ForegroundColorSpan(highlightTextNormalColor);

        // Both requests start here and their callbacks run independently, so the QR image and the
        // report can arrive in either order.
        getQRCode();
        tvTitle.setText("单词成就");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (type == 2) {
            retestTv.setVisibility(View.VISIBLE);
            // OR-ing the underline flag into the current flags keeps the flags already set on the
            // text.
            retestTv.setPaintFlags(retestTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        }
        getResult();
    }

    //获取客服二维码图片url
    private void getQRCode() {
        // Query parameters for the teacher-info request; only the smartQrCode field of the
        // returned info is used.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "success");
        map.put("goodType", "5");

        ApiService.getInstance(this).getUid("teacherInfo/pay", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult resp = new HttpResult(response.body());
                if (resp.isSuccess()) {
                    TeacherWechatInfoBean resultBean = JSON.parseObject(resp.getData().toString(), TeacherWechatInfoBean.class);
                    if (resultBean != null) {
                        String qrCodeUrl = resultBean.getSmartQrCode();
                        // With an empty URL nothing is loaded, and the view keeps whatever image
                        // the layout gave it.
                        if (!TextUtils.isEmpty(qrCodeUrl)) {
                            GlideLoadUtils.getInstance().glideLoad(KnowWordsReportActivity.this, qrCodeUrl, shareBottomCoreIv, R.drawable.linechart_share_code);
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

    private void getResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type + "");//2=单词成就，3=单词复习，默认值为单词成就
        // On success the dialog is dismissed only after the views are filled. The early return for
        // a finishing activity skips the dismissal entirely.
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        ApiService.getInstance(this).getUid("transcript/word", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (isFinishing() || isDestroyed()) {//activity 销毁后不再处理结果和 dialog
                    return;
                }
                HttpResult resp = new HttpResult(response.body());
                if (resp.isSuccess()) {
                    // A null parse result skips every view update, but the loading dialog below is
                    // still dismissed.
                    knownWordsReportBean = JSON.parseObject(resp.getDataStr(), KnownWordsReportBean.class);
                    if (knownWordsReportBean != null) {
                        String name = knownWordsReportBean.getUser().getNickName();
                        // num is the size of the words list and rank the server ranking shown as a
                        // percentage; for example, 350 words and ranking 80 render as
                        // "已经认识了350个单词,已超过全国80%的", followed by the age from BirthdayToAgeUtil.
                        int num = knownWordsReportBean.getWords().size();
                        int rank = knownWordsReportBean.getRanking();
                        knownWordsReportBean.getUser().getAge();
                        String birthday = knownWordsReportBean.getUser().getBirthday();
                        nicknameTv.setText(name);
                        nicknameTvOther.setText(name);
                        String str = "";
                        // Only type 2 builds the sentence; for any other type both rank views
                        // receive the initial empty text.
                        if (type == 2) {
                            str = "    加油，你是最棒的，<b><font>" + name + "</font></b>"
                                    + "已经认识了"
                                    + "<font color=\"#FF7A21\">" + num + "</font>"
                                    + "个单词,已超过全国"
                                    + "<font color=\"#FF7A21\">" + rank + "</font>"
                                    + "%的" + "<b><font>" + BirthdayToAgeUtil.BirthdayToAge(birthday) + "</font></b>" + "孩子。";
                        }
                        // The same HTML goes to the visible text and to the copy inside the share
                        // area, so the snapshot shows the same sentence; Html.fromHtml renders the
                        // bold and font-color tags.
                        rankTv.setText(Html.fromHtml(str));
                        rankTvOther.setText(Html.fromHtml(str));
                        // The raw ArrayList cast requires getWords to return an ArrayList at
                        // runtime; any other List implementation throws ClassCastException here.
                        adapter = new WordKnowAdapter((ArrayList) knownWordsReportBean.getWords(), KnowWordsReportActivity.this);
                        gv.setAdapter(adapter);

                    }
                } else {
                    YUtils.showToast(resp.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取能分享的Bitmap对象
     */
    private Bitmap getShareBitmap() {
        // 在白色背景上绘制分享区域的缓存图
        Bitmap bit1 = shareRoot.getDrawingCache();
        // Requires the drawing cache to be enabled and built first, as sharePhoto does. The copy
        // has the cache's size and config and is filled white before drawing, so transparent parts
        // of the layout become white in the shared image.
        Bitmap newb = Bitmap.createBitmap(bit1.getWidth(), bit1.getHeight(), bit1.getConfig());
        Canvas canvas = new Canvas(newb);
        canvas.drawRGB(255, 255, 255);
        canvas.drawBitmap(bit1, new Matrix(), null);
        return newb;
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
        // Dismissing the still-showing loading dialog before the window goes away matters because
        // the retest request can still be in flight when jiSuanDialog calls finish.
        if (retestDialog != null && retestDialog.isShowing()) {
            retestDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.read_btn, R.id.retest_tv, R.id.share_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.read_btn://去朗读
                // Reuses the live main activity through its static instance when it exists and is
                // not destroyed, otherwise starts a new one; in both cases this screen finishes.
                if (needGoMain) {
                    if (QDMainActivity.instance != null && !QDMainActivity.instance.isDestroyed()) {
                        QDMainActivity.instance.showRead();
                    } else {
                        startActivity(new Intent(this, QDMainActivity.class));
                    }
                }
                finish();
                break;
            case R.id.retest_tv://重测
                // The fast-double-click guard keeps rapid taps from stacking several confirmation
                // dialogs.
                if (!YUtils.isFastDoubleClick()) {
                    reTestDialog();
                }
                break;
            case R.id.share_btn:
                sharePhoto();
                break;
        }
    }

    //重测弹窗
    private void reTestDialog() {
        // First of two confirmations; because it is not cancelable, only its own buttons close it,
        // and the retest button moves on to the second dialog.
        final ConfirmRetestAlertDialog dialog = new ConfirmRetestAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new ConfirmRetestAlertDialog.OnClickBottomListener() {
            @Override
            public void onRetestClick() {
                jiSuanDialog();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void jiSuanDialog() {
        // Second confirmation: the left button "重测" runs the retest, while the right button "取消"
        // only closes the dialog.
        final JisuanDialog dialog = new JisuanDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setLeftBtnText("重测").setRightBtnText("取消");
        dialog.setOnClickBottomListener(new JisuanDialog.OnClickBottomListener() {
            @Override
            public void onLeftClick() {
                // Order: cleanTest starts the request and shows its loading dialog, the stored
                // test time is reset to 0 and the without-standard flag to false, then
                // TestAudioActivity starts and this activity finishes. The retest request is not
                // awaited, and its callbacks return early once the activity is finishing.
                cleanTest();
                SPManager.setTestTime(KnowWordsReportActivity.this, 0L);
                SPManager.setWithOutStandard(KnowWordsReportActivity.this, false);
                startActivity(new Intent(QDApplication.getContext(), TestAudioActivity.class));
                dialog.dismiss();//这里消失弹窗，否则弹窗显示的时候，activti finish了，就会报错
                finish();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void cleanTest() {
        // The retest request sends no parameters and ignores the response body; both callbacks
        // only close the loading dialog.
        HashMap<String, String> map = new HashMap<>();
        final LoadingAlertDialog dialog = new LoadingAlertDialog(KnowWordsReportActivity.this);
        retestDialog = dialog;
        dialog.show();
        ApiService.getInstance(this).getUid("wordTest/retest", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                if (KnowWordsReportActivity.this.isFinishing() || KnowWordsReportActivity.this.isDestroyed()) {
                    return;
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (KnowWordsReportActivity.this.isFinishing() || KnowWordsReportActivity.this.isDestroyed()) {
                    return;
                }
                dialog.dismiss();
            }
        });
    }

    //分享图片上去
    private void sharePhoto() {
        //获取布局生成的图片
        shareRoot.setDrawingCacheEnabled(true);
        // The cache is built now but read 100 ms later through the main handler. After
        // getShareBitmap has copied it into a new bitmap, the cache is destroyed.
        shareRoot.buildDrawingCache();//缓存当前绘制的视图
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                image = getShareBitmap();
                showSimpleBottomSheetGrid(false);
                shareRoot.destroyDrawingCache();
            }
        }, 100);
    }

    // 分享到微信
    private void showSimpleBottomSheetGrid(boolean isList) {
        // The tags 0 and 1 given to addItem come back through itemView.getTag() and are used
        // directly as the request scene, matching WeChat's session (0) and timeline (1) scene
        // values.
        QMUIBottomSheet builder = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", 0, 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", 1, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // This local type shadows the test-type field and holds the sheet item's
                        // tag.
                        int type = (int) itemView.getTag();
                        shareToWeChat(type);
                    }
                })
                .build();

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        builder.show();
    }

    private void shareToWeChat(int type) {
        WXImageObject imgObj = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(image, 150, 150, true);
        if (image != thumbBmp) {
            image.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "img" followed by the current milliseconds, giving each request its
        // own transaction string.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = type;
        api.sendReq(req);
    }

    //分享布局
    public static Bitmap createBitmapFromView(View v) {
        if (v instanceof ImageView) {
            Drawable d = ((ImageView) v).getDrawable();
            if (d instanceof BitmapDrawable) {
                return ((BitmapDrawable) d).getBitmap();
            }
        }

        // 清除焦点
        v.clearFocus();
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // The white fill comes first so transparent regions of the view end up white.
        setBitmapBGColor(bmp, Color.WHITE);
        if (bmp != null) {
            Canvas canvas = new Canvas(bmp);
            v.draw(canvas);
            // Detaching the bitmap drops the canvas's reference to it once drawing is done.
            canvas.setBitmap(null);
        }
        return bmp;
    }

    // 给Bitmap设置背景色
    public static void setBitmapBGColor(Bitmap bitmap, int BGColor) {
        // One setPixel call per pixel: a 720×1280 bitmap takes 921,600 calls. The bitmap must be
        // mutable. Here h walks x and v walks y.
        for (int h = 0; h < bitmap.getWidth(); h++) {
            for (int v = 0; v < bitmap.getHeight(); v++) {
                bitmap.setPixel(h, v, BGColor);
            }
        }
    }

    /**
     * Shares a webpage link with a fixed title, a description and a launcher-icon thumbnail. The
     * two branches differ only in description wording and in scene: timeline when isFriendCircle
     * is true, session otherwise.
     */
    public void inventWx(boolean isFriendCircle) {
        if (isFriendCircle) {//朋友圈
            //初始化一个WXWebpageObject，填写url
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://app.example/page/unFollow.html";
            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "快来测一测你认识多少单词！";
            msg.description = "最新科技！！用AI为你定制阅读内容，200小时认识4000词！";
            // The launcher icon is scaled to 150×150; the decoded original is recycled only when
            // scaling produced a new object.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            if (thumb != thumbBmp) {
                thumb.recycle();
            }
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//朋友圈
            //调用api接口，发送数据到微信
            api.sendReq(req);
        } else {//微信好友
            //初始化一个WXWebpageObject，填写url
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://app.example/page/unFollow.html";
            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "快来测一测你认识多少单词！";
            msg.description = "最新科技！！用AI为你定制阅读内容，200小时学会4000词！";
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            if (thumb != thumbBmp) {
                thumb.recycle();
            }
            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;//微信好友
            //调用api接口，发送数据到微信
            api.sendReq(req);
        }
    }

    /**
     * 分享图片
     *
     * @param isFriendCircle true 分享朋友圈  false 分享微信好友
     */
    public void shareWxImg(boolean isFriendCircle) {
        // Works like shareToWeChat, except that the thumbnail is 100×100 and the scene comes from
        // the boolean instead of a sheet tag.
        WXImageObject imgObj = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(image, 100, 100, true);
        if (image != thumbBmp) {
            image.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isFriendCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the milliseconds; otherwise the prefix is joined to them, e.g.
        // "webpage" plus the current milliseconds.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Draws the background resource on white, then places the QR drawable at 11.83% of the
     * background width and 8.67% of its height; a 1000×1500 background puts the QR's top-left
     * corner at (118.3, 130.05).
     */
    private Bitmap bottomCodeBitmap() {
        //分享的图片底图
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.form_share_qrcode);//主页背景图
        Bitmap bm2 = BitmapFactory.decodeResource(getResources(), R.drawable.linechart_share_code);//二维码

        // 获取背景图和二维码图片并放到主页
        Bitmap newb = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());
        Canvas canvas = new Canvas(newb);
        canvas.drawRGB(255, 255, 255);
        canvas.drawBitmap(bm, new Matrix(), null);
        canvas.drawBitmap(bm2, (float) (bm.getWidth() * (0.1183)),
                (float) (bm.getHeight() * (0.0867)), null);

        return newb;
    }

    /**
     * Scales both sides by ratio, so 800×600 at 0.5 gives 400×300, without filtering. A null
     * origin returns null. When createBitmap hands back an object equal to origin, it is returned
     * unrecycled; otherwise origin is recycled, and callers must not use it afterwards.
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null)
            return null;
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
                false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }


    //底部小程序二维码的描述
    private Bitmap bottomDecorateBitmap() {
        //分享的图片底图
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.share_right_des);

        // Copies share_right_des onto a white bitmap of the same size and config, flattening its
        // transparency to white.
        Bitmap newb = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bm.getConfig());
        Canvas canvas = new Canvas(newb);
        canvas.drawRGB(255, 255, 255);
        canvas.drawBitmap(bm, new Matrix(), null);

        return newb;
    }

    /**
     * 将两个Bitmap合成一个Bitmap，第二个在第一个下方居中
     */
    private Bitmap mergeBitmap(Bitmap top, Bitmap bottom) {
        // Output height is both heights plus 20, with bottom drawn at y = top height + 10. Example:
        // top 720x1000 and bottom 400x200 give 720x1220, with bottom at (160, 1010). If bottom is wider
        // than top, it starts at x 0 and is cut off on the right.
        int width = top.getWidth();
        int h = top.getHeight() + bottom.getHeight() + 20;
        // 创建一个新的和SRC宽度一样的位图
        Bitmap newb = Bitmap.createBitmap(width, h, top.getConfig());
        Canvas cv = new Canvas(newb);
        // draw src into
        cv.drawRGB(255, 255, 255);
        cv.drawBitmap(top, new Matrix(), null);// 在 0，0坐标开始画入src
        // draw dst into
        int hw = width - bottom.getWidth();
        cv.drawBitmap(bottom, hw > 0 ? hw / 2 : 0, top.getHeight() + 10, null);// 在src的下方居中添加
        return newb;
    }
}
