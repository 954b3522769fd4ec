/*
 * Offers actions for one recording. onCreate reads recordId, articleId, title, isBook, nickName
 * and isShowBottom from the launching Intent, chooses which of two button sets to show, and wires
 * the clicks. Either "publish" button opens a two-item bottom sheet; the chosen item becomes a
 * chat scene for shareToWeChat. shareToWeChat fetches a share icon from the server before passing
 * a link and text to SQShareToWxUtils. "Record same" requests a recommendation and opens
 * LevelActivity with it. Either "read" button restarts the app at QDMainActivity. Back behaviour
 * depends on isBook.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.SQShareToWxUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareActivity extends AppCompatActivity {//分享页面

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reading_image) //继续阅读按钮
            ImageView reading_image;

    @BindView(R.id.record_image)//帮我录同款按钮
            ImageView recordImage;
    @BindView(R.id.publish_image)//发布录音按钮
            ImageView publishImage;
    @BindView(R.id.reading_image2) //继续阅读按钮
            ImageView reading_image2;
    @BindView(R.id.publish_image2)//发布录音按钮
            ImageView publish_image2;
    @BindView(R.id.save_read_layout)//保存阅读布局按钮
            LinearLayout save_read_layout;
    @BindView(R.id.btn_back)
    ImageView backBtn;

    /**
     * -1 when the Intent carries no recordId; that value makes showShareDialog ignore taps.
     */
    private int recordId;
    private int articleId;
    private String title;
    private ReadFormBean readForm;
    /**
     * Decides both what the back button does and whose nickname goes into the share text.
     */
    private boolean isBook = false;
    private boolean isShowBottom = false;
    /**
     * Replaced in onCreate by the Intent extra, which getStringExtra returns as null when it is
     * absent.
     */
    private String nickName = "";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The false argument turns off signature checking for this API handle.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        recordId = getIntent().getIntExtra("recordId", -1);
        // Defaults to 0 and is passed on unchanged to LevelActivity by recordSame.
        articleId = getIntent().getIntExtra("articleId", 0);
        title = getIntent().getStringExtra("title");
        isBook = getIntent().getBooleanExtra("isBook", false);
        nickName = getIntent().getStringExtra("nickName");
        isShowBottom = getIntent().getBooleanExtra("isShowBottom", false);
        // true shows the second read/publish pair and hides the save layout and first publish
        // button; false does the reverse. reading_image and recordImage keep their layout
        // visibility either way.
        if(isShowBottom){
            reading_image2.setVisibility(View.VISIBLE);
            publish_image2.setVisibility(View.VISIBLE);
            save_read_layout.setVisibility(View.GONE);
            publishImage.setVisibility(View.GONE);
        }else {
            reading_image2.setVisibility(View.GONE);
            publish_image2.setVisibility(View.GONE);
            save_read_layout.setVisibility(View.VISIBLE);
            publishImage.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" turns a missing title into the text "null" instead of throwing.
        tvTitle.setText(""+title);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When launched for a book the screen just finishes. Otherwise CLEAR_TOP plus
                // SINGLE_TOP closes the activities above an existing RecordsActivity and reuses
                // that instance rather than creating a new one.
                if (isBook) {
                    finish();
                } else {
                    Intent intent = new Intent(ShareActivity.this, RecordsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });

        reading_image.setOnClickListener(v -> {
            goRead();
        });
        reading_image2.setOnClickListener(v -> {
            goRead();

        });

        publishImage.setOnClickListener(v -> {
            showShareDialog();
        });
        publish_image2.setOnClickListener(v -> {
            showShareDialog();

        });
        recordImage.setOnClickListener(v -> {
            recordSame();
        });
    }

    private void showShareDialog() {
        // With no recordId there is nothing to share, so the tap does nothing.
        if (recordId != -1) {
            showSimpleBottomSheetGrid();

        }
    }

    private void goRead(){
        Intent intent = new Intent(this, QDMainActivity.class);//跳转到首页
        // NEW_TASK with CLEAR_TASK empties the task first, leaving the main screen as its only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    private void recordSame(){
        HashMap<String, String> params = new HashMap<>();
        params.put("tag", "1");
        ApiService.getInstance(QDApplication.getContext()).getUid("homePage/recommend", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    // On success the reply data is parsed into a ReadFormBean and passed as a
                    // Serializable extra, along with this screen's articleId and title and an
                    // empty importType. A failed result only shows the server's message and keeps
                    // this screen open.
                    readForm = JSON.parseObject(result.getDataStr(), ReadFormBean.class);

                    Intent intent = new Intent(QDApplication.getContext(), LevelActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("readForm",readForm);
                    intent.putExtras(bundle);
                    intent.putExtra("articleId", articleId);
                    intent.putExtra("title", title);
                    intent.putExtra("importType", "");
                    startActivity(intent);
                    // This screen closes after LevelActivity starts, so back from there skips it.
                    finish();
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 底部网格Sheet
     */
    private void showSimpleBottomSheetGrid() {
        QMUIBottomSheet bottomSheet = new QMUIBottomSheet.BottomGridSheetBuilder(ShareActivity.this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", 0, 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", 1, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        // The tag is the third addItem argument: 0 for the chat item and 1 for the
                        // timeline item, mapped below to the matching scene constant.
                        int type = (int) itemView.getTag();
                        switch (type) {
                            case 0: {
                                shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                            }
                            break;
                            case 1:
                                shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                                break;
                        }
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

    private void shareToWeChat(int scene) {
        MySelfInfo mySelfInfo = MySelfInfo.getInstance();
        // Loads the cached profile so getNickname below returns the current user's name.
        mySelfInfo.getCache(this);
        String webUrl = "https://app.example/api/english/page/recording.html?recordingId=" + recordId;
        // A book share names the nickName passed in the Intent; any other share names the cached
        // user. Both wrap the title in 《》.
        String shareName = isBook ? "这是" + nickName + "录制的英语绘本《" + title + "》，快来听一听吧！"
                : "这是" + mySelfInfo.getNickname() + "录制的英语绘本《" + title + "》，快来听一听吧！";
        String shareDesc = "适趣英语，因为适合所以有趣，真正做到因材施教！";

        Map<String, String> params = new HashMap<>();
        params.put("recordingId", String.valueOf(recordId));
        // The link, title text and description are fixed before the request. The callback captures
        // them and adds only the icon from the server reply.
        ApiService.getInstance(this).getUid("recording/getShareMsg", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Skips the share when the reply arrives after this screen began closing or was
                // destroyed.
                if (isFinishing() || isDestroyed())
                    return;
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    // The server's shareIcon value is used as the cover image of the shared web
                    // page.
                    String cover = result.getData().getString("shareIcon");
                    SQShareToWxUtils.shareWebToWx(ShareActivity.this, scene, webUrl, cover, shareName, shareDesc);
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * Returns the type followed by the current time in milliseconds, or just the milliseconds when
     * type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
