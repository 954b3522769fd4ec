/*
 * Renders a conversation of voice messages in a RecyclerView, picking a left row (teacher name,
 * avatar, unread marker) or a right row from each message's user type. Tapping a row's audio icon
 * plays that message's clips in order through the shared SoundUtils player. One adapter-wide
 * isPlaying flag and selectPos, the last tapped row, decide whether a tap stops, switches or
 * starts playback. Collapsed mode shows only the last message, and setShowAll expands it. The
 * caller must hand over the RecyclerView with setListView before a second, different row is
 * tapped, and may attach a ReplyItemRvAdapter that is told when playback starts and when it
 * finishes.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.util.SoundUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorrarex.shiquyingyu.QDApplication;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.SingleVoiceMessage;
import com.lorrarex.shiquyingyu.view.CustomToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VoiceMessageRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<SingleVoiceMessage> dataList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Shared by every row: true from the moment a clip is requested until the last clip of the
     * sequence ends or a tap stops it. A tap reads it to choose between stopping and starting.
     */
    private boolean isPlaying = false;
    /**
     * View position of the row tapped most recently, or RecyclerView.NO_POSITION (-1) before any
     * tap and after reSetStatus. A tap on a different row uses it to stop that row's sound and
     * restore its icon.
     */
    private int selectPos = -1;
    private RecyclerView listView;
    private ReplyItemRvAdapter parentAdapter;
    /**
     * False by default, so a new adapter shows one row until setShowAll(true) is followed by a
     * refresh from the caller.
     */
    private boolean showAll;
    /**
     * Values of SingleVoiceMessage.getUserType(): 0 selects the right-hand layout and 1 the
     * left-hand one.
     */
    public static final int TYPE_RIGHT = 0;
    public static final int TYPE_LEFT = 1;

    public VoiceMessageRvAdapter(ArrayList<SingleVoiceMessage> mDataList,
                                 LayoutInflater inflaterParam,
                                 Context contextParam) {
        this.dataList = mDataList;
        inflater = inflaterParam;
        mContext = contextParam;
    }

    // 创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_LEFT, including an unexpected user type, gets the
        // right-hand layout.
        if (viewType == TYPE_LEFT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_left_reply_cell, parent,
                    false);
            return new LeftViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_right_reply_cell, parent,
                    false);
            return new RightViewHolder(view);
        }
    }

    // 指定position位置使用何种ViewHolder
    @Override
    public int getItemViewType(int position) {
        if (dataList != null && !dataList.isEmpty()) {
            // The type comes from the message at the mapped data index, so in collapsed mode it is
            // the last message's type, matching what onBindViewHolder binds.
            return dataList.get(getRealPos(position)).getUserType();
        }
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding uses the same index mapping as getItemViewType. The holder's class, not the
        // message, picks the binder.
        SingleVoiceMessage message = dataList.get(getRealPos(position));
        if (holder instanceof LeftViewHolder) {
            setLeftInfo((LeftViewHolder) holder, message, position);
        } else {
            setRightInfo((RightViewHolder) holder, message, position);
        }
    }

    private void setRightInfo(RightViewHolder holder, SingleVoiceMessage mMessage, int position) {
        if (mMessage == null || holder == null) {
            return;
        }
        // 获取对象中控件
        holder.tv_send_time = holder.itemView.findViewById(R.id.send_time_tv);
        // Views are looked up again on every bind instead of once in the holder's constructor, so
        // the holder fields are only filled after the first bind.
        holder.iv_head = holder.itemView.findViewById(R.id.user_iv);
        holder.iv_audio = holder.itemView.findViewById(R.id.audio_iv);
        holder.iv_audio_clint = holder.itemView.findViewById(R.id.audio_clint_iv);

        // 创建时间数据处理和渲染
        Date sendDate = null;
        try {
            // Expects createTime as yyyy-MM-dd HH:mm:ss. A null time throws NullPointerException
            // and a malformed one throws ParseException; both leave sendDate null, so the label is
            // cleared below.
            sendDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(mMessage.getCreateTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat sdfHour = new SimpleDateFormat("HH", Locale.getDefault());
        SimpleDateFormat sdfMinute = new SimpleDateFormat("mm", Locale.getDefault());
        if (sendDate != null) {
            String month = sdfMonth.format(sendDate);
            String day = sdfDay.format(sendDate);
            String hour = sdfHour.format(sendDate);
            String minute = sdfMinute.format(sendDate);
            // Shows month-day hour:minute, dropping the year and the seconds of the parsed time.
            holder.tv_send_time.setText(String.format("%s-%s %s:%s", month, day, hour, minute));
        } else {
            holder.tv_send_time.setText("");
        }

        // 头像渲染
        if (!TextUtils.isEmpty(mMessage.getHeadImgUrl())) {
            // Glide is bound to the application context, so the load is not tied to the lifecycle
            // of the hosting screen.
            Glide.with(QDApplication.getContext()).load(mMessage.getHeadImgUrl()).into(holder.iv_head);
        } else {
            holder.iv_head.setImageResource(R.drawable.user);
        }
        // 音频播放正在播放
        if (mMessage.isPlaying()) {
            // Only a playing message gets the animated icon here; otherwise the icon keeps
            // whatever the layout or an earlier tap put in the recycled view.
            Glide.with(QDApplication.getContext()).asGif().load(R.drawable.right_clint_gif)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.iv_audio_clint);
        }
        // 音频点击事件
        holder.iv_audio.setOnClickListener(view -> {
            // 若点击按钮不等于已点击，则恢复原按钮状态
            if (selectPos != position) {
                // Another row was tapped before: stop its sound, reset its icon to the static
                // drawable for its user type (1 left, 0 right), and clear isPlaying so the code
                // below starts this row instead of stopping it.
                if (selectPos != RecyclerView.NO_POSITION) {
                    SoundUtils.getInstance().stop();
                    ImageView iv = listView.getChildAt(selectPos).findViewById(R.id.audio_clint_iv);
                    if (dataList.get(getRealPos(selectPos)).getUserType() == 1) {
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        Glide.with(QDApplication.getContext()).load(R.drawable.audio_clint_left).apply(options).into(iv);
                    } else if (dataList.get(getRealPos(selectPos)).getUserType() == 0) {
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        Glide.with(QDApplication.getContext()).load(R.drawable.audio_clint_right).apply(options).into(iv);
                    }
                    selectPos = position;
                    setPlaying(false, position);
                } else {
                    // First tap since creation or reSetStatus: only record the row.
                    selectPos = position;
                }
            }

            // 通知父列表播放状态
            if (parentAdapter != null) {
                // The parent gets this message's id and false on every tap. When the last clip
                // ends, playSoundList sends the id and true.
                parentAdapter.setAudioStatus(mMessage.getId(), false);
            }

            // Tapping the row that is playing stops it. Tapping the same row after it has
            // finished, or a new row, starts its clips from the first. For example, tap row 2 and
            // then row 2 again while it plays: selectPos already equals 2 and isPlaying is true,
            // so playback stops.
            if (isPlaying) {
                clickOffIsPlaying(false, holder.iv_audio_clint, position);
            } else {
                clickOffNoPlay(false, mMessage, holder.iv_audio_clint, position);
            }
        });
    }

    private void setLeftInfo(LeftViewHolder holder, SingleVoiceMessage mMessage, int position) {
        if (mMessage == null || holder == null) {
            return;
        }
        // 获取对象中控件
        holder.tv_teacher_name = holder.itemView.findViewById(R.id.teacher_tv);
        holder.tv_send_time = holder.itemView.findViewById(R.id.send_time_tv);
        holder.iv_teacher_head = holder.itemView.findViewById(R.id.user_iv);
        holder.iv_no_listen = holder.itemView.findViewById(R.id.no_listen_iv);
        holder.iv_audio = holder.itemView.findViewById(R.id.audio_iv);
        holder.iv_audio_clint = holder.itemView.findViewById(R.id.audio_clint_iv);
        // 教师名称
        holder.tv_teacher_name.setText(mMessage.getTeacherName());

        // 创建时间数据处理和渲染
        Date sendDate = null;
        try {
            sendDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(mMessage.getCreateTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", Locale.getDefault());
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat sdfHour = new SimpleDateFormat("HH", Locale.getDefault());
        SimpleDateFormat sdfMinute = new SimpleDateFormat("mm", Locale.getDefault());
        SimpleDateFormat sdfSecond = new SimpleDateFormat("ss", Locale.getDefault());
        if (sendDate != null) {
            String month = sdfMonth.format(sendDate);
            String day = sdfDay.format(sendDate);
            String hour = sdfHour.format(sendDate);
            String minute = sdfMinute.format(sendDate);
            holder.tv_send_time.setText(String.format("%s-%s %s:%s", month, day, hour, minute));
        } else {
            holder.tv_send_time.setText("");
        }

        // 头像渲染
        if (!TextUtils.isEmpty(mMessage.getTeacherHeadImgUrl())) {
            Glide.with(QDApplication.getContext()).load(mMessage.getTeacherHeadImgUrl()).into(holder.iv_teacher_head);
        } else {
            holder.iv_teacher_head.setImageResource(R.drawable.user);
        }
        // 听取音频标识
        if (mMessage.getIsRead() == 0) {
            holder.iv_no_listen.setVisibility(View.VISIBLE);
        } else if (mMessage.getIsRead() == 1) {
            holder.iv_no_listen.setVisibility(View.GONE);
        }
        // 音频播放正在播放
        if (mMessage.isPlaying()) {
            Glide.with(QDApplication.getContext()).asGif().load(R.drawable.left_clint_gif)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.iv_audio_clint);
        }
        // 音频点击事件
        holder.iv_audio.setOnClickListener(view -> {
            // Same switching logic as the right-hand rows. Both binders share selectPos and
            // isPlaying, so a tap on either side can stop playback started from the other side.
            if (selectPos != position) {
                if (selectPos != RecyclerView.NO_POSITION) {
                    SoundUtils.getInstance().stop();
                    ImageView iv = listView.getChildAt(selectPos).findViewById(R.id.audio_clint_iv);
                    if (dataList.get(getRealPos(selectPos)).getUserType() == 1) {
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        Glide.with(QDApplication.getContext()).load(R.drawable.audio_clint_left).apply(options).into(iv);
                    } else if (dataList.get(getRealPos(selectPos)).getUserType() == 0) {
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        Glide.with(QDApplication.getContext()).load(R.drawable.audio_clint_right).apply(options).into(iv);
                    }
                    selectPos = position;
                    setPlaying(false, position);
                } else {
                    selectPos = position;
                }
            }

            // 设置已阅标识
            setListened(mMessage.getId(), false);

            // 通知父列表播放状态
            if (parentAdapter != null) {
                parentAdapter.setAudioStatus(mMessage.getId(), false);
            }

            // Left rows pass true, so finishing the whole sequence also reports the message as
            // fully read.
            if (isPlaying) {
                clickOffIsPlaying(true, holder.iv_audio_clint, position);
            } else {
                clickOffNoPlay(true, mMessage, holder.iv_audio_clint, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Collapsed mode shows one row, or none for an empty list. getRealPos depends
        // on this count.
        return showAll ? dataList.size() : Math.min(1, dataList.size());
    }

    /**
     * 播放音频
     *
     * @param url 要播放的音频地址
     */
    private void playMP3(String url, int pos) {
        // The flag is set before the network play request, so a tap that arrives while the clip is
        // still loading already counts as stopping it.
        setPlaying(true, pos);
        Log.d("===wpt===", "playMP3_url=" + url);
        //  网络播放
        SoundUtils.getInstance().playOnline(url);
    }

    /**
     * Posts the read state for a message. Each tap on a left row sends only the id, and the end of
     * its last clip adds readEnd=1. A successful response is ignored; a failed request shows a
     * toast for 2000 ms.
     */
    private void setListened(int id, boolean isEnd) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("id", String.valueOf(id));
        if (isEnd) {
            requestMap.put("readEnd", "1");
        }
        ApiService.getInstance(inflater.getContext()).getUid("voiceMessageRecord/updateToReadV2", requestMap).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                CustomToast.showToast(QDApplication.getContext(), "网络错误，加载失败", 2000);
            }
        });
    }

    public void setListView(RecyclerView lv) {
        listView = lv;
    }

    public void setParentAdapter(ReplyItemRvAdapter adapter) {
        this.parentAdapter = adapter;
    }

    // 已经在播放，点击时，操作
    private void clickOffIsPlaying(boolean isLeft, ImageView iv, int pos) {
        Log.d("===wpt===", "clickOffIsPlaying_pos=" + pos + ",iv=" + iv);
        if (iv == null) {
            return;
        }
        SoundUtils.getInstance().stop();
        setPlaying(false, pos);
    }

    // 未播放，点击时，操作
    private void clickOffNoPlay(boolean isLeft, SingleVoiceMessage message, ImageView iv, int pos) {
        if (message == null || iv == null) {
            return;
        }
        // Always starts from clip 0, so replaying a finished message restarts it from the
        // beginning.
        playSoundList(isLeft, message.getSoundListObj(), 0, pos, message.getId());
    }

    // 依次播放音频列表
    private void playSoundList(boolean isLeft, ArrayList<String> soundList, int index, int pos, int voiceId) {
        // Plays clip index and chains the next call from the completion listener. With three
        // clips, clip 0 ends and starts 1, clip 1 ends and starts 2, and the end of clip 2 (index
        // == size - 1) finishes the sequence. A null or empty list, an index past the end or an
        // empty URL returns without playing anything.
        if (soundList == null || soundList.isEmpty() || soundList.size() <= index) {
            return;
        }
        String url = soundList.get(index);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        playMP3(url, pos);
        // The listener is installed after playOnline on the player SoundUtils returns, and each
        // step in the chain replaces the previous step's listener.
        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // reset returns the MediaPlayer to its idle state before the next clip starts or
                // the sequence ends.
                mediaPlayer.reset();
                if (index == soundList.size() - 1) {
                    // Last clip done: clear the flag, tell the parent with true, and for left rows
                    // mark the message fully read.
                    setPlaying(false, pos);
                    if (parentAdapter != null) {
                        parentAdapter.setAudioStatus(voiceId, true);
                    }
                    // 标记已阅
                    if (isLeft) {
                        setListened(voiceId, true);
                    }
                } else {
                    playSoundList(isLeft, soundList, index + 1, pos, voiceId);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so in collapsed mode the single row has id 0 whichever message it
        // shows.
        return position;
    }

    /**
     * Forgets the selected row and clears the flag without stopping the player or touching any
     * icon, so the next tap anywhere starts playback afresh.
     */
    public void reSetStatus() {
        setPlaying(false, RecyclerView.NO_POSITION);
        selectPos = RecyclerView.NO_POSITION;
    }

    /**
     * Only the flag changes. pos is used just for logging, so no row is redrawn.
     */
    private void setPlaying(boolean isPlay, int pos) {
        Log.d("===wpt===", "playing=" + isPlay + ",pos=" + pos);
        isPlaying = isPlay;
    }

    /**
     * Does not notify the RecyclerView; the caller must refresh it for the row count to change.
     */
    public void setShowAll(boolean isShow) {
        showAll = isShow;
    }

    /**
     * Whenever exactly one row is shown, it maps to the last message: collapsed with 5 messages,
     * view 0 reads index 4. With showAll and a single message the result is index 0, the same as
     * viewPos. In every other case the view position is the data index.
     */
    private int getRealPos(int viewPos) {
        return getItemCount() == 1 ? dataList.size() - 1 : viewPos;
    }

    /**
     * Holder fields stay null until setLeftInfo fills them on bind.
     */
    static class LeftViewHolder extends RecyclerView.ViewHolder {
        TextView tv_teacher_name, tv_send_time, tv_audio_length;
        ImageView iv_teacher_head, iv_no_listen, iv_audio, iv_audio_clint;

        public LeftViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class RightViewHolder extends RecyclerView.ViewHolder {
        TextView tv_send_time, tv_audio_length;
        ImageView iv_head, iv_audio, iv_audio_clint;

        public RightViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
