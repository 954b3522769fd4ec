/*
 * Collects a feedback description, and when it is non-empty shows a success toast and closes the
 * screen after a short delay.
 */
package com.lorrarex.shiquyingyu.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.base.BaseActivity;
import com.lorrarex.shiquyingyu.view.CustomToast;

public class FeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.commit_image).setOnClickListener(v -> commitFeedback());
    }

    public void commitFeedback() {
        TextView textView = findViewById(R.id.text_input);
        // length() counts the characters of the current text, so a single space counts as filled.
        if (textView.length() == 0) {
            CustomToast.showToast(FeedbackActivity.this, "问题描述不能为空，请填写后再提交");
        } else {
            // The Handler uses this thread's looper. After 300 ms the toast appears and the
            // activity finishes.
            new Handler().postDelayed(() -> {
                CustomToast.showToast(FeedbackActivity.this, "提交成功");
                finish();
            }, 300);
        }

    }


}
