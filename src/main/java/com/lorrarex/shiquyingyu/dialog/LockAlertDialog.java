/*
 * A two-button dialog that can play an audio clip when shown and replay it from a speaker button.
 * soundStr holds an int that is passed to playMp3, and 0 means no sound: the speaker is hidden and
 * nothing plays automatically. onCreate finds the views, applies the current settings and wires
 * handlers. show() applies the settings again, so setter calls made after the first show appear,
 * and then plays the sound. Only the close button dismisses by itself; the other buttons defer to
 * the listener. dismiss stops the shared SoundUtils player before closing.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.drarolix.util.SoundUtils;

import com.lorrarex.shiquyingyu.R;

public class LockAlertDialog extends Dialog {
    private Button negtiveBn;
    private Button positiveBn;

    private Button closeBtn;
    private Button speakerBtn;

    private TextView titleTv;
    private TextView messageTv;

    private String message;
    private String title;
    private String positive;
    private String negtive;
    private boolean msgCenter;

    public OnClickBottomListener onClickBottomListener;
    private boolean showClose = false;
    private boolean showSpeakerBtn = true;
    private boolean isSingle = false;
    /**
     * Audio passed to SoundUtils.playMp3 on show and on speaker taps; 0 disables both.
     */
    private int soundStr;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    public LockAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_lock);

        setCanceledOnTouchOutside(false);

        initView();
        // On the first show this runs inside super.show(), and show() then refreshes again, so the
        // settings are applied twice. The repeat is harmless.
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        speakerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the same clip on demand. The button is only visible when soundStr is
                // non-zero.
                SoundUtils.getInstance().playMp3(soundStr);
            }
        });
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        // The speaker needs both a sound and showSpeakerBtn, which defaults to true.
        if (soundStr != 0 && showSpeakerBtn) {
            speakerBtn.setVisibility(View.VISIBLE);
        } else {
            speakerBtn.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
            // Centering is only switched on, never back off, as in JisuanDialog.
            if (msgCenter) {
                messageTv.setGravity(Gravity.CENTER);
            }
        }

        // 按钮文字
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            // An empty label leaves the button visible but blank; there is no default text.
            positiveBn.setText("");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("");
        }

        if (showClose) {
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            closeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        super.show();
        refreshView();
        // Automatic playback happens on every show whenever a sound is set, even when
        // showSpeakerBtn has hidden the speaker button.
        if (soundStr != 0) {
            SoundUtils.getInstance().playMp3(soundStr);
        }

    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.dialog_lock_left);
        positiveBn = (Button) findViewById(R.id.dialog_lock_right);
        closeBtn = (Button) findViewById(R.id.dialog_lock_close);
        speakerBtn = (Button) findViewById(R.id.lock_speaker_btn);

        titleTv = (TextView) findViewById(R.id.lock_title_message);
        messageTv = (TextView) findViewById(R.id.lock_message);
    }

    public LockAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public LockAlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LockAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public LockAlertDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public LockAlertDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public LockAlertDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public LockAlertDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public boolean isShowSpeakerBtn() {
        return showSpeakerBtn;
    }

    public LockAlertDialog setShowSpeakerBtn(boolean showSpeakerBtn) {
        this.showSpeakerBtn = showSpeakerBtn;
        return this;
    }

    public int getSoundStr() {
        return soundStr;
    }

    public LockAlertDialog setSoundStr(int soundStr) {
        this.soundStr = soundStr;
        return this;
    }

    public LockAlertDialog setMsgAlgin(boolean center) {
        this.msgCenter = center;
        return this;
    }

    @Override
    public void dismiss() {
        // Playback is stopped before closing so the audio ends with the dialog on every dismiss
        // path. Because SoundUtils is a shared instance, this also stops any other sound it is
        // playing.
        SoundUtils.getInstance().stop();
        super.dismiss();
    }
}
