/*
 * A RecyclerView adapter for a list of voice-message rows. Each row is a teacher card or a works
 * card, and it holds a nested list of messages shown by a VoiceMessageRvAdapter. Taps on a row's
 * record, play, delete and send buttons store the row in selectPos and change the row's control
 * status. They also tell the hosting context which row it is, post a message to the handler and
 * rebind the row. The host later calls setRecordEnd, setStopPlay, sendSuccess and setAudioStatus
 * to move the selected row on. selectPos and showAll are shared by every row.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import cn.drarolix.util.NetWorkUtil;
import cn.drarolix.util.YUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.ReplyListActivity;
import com.lorrarex.shiquyingyu.bean.SingleVoiceMessage;
import com.lorrarex.shiquyingyu.bean.VoiceMessageListBean;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jaygoo.widget.wlv.WaveLineView;

public class ReplyItemRvAdapter extends RecyclerView.Adapter<ReplyItemRvAdapter.ViewHolder> {

    /**
     * Held by reference and never copied. sendSuccess appends to the nested message lists of these
     * entries. A null list counts as empty in getItemCount.
     */
    private ArrayList<VoiceMessageListBean> dataList;
    private Context mContext;
    private LayoutInflater inflater;
    private Handler handler;
    /**
     * One flag for the whole adapter. clickMoreMsg flips it, and onBindViewHolder reads it only
     * for the row at selectPos.
     */
    private boolean showAll = false;
    private boolean isTeacherTab;
    /**
     * Cleared and refilled on every bind, so this list and singleData always describe the row
     * bound most recently, not any particular position.
     */
    ArrayList<SingleVoiceMessage> listAll = new ArrayList<>();
    ArrayList<SingleVoiceMessage> singleData = new ArrayList<>();
    /**
     * -1 means no row has been selected yet. Each control tap and clickMoreMsg set it. The host
     * callbacks ignore it when it is -1 or past the end of dataList.
     */
    private int selectPos = -1;
    private OnClickListener mOnClickListener;

    public ReplyItemRvAdapter(ArrayList<VoiceMessageListBean> dataList, Context mContext, Handler handler, boolean isTeacherTab) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.handler = handler;
        this.isTeacherTab = isTeacherTab;
        // The context must implement OnClickListener; otherwise the cast throws ClassCastException
        // when the adapter is built.
        this.mOnClickListener = (OnClickListener) mContext;
    }

    /**
     * setSelectedNum gets the row position before the matching handler message is sent, so the
     * host knows which row the message is about. onClickPlay is called after an unread message is
     * marked read.
     */
    public interface OnClickListener {
        void setSelectedNum(int selectedNum);

        void onClickPlay(boolean isTeacherTab);
    }

    /**
     * The constructor looks up no views; onBindViewHolder fills every field on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        ImageView iv_audio;
        TextView tv_first_line;
        TextView tv_second_line;

        ImageView iv_cover;//音频封面

        View moreMsgView;
        TextView tv_more_message;
        ImageView iv_more_message;
        RecyclerView listView;

        ImageView iv_audio_play;
        ImageView iv_audio_delete;
        ImageView iv_audio_send;

        RelativeLayout rl_audio_alert;
        ImageView iv_audio_alert;
        WaveLineView wvl_wave;

        View rlCardView;
        View wordsView;//绘本或纸质课卡片
        View teacherView;//老师卡片
        ImageView ivTitleTeacher;//老师头像
        TextView tvTitleTeacher;//老师名称
        View vUnRead;//老师是否有新的反馈
        View borderLine;//分割线

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_cell, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Views are looked up again on every bind, because the holder only keeps what the last
        // bind stored.
        holder.iv_cover = holder.itemView.findViewById(R.id.story_cover);
        holder.tv_first_line = holder.itemView.findViewById(R.id.audio_message_line1);
        holder.tv_second_line = holder.itemView.findViewById(R.id.audio_message_line2);

        holder.moreMsgView = holder.itemView.findViewById(R.id.more_msg_view);
        holder.tv_more_message = holder.itemView.findViewById(R.id.more_message_tv);
        holder.iv_more_message = holder.itemView.findViewById(R.id.more_message_iv);
        holder.listView = holder.itemView.findViewById(R.id.lv_audio_list);

        holder.rl_audio_alert = holder.itemView.findViewById(R.id.audio_alert_ll);
        holder.iv_audio_alert = holder.itemView.findViewById(R.id.audio_alert_iv);

        holder.iv_audio_play = holder.itemView.findViewById(R.id.audio_listen_iv);
        holder.iv_audio_delete = holder.itemView.findViewById(R.id.audio_delete_iv);
        holder.iv_audio_send = holder.itemView.findViewById(R.id.audio_send_iv);

        holder.wvl_wave = holder.itemView.findViewById(R.id.view_wave);
        holder.rlCardView = holder.itemView.findViewById(R.id.rl_card_view);
        holder.wordsView = holder.itemView.findViewById(R.id.story_info_ll);
        holder.teacherView = holder.itemView.findViewById(R.id.ll_title_teacher);
        holder.ivTitleTeacher = holder.itemView.findViewById(R.id.iv_title_teacher);
        holder.tvTitleTeacher = holder.itemView.findViewById(R.id.tv_title_teacher_name);
        holder.vUnRead = holder.itemView.findViewById(R.id.v_un_read);
        holder.borderLine = holder.itemView.findViewById(R.id.border_line);


        // position must be inside dataList. A null entry returns before any view or listener is
        // set, so the row is not updated.
        VoiceMessageListBean voiceMessageListBean = dataList.get(position);

        if (voiceMessageListBean == null) {
            return;
        }

        // The red dot depends only on the row's unread count. setAudioStatus lowers that count, so
        // the dot hides once it reaches 0.
        holder.vUnRead.setVisibility(voiceMessageListBean.getUnReadNum() > 0 ? View.VISIBLE : View.GONE);
        if (isTeacherTab) {
            holder.rlCardView.setBackgroundResource(R.drawable.ic_msg_teacher_card_bg);
            holder.teacherView.setVisibility(View.VISIBLE);
            holder.wordsView.setVisibility(View.GONE);
            holder.borderLine.setVisibility(View.GONE);
            // On the teacher tab the cover is loaded as the teacher's avatar. On the works tab it
            // goes into the story cover image.
            GlideLoadUtils.getInstance().glideLoad(mContext, voiceMessageListBean.getCover(), holder.ivTitleTeacher);
            holder.tvTitleTeacher.setText(voiceMessageListBean.getNickName());
        } else {
            holder.rlCardView.setBackgroundResource(R.drawable.ic_msg_works_card_bg);
            holder.teacherView.setVisibility(View.GONE);
            holder.wordsView.setVisibility(View.VISIBLE);
            holder.borderLine.setVisibility(View.VISIBLE);
            Glide.with(QDApplication.getContext())
                    .load(voiceMessageListBean.getCover())
                    .into(holder.iv_cover);


            //绘本：我在5-30阅读的绘本《睡前故事》
            holder.tv_first_line.setText("");
            // The first line was blanked just above, so a recycled holder shows nothing when the
            // creation time is empty or cannot be parsed.
            if (!TextUtils.isEmpty(voiceMessageListBean.getSoundRecordCreatTime())) {
                Date date = null;
                try {
                    // parse reads from the start of the string and ignores trailing text. If
                    // parsing fails, date stays null and the first line stays empty.
                    // Month and day are printed zero-padded, so month 5 day 30 gives "05-30".
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(voiceMessageListBean.getSoundRecordCreatTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (date != null) {
                    SimpleDateFormat month = new SimpleDateFormat("MM", Locale.getDefault());
                    SimpleDateFormat day = new SimpleDateFormat("dd", Locale.getDefault());
                    String mouthTime = month.format(date);
                    String dayTime = day.format(date);
                    // The arguments fill the pattern in order: nickname, two-digit month,
                    // two-digit day, title.
                    holder.tv_first_line.setText(String.format("%s在%s-%s阅读的绘本《%s》"
                            , voiceMessageListBean.getNickName(), mouthTime, dayTime, voiceMessageListBean.getTitle()));
                }
            }


        }

        // Turning off change animations stops the nested list from cross-fading items when it is
        // updated.
        if (holder.listView.getItemAnimator() != null) {
            ((SimpleItemAnimator) holder.listView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // The count comes from the row's full message list, which must be non-null here. With 4
        // messages, the label shows 4.
        holder.tv_more_message.setText(String.format("以下共有%s条消息", voiceMessageListBean.getVoiceMessageRecordV2List().size()));

        // The listener captures the position from bind time. This is correct only until rows are
        // inserted or removed without a rebind.
        holder.moreMsgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMoreMsg(position);
            }
        });

        // 语音列表数据
        ArrayList<SingleVoiceMessage> listData = new ArrayList<>();
        // The child adapter gets its own copy of the list. Messages appended later by sendSuccess
        // appear only after the row is bound again, and that bind copies the list afresh.
        listData.addAll(voiceMessageListBean.getVoiceMessageRecordV2List());


        // The cast assumes the nested list sits in a LinearLayout. With 2 messages the top margin
        // is 20dp and "more" is hidden; with 3 it is 10dp and "more" is shown.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.listView.getLayoutParams();
        if (listData.size() < 3) {
            //消息少于3条 距离顶部拉大
            param.topMargin = YUtils.dip2px(mContext, 20);
            holder.moreMsgView.setVisibility(View.GONE);
        } else {
            param.topMargin = YUtils.dip2px(mContext, 10);
            holder.moreMsgView.setVisibility(View.VISIBLE);
        }
        holder.listView.setLayoutParams(param);


        listAll.clear();
        listAll.addAll(listData);

        singleData.clear();
        ArrayList<SingleVoiceMessage> singleVoiceMessage = new ArrayList<>();

        // The loop builds the list in reverse order.
        for (int i = listData.size() - 1; i >= 0; i--) {//倒叙

            singleVoiceMessage.add(listData.get(i));
        }
        // This holds the last element of listData, and stays empty for an empty message list.
        if (!singleVoiceMessage.isEmpty()) {
            singleData.add(singleVoiceMessage.get(0));
        }


        // Rows other than the selected one always get a fresh child adapter, expanded only when
        // they hold fewer than 3 messages, and the recording controls as the layout has them: a
        // recycled holder may still show another row's.
        if (selectPos == -1 || selectPos != position) {
            holder.wvl_wave.stopAnim();
            holder.wvl_wave.setVisibility(View.INVISIBLE);
            holder.iv_audio_play.setVisibility(View.GONE);
            holder.iv_audio_delete.setVisibility(View.GONE);
            holder.iv_audio_send.setVisibility(View.GONE);
            int childSize = listData.size();
            // The same size rule as above, applied again after the reset.
            holder.moreMsgView.setVisibility(childSize >= 3 ? View.VISIBLE : View.GONE);

            // Rows with fewer than 3 messages start expanded. Longer rows start collapsed until
            // "more" is tapped.
            VoiceMessageRvAdapter adapter = new VoiceMessageRvAdapter(listData, inflater, mContext);
            adapter.setListView(holder.listView);
            adapter.setShowAll(listData.size() < 3);
            adapter.setParentAdapter(this);
            holder.listView.setAdapter(adapter);
        }


        // Only the selected row follows showAll and gets its control buttons from its status.
        // Every other row went through the reset above.
        if (selectPos == position) {
            if (!showAll) {
                // With fewer than 3 messages the list is shown in full even while collapsed. This
                // adapter gets no parent-adapter reference.
                if (listData.size() < 3) {
                    VoiceMessageRvAdapter adapter = new VoiceMessageRvAdapter(listData, inflater, mContext);
                    adapter.setShowAll(true);
                    adapter.setListView(holder.listView);
                    holder.listView.setAdapter(adapter);
                } else {

                    // 3 or more messages while collapsed: the list stays short, and the "more"
                    // label and arrow are made visible.
                    VoiceMessageRvAdapter adapter = new VoiceMessageRvAdapter(listData, inflater, mContext);
                    adapter.setListView(holder.listView);
                    adapter.setParentAdapter(this);
                    holder.listView.setAdapter(adapter);
                    adapter.setShowAll(showAll);
                    holder.tv_more_message.setVisibility(View.VISIBLE);
                    holder.iv_more_message.setVisibility(View.VISIBLE);
                }

            } else {

                // While showAll is set, the selected row shows every message, whatever its size.
                VoiceMessageRvAdapter adapter = new VoiceMessageRvAdapter(listData, inflater, mContext);
                adapter.setListView(holder.listView);
                adapter.setParentAdapter(this);
                adapter.setShowAll(showAll);
                holder.listView.setAdapter(adapter);
            }


            // This runs after the nested adapter is set, so the button states reflect the status
            // stored by the last tap or host callback.
            setControlStatusView(holder, voiceMessageListBean);
        }


        // Play acts as a toggle. Any status but 2 selects the row, posts PLAY and sets 2. Status 2
        // posts STOP_PLAY and sets 5, without calling setSelectedNum. notifyItemChanged rebinds
        // the row, and because it now matches selectPos, its buttons follow the new status.
        holder.iv_audio_play.setOnClickListener(view -> {
            selectPos = position;
            if (voiceMessageListBean.getControlStatus() != 2) {
                mOnClickListener.setSelectedNum(position);
                Message.obtain(handler, ReplyListActivity.PLAY).sendToTarget();
                dataList.get(selectPos).setControlStatus(2);
            } else {
                Message.obtain(handler, ReplyListActivity.STOP_PLAY).sendToTarget();
                dataList.get(selectPos).setControlStatus(5);
            }
            notifyItemChanged(selectPos);
        });

        // Record selects the row, posts RECORD_START and sets status 0. The rebind then shows the
        // animated wave.
        holder.iv_audio_alert.setOnClickListener(view -> {
            selectPos = position;
            mOnClickListener.setSelectedNum(position);
            Message.obtain(handler, ReplyListActivity.RECORD_START).sendToTarget();
            dataList.get(selectPos).setControlStatus(0);
            notifyItemChanged(selectPos);
        });

        // Delete sets status -1, which hides the buttons on rebind. The play icon is also hidden
        // at once on this holder.
        holder.iv_audio_delete.setOnClickListener(view -> {

            selectPos = position;
            mOnClickListener.setSelectedNum(position);

            Message.obtain(handler, ReplyListActivity.DELETE).sendToTarget();
            dataList.get(selectPos).setControlStatus(-1);
            notifyItemChanged(selectPos);
            holder.iv_audio_play.setVisibility(View.GONE);
        });

        // The row is selected even when the network is off. The offline case shows a toast and
        // returns before the status changes or SEND is posted.
        holder.iv_audio_send.setOnClickListener(view -> {

            selectPos = position;
            mOnClickListener.setSelectedNum(position);

            if (!NetWorkUtil.IsNetWorkEnable(mContext)) {
                CustomToast.showToast(mContext, "网络不可用，请稍后再试~");
                return;
            }

            dataList.get(selectPos).setControlStatus(4);
            notifyItemChanged(selectPos);

            Message.obtain(handler, ReplyListActivity.SEND).sendToTarget();
        });

        // The cover and the first text line both post JUMP_DETAIL. Neither changes selectPos or
        // the control status.
        holder.iv_cover.setOnClickListener(view -> {

            mOnClickListener.setSelectedNum(position);
            Message.obtain(handler, ReplyListActivity.JUMP_DETAIL).sendToTarget();
        });

        holder.tv_first_line.setOnClickListener(view -> {

            mOnClickListener.setSelectedNum(position);
            Message.obtain(handler, ReplyListActivity.JUMP_DETAIL).sendToTarget();
        });
    }

    /**
     * Maps the row's control status to the button views. Statuses without a case leave the views
     * as they were.
     */
    private void setControlStatusView(@NonNull ViewHolder holder, VoiceMessageListBean data) {
        if (null == data) {
            return;
        }
        // Caches the decoded resource on disk for the static icons below.
        RequestOptions options1 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        switch (data.getControlStatus()) {
            // Statuses -1 and 3 hide the buttons. The wave is not touched here.
            case -1:
            case 3:
                holder.iv_audio_play.setVisibility(View.GONE);
                holder.iv_audio_delete.setVisibility(View.GONE);
                holder.iv_audio_send.setVisibility(View.GONE);
                holder.iv_audio_play.setVisibility(View.GONE);
                break;
            // Status 0 only shows and starts the wave, and leaves the buttons' visibility
            // unchanged.
            case 0:

                holder.wvl_wave.setVisibility(View.VISIBLE);
                holder.wvl_wave.startAnim();

                break;
            // Status 1 shows play, delete and send with their normal icons, and stops and hides
            // the wave.
            case 1: {
                holder.iv_audio_play.setVisibility(View.VISIBLE);
                holder.iv_audio_delete.setVisibility(View.VISIBLE);
                holder.iv_audio_send.setVisibility(View.VISIBLE);

                Glide.with(QDApplication.getContext()).load(R.drawable.audio_send_iv).apply(options1).into(holder.iv_audio_send);

                holder.wvl_wave.stopAnim();
                holder.wvl_wave.setVisibility(View.INVISIBLE);

                Glide.with(QDApplication.getContext()).load(R.drawable.audio_listen_iv).apply(options1).into(holder.iv_audio_play);
                break;
            }
            // Status 2 swaps the play icon for the listening image, cropped with 75px rounded
            // corners.
            case 2: {
                RequestOptions sharedOptions = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(75));
                Glide.with(QDApplication.getContext()).load(R.drawable.listen).apply(sharedOptions).into(holder.iv_audio_play);
                break;
            }
            // Status 4 hides play and loads the send GIF into the send button.
            case 4: {
                holder.iv_audio_play.setVisibility(View.GONE);

                RequestOptions requestOptions = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(75));

                Glide.with(QDApplication.getContext())
                        .asGif()
                        .load(R.drawable.send)
                        .apply(requestOptions).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide report the failure through its normal path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model,
                                                   Target<GifDrawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        //播放一次后结束
                        resource.setLoopCount(1);
                        // When the one pass of the GIF ends, the success icon is loaded into the
                        // same send view and replaces the GIF.
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);

                                Glide.with(QDApplication.getContext()).load(R.drawable.send_success_iv).apply(options1).into(holder.iv_audio_send);
                            }
                        });
                        // Returning false lets Glide still place the GIF into the target view.
                        return false;
                    }
                }).into(holder.iv_audio_send);
                break;
            }
            // Status 5 puts the normal play icon back after playback stops.
            case 5:
                Glide.with(QDApplication.getContext()).load(R.drawable.audio_listen_iv).apply(options1).into(holder.iv_audio_play);
                break;
        }


    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Moves the selected row to status 1, which shows play, delete and send. It does nothing when
     * no row is selected or the index is out of range.
     */
    public void setRecordEnd() {
        if (dataList == null || dataList.isEmpty() || selectPos == -1 || selectPos >= dataList.size()) {
            return;
        }

        dataList.get(selectPos).setControlStatus(1);
        notifyItemChanged(selectPos);
    }

    /**
     * Moves the selected row to status 5, which restores the play icon, under the same range check
     * as setRecordEnd.
     */
    public void setStopPlay() {
        if (dataList == null || dataList.isEmpty() || selectPos == -1 || selectPos >= dataList.size()) {
            return;
        }

        dataList.get(selectPos).setControlStatus(5);
        notifyItemChanged(selectPos);
    }

    /**
     * Adds the sent message to the selected row. A null sound list becomes an empty one. An empty
     * list takes the single sound when one is set. The row then goes to status -1, and the message
     * is appended.
     */
    public void sendSuccess(SingleVoiceMessage singleVoiceMessage) {
        if (singleVoiceMessage == null || dataList == null || dataList.isEmpty() || selectPos == -1 || selectPos >= dataList.size()) {
            return;
        }

        if (singleVoiceMessage.getSoundListObj() == null) {
            singleVoiceMessage.setSoundListObj(new ArrayList<>());
        }

        if (singleVoiceMessage.getSoundListObj().isEmpty() && !TextUtils.isEmpty(singleVoiceMessage.getSound())) {
            singleVoiceMessage.getSoundListObj().add(singleVoiceMessage.getSound());
        }

        dataList.get(selectPos).setControlStatus(-1);
        dataList.get(selectPos).getVoiceMessageRecordV2List().add(singleVoiceMessage);
        // The rebind copies the longer list. A row that had 2 messages now has 3, so its label
        // reads 3, "more" appears and the margin drops to 10dp.
        notifyItemChanged(selectPos);
    }

    /**
     * Worked example: with selectPos 1 and showAll false, tapping row 1 sets showAll true, and
     * tapping row 1 again sets it false. Tapping row 2 then sets it true and selectPos becomes 2.
     */
    private void clickMoreMsg(int position) {
        Log.d("===wpt===", "clickMoreMsg_position=" + position);

        // showAll is one flag for the whole list. Tapping "more" on a row other than the selected
        // one expands it; tapping the selected row again flips it.
        // Only the tapped row is rebound, so row 0 keeps its expanded list until it is bound
        // again.
        showAll = selectPos != position || !showAll;
        selectPos = position;
        notifyItemChanged(position);
    }

    /**
     * 每一列播放语音后以voiceId回传到Adapter上，以便修改列表展示的状态
     */
    public void setAudioStatus(int voiceId, boolean isAllUnPlaying) {
        // An id of 0 is ignored, so nothing changes and no callback runs.
        if (voiceId == 0) {
            return;
        }


        // Each matching message overwrites this flag. If the id appears in several rows, the last
        // match decides whether the host is called back.
        boolean isNeedRefreshTeacherMsg = false;

        // 遍历老师列表，改变状态
        for (VoiceMessageListBean voiceMessageListBean : dataList) {

            // A null row or a row without messages is skipped.
            if (voiceMessageListBean == null) {
                continue;
            }

            List<SingleVoiceMessage> voiceRecordV2List = voiceMessageListBean.getVoiceMessageRecordV2List();
            if (voiceRecordV2List == null || voiceRecordV2List.isEmpty()) {
                continue;
            }

            //遍历老师下的语音列表，改变状态
            for (int j = 0; j < voiceRecordV2List.size(); j++) {
                SingleVoiceMessage singleVoiceMessage = voiceRecordV2List.get(j);

                // When isAllUnPlaying is set, every message stops showing as playing. Otherwise
                // only the message with this id is marked as playing.
                if (isAllUnPlaying) {
                    singleVoiceMessage.setPlaying(false);
                } else {
                    singleVoiceMessage.setPlaying(voiceId == singleVoiceMessage.getId());
                }

                //设置已读未读
                if (voiceId == singleVoiceMessage.getId()) {
                    //判断是否是未读消息

                    boolean needRefresh = singleVoiceMessage.getIsRead() == 0
                            && singleVoiceMessage.getUserType() == 1;
                    // Only a message with read state 0 and user type 1 counts as unread. It is
                    // marked read right after, so playing it again does not lower the count a
                    // second time. For example, a count of 2 drops to 1 and the dot stays.
                    isNeedRefreshTeacherMsg = needRefresh;
                    singleVoiceMessage.setIsRead(1);
                    if (needRefresh) {
                        voiceMessageListBean.setUnReadNum(voiceMessageListBean.getUnReadNum() - 1);
                    }

                }

                voiceRecordV2List.set(j, singleVoiceMessage);
            }

            // This runs once for each non-empty row and rebinds all rows, so the new playing flags
            // and unread counts reach every visible row.
            notifyDataSetChanged();

        }

        //如果有未读变成已读了 回调刷新
        if (mOnClickListener != null && isNeedRefreshTeacherMsg) {
            // The host is told which tab this adapter serves, only when some message went from
            // unread to read.
            mOnClickListener.onClickPlay(isTeacherTab);
        }

    }


    /**
     * Item ids are just positions, so an id follows the position and not the row's data.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
