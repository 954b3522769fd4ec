/*
 * onCreate binds the views and requests the profile. The answer fills the nickname field, the sex
 * buttons, birthDate with its label, and the avatar. Edits stay on screen until save checks and
 * posts them. On success, save writes the nickname and birthday into the MySelfInfo cache and
 * closes the page. The picker and the detail answer both set birthDate, and save formats it back
 * to yyyy-MM-dd. The avatar path runs from the pick through copyToCache to uploadHead, then stores
 * and shows the returned URL.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.httpframe.httpapi.API;
import cn.drarolix.util.YUtils;
import cn.view.CircleImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.BabyUserInfoBean;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 宝贝信息: shows the child's profile from user/getDetail and saves nickname, birthday and sex with
 * user/modify (same fields as user/reg). The avatar row picks a picture and uploads it.
 */
public class BabyInfoActivity extends AppCompatActivity {
    /**
     * Lets onActivityResult recognize the gallery pick started from the avatar row.
     */
    private static final int REQUEST_PICK_HEAD = 101;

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
    @BindView(R.id.nick_tv)
    TextView nickTv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.save_text)
    TextView saveText;

    /**
     * Null until the detail answer parses a birthday or the picker returns a date; save refuses to
     * send while it is null.
     */
    private Date birthDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this page is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_baby_info);
        // Must follow setContentView, because it looks up the @BindView fields in that layout and
        // attaches onClick to the four ids in @OnClick.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        backBtn.setOnClickListener(v -> finish());
        saveText.setOnClickListener(v -> save());
        getUserInfo();
    }

    @OnClick({R.id.birth_tv, R.id.nick_tv, R.id.sex_tv, R.id.rl_head})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.birth_tv:
                showDatePop();
                break;
            case R.id.nick_tv:
                // The nickname row moves focus to the field and puts the cursor after the last
                // character.
                nameEt.requestFocus();
                nameEt.setSelection(nameEt.getText().length());
                break;
            case R.id.sex_tv:
                // The sex row flips between the two buttons; when neither is checked, it selects
                // boy.
                if (boyRdb.isChecked()) {
                    girlRdb.setChecked(true);
                } else {
                    boyRdb.setChecked(true);
                }
                break;
            case R.id.rl_head:
                Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // resolveActivity returns null when no app can handle the pick, and then only a
                // toast is shown.
                if (pick.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(pick, REQUEST_PICK_HEAD);
                } else {
                    YUtils.showToast("没有可用的相册");
                }
                break;
        }
    }

    private void getUserInfo() {
        ApiService.getInstance(this).getUid(API.USER.GET_DETAIL, new HashMap<>()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // An answer that arrives while the page is closing, or after it is gone, is
                // dropped before any view is touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult result = new HttpResult(response.body());
                // A failed call or missing data shows the server's message and leaves the form
                // unchanged.
                if (!result.isSuccess() || result.getDataStr() == null) {
                    YUtils.showToast(result.getMsg());
                    return;
                }
                BabyUserInfoBean user = JSON.parseObject(result.getDataStr(), BabyUserInfoBean.class);
                if (user.getNickName() != null) {
                    nameEt.setText(user.getNickName());
                }
                // Sex 1 checks boy and 2 checks girl; any other value leaves both buttons as they
                // were.
                if (user.getSex() == 1) {
                    boyRdb.setChecked(true);
                } else if (user.getSex() == 2) {
                    girlRdb.setChecked(true);
                }
                if (!TextUtils.isEmpty(user.getBirthday())) {
                    try {
                        // A birthday of 2019-03-05 sets birthDate and shows 2019年03月05日. If
                        // parsing fails, the raw text is shown and birthDate keeps its earlier
                        // value, so save may still ask for a birthday.
                        birthDate = new SimpleDateFormat("yyyy-MM-dd").parse(user.getBirthday());
                        birthTv.setText(new SimpleDateFormat("yyyy年MM月dd日").format(birthDate));
                    } catch (ParseException e) {
                        birthTv.setText(user.getBirthday());
                    }
                }
                if (!TextUtils.isEmpty(user.getHeadImgUrl())) {
                    GlideLoadUtils.getInstance().glideLoad(BabyInfoActivity.this, user.getHeadImgUrl(), ivHead);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t);
            }
        });
    }

    /**
     * Same rules as registration: a nickname and a birthday are required; anything but the boy
     * button is sent as 2.
     */
    private void save() {
        // A second tap right after the first is ignored, so one tap sends one save.
        if (YUtils.isFastDoubleClick()) {
            return;
        }
        final String nickName = nameEt.getText().toString().trim();
        if (nickName.length() == 0) {
            YUtils.showToast("请输入小名");
            return;
        }
        if (birthDate == null) {
            YUtils.showToast("请选择生日");
            return;
        }
        JSONObject param = new JSONObject();
        param.put("nickName", nickName);
        // The date is sent in the same yyyy-MM-dd form the detail answer is parsed with.
        param.put("birthday", new SimpleDateFormat("yyyy-MM-dd").format(birthDate));
        param.put("sex", boyRdb.isChecked() ? 1 : 2);

        // Both callbacks dismiss the loading dialog before handling the answer.
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        ApiService.getInstance(this).jsonCookiePost(API.USER.MODIF, param.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                dialog.dismiss();
                HttpResult result = new HttpResult(response.body());
                if (result.isSuccess()) {
                    // The singleton is loaded from the cache before the two setters run, and
                    // written back after them.
                    MySelfInfo.getInstance().getCache(BabyInfoActivity.this);
                    MySelfInfo.getInstance().setNickname(nickName);
                    // The birthday is read back from param, so the cache gets the exact string
                    // that was sent.
                    MySelfInfo.getInstance().setBirthday(param.getString("birthday"));
                    MySelfInfo.getInstance().writeToCache(BabyInfoActivity.this);
                    YUtils.showToast("保存成功");
                    finish();
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.dismiss();
                YUtils.showToast(t);
            }
        });
    }

    private void showDatePop() {
        // The picker allows dates from the start set here up to today. It opens on birthDate when
        // there is one, otherwise on today.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        if (birthDate != null) {
            selectedDate.setTime(birthDate);
        }
        // The callback only updates birthDate and its label; nothing is sent until save runs.
        new TimePickerBuilder(this, (date, v) -> {
            birthDate = date;
            birthTv.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText("生日")
                .setTitleColor(Color.BLACK)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code with RESULT_OK and a returned URI; a cancelled pick does
        // nothing.
        if (requestCode == REQUEST_PICK_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file != null) {
                uploadHead(file);
            } else {
                YUtils.showToast("图片读取失败");
            }
        }
    }

    private File copyToCache(Uri uri) {
        // Every pick overwrites the same head.jpg in the cache directory, so only the latest
        // picture is kept there.
        File file = new File(getCacheDir(), "head.jpg");
        // try-with-resources closes both streams on every path, including the early return.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies 8 KB at a time until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The answer's data is the new avatar URL.
     */
    private void uploadHead(File file) {
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        ApiService.getInstance(this).uploadImg(API.USER.UPLOAD_HEADIMG, file).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                dialog.dismiss();
                HttpResult result = new HttpResult(response.body());
                // Success also needs a non-empty result string; otherwise the server's message is
                // shown and the avatar stays as it was.
                if (result.isSuccess() && !TextUtils.isEmpty(result.getResultStr())) {
                    // The new URL is saved to the MySelfInfo cache and loaded into ivHead, so the
                    // page shows it without another detail request.
                    MySelfInfo.getInstance().getCache(BabyInfoActivity.this);
                    MySelfInfo.getInstance().setHeadImgUrl(result.getResultStr());
                    MySelfInfo.getInstance().writeToCache(BabyInfoActivity.this);
                    GlideLoadUtils.getInstance().glideLoad(BabyInfoActivity.this, result.getResultStr(), ivHead);
                } else {
                    YUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.dismiss();
                YUtils.showToast(t);
            }
        });
    }
}
