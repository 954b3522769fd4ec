/*
 * Shows one appearance image from userImage/getUserImage, with twelve overlay images (img1 to
 * img12) over it, a styled count of missing pieces and a download button. onCreate binds the views
 * and wires the buttons, and it calls getData only when the intent carries an id. The getData
 * callback loads the image, hides the overlay of each collected piece and sets currentNum. The
 * download button reads currentNum: at 0 it renders iconImage to a bitmap and inserts it into the
 * gallery, and at any other value it shows a dialog.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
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
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.UserImageBean;
import com.lorrarex.shiquyingyu.dialog.WenAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of one appearance image. It shows which of its 12 pieces are collected and lets the user
 * save the image to the gallery once all of them are in.
 */
public class AppearanceDeatilMainActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.icon_img)
    ImageView iconImage;
    @BindView(R.id.image_layout)
    RelativeLayout imageLayout;
    @BindView(R.id.look_image)
    ImageView lookImage;
    @BindView(R.id.read_image)
    ImageView readImage;
    @BindView(R.id.btn_load)
    ImageView loadBtn;
    @BindView(R.id.image_1)
    ImageView img1;
    @BindView(R.id.image_2)
    ImageView img2;
    @BindView(R.id.image_3)
    ImageView img3;
    @BindView(R.id.image_4)
    ImageView img4;
    @BindView(R.id.image_5)
    ImageView img5;
    @BindView(R.id.image_6)
    ImageView img6;
    @BindView(R.id.image_7)
    ImageView img7;
    @BindView(R.id.image_8)
    ImageView img8;
    @BindView(R.id.image_9)
    ImageView img9;
    @BindView(R.id.image_10)
    ImageView img10;
    @BindView(R.id.image_11)
    ImageView img11;
    @BindView(R.id.image_12)
    ImageView img12;
    @BindView(R.id.toast_text)
    TextView toastText;

    /**
     * Image id from the intent; -1 means none, and then no request is made.
     */
    private int id = -1;
    private String iconUrl;
    private ArrayList<UserImageBean> dataList = new ArrayList<>();
    /**
     * Number of pieces still missing. It starts at 13, so before a successful load, or when no id
     * was given, the download button shows the dialog instead of saving.
     */
    private int currentNum = 13;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appearance_deatil_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id",-1);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The look button closes the screen just like the back button.
                finish();
            }
        });
        readImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtils.getInstance().stop();
                Intent intent = new Intent(AppearanceDeatilMainActivity.this,QDMainActivity.class);
                startActivity(intent);
            }
        });
        loadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a fully collected image (currentNum 0) is saved; any other count, including
                // the initial 13, shows the dialog.
                if(currentNum == 0){
                    saveImageToGallery(convertViewToBitmap(iconImage));
                }else{
                    showNewDialog();
                }
            }
        });
        // Without an id there is nothing to fetch, so the overlays, text and icon keep their
        // layout defaults.
        if(id == -1){
            return;
        }
        getData(id);
    }

    /**
     * Renders the view at its current width and height, so it only works after layout, because
     * createBitmap rejects a zero size.
     */
    private Bitmap convertViewToBitmap(View view) {
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills with white first, so transparent areas of the view are saved as white, since the
        // JPEG the gallery stores keeps no transparency.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到手机存储,原生方法
     *
     * @param bitmap 需要保存的Bitmap图片
     */
    public void saveImageToGallery(Bitmap bitmap) {
        // 首先保存图片
        String state = Environment.getExternalStorageState();
        // Returns without any message when external storage is not mounted.
        if (!state.equals(Environment.MEDIA_MOUNTED)) return;
        // Each save gets a new name from the current time in milliseconds. The picture goes in
        // through MediaStore, which is how an app adds one to the gallery from Android 10 on.
        String imgName = System.currentTimeMillis() + ".jpg";
        // 插入图库
        if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, imgName, null) == null) {
            // insertImage returns null when the insert fails, and that case is reported as missing
            // album permission.
            YUtils.showToast("请前往“设置”-“隐私设置”中开启相册权限");
            return;
        }
        YUtils.showToast("保存形象成功");
    }

    public void showNewDialog(){
        WenAlertDialog dialog = new WenAlertDialog(AppearanceDeatilMainActivity.this);
        // Neither the back key nor a touch outside closes the dialog; both of its buttons only
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new WenAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        }).show();
    }

    public void getData(int id){
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("imgId",""+id);
        ApiService.getInstance(this).getUid("userImage/getUserImage", paramsMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The callback can arrive after the screen has closed, so views are touched only
                // while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    JSONObject result = response.body();
                    HttpResult httpResult = new HttpResult(result);
                    if (httpResult.isSuccess()) {
                        if(dataList != null || dataList.size() > 0) {
                            dataList.clear();
                        }
                        // Only the first parsed entry is used. A null or empty list leaves the
                        // screen and currentNum unchanged.
                        dataList = (ArrayList<UserImageBean>) JSON.parseArray(httpResult.getResultStr(), UserImageBean.class);
                        if(dataList != null && dataList.size() > 0){
                            UserImageBean bean = dataList.get(0);
                            Glide.with(AppearanceDeatilMainActivity.this).load(bean.getImageUrl()).into(iconImage);
                            iconUrl = bean.getImageUrl();
                            int count2 = 0;
                            if(bean.getPieces() != null){
                                // pieces is a comma-separated list of collected piece numbers.
                                // Exactly 12 entries show the normal download icon, and any other
                                // count shows the gray one. An empty string counts as no pieces.
                                String[] str = bean.getPieces().isEmpty() ? new String[0] : bean.getPieces().split(",");
                                if(str.length == 12){
                                    loadBtn.setImageResource(R.drawable.icon_down_png);
                                }else{

                                    loadBtn.setImageResource(R.drawable.icon_down_png_gray);
                                }
                                // Each recognised number hides its overlay, which uncovers that
                                // piece. Entries other than "1" to "12" match no case and hide
                                // nothing. For example, "1,5,9" hides img1, img5 and img9.
                                for (int i = 0;i<str.length;i++){
                                    switch (str[i]){
                                        case "1":
                                            img1.setVisibility(View.INVISIBLE);
                                            break;
                                        case "2":
                                            img2.setVisibility(View.INVISIBLE);
                                            break;
                                        case "3":
                                            img3.setVisibility(View.INVISIBLE);
                                            break;
                                        case "4":
                                            img4.setVisibility(View.INVISIBLE);
                                            break;
                                        case "5":
                                            img5.setVisibility(View.INVISIBLE);
                                            break;
                                        case "6":
                                            img6.setVisibility(View.INVISIBLE);
                                            break;
                                        case "7":
                                            img7.setVisibility(View.INVISIBLE);
                                            break;
                                        case "8":
                                            img8.setVisibility(View.INVISIBLE);
                                            break;
                                        case "9":
                                            img9.setVisibility(View.INVISIBLE);
                                            break;
                                        case "10":
                                            img10.setVisibility(View.INVISIBLE);
                                            break;
                                        case "11":
                                            img11.setVisibility(View.INVISIBLE);
                                            break;
                                        case "12":
                                            img12.setVisibility(View.INVISIBLE);
                                            break;
                                    }
                                }
                                // The missing count is 12 minus the number of entries, so "1,5,9"
                                // gives 9.
                                count2 = 12 - str.length;
                            }else{
                                // A null pieces value means nothing is collected: all 12 are
                                // missing, and the download icon keeps its layout default.
                                count2 = 12;
                            }
                            // The download button's click handler checks this value.
                            currentNum = count2;
                            String allText = "你还有 " + count2 + " 张拼图没有收集全哦，继续阅读，攒金币抽盲盒吧～";
                            ForegroundColorSpan color1 = new ForegroundColorSpan(Color.parseColor("#0091FF"));
                            ForegroundColorSpan color2 = new ForegroundColorSpan(Color.parseColor("#6236FF"));
                            ForegroundColorSpan color3 = new ForegroundColorSpan(Color.parseColor("#0091FF"));
                            SpannableStringBuilder ss = new SpannableStringBuilder(allText);
                            // allText begins with "你还有 " (four characters), so indices 0 to 3
                            // cover the three leading characters, the space sits at index 3 and
                            // the number starts at index 4.
                            ss.setSpan(color1, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // At 0, a plain completion message in the first color replaces the
                            // spanned text.
                            if(count2 == 0){
                                toastText.setText("恭喜你，该IP形象已经收集完毕。继续努力收集下一个形象吧～");
                                toastText.setTextColor(Color.parseColor("#0091FF"));
                            }else{
                                // The span ends depend on the digit count. A count of 10 to 12
                                // occupies indices 4 and 5, so 3 to 6 covers the space and both
                                // digits; a one-digit count such as 7 sits at index 4, so 3 to 5
                                // is used. The number is drawn at 80 px, bold, in the second
                                // color, and the rest of the text in the first.
                                if(count2 > 9){
                                    ss.setSpan(color2, 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(new AbsoluteSizeSpan(80), 3,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(new StyleSpan(Typeface.BOLD), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(color3, 6, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    toastText.setText(ss);
                                }else{
                                    ss.setSpan(color2, 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(new AbsoluteSizeSpan(80), 3,5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(new StyleSpan(Typeface.BOLD), 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ss.setSpan(color3, 5, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    toastText.setText(ss);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable error) {
                if (!isFinishing() && !isDestroyed()) {
                    // The failure toast is also skipped once the activity is finishing or
                    // destroyed.
                    YUtils.showToast(error.getMessage());
                }
            }
        });
    }

    /**
     * 获取屏幕宽度
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // Reads the width in pixels from the default display's metrics rather than from any view,
        // so it needs only a Context and no instance.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
