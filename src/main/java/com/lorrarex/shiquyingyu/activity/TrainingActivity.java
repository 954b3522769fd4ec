/*
 * Shows a course page whose background image is scaled to the screen width and starts a WeChat
 * payment when the lesson image is tapped. The tap first loads goods info, then checks the
 * installed WeChat's reported API level, then creates an order for that goods id. The order's
 * signed fields are copied into a PayReq and sent through the IWXAPI created in onCreate. Each of
 * the two requests shows its own loading dialog and dismisses it when its callback finishes,
 * whether it succeeds or fails.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Goods;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrainingActivity extends AppCompatActivity {

    @BindView(R.id.lesson_image)
    ImageView lesson_image;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.class_bg)
    ImageView classBg;
    private IWXAPI api;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_training);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Used by getData for the API-level check and by createOrder to send the payment request.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");

        tvTitle.setText("适趣英语");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 按屏幕宽度等比缩放背景图高度
        classBg.setImageResource(R.drawable.class_lesson_bg);
        // Height and width come from the image matrix scale times the drawable's intrinsic size.
        Rect size=getImageDisplayRect(classBg);
        int screenWidth=getScreenWidth(this);
        // For example, a 750x1334 display rect on a 1080-pixel screen gives 1334/750*1080 =
        // 1920.96, which rounds to a height of 1921.
        float scale=(float) size.height()/(float) size.width();
        float scaledHeight=scale*screenWidth;
        // The cast requires classBg's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams)classBg.getLayoutParams();
        linearParams.width=screenWidth;
        linearParams.height=Math.round(scaledHeight);
        classBg.setLayoutParams(linearParams);

        lesson_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG","onClick: 购买");
                getData();
            }
        });
    }
    public static int getScreenWidth(Context context){
        // Returns the default display's width in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    public static Rect getImageDisplayRect(ImageView imageView) {
        Matrix m = imageView.getImageMatrix();
        // values[0] and values[4] are the matrix's x and y scale factors.
        float[] values = new float[10];
        m.getValues(values);

        Drawable drawable = imageView.getDrawable();
        float ow = drawable.getIntrinsicWidth();
        float oh = drawable.getIntrinsicHeight();

        int w = (int) (values[0] * ow);
        int h = (int) (values[4] * oh);

        Rect rect = new Rect();

        // Centers the scaled size on the intrinsic size; for example, width 750 at scale 0.5 gives
        // w 375, left (750-375)/2 = 187 and right 562.
        rect.left = (int) ((ow - w) / 2f);
        rect.top = (int) ((oh - h) / 2f);

        rect.right = rect.left + w;
        rect.bottom = rect.top + h;

        return rect;
    }

    private void getData() {
        // The goods request sends no parameters.
        HashMap<String,String>map =new  HashMap<>();
        LoadingAlertDialog loadingAlertDialog=new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        ApiService.getInstance(this)
                .getUid("goods/appExperience", map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult httpResult=new HttpResult(response.body());
                        if (httpResult.isSuccess()){
                            Log.d("TAG","onResponse33434: "+httpResult.getResultStr());
                            // The data string is parsed into a Goods, whose id is used for the
                            // order.
                            JSONObject jsonObject=JSONObject.parseObject(httpResult.getDataStr().toString());
                            Goods goods= JSONObject.toJavaObject(jsonObject,Goods.class);
                            int wxSdkVersion = api.getWXAppSupportAPI();
                            // Payment continues only when the reported API level is at least this
                            // constant; otherwise the user gets a toast.
                            boolean isPaySupported = wxSdkVersion >= 0x22000001;
                            if (!isPaySupported) {
                                YUtils.showToast("不支持微信支付");
                                YUtils.hide();
                            } else {
                                createOrder(goods.getId());
                            }
                        }else {
                            YUtils.showToast(httpResult.getMsg());
                        }
                        // Runs on both branches; createOrder shows its own dialog, so the two can
                        // overlap briefly.
                        loadingAlertDialog.dismiss();
                    }
                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        // A network failure only closes the dialog, with no message to the user.
                        loadingAlertDialog.dismiss();
                    }
                });
    }
    private void createOrder(int goodsid) {
        HashMap<String,String>map =new  HashMap<>();
        // The goods id is sent as a string parameter.
        map.put("goodsId",""+String.valueOf(goodsid));
        LoadingAlertDialog loadingAlertDialog=new LoadingAlertDialog(this);
        loadingAlertDialog.show();
        ApiService.getInstance(this)
                .getUid("pay/wx/app/createOrder", map)
                .enqueue(new Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult httpResult=new HttpResult(response.body());
                        if (httpResult.isSuccess()){
                            JSONObject jsonObject=httpResult.getData();
                            // If the data is null, no payment request is sent, but the dialog is
                            // still dismissed.
                            if (jsonObject!=null){
                                PayReq req=new PayReq();
                                // Each PayReq field is copied from the server's key of the same
                                // meaning; note that "paySign" goes into sign.
                                req.appId=jsonObject.getString("appid");
                                req.partnerId=jsonObject.getString("partnerid");
                                req.prepayId=jsonObject.getString("prepayid");

                                req.nonceStr=jsonObject.getString("noncestr");
                                req.timeStamp = jsonObject.getString("timestamp");
                                req.packageValue = jsonObject.getString("package");
                                req.sign =jsonObject.getString("paySign");
                                api.sendReq(req);
                            }
                        }else {
                            YUtils.showToast(httpResult.getMsg());
                        }
                        loadingAlertDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        loadingAlertDialog.dismiss();
                    }
                });
    }
}
