/*
 * Feeds a grid or list of community reading posts, each row showing the poster's avatar, name,
 * age, the book title, a display time, a cover and a like count. getView creates a new row on
 * every call and binds data only for the position equal to the parent's current child count; it
 * leaves other rows as empty shells. Tapping a row's like icon calls likeCommunity. On a confirmed
 * like, it raises that post's count in the shared dataList and redraws through
 * notifyDataSetChanged. transformTime is a static date helper that works on its own, outside the
 * row binding.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.CommunityProgresserList;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommunitySecondAdapter extends BaseAdapter {
    private ArrayList<CommunityProgresserList.Community> dataList;
    private LayoutInflater inflater;
    private Context mContent;
    /**
     * Counts the early shortcut rows returned by getView; it only ever goes up, so once it reaches
     * 2 the shortcut is never taken again for the life of the adapter.
     */
    private int loadCount = 0;

    public CommunitySecondAdapter(ArrayList<CommunityProgresserList.Community> dataList, LayoutInflater inflater) {
        this.dataList = dataList;
        this.inflater = inflater;
        this.mContent = inflater.getContext();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when dataList changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The first two calls return a row with an empty ViewHolder and nothing bound, unless the
        // row is the one the grid lays out next. From the third call on, every row takes the full
        // path below.
        if(loadCount<2 && position != parent.getChildCount()){
            // A new row is inflated on every call and convertView is ignored, so rows are never
            // recycled. Inflating with a null root means the item layout's own root layout params
            // are not applied against the parent.
            View view = inflater.inflate(R.layout.item_community,null);
            ViewHolder holder = new ViewHolder();
            view.setTag(holder);
            loadCount++;
            return view;
        }
        View view = inflater.inflate(R.layout.item_community,null);
        ViewHolder holder = new ViewHolder();
        holder.iv_community_head = view.findViewById(R.id.iv_community_head);
        holder.tv_community_name = view.findViewById(R.id.tv_community_name);
        holder.tv_community_age = view.findViewById(R.id.tv_community_age);

        holder.iv_community_cover = view.findViewById(R.id.iv_community_cover);
        holder.tv_community_title = view.findViewById(R.id.tv_community_title);
        holder.tv_community_time = view.findViewById(R.id.tv_community_time);
        holder.tv_community_like = view.findViewById(R.id.tv_community_like);
        holder.iv_community_like = view.findViewById(R.id.iv_community_like);
        view.setTag(holder);
        // Even on the full path, a row is bound only when its position equals the number of
        // children the parent already holds. For example, with 3 children attached, only position
        // 3 gets data and the like listener; any other position comes back with found but empty
        // views.
        if (position != parent.getChildCount()) {
            return view;
        }
        CommunityProgresserList.Community community = dataList.get(position);

        holder.tv_community_name.setText(community.getNickName());
        holder.tv_community_age.setText(community.getAge()+"岁");

        holder.tv_community_title.setText("阅读的绘本是《"+community.getTitle()+"》！");
        String showTime=community.getShowTime();

        holder.tv_community_time.setText(showTime);
        // Concatenating with an empty string turns the numeric praise count into text. Passing the
        // bare number to setText would be read as a resource id instead.
        holder.tv_community_like.setText(""+community.getPraiseCount());

        // An empty or null avatar URL falls back to the bundled user drawable rather than asking
        // Glide to load nothing. The cover below has no such fallback.
        if(!TextUtils.isEmpty(community.getHeadImgUrl())){
            GlideLoadUtils.getInstance().glideLoad(view,community.getHeadImgUrl(),holder.iv_community_head);
        }else {
            holder.iv_community_head.setImageResource(R.drawable.user);
        }
        GlideLoadUtils.getInstance().glideLoad(view,community.getCover(),holder.iv_community_cover);

        holder.iv_community_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is captured, so the like acts on whatever item sits at that
                // index in dataList when the tap happens.
                likeCommunity(position);
            }
        });
        return view;
    }

    /**
     * 将给出的时间字符串转换为指定的时区时间（将给定时间由给定时区转为指定时区）
     *
     * @param timeStr       需要转换的时间字符串
     * @param givenTimeZone 给定的时区
     * @param exportTimeZone 指定的时区
     * @return 转换后的日期字符串，如果时间字符串为null，则返回""
     * @throws ParseException
     */
    public static String transformTime(String timeStr, TimeZone givenTimeZone,
                                       TimeZone exportTimeZone) throws ParseException {
        // A null timeStr skips all parsing and returns the empty string. A string that does not
        // match the input pattern throws ParseException to the caller.
        String result = "";
        if (timeStr != null) {
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy-MM-dd");

            Date date = sdfInput.parse(timeStr);
            long givenStamp = date.getTime();
            // The difference is the given zone's offset minus the export zone's offset, both taken
            // at the parsed instant. Subtracting it shifts the wall time. For example, with given
            // GMT+8 and export GMT, differ is 28,800,000 ms, so "… 03:00:00" moves back eight
            // hours to 19:00 on the day before. Because only the date is printed, the output is
            // the previous day.
            long differ = givenTimeZone.getOffset(givenStamp) - exportTimeZone.getOffset(givenStamp);
            long exportStamp = givenStamp - differ;
            date = new Date(exportStamp);
            result = sdfOutput.format(date);
        }
        return result;
    }

    /**
     * 点赞
     * @param position
     */
    private void likeCommunity(final int position) {
        // The Community object is looked up once here and captured, so the callback updates that
        // same object even if the list is reordered before the response arrives.
        final CommunityProgresserList.Community community = dataList.get(position);
        HashMap<String, String> map = new HashMap<>();
        map.put("recordingId", community.getId() + "");
        ApiService.getInstance(inflater.getContext()).getUid("recording/parise", map).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    // A successful call counts as a new like only when the result string is
                    // exactly "1". Any other success result is reported as the like limit having
                    // been reached, and the count stays unchanged.
                    if(httpResult.getResultStr().equals("1")) {
                        community.setPraiseCount(community.getPraiseCount()+1);
                        // The count is raised locally rather than reloaded from the server, and
                        // the redraw goes back through getView. By then loadCount has normally
                        // passed its shortcut stage.
                        notifyDataSetChanged();
                    }else{
                        YUtils.showToast("点赞已超过最大限制");
                    }
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // A transport failure only shows a toast; the praise count and the list are left
                // as they were.
                YUtils.showToast("网络错误，加载失败");
            }
        });
    }

    class ViewHolder{
        ImageView iv_community_head,iv_community_cover,iv_community_like;
        TextView tv_community_title,tv_community_name,tv_community_age,tv_community_like,tv_community_time ;

    }
}
