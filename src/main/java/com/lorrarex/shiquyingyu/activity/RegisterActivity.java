/*
 * Collects a user's nickname, birthday and sex on a registration screen and posts them as JSON to
 * the user/reg endpoint. The name, avatar and sex can be prefilled from intent extras. When the
 * reply succeeds, its result string is saved as the session id and the logged-in flag is set. The
 * screen then opens the audio test activity and closes itself. The birthday comes from a wheel
 * date picker, which stores the chosen Date in a field that register() later formats. Separately,
 * onCreate posts a message to an internal Handler, which parses province, city and area JSON on a
 * worker thread into three parallel lists that a region picker reads.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;
import cn.view.CircleImageView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.view.city.GetJsonDataUtil;
import com.lorrarex.shiquyingyu.view.city.bean.JsonBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {

    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    /**
     * Date picker state: selectedDate is where the wheel starts, and startDate to endDate bounds
     * what can be chosen. All three are built in onCreate and must exist before showDatePop runs.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.birth_tv)
    TextView birthTv;
    @BindView(R.id.girl_rdb)
    RadioButton girlRdb;
    @BindView(R.id.boy_rdb)
    RadioButton boyRdb;
    @BindView(R.id.sex_rg)
    RadioGroup sexRg;
    /**
     * Stays null until the user confirms a date in the picker; register() refuses to submit while
     * it is null.
     */
    private Date birthDate;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.protocol_tv)
    QMUISpanTouchFixTextView protocolTv;
    @BindView(R.id.ok_btn)
    Button okBtn;
    @BindView(R.id.head_iv)
    CircleImageView headIv;

    private int highlightBgNormalColor;
    private int highlightBgPressedColor;
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private String headimgurl;
    private String nickname;
    private String city;
    private String province;
    /**
     * Sex code from the intent: 1 checks the boy button and 2 checks the girl button. The default
     * -1, or any other value, leaves both unchecked.
     */
    private int sex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this screen is in front.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);


        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(RegisterActivity.this);// 黑色字体

        // Optional extras from the caller; when one is absent, the matching view is left as
        // inflated below.
        headimgurl = getIntent().getStringExtra("headimgurl");
        nickname = getIntent().getStringExtra("nickname");
        // Passing the current field as the default keeps -1 when the extra is missing.
        sex = getIntent().getIntExtra("sex", sex);

        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        startDate.set(2000, 01, 01);
        // endDate is the current moment, so the picker's range cannot reach a future birthday.
        endDate = Calendar.getInstance();

        highlightTextNormalColor = ContextCompat.getColor(QDApplication.getContext(), R.color.app_color_blue_2);
        highlightTextPressedColor = ContextCompat.getColor(QDApplication.getContext(), R.color.app_color_blue_2_pressed);

        tvTitle.setText("信息注册");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        protocolTv.setMovementMethodDefault();
        // The agreement title inside this sentence becomes a tappable span, built by generateSp.
        protocolTv.setText(generateSp(protocolTv, "同意接受通知和《适趣英语使用协议》"));

        // The avatar is loaded only when a URL was passed; otherwise headIv keeps its inflated
        // image.
        if (headimgurl != null) {
            GlideLoadUtils.getInstance().glideLoad(RegisterActivity.this, headimgurl, headIv);
        }
        if (sex == 1) {
            boyRdb.setChecked(true);
        } else if (sex == 2) {
            girlRdb.setChecked(true);
        }
        if (nickname != null) {
            nameEt.setText(nickname);
        }
        // Starts the region data load; the handler spawns the parsing thread, so onCreate itself
        // does no file parsing.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cached profile from storage each time the screen returns to the foreground.
        MySelfInfo.getInstance().getCache(RegisterActivity.this);
        MySelfInfo.getInstance().getPhone();
    }

    /**
     * Wraps every occurrence of the bracketed agreement title in content with a QMUI touchable
     * span that uses the skin's normal and pressed colors. The loop searches from textStart and
     * spans [textStart, textEnd), then skips past the match, stopping when indexOf returns -1. For
     * the sentence passed in onCreate, the title starts at index 7 and is 10 characters long, so
     * there is one span from 7 to 17.
     */
    private SpannableString generateSp(TextView mProtocolTv, String content) {
        SpannableString sp = new SpannableString(content);
        int textStart = 0;
        while (true) {
            textStart = content.indexOf("《适趣英语使用协议》", textStart);
            // Computed before the -1 check, but only used when a match was found.
            int textEnd = textStart + "《适趣英语使用协议》".length();
            if (textStart > -1) {
                sp.setSpan(new QMUITouchableSpan(mProtocolTv,
                        R.attr.app_skin_span_normal_text_color, R.attr.app_skin_span_pressed_text_color,
                        R.attr.app_skin_span_normal_bg_color, R.attr.app_skin_span_pressed_bg_color) {
                    @Override
                    public void onSpanClick(View widget) {
                        // Opens the agreement page in the in-app web view. A URL stored under
                        // userAgreement in the private preference file takes priority; when that
                        // entry is missing or empty, the fixed hosted page is used instead.
                        SharedPreferences userAgreementPref =
                                QDApplication.getContext().getSharedPreferences("协议", Context.MODE_PRIVATE);
                        String userAgreement = userAgreementPref.getString("userAgreement", "");
                        if (userAgreement.equals("") && userAgreement.length() == 0) {
                            startActivity(new Intent(QDApplication.getContext(), AppWebViewActivity.class)
                                    .putExtra("url", "https://files.example/" +
                                            "web/html/EnglishUserAgreement.html")
                                    .putExtra("title", "用户协议"));
                        } else {
                            startActivity(new Intent(QDApplication.getContext(), AppWebViewActivity.class)
                                    .putExtra("url", userAgreement)
                                    .putExtra("title", "用户协议"));
                        }
                    }
                }, textStart, textEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
            // Advancing by the title length stops the next search from finding the same match
            // again, so the loop can end.
            textStart += "《适趣英语使用协议》".length();
        }
        return sp;
    }

    /**
     * Persists the registration result as the session id; register() calls this before setting the
     * logged-in flag.
     */
    private void setLocalData(String result) {
        SPManager.setSessionId(RegisterActivity.this, result);
    }

    /**
     * Validates the form, caches the nickname locally, then posts the profile asynchronously while
     * a loading dialog is shown. Checks run in order: rapid repeat taps are ignored, then the
     * agreement box, the nickname and the birthday must each be set. Each failure shows a toast
     * and returns without sending a request.
     */
    private void register() {
        if (YUtils.isFastDoubleClick())
            return;
        if (!agreeCb.isChecked()) {
            YUtils.showToast("请同意《适趣英语使用协议》");
            return;
        }
        if (nameEt.getText().toString().length() == 0) {
            YUtils.showToast("请输入小名");
            return;
        }
        if(birthDate == null){
            YUtils.showToast("请选择生日");
            return;
        }
        // Anything other than the boy button counts as 2, so with neither button checked the
        // request still sends 2.
        final int sex = boyRdb.isChecked() ? 1 : 2;
        // The request uses dashed dates: a birthday of 7 March 2015 is sent as 2015-03-07.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final String birth = sdf.format(birthDate);
        final String nickName = nameEt.getText().toString();
        // The nickname is written to the local profile cache before the request goes out, so it is
        // stored even if registration later fails.
        MySelfInfo.getInstance().getCache(QDApplication.getContext());

        MySelfInfo.getInstance().setNickname(nickName);
        MySelfInfo.getInstance().writeToCache(QDApplication.getContext());

        JSONObject param = new JSONObject();
        param.put("nickName", nameEt.getText().toString());
        param.put("birthday", birth);
        param.put("sex", sex);
        param.put("familyRelationship", 2);


        final LoadingAlertDialog dialog = new LoadingAlertDialog(RegisterActivity.this);
        dialog.show();
        // The dialog is dismissed in every outcome: success, a server-reported error and a
        // transport failure.
        ApiService.getInstance(RegisterActivity.this).jsonCookiePost("user/reg", param.toString())
                .enqueue(new retrofit2.Callback<JSONObject>() {
                    @Override
                    public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                        HttpResult result = new HttpResult(response.body());
                        if (result.isSuccess()) {
                            // The result string becomes the stored session id before the logged-in
                            // flag is set and the test screen opens.
                            final String cookie = result.getResultStr();

                            setLocalData(cookie);
                            SPManager.setLogined(RegisterActivity.this, true);

                            goTest();
                        } else {
                            // Shows the server's message and leaves the form open for another
                            // attempt.
                            YUtils.showToast(result.getMsg());
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JSONObject> call, Throwable t) {
                        YUtils.showToast(t);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Opens the audio test flagged as coming from registration, and finishes this activity so Back
     * does not return to the form.
     */
    private void goTest() {
        Intent intent = new Intent(RegisterActivity.this, TestAudioActivity.class);
        intent.putExtra("fromRegister", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Both the birthday field and the confirm button route here; the view id picks the action.
     */
    @OnClick({R.id.birth_tv, R.id.ok_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.birth_tv:
                showDatePop(v);
                break;
            case R.id.ok_btn:
                register();
                break;
        }
    }

    /**
     * Shows a year-month-day wheel that starts at selectedDate and is limited to startDate through
     * endDate. Confirming stores the Date for register() and shows it as text, so 7 March 2015
     * reads 2015年03月07日. Cancelling leaves birthDate unchanged.
     */
    private void showDatePop(View v) {

        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthDate = date;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                birthTv.setText(sdf.format(date));

            }
        });
        // Only the first three flags are true, so the hour, minute and second wheels are hidden
        // even though labels are given for them. Taps outside the picker do not close it; the user
        // must press cancel or confirm.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("生日")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false);
        pvTime.build().show();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Changing the returned attributes alone has no effect; setAttributes applies the new
        // alpha to the whole window.
        this.getWindow().setAttributes(lp);
    }


    /**
     * Parallel region lists filled by initJsonData. Entry i of options1Items is a province,
     * options2Items.get(i) holds its city names, and options3Items.get(i).get(c) holds the area
     * names of city c. The lists are written on the worker thread.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Shows a province and city picker over the loaded lists. In the callback, the size checks
     * skip any level whose list is empty, as they are before initJsonData has run.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    String province = options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    String city = options2Items.get(options1).get(options2);
                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    String quxian = options3Items.get(options1).get(options2).get(options3);
                }
            }
        })
                .setTitleText("所在地区")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setContentTextSize(20)
                .build();
        // Only provinces and cities are passed to the picker, so it offers two levels.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    private static String mSheng;
    private static String mShi;
    private static String mquxian;
    public static String city_all = "";


    /**
     * Runs on the worker thread started by mHandler. It reads province.json through
     * GetJsonDataUtil and turns it into JsonBean entries. For each province it collects the city
     * names and, per city, a copy of that city's area list. Each call appends to options2Items and
     * options3Items, so it relies on the handler starting the thread only once. It finishes by
     * posting MSG_LOAD_SUCCESS back to the handler.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // The areas are copied into a fresh list, so the picker data does not share the
                // bean's list object.
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Worker that parses region data; it becomes non-null once started, which blocks a second
     * start.
     */
    private Thread thread;

    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * Static, so once set it stays true for later instances of this screen in the same process.
     */
    private static boolean isLoaded = false;

    /**
     * Bound to the thread that creates the activity, which is the main thread. MSG_LOAD_DATA
     * starts the parsing thread at most once per activity instance. MSG_LOAD_SUCCESS marks the
     * data as loaded. MSG_LOAD_FAILED, posted by parseData on a parse error, is received with no
     * action.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;

            }
        }
    };

    /**
     * Parses JSON array text into JsonBean objects, one Gson conversion per element. Any exception
     * is caught, for example malformed text, or an element that is not an object making
     * optJSONObject return null. In that case the failure message is posted and the items parsed
     * so far are returned, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending messages so none are handled after the screen is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Gathers the locally stored known and unknown word lists, the stored test time and the device
     * brand into a JSON object with fixed paging values.
     */
    private void submitTest() {
        String[] known = SPManager.getLocalKnows(RegisterActivity.this);
        String[] unknown = SPManager.getLocalunKnows(RegisterActivity.this);

        long testTime = SPManager.getTestTime(RegisterActivity.this);
        JSONObject param = new JSONObject();
        param.put("pageSize", 16);
        param.put("curPage", 63);
        param.put("testTime", testTime);
        param.put("knownWords", known);
        param.put("unknownWords", unknown);
        param.put("hardware", Build.BRAND);

    }

    private String str;

    private void showResult(String result) {
        str = result;
    }
}
