/*
 * A dialog reminding the user that a left message has not been fully heard. It highlights the
 * teacher's name in its text and plays a matching voice clip on show. layoutId supplies the
 * layout, and init looks up views, fills in the message and wires handlers. Continue and later
 * both dismiss before notifying the listener, and close only dismisses. Every dismiss stops the
 * shared SoundUtils player, so the reminder never keeps playing after the dialog is gone.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.drarolix.util.SoundUtils;

import com.lorrarex.shiquyingyu.R;

/**
 * 留言退出弹窗
 */
public class MsgExitDialog extends BaseFullPaddingDialog {
    private View vContinue;
    private View tvLatter;
    private View vClose;
    private TextView tvMsg;
    private View ivLoudspeaker;
    /**
     * 继续听和稍后再听的点击回调
     */
    private ClickListener clickListener;
    private String teacherName;

    public MsgExitDialog(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_msg_exit;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
        playAudio();
    }

    /**
     * 播放语音
     */
    private void playAudio() {
        // The clip is chosen by exact name match. Any other name, including null, uses the generic
        // teacher clip.
        int audioRes = R.raw.reply_msg_remind_techer;
        if ("倒霉狗".equals(teacherName)) {
            audioRes = R.raw.reply_msg_remind_dog;
        } else if ("神气猫".equals(teacherName)) {
            audioRes = R.raw.reply_msg_remind_cat;
        }
        SoundUtils.getInstance().playMp3(audioRes);
    }

    @Override
    public void dismiss() {
        stopAudio();
        super.dismiss();
    }

    /**
     * 停止语音
     */
    private void stopAudio() {
        SoundUtils.getInstance().stop();
    }

    private void initEvent() {
        // 点击继续听事件
        vContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first stops the reminder audio before the listener runs. This matters
                // if the listener starts its own playback.
                dismiss();
                if (clickListener != null) clickListener.continueClick();
            }
        });
        // 点击稍后再听事件
        tvLatter.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) clickListener.laterClick();
        });
        // 点击关闭事件
        vClose.setOnClickListener(v -> dismiss());
        // 点击播放语音事件
        ivLoudspeaker.setOnClickListener(v -> {
            // Stopping before playing makes each tap restart the clip from the beginning.
            stopAudio();
            playAudio();
        });
    }

    public MsgExitDialog setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    private void initView() {
        vContinue = findViewById(R.id.tvContinue);
        tvLatter = findViewById(R.id.tvLatter);
        tvMsg = findViewById(R.id.tvMsg);
        vClose = findViewById(R.id.ivClose);
        ivLoudspeaker = findViewById(R.id.ivLoudspeaker);
        // 设置消息内容
        setMsgContent();
    }

    public MsgExitDialog setTeacherName(String teacherName) {
        this.teacherName = teacherName;
        // While tvMsg is null the views have not been looked up yet. initView calls setMsgContent
        // later, so a name set early still appears.
        if (tvMsg != null) {
            setMsgContent();
        }
        return this;
    }

    /**
     * 设置消息内容
     */
    private void setMsgContent() {
        if (TextUtils.isEmpty(teacherName)) {
            // A null or empty name becomes "". Otherwise the formatted text would read "null", and
            // name.length() would throw on null. With "", indexOf returns 0 and the spans below
            // cover no characters.
            teacherName = "";
        }
        // 先设置基础文本消息
        String msg = String.format("小朋友，你还没有听完留言哦\n快听听%s跟你讲了什么悄悄话吧~", teacherName);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(msg);
        // The first and last occurrences of the name are both styled. A name that occurs once
        // gives the same range twice. For example, for 神气猫 both ranges are [17, 20), just after
        // the fixed prefix of 17 characters.
        int teacherIndex = msg.indexOf(teacherName);
        int teacherNameLength = teacherName.length();
        int teacherIndex1 = teacherIndex + teacherNameLength;
        int teacherIndex2 = msg.lastIndexOf(teacherName);
        int teacherIndex3 = teacherIndex2 + teacherNameLength;
        spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getContext(), R.color.color_28A3FE)),
                teacherIndex,
                teacherIndex1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getContext(), R.color.color_28A3FE)),
                teacherIndex2,
                teacherIndex3,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Both ranges are drawn 1.18 times the base text size as well as in the highlight colour.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.18f),
                teacherIndex,
                teacherIndex1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.18f),
                teacherIndex2,
                teacherIndex3,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMsg.setText(spannableStringBuilder);
    }


    public interface ClickListener {
        void continueClick();

        void laterClick();
    }
}
