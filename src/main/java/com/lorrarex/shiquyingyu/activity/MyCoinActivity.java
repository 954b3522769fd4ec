package com.lorrarex.shiquyingyu.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;

/**
 * 金币说明, opened from the question icon of the blind-box draw: how coins are earned and spent.
 * The text is part of the layout.
 */
public class MyCoinActivity extends AppCompatActivity {
    @BindView(R.id.btn_back)
    ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_my_coin);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        backBtn.setOnClickListener(v -> finish());
    }
}
