/*
 * Shows the signed-in user's profile and a grid of goods to buy, and turns a press of the OK
 * button into a payment. onCreate binds the views, fills the name and avatar from the MySelfInfo
 * cache, starts getGoods to fill dataList and sizes the banner image. A purchase runs
 * checkShiziAnnualVIP, then tryCreateOrder. tryCreateOrder either opens a QR-code page when the
 * WeChat app is missing or calls createOrder, which fetches signed pay parameters and sends them
 * through the WeChat API. isShiziAlertShowed links these steps so the alert page opens at most
 * once per activity instance.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;
import cn.view.CircleImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.adapter.GoodsAdapter;
import com.lorrarex.shiquyingyu.bean.Goods;
import com.lorrarex.shiquyingyu.bean.ZhongWenVipResponse;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.view.NoScrollGridView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VIPActivity extends AppCompatActivity{
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.vip_tip_tv)
    TextView vipTipTv;
    @BindView(R.id.gv)
    NoScrollGridView gv;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.protocol_tv)
    TextView protocolTv;
    @BindView(R.id.private_tv)
    TextView privateTv;
    @BindView(R.id.contact_tv)
    TextView contactTv;
    @BindView(R.id.vip_right_image)
    ImageView vipRightImage;

    /**
     * Refilled in place by getGoods. The adapter's clicked position indexes into it when an order
     * is made.
     */
    private ArrayList<Goods> dataList = new ArrayList<>();
    private GoodsAdapter adapter;
    /**
     * Created in onCreate. tryCreateOrder asks it whether the WeChat app is installed, and
     * createOrder sends the pay request through it.
     */
    private IWXAPI api;

    /**
     * Set once the annual-course alert page has opened. From then on, OK skips the server check
     * and goes straight to ordering. Nothing resets it while this activity lives.
     */
    private boolean isShiziAlertShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_vip);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        privateTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        privateTv.getPaint().setAntiAlias(true);
        protocolTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        protocolTv.getPaint().setAntiAlias(true);
        tvTitle.setText("VIP会员");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loads the cached profile before the next lines read the nickname and avatar URL.
        MySelfInfo.getInstance().getCache(this);
        nickTv.setText(MySelfInfo.getInstance().getNickname());
        // If the avatar fails to load, the round launcher icon is shown instead.
        RequestOptions options = new RequestOptions().error(R.mipmap.ic_launcher_round);
        Glide.with(this).load(MySelfInfo.getInstance().getHeadImgUrl()).apply(options).into(headIv);
        adapter = new GoodsAdapter(dataList, this);
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the selection; nothing is bought until OK is pressed.
                adapter.setClickPos(position);
            }
        });
        // Runs asynchronously, so the grid starts empty and fills when the response arrives.
        getGoods();

        //vip订阅栏目
        vipRightImage.setImageResource(R.drawable.vip_right_new);

        // Only the aspect ratio of this rect is used below.
        Rect rect = getImageDisplayRect(vipRightImage);
        int screenWidth = getScreenWidth(this);

        // The image spans the screen width minus 150 px, matching the two 75 px margins set below,
        // and its height keeps the drawable's ratio. Example: a 1080 px screen gives width 930; a
        // 600 x 300 rect gives rate 0.5 and height 465.
        int imageRealWidth = screenWidth - 150;
        float rate = (float) rect.height() / (float) rect.width();
        float imageRealHeight = imageRealWidth * rate;

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vipRightImage.getLayoutParams();
        linearParams.width = imageRealWidth;
        linearParams.height = Math.round(imageRealHeight);
        linearParams.leftMargin = 75;
        linearParams.rightMargin = 75;
        vipRightImage.setLayoutParams(linearParams);
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context context) {
        // Returns the width in pixels from the default display's metrics.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);;
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
    //root 应该为ImageView
    public static Rect getImageDisplayRect(ImageView root) {
        // Values 0 and 4 of a Matrix are its x and y scale factors; translation is not read.
        Matrix imageMatrix = root.getImageMatrix();
        float[] values = new float[10];
        imageMatrix.getValues(values);
        Drawable drawable = root.getDrawable();
        float rawImageWidth = drawable.getIntrinsicWidth();
        float rawImageHeight = drawable.getIntrinsicHeight();
        int drawWidth = (int) (values[0] * rawImageWidth);
        int drawHeight = (int) (values[4] * rawImageHeight);
        Rect rect = new Rect();
        // The rect is centred on the drawable's intrinsic size, so an enlarged image gets a
        // negative left and top. Example: intrinsic 400 x 200 at scale 1.5 draws 600 x 300, giving
        // left -100, top -50, right 500, bottom 250.
        rect.left = (int) ((rawImageWidth - drawWidth) / 2f);
        rect.top = (int) ((rawImageHeight - drawHeight) / 2f);
        rect.right = rect.left + drawWidth;
        rect.bottom = rect.top + drawHeight;
        return rect;
    }

    private void getGoods() {
        // The dialog is dismissed in both callbacks, so it closes whether the call succeeds,
        // returns an error or fails.
        LoadingAlertDialog loadingDialog = new LoadingAlertDialog(this);
        loadingDialog.show();
        HashMap<String, String> parameter = new HashMap<>();
        Call<JSONObject> call = ApiService.getInstance(this).get("goods/applist", parameter);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if(result.isSuccess()){
                    List<Goods> goods = JSON.parseArray(result.getDataListStr(), Goods.class);
                    // A null or empty list keeps whatever was shown before instead of clearing the
                    // grid.
                    if(goods!=null&&goods.size()>0){
                        dataList.clear();
                        dataList.addAll(goods);
                        // The list is changed in place, then the adapter is told to redraw.
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    // A server-side failure shows the server's message.
                    YUtils.showToast(result.getMsg());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A network failure only closes the dialog, with no message.
                loadingDialog.dismiss();
            }
        });

    }

    @OnClick({R.id.ok_btn,R.id.protocol_tv,R.id.private_tv,R.id.contact_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_btn:{
                // Repeated taps are dropped here, on top of the debouncing in the click binding.
                if(YUtils.isFastDoubleClick())
                    return;
                // 检查VIP资质
                checkShiziAnnualVIP();
            }break;
            case R.id.contact_tv:{
                //联系我们
                startActivity(new Intent(VIPActivity.this, ContactUsActivity.class));
            }break;
            case R.id.protocol_tv:{
                // A URL saved under userAgreement in shared preferences replaces the built-in user
                // agreement page; an empty value falls back to the built-in page.
                String str = getSharedPreferences("协议",0).getString("userAgreement","");
                if (str.equals("")&&str.length()==0){
                    startActivity(new Intent(this, AppWebViewActivity.class)
                            .putExtra("url", "https://assets.example/web/html/user-agreement.html")
                            .putExtra("title", "用户协议"));
                }else {
                    startActivity(new Intent(this, AppWebViewActivity.class)
                            .putExtra("url", str)
                            .putExtra("title", "用户协议"));
                }
            }break;
            case R.id.private_tv:{
                // Same fallback as the agreement link, using the privacyAgreement key.
                String privacy = getSharedPreferences("协议",0).getString("privacyAgreement","");
                if (privacy.equals("")&&privacy.length()==0){
                    startActivity(new Intent(this, AppWebViewActivity.class)
                            .putExtra("url", "https://assets.example/web/html/privacy-policy.html")
                            .putExtra("title", "隐私政策"));
                }else {
                    startActivity(new Intent(this, AppWebViewActivity.class)
                            .putExtra("url", privacy)
                            .putExtra("title", "隐私政策"));
                }

            }break;
        }
    }

    private void createOrder(int goods_id) {
        LoadingAlertDialog loadingDialog = new LoadingAlertDialog(this);
        loadingDialog.show();
        HashMap<String, String> parameter = new HashMap<>();
        // The id is sent as its decimal text; for example, 5 becomes "5".
        parameter.put("goodsId", String.valueOf("" +  String.valueOf(goods_id)));
        Call<JSONObject> call = ApiService.getInstance(this).getUid("pay/wx/app/createOrder", parameter);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if(result.isSuccess()){
                    JSONObject jsonObject = result.getData();
                    // A successful reply with no data object sends no pay request and only closes
                    // the dialog.
                    if(jsonObject!=null){
                        // Stores which product is being bought under payGoodType: id 4 stores 1,
                        // id 5 stores 2 and id 6 stores 3. Any other id leaves the earlier value
                        // in place.
                        if(goods_id == 4){
                            SPUtil.setIntValue(VIPActivity.this,
                                    "payGoodType",1);
                        }else if(goods_id == 5){
                            SPUtil.setIntValue(VIPActivity.this,
                                    "payGoodType",2);
                        }else if(goods_id == 6){
                            SPUtil.setIntValue(VIPActivity.this,
                                    "payGoodType",3);
                        }
                        // Each PayReq field is copied from the matching key of the server's data
                        // object; the signature comes from paySign.
                        PayReq req = new PayReq();
                        req.appId = jsonObject.getString("appid");;
                        req.partnerId = jsonObject.getString("partnerid");
                        req.prepayId = jsonObject.getString("prepayid");
                        req.nonceStr = jsonObject.getString("noncestr");
                        req.timeStamp = jsonObject.getString("timestamp");
                        req.packageValue = jsonObject.getString("package");
                        req.sign = jsonObject.getString("paySign");
                        api.sendReq(req);
                    }
                }else{
                    YUtils.showToast(result.getMsg());
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });

    }

    // 检查VIP资质
    public void checkShiziAnnualVIP() {
        // Once the alert has been shown, the lookup is skipped and ordering starts at once.
        if (isShiziAlertShowed) {
            tryCreateOrder();
            return;
        }
        HashMap<String, String> parameter = new HashMap<>();
        // The stored phone number identifies the user to the annual-VIP lookup.
        parameter.put("phone", SPManager.getPhone(QDApplication.getContext()));
        Call<com.alibaba.fastjson.JSONObject> call = ApiService.getInstance(this).getUid("goods/getShiziAnnualVIPByPhone", parameter);
        // Unlike the other calls, this lookup shows no loading dialog. On failure it only shows a
        // toast with the error message.
        call.enqueue(new Callback<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onResponse(Call<com.alibaba.fastjson.JSONObject> call, Response<com.alibaba.fastjson.JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    ZhongWenVipResponse vipInfo = JSON.parseObject(result.getResultStr(), ZhongWenVipResponse.class);
                    // A user with an annual course sees the alert page, with text from the server,
                    // instead of buying. The flag lets the next OK press go on to ordering.
                    if (vipInfo.isAnnualCourse()) {
                        // 说明需要转到Alert页面，不需要创建订单
                        Intent intent = new Intent(VIPActivity.this, ShiZiAlterActivity.class);
                        intent.putExtra("content", vipInfo.getAlertContent());
                        startActivity(intent);
                        isShiziAlertShowed = true;
                        return;
                    } else {
                        tryCreateOrder();
                    }
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<com.alibaba.fastjson.JSONObject> call, Throwable t) {
                YUtils.showToast(t.getMessage());
            }
        });
    }

    public void tryCreateOrder() {
        // Without the WeChat app, the selected goods are paid through a QR-code page. Its URL
        // carries the goods id and the stored phone number, and the title, details and price are
        // passed along for display.
        if (!this.api.isWXAppInstalled()) {
            // With no goods loaded there is nothing to buy, so both branches do nothing.
            if (dataList == null || dataList.size() == 0) {
                return;
            }
            Goods goods = dataList.get(adapter.getClickPos());
            String url = "https://shop.example/english/page/classBuyFormal.html?goodsId=" +
                    goods.getId() + "&phone=" + SPManager.getPhone(this);
            startActivity(new Intent(this, ShowQRCodePayActivity.class)
                    .putExtra("url", url)
                    .putExtra("goodsTitle", goods.getTitle())
                    .putExtra("goodsDetails", goods.getDetails())
                    .putExtra("price", goods.getCurrentPrice()));
        } else {
            if (dataList != null && dataList.size() > 0) {
                // The grid position recorded on click chooses which goods id is ordered.
                createOrder(dataList.get(adapter.getClickPos()).getId());
            }
        }
    }

    /**
     * These lifecycle methods only call the superclass, so the goods and profile load once, in
     * onCreate, and are not refreshed when the screen resumes.
     */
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
}
