/*
 * A game-review dialog configured through chained setters (texts, flags, click listeners and a
 * sound id), with refreshView turning those fields into view text and visibility. The first show
 * runs onCreate, which inflates the layout, finds the views, applies the fields and wires the
 * buttons; show then applies the fields again and plays the sound. Fields changed between shows
 * therefore take effect. The layouts stack in order: either the two action buttons or one ok
 * button, then a home/refresh row that hides the pair, then an out-of-date panel that hides the
 * message, the tip and that row.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.drarolix.util.SoundUtils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog;
import com.lorrarex.shiquyingyu.utils.ReadDialogManager;

public class GameReviewAlertDialog extends BasePriorityDialog {
    private Button negtiveBn,positiveBn;
    private Button okBtn;
    private Button speakerBtn;
    private Button homeBtn,refreshBtn;
    private Button closeBtn;//关闭弹窗，与okBtn-关闭 有些区别
    private TextView titleTv,messageTv;
    private LinearLayout outDateLL,backLL;
    private TextView tipTv;
    private String title;
    private String positive;
    private String negtive;
    private String message;
    private String okStr;
    private String vip1S,vip2S,vip3S;
    private TextView vip1,vip2,vip3;
    private View.OnClickListener okClick,homeClick,refreshClick;
    private String tip;
    /**
     * -1 means not set, and refreshView then leaves the negative button's layout background and
     * text color as they are.
     */
    private int  negtiveBg=-1,negtiveTextColor=-1;
    /**
     * -1 likewise keeps the root layout's own background.
     */
    private int imageResId=-1;
    private LinearLayout rootLL,actionLL;
    private boolean outDate;
    private boolean showClose=false;
    private boolean showTip=false;
    private boolean msgCenter;//消息居中
    private boolean showSpeakerBtn=true;//是否展示声音按钮，默认展示
    /**
     * An int passed to SoundUtils.playMp3; 0 means no sound, which hides the speaker button and
     * skips auto-play in show.
     */
    private int soundStr;//声音
    /**
     * When set, this replaces the plain message, because refreshView applies it after message.
     */
    private SpannableStringBuilder msgSpannable;
    /**
     * When true, only okBtn shows and the two-button action row is hidden.
     */
    private boolean isSingle=false;
    public OnClickBottomListener onClickBottomListener;

    public GameReviewAlertDialog(Context context){
        super(context, R.style.CustomDialog);
    }
    @Override
    public int getPriority() {
        // The rank this dialog reports to BasePriorityDialog comes from ReadDialogManager's
        // companion constant.
        return ReadDialogManager.Companion.getREVIEW_DIALOG();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_game_review);
        setCanceledOnTouchOutside(false);
        initView();
        // refreshView runs before initEvent. It attaches the home and refresh listeners itself,
        // while initEvent wires the other buttons only once.
        refreshView();
        initEvent();
    }

    private void initEvent(){
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickBottomListener!=null)
                    onClickBottomListener.onPositiveClick();
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickBottomListener!=null)
                    onClickBottomListener.onNegtiveClick();
            }
        });
        // okClick is attached only here, during the first onCreate, so it has to be set before the
        // first show.
        if(okClick!=null){
            okBtn.setOnClickListener(okClick);
        }
        // Close dismisses directly and never reaches onClickBottomListener; the overridden dismiss
        // still stops the sound.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameReviewAlertDialog.this.dismiss();
            }
        });
        speakerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the same sound id that show plays automatically.
                SoundUtils.getInstance().playMp3(soundStr);
            }
        });

    }


    /**
     * Runs in onCreate and again on every show, so each toggle sets both the visible and the
     * hidden state, not only one of them.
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
        // The speaker button needs both a non-zero sound and showSpeakerBtn; for example, soundStr
        // 0 hides it even when showSpeakerBtn is true.
        if(soundStr!=0&&showSpeakerBtn){
            speakerBtn.setVisibility(View.VISIBLE);
        }else{
            speakerBtn.setVisibility(View.GONE);
        }
        // If message is empty and there is no spannable, messageTv keeps whatever text it already
        // has.
        if(!TextUtils.isEmpty(message)){
            messageTv.setText(message);
            if(msgCenter){
                messageTv.setGravity(Gravity.CENTER);
            }
        }
        if(msgSpannable!=null){
            messageTv.setText(msgSpannable);
            if(msgCenter){
                messageTv.setGravity(Gravity.CENTER);
            }
        }
        // Empty or null labels fall back to fixed default texts on each refresh.
        if(!TextUtils.isEmpty(positive)){
            positiveBn.setText(positive);
        }else{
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

        if (isSingle){
            // okStr replaces the ok label only when it is non-empty; otherwise the layout's text
            // stays.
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
        // This runs after the tip check. The tip is shown when showTip is true or tip has text,
        // and hidden otherwise.
        if(showTip||!TextUtils.isEmpty(tip)){
            tipTv.setVisibility(View.VISIBLE);
        }else{
            tipTv.setVisibility(View.GONE);
        }

        // Both callbacks are required. If only one is set, the home/refresh row stays hidden and
        // neither listener is attached.
        if(homeClick!=null&&refreshClick!=null){
            backLL.setVisibility(View.VISIBLE);
            // This hides the two buttons inside the action row, not actionLL itself.
            negtiveBn.setVisibility(View.GONE);
            positiveBn.setVisibility(View.GONE);
            homeBtn.setOnClickListener(homeClick);
            refreshBtn.setOnClickListener(refreshClick);
        }else{
            backLL.setVisibility(View.GONE);
        }

        // This comes after the tip and home/refresh steps so the out-of-date panel overrides what
        // they set.
        if(outDate){
            outDateLL.setVisibility(View.VISIBLE);
            messageTv.setVisibility(View.GONE);
            tipTv.setVisibility(View.GONE);
            backLL.setVisibility(View.GONE);
            // These use the strings from setVipTxt as they are at refresh time.
            vip1.setText(vip1S);
            vip2.setText(vip2S);
            vip3.setText(vip3S);
        }
        if(negtiveBg!=-1){
            negtiveBn.setBackgroundResource(negtiveBg);
        }
        if(negtiveTextColor!=-1){
            // negtiveTextColor is a color resource id, resolved here through ContextCompat, not a
            // raw color value.
            negtiveBn.setTextColor(ContextCompat.getColor(getContext(),negtiveTextColor));
        }
    }

    @Override
    public void show() {
        // On the first call, super.show runs onCreate, so refreshView runs twice; later calls pick
        // up fields changed since the last show.
        super.show();
        refreshView();
        // Playback starts on every show with a non-zero id, whatever showSpeakerBtn says.
        if(soundStr!=0){
            SoundUtils.getInstance().playMp3(soundStr);
        }
    }
    private void initView(){
        negtiveBn=findViewById(R.id.negtive);
        positiveBn=findViewById(R.id.positive);
        okBtn=findViewById(R.id.ok_btn);
        homeBtn=findViewById(R.id.home_btn);
        closeBtn=findViewById(R.id.close_btn);
        speakerBtn=findViewById(R.id.speaker_btn);
        refreshBtn=findViewById(R.id.refresh_btn);
        titleTv=findViewById(R.id.title);
        messageTv=findViewById(R.id.message);
        rootLL=findViewById(R.id.dialog_ll);
        actionLL=findViewById(R.id.action_ll);
        outDateLL=findViewById(R.id.outdate_ll);
        backLL=findViewById(R.id.back_ll);
        tipTv=findViewById(R.id.tip_tv);
        vip1=findViewById(R.id.vip1);
        vip2=findViewById(R.id.vip2);
        vip3=findViewById(R.id.vip3);

    }
    public interface OnClickBottomListener{
        void onPositiveClick();
        void onNegtiveClick();
    }
    public GameReviewAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener=onClickBottomListener;
        return this;
    }

    /**
     * Null until onCreate has looked up the views on the first show.
     */
    public TextView getMessageTv() {
        return messageTv;
    }

    public String getMessage() {
        return message;
    }

    public GameReviewAlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }
    public GameReviewAlertDialog setMsgSpannable(SpannableStringBuilder spannableStringBuilder) {
        this.msgSpannable = spannableStringBuilder;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public GameReviewAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public GameReviewAlertDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public GameReviewAlertDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }
    public GameReviewAlertDialog setNegtiveBg(int negtiveBg) {
        this.negtiveBg = negtiveBg;
        return this;
    }
    public GameReviewAlertDialog setNegtiveTextColor(int negtiveTextColor) {
        this.negtiveTextColor = negtiveTextColor;
        return this;
    }
    public int getImageResId() {
        return imageResId;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public GameReviewAlertDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public GameReviewAlertDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public GameReviewAlertDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public boolean isShowSpeakerBtn() {
        return showSpeakerBtn;
    }

    public GameReviewAlertDialog setShowSpeakerBtn(boolean showSpeakerBtn) {
        this.showSpeakerBtn = showSpeakerBtn;
        return this;
    }

    public int getSoundStr() {
        return soundStr;
    }

    public GameReviewAlertDialog setSoundStr(int soundStr) {
        this.soundStr = soundStr;
        return this;
    }

    public GameReviewAlertDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public GameReviewAlertDialog setOkClick(View.OnClickListener okClick) {
        this.okClick = okClick;
        return this;
    }

    public GameReviewAlertDialog setHomeClick(View.OnClickListener homeClick) {
        this.homeClick = homeClick;
        return this;
    }

    public GameReviewAlertDialog setRefreshClick(View.OnClickListener refreshClick) {
        this.refreshClick = refreshClick;
        return this;
    }

    public String getOkStr() {
        return okStr;
    }

    public GameReviewAlertDialog setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    /**
     * True centers the message at the next refresh; false does not reset a gravity set earlier.
     */
    public GameReviewAlertDialog setMsgAlgin(boolean msgCenter) {
        this.msgCenter = msgCenter;
        return this;
    }

    /**
     * Takes effect at the next refreshView, which means on show.
     */
    public GameReviewAlertDialog showOutDate(boolean outDate) {
        this.outDate = outDate;
        return this;
    }
    public GameReviewAlertDialog setVipTxt(String s1, String s2, String s3) {
        this.vip1S = s1;
        this.vip2S = s2;
        this.vip3S = s3;
        return this;
    }
    @Override
    public void dismiss() {
        // Stopping first ends any sound started by show or by the speaker button whenever the
        // dialog closes through dismiss.
        SoundUtils.getInstance().stop();
        super.dismiss();
    }
}
