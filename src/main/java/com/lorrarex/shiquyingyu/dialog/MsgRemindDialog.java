/*
 * Shows a full-padding reminder that a named speaker has left the child a message, plays a
 * matching voice clip while it is visible, and reports the child's choice through ClickListener.
 * setTeacherName and setShowLater store their value and, once init has found the views, redraw the
 * message text or the button row straight away. Values set before that are applied by initView.
 * show starts the clip and dismiss stops it. Every button dismisses before it calls the listener,
 * so the audio has already stopped when the caller reacts.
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
import com.lorrarex.shiquyingyu.utils.ReadDialogManager;

/**
 * 留言提醒弹窗
 */
public class MsgRemindDialog extends BaseFullPaddingDialog {

    private View vEnter, tvLatter,vEnterSingle;
    private TextView tvMsg;
    private View ivLoudspeaker;

    /**
     * Callbacks for the two outcomes; both the single enter button and the paired enter button
     * lead to enterClick.
     */
    public interface ClickListener {
        void enterClick();

        void laterClick();
    }

    @Override
    public int getPriority() {
        return ReadDialogManager.Companion.getTEACHER_DIALOG();
    }

    private ClickListener clickListener;
    /**
     * Chooses the button layout: true shows enter and later side by side, false shows only the
     * single enter button.
     */
    private boolean showLater;

    public MsgRemindDialog(Context context) {
        super(context);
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
     * Drives both the message text and the choice of clip. setMsgContent replaces an empty value
     * with the first special name, so once the views are set up the audio follows that name too.
     */
    private String teacherName;

    /**
     * 按留言人播放对应的留言提醒音频
     */
    private void playAudio() {
        // An exact match on one of the two special names picks that name's own clip; any other
        // name, null included, falls back to the generic teacher clip.
        int res = "倒霉狗".equals(teacherName) ? R.raw.home_msg_remind_dog :
                "神气猫".equals(teacherName) ? R.raw.home_msg_remind_cat :
                        R.raw.home_msg_remind_techer;
        SoundUtils.getInstance().playMp3(res);
    }

    @Override
    public void dismiss() {
        // Stops the clip first so it does not keep playing after the window is gone.
        stopAudio();
        super.dismiss();
    }

    /**
     * 停止播放音频
     */
    private void stopAudio() {
        SoundUtils.getInstance().stop();
    }

    public MsgRemindDialog setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    private void initEvent() {
        vEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgRemindDialog.this.dismiss();
                if (clickListener != null) {
                    clickListener.enterClick();
                }
            }
        });
        tvLatter.setOnClickListener(v -> {
            dismiss();
            if (clickListener != null) {
                clickListener.laterClick();
            }
        });
        vEnterSingle.setOnClickListener(v ->{
            dismiss();
            if (clickListener != null) {
                clickListener.enterClick();
            }
        });
        ivLoudspeaker.setOnClickListener(v -> {
            // Stops any current playback before starting the clip again, so a tap replays it from
            // the beginning.
            stopAudio();
            playAudio();
        });
    }


    public MsgRemindDialog setShowLater(boolean showLater) {
        this.showLater = showLater;
        // vEnterSingle is null until initView runs; before then only the flag is stored, and
        // initView applies it.
        if(vEnterSingle != null) {
            setButtonState();
        }
        return this;
    }

    public MsgRemindDialog setTeacherName(String teacherName) {
        this.teacherName = teacherName;
        if (tvMsg != null) {
            setMsgContent();
        }
        return this;
    }

    private void setButtonState() {
        if (showLater) {
            vEnterSingle.setVisibility(View.GONE);
            vEnter.setVisibility(View.VISIBLE);
            tvLatter.setVisibility(View.VISIBLE);
        } else {
            vEnterSingle.setVisibility(View.VISIBLE);
            vEnter.setVisibility(View.GONE);
            tvLatter.setVisibility(View.GONE);
        }
    }

    private void setMsgContent() {
        if (TextUtils.isEmpty(teacherName)) {
            teacherName="倒霉狗";
        }
        // A name ending in the checked suffix is referred to by that suffix alone in the second
        // sentence; any other name is repeated in full.
        String name = teacherName.endsWith("老师") ? "老师" : teacherName;
        String msgContent = String.format("小朋友，%s\n给你留言啦！\n快来听听%s和你说了什么悄悄话～", teacherName,name);
        SpannableStringBuilder spannList = new SpannableStringBuilder(msgContent);
        // 只突出显示第一次出现的名字
        int start1 = msgContent.indexOf(teacherName);
        // The format string inserts teacherName unchanged, so indexOf finds it and start1 is not
        // -1 here.
        int end1 = start1 + teacherName.length();
        spannList.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_28A3FE)),
                start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannList.setSpan(new RelativeSizeSpan(1.18f),
                start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvMsg.setText(spannList);
    }

    private void initView() {
        vEnter = findViewById(R.id.tvEnter);
        tvLatter = findViewById(R.id.tvLatter);
        vEnterSingle = findViewById(R.id.tvEnterSingle);
        tvMsg = findViewById(R.id.tvMsg);
        ivLoudspeaker = findViewById(R.id.ivLoudspeaker);
        // Applies the name and showLater value that were set before the views existed.
        setMsgContent();
        setButtonState();
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_msg_remind;
    }
}
