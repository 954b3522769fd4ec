/*
 * Shows the result card of a word review. onCreate reads the "newWord" list and the "coins" count
 * from the launching intent and fills the card. It then calls showWords to write the word lines
 * and getQRCode to load the teacher QR code in the background. Subclasses override showWords to
 * change only the word text and keep the rest of the setup. The share button opens a bottom sheet
 * whose items carry the WeChat scene as their tag, and shareToWeChat renders bgRelativeLayout to a
 * bitmap and sends it through the IWXAPI created in onCreate.
 */
package com.lorrarex.shiquyingyu.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.httpframe.httpapi.API;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorrarex.shiquyingyu.R;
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

/**
 * Result card after a word review (ReviewActivity): the words answered right ("newWord"), the coin
 * total ("coins"), the child's nickname and the teacher QR code. The card can be shared to WeChat
 * as an image.
 */
public class ReviewWordActivity extends AppCompatActivity {
    @BindView(R.id.bg_relative_layout)
    RelativeLayout bgRelativeLayout;
    @BindView(R.id.word_text)
    TextView wordText;
    @BindView(R.id.code_image)
    ImageView codeImage;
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

    private IWXAPI api;
    /**
     * Starts empty so showWords can iterate it when the intent has no "newWord" extra; onCreate
     * replaces it only with a non-null list.
     */
    protected List<LearnWord> newWordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_review_word);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // Unchecked cast of the extra to a List of LearnWord; a missing extra yields null and the
        // empty default is kept.
        List<LearnWord> words = (List<LearnWord>) getIntent().getSerializableExtra("newWord");
        if (words != null) {
            newWordList = words;
        }
        tvTitle.setText("单词复习");
        // A missing "coins" extra shows 0.
        goldNumText.setText(String.valueOf(getIntent().getIntExtra("coins", 0)));
        nameTv.setText(MySelfInfo.getInstance().getNickname());

        // ReviewActivity has already closed itself, so leaving goes back to the main screen.
        backBtn.setOnClickListener(v -> finish());
        backImage.setOnClickListener(v -> finish());
        shareClockInImage.setOnClickListener(v -> showShareSheet());

        // Must run after ButterKnife.bind because it writes to wordText; this is the hook
        // ReviewNoWordActivity overrides to show a fixed message instead of the list.
        showWords();
        getQRCode();
    }

    /**
     * One line per word, "word  paraphrase".
     */
    protected void showWords() {
        // Example: the words cat/猫 and dog/狗 give "cat  猫\ndog  狗\n", with a newline after the
        // last line too; an empty list leaves the text empty.
        StringBuilder words = new StringBuilder();
        for (LearnWord w : newWordList) {
            words.append(w.getWord()).append("  ").append(w.getParaphrase()).append("\n");
        }
        wordText.setText(words.toString());
    }

    /**
     * Asks for teacher info with type "success" and goodType "5". On a successful result with
     * data, it loads the smart QR code URL into codeImage, using R.drawable.code_image while
     * loading. An empty URL or a failed call keeps the layout's image.
     */
    private void getQRCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "success");
        map.put("goodType", "5");
        ApiService.getInstance(this)
                .getUid(API.TEACHER_INFO_CONTROLLER.PAY, map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        // The reply can arrive after the screen has closed; returning here keeps
                        // Glide from loading into a finishing or destroyed activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        HttpResult httpResult = new HttpResult(response.body());
                        if (httpResult.isSuccess() && httpResult.getDataStr() != null) {
                            TeacherWechatInfoBean info = JSON.parseObject(httpResult.getDataStr(), TeacherWechatInfoBean.class);
                            if (!TextUtils.isEmpty(info.getSmartQrCode())) {
                                GlideLoadUtils.getInstance().glideLoad(ReviewWordActivity.this,
                                        info.getSmartQrCode(), codeImage, R.drawable.code_image);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                    }
                });
    }

    private void showShareSheet() {
        // Each item's tag is a WeChat scene constant (chat session or timeline); the click
        // listener reads it back and passes it to shareToWeChat.
        new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", SendMessageToWX.Req.WXSceneSession, 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", SendMessageToWX.Req.WXSceneTimeline, 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener((dialog, itemView) -> {
                    dialog.dismiss();
                    shareToWeChat((Integer) itemView.getTag());
                })
                .build()
                .show();
    }

    private void shareToWeChat(int scene) {
        // Captures the card as it is drawn at the moment of sharing, so the QR code appears only
        // if it has already loaded.
        Bitmap bmp = TodayWordsActivity.createBitmapFromView(bgRelativeLayout);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bmp);
        // mediaObject carries the full-size image, while thumbData carries a separate 100x100
        // scaled copy converted to bytes.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A time-based transaction string keeps each share request distinct.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
