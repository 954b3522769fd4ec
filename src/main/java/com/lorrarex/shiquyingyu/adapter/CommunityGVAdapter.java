/*
 * Binds one community entry per grid cell, showing nickname, age, book title, time, praise count,
 * avatar and cover, and reusing cells through a ViewHolder. When an entry needs it, the time is
 * moved from GMT+8 to the device zone through transformTime. The like icon first checks a local
 * limit of three praises per entry, then posts the praise and, on success, raises the entry's two
 * counts and redraws.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.lorrarex.shiquyingyu.bean.CommunityList;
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

public class CommunityGVAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList<CommunityList.Community> dataList;
	private Context mContent;

	public CommunityGVAdapter(ArrayList<CommunityList.Community> dataList, LayoutInflater inflater) {
		this.dataList = dataList;
		this.inflater = inflater;
		mContent = inflater.getContext();
	}

	@Override
	public int getCount() {
		// One cell per entry; an empty list shows no cells.
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Views are inflated once and then reused through the tag, so every field below must be
		// set again on each call or old values would show.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_community, null);
			viewHolder = new ViewHolder();
			viewHolder.iv_community_head = convertView.findViewById(R.id.iv_community_head);
			viewHolder.tv_community_name = convertView.findViewById(R.id.tv_community_name);
			viewHolder.tv_community_age = convertView.findViewById(R.id.tv_community_age);
			viewHolder.iv_community_cover = convertView.findViewById(R.id.iv_community_cover);
			viewHolder.tv_community_title = convertView.findViewById(R.id.tv_community_title);
			viewHolder.tv_community_time = convertView.findViewById(R.id.tv_community_time);
			viewHolder.iv_community_like = convertView.findViewById(R.id.iv_community_like);
			viewHolder.tv_community_like = convertView.findViewById(R.id.tv_community_like);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		CommunityList.Community community = dataList.get(position);
		viewHolder.tv_community_name.setText(community.getNickName());
		viewHolder.tv_community_age.setText(community.getAge()+"岁");
		viewHolder.tv_community_title.setText("阅读的绘本是《"+community.getTitle()+"》！");
		if (community.isNeedTransTimeZoneShowTime() ){
			SharedPreferences zonePreferences = mContent.getSharedPreferences("时区", Context.MODE_PRIVATE);
			String zoneCode = zonePreferences.getString("zoneCode","");
			// Timestamps that need converting are read as GMT+8 wall-clock time.
			TimeZone oldZone = TimeZone.getTimeZone("GMT+08:00");
			// The target zone is the device's default zone.
			TimeZone newZone = TimeZone.getDefault();
			try {
				String	timeZoneTime = transformTime(community.getTimeZoneShowTime(),oldZone,newZone);
				viewHolder.tv_community_time.setText(timeZoneTime);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		else{
			viewHolder.tv_community_time.setText(community.getShowTime());
		}
		viewHolder.tv_community_like.setText(community.getPraiseCount()+"");
		//头像加载
		if (community.getHeadImgUrl() != null) {
			GlideLoadUtils.getInstance().glideLoad(convertView, community.getHeadImgUrl(), viewHolder.iv_community_head);
		} else {
			viewHolder.iv_community_head.setImageResource(R.drawable.user);
		}
		//封面加载
		GlideLoadUtils.getInstance().glideLoad(convertView, community.getCover(), viewHolder.iv_community_cover);

		// The listener is set on every bind so a recycled cell likes the entry it now shows, not
		// the one it was first built for.
		viewHolder.iv_community_like.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				likeCommunity(position);
			}
		});
		return convertView;
	}
	/**
	 * Same conversion as CommunityFirstAdapter.transformTime: parse, shift by the zone difference,
	 * format as a date.
	 */
	public static String transformTime(String timestamp,TimeZone oldZone,TimeZone newZone) throws ParseException {
		String result = "";
		if (timestamp!=null){
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//接收转换之前的格式
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			Date date = sdf1.parse(timestamp);
			int timeoffset = oldZone.getOffset(date.getTime()) - newZone.getOffset(date.getTime());//得到时区偏移量
			long newtime = date.getTime() - timeoffset;
			result = sdf2.format(newtime);
		}
		return result;
	}
	class ViewHolder {
		ImageView iv_community_head;
		TextView tv_community_name;
		TextView tv_community_age;
		ImageView iv_community_cover;
		TextView tv_community_title;
		TextView tv_community_time;
		TextView tv_community_like;
		ImageView iv_community_like;
	}

	//点赞
	private void likeCommunity(int position) {
		// The cap is checked locally before any request; with mePraiseCount at 3 or more nothing
		// is sent.
		CommunityList.Community community = dataList.get(position);
		if(community.getMePraiseCount()>=3){
			YUtils.showToast("点赞已超过最大限制");
			return;
		}
		HashMap<String, String> params = new HashMap<>();
		// This adapter sends the sound-record id as recordingId.
		params.put("recordingId", community.getSoundRecordId() + "");
		final String url = "recording/parise";
		ApiService.getInstance(inflater.getContext()).getUid(url, params).enqueue(new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
				HttpResult httpResult = new HttpResult(response.body());
				if (httpResult.isSuccess()) {
					// Both counts rise only on success: mePraiseCount feeds the local cap of
					// three, praiseCount is the number shown, and notifyDataSetChanged redraws it.
					community.setMePraiseCount(community.getMePraiseCount()+1);
					community.setPraiseCount(community.getPraiseCount()+1);
					notifyDataSetChanged();
				} else {
					YUtils.showToast(httpResult.getMsg());
				}
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable e) {
				// Network failures change no counts and only show a fixed toast.
				YUtils.showToast("网络错误，加载失败");
			}
		});
	}
}
