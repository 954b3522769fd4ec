/*
 * Configurable modal dialog whose builder-style setters only store values in fields; nothing
 * touches the views until the dialog is created. onCreate inflates the layout, finds every view,
 * applies the stored state through refreshView and then wires the click handlers. show() runs
 * refreshView again so setters called between shows take effect, and plays the configured sound.
 * dismiss() stops that sound. The dialog switches among three bottom layouts: a single OK button,
 * the positive/negative pair, or a home/refresh row. An out-of-date mode replaces the message with
 * three VIP text lines.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarolix.util.SoundUtils;

import com.lorrarex.shiquyingyu.R;

public  class CustomDialog extends Dialog{

    private String message;
    private String title;
    private boolean isSingle;
    private boolean msgCenter;
    private Button negtiveBn;
    private Button positiveBn,closeBtn,okBtn,
    homeBtn,refreshBtn,
    speakerBtn;

    private String positive;
    private String negtive;
    private String tip,okStr;

    private String vip1S,vip2S,vip3S;
    private TextView vip1,vip2,vip3;
    private TextView messageTv;
    private TextView titleTv,tipTv;
    /**
     * A nonzero value is both the sound that show() plays automatically and the one the speaker
     * button replays. 0 means no sound, which also hides the speaker button.
     */
    private int soundStr;
    /**
     * -1 means no custom background; any other value is applied to the root layout as a background
     * resource.
     */
    private int imageResId=-1;

    private boolean showClose=false;
    private boolean showTip=false;
    private boolean showSpeakerBtn=true;
    private boolean outDate;

    /**
     * The listener is read at click time, not at creation, so it can be set or replaced after the
     * dialog has been shown.
     */
    public OnClickBottomListener onClickBottomListener;
    private LinearLayout rootLL,actionLL,outDateLL,backLL;
    private View.OnClickListener homeClick;
    private View.OnClickListener refreshClick;
    private View.OnClickListener okClick;
    public CustomDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        // Touching outside the dialog does not close it; closing is left to the buttons and the
        // back key.
        setCanceledOnTouchOutside(false);
        initView();
        // The first show() creates the dialog, so refreshView runs here and then again in show().
        // Running it twice is harmless because it only sets text and visibility.
        refreshView();
        // Handlers are attached only once, when the dialog is created. okClick therefore has to be
        // set before the first show(), and the home/refresh listeners are attached inside
        // refreshView instead.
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
        // Without an okClick the OK button has no listener, so tapping it does nothing, not even
        // dismiss.
        if(okClick!=null){
            okBtn.setOnClickListener(okClick);
        }

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the overridden dismiss, so any playing sound stops as well.
                dismiss();
            }
        });
        speakerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundUtils.getInstance().playMp3(soundStr);
            }
        });
    }

    /**
     * Later checks override earlier ones. showTip, set by setTip for a non-empty tip, decides the
     * tip's final visibility, and outDate, applied last, hides message, tip and back row.
     */
    private void refreshView(){

        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }else{
            titleTv.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(tip)){
            tipTv.setText(tip);
            tipTv.setVisibility(View.VISIBLE);
        }else{
            tipTv.setVisibility(View.GONE);
        }

        if(soundStr!=0&&showSpeakerBtn){//有声音显示
            speakerBtn.setVisibility(View.VISIBLE);
        }else{
            speakerBtn.setVisibility(View.GONE);
        }
        // An empty message leaves whatever text the layout or an earlier show put there. Centering
        // is never undone, so once msgCenter is applied, the gravity stays centered on later
        // shows.
        if(!TextUtils.isEmpty(message)){
            messageTv.setText(message);
            if(msgCenter){
                messageTv.setGravity(Gravity.CENTER);
            }
        }
        if(!TextUtils.isEmpty(positive)){
            positiveBn.setText(positive);
        }else{
            // The button labels default to "确定" and "取消" whenever no text was given.
            positiveBn.setText("确定");
        }
        if(!TextUtils.isEmpty(negtive)){
            negtiveBn.setText(negtive);
        }else{
            negtiveBn.setText("取消");
        }
        if(imageResId!=-1){
            rootLL.setBackgroundResource(imageResId);
        }
        // Single mode swaps the whole positive/negative row for the lone OK button. okStr only
        // replaces the layout's label when it is non-empty.
        if(isSingle){
            if(!TextUtils.isEmpty(okStr)){
                okBtn.setText(okStr);
            }
            okBtn.setVisibility(View.VISIBLE);
            actionLL.setVisibility(View.GONE);
        }else{
            okBtn.setVisibility(View.GONE);
            actionLL.setVisibility(View.VISIBLE);
        }
        if(showClose){
            closeBtn.setVisibility(View.VISIBLE);
        }else{
            closeBtn.setVisibility(View.GONE);
        }
        if(showTip){
            tipTv.setVisibility(View.VISIBLE);
        }else{
            tipTv.setVisibility(View.GONE);
        }
        // The home/refresh row needs both listeners; with just one of them the row stays hidden.
        // Showing it hides the positive and negative buttons, but actionLL itself keeps the
        // visibility that the isSingle branch gave it.
        if(homeClick!=null&&refreshClick!=null){
            backLL.setVisibility(View. VISIBLE);
            negtiveBn.setVisibility(View.GONE);
            positiveBn.setVisibility(View.GONE);
            homeBtn.setOnClickListener(homeClick);
            refreshBtn.setOnClickListener(refreshClick);
        }else{
            backLL.setVisibility(View. GONE);
        }
        // This check runs last, so out-of-date mode overrides the message, tip and back-row
        // visibility decided above. The VIP texts are set even when they are null.
        if(outDate){
            outDateLL.setVisibility(View.VISIBLE);
            messageTv.setVisibility(View.GONE);
            tipTv.setVisibility(View.GONE);
            backLL.setVisibility(View.GONE);
            vip1.setText(vip1S);
            vip2.setText(vip2S);
            vip3.setText(vip3S);
        }else{
            outDateLL.setVisibility(View.GONE);
            // The message view is made visible whenever out-of-date mode is off, even when the
            // message is empty.
            messageTv.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void show() {
        // On the first call, super.show() creates the dialog, which runs onCreate. So refreshView
        // here always works on views that are already bound.
        super.show();
        refreshView();
        // The sound plays on every show, not only the first, regardless of showSpeakerBtn.
        if(soundStr!=0) {
            SoundUtils.getInstance().playMp3(soundStr);
        }
    }
    private void initView(){
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        okBtn = (Button) findViewById(R.id.ok_btn);
        homeBtn = (Button) findViewById(R.id.home_btn);
        closeBtn = (Button) findViewById(R.id.close_btn);
        speakerBtn = (Button) findViewById(R.id.speaker_btn);
        refreshBtn = (Button) findViewById(R.id.refresh_btn);

        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);


        rootLL = (LinearLayout) findViewById(R.id.dialog_ll);
        actionLL = (LinearLayout) findViewById(R.id.action_ll);
        outDateLL = (LinearLayout) findViewById(R.id.outdate_ll);
        backLL = (LinearLayout) findViewById(R.id.back_ll);
        tipTv=(TextView) findViewById(R.id.tip_tv);
        vip1 = (TextView) findViewById(R.id.vip1);
        vip2 = (TextView) findViewById(R.id.vip2);
        vip3 = (TextView) findViewById(R.id.vip3);

    }
    public CustomDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public CustomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
    return title;
}

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public CustomDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public CustomDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public CustomDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CustomDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public CustomDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public boolean isShowSpeakerBtn() {
        return showSpeakerBtn;
    }

    public CustomDialog setShowSpeakerBtn(boolean showSpeakerBtn) {
        this.showSpeakerBtn = showSpeakerBtn;
        return this;
    }

    public int getSoundStr() {
        return soundStr;
    }

    public CustomDialog setSoundStr(int soundStr) {
        this.soundStr = soundStr;
        return this;
    }

    public CustomDialog setTip(String tip) {
        this.tip = tip;
        // The tip text and its visibility are kept in step. Passing null or "" hides the tip view
        // on the next refreshView.
        this.showTip = !TextUtils.isEmpty(tip);
        return this;
    }

    public CustomDialog setOkClick(View.OnClickListener okClick) {
        this.okClick = okClick;
        return this;
    }

    public CustomDialog setHomeClick(View.OnClickListener homeClick) {
        this.homeClick = homeClick;
        return this;
    }

    public CustomDialog setRefreshClick(View.OnClickListener refreshClick) {
        this.refreshClick = refreshClick;
        return this;
    }

    public String getOkStr() {
        return okStr;
    }

    public CustomDialog setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public CustomDialog setMsgAlgin(boolean isCenter) {
        this.msgCenter = isCenter;
        return this;
    }
    public CustomDialog showOutDate(boolean show) {
        this.outDate = show;
        return this;
    }

    public CustomDialog setVipTxt(String vip1, String vip2, String vip3) {
        this.vip1S = vip1;
        this.vip2S = vip2;
        this.vip3S = vip3;
        return this;
    }


    @Override
    public void dismiss() {
        // The sound is stopped before the window goes away, so audio does not outlive the dialog.
        SoundUtils.getInstance().stop();
        super.dismiss();
    }

    /**
     * Callbacks for the positive and negative buttons. Neither button dismisses the dialog by
     * itself, so the implementation decides whether to close it.
     */
    public interface OnClickBottomListener {
        public void onPositiveClick();
        public void onNegtiveClick();
    }
}
