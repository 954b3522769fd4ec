/*
 * Shows a word-picture screen with four picture views, a title and a back button. onCreate keeps
 * the screen on, inflates the layout, binds the views with ButterKnife and makes the status bar
 * translucent with dark icons. The back button finishes the activity, and tapping the first
 * picture opens KnowWordActivity.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;

public class WordSelectPictureActivity extends AppCompatActivity {
    @BindView(R.id.first_img)
    ImageView first_img;
    @BindView(R.id.second_img)
    ImageView second_img;
    @BindView(R.id.third_img)
    ImageView third_img;
    @BindView(R.id.four_img)
    ImageView four_img;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持不黑屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_word_select_picture);
        // Binding has to come after setContentView, because the required views are looked up in
        // the inflated layout and a missing one makes the bind throw.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);// 沉浸式状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // String concatenation appends the number as text, so the title reads "Cat and Dog2".
        tvTitle.setText("Cat and Dog"+2);//设置title
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        first_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras.
                Intent  intent = new Intent(WordSelectPictureActivity.this, KnowWordActivity.class);
                startActivity(intent);
            }
        });

    }
    }
