/*
 * Shows the first three entries of a list as one row of three cards, each with a praise count,
 * nickname, age, book title, time, avatar and cover. Tapping a card asks the server for that
 * recording and opens BookActivity with the parsed book data, or shows a play-limit dialog when
 * the server answers 403. Tapping a like icon posts a praise for that entry; when the server
 * returns "1" the praise count is raised in the shared list and notifyDataSetChanged makes getView
 * redraw the row. transformTime moves a timestamp from one zone to another and keeps only the
 * date.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.BookActivity;
import com.lorrarex.shiquyingyu.bean.BookBean;
import com.lorrarex.shiquyingyu.bean.CommunityProgresserList;
import com.lorrarex.shiquyingyu.dialog.GameReviewAlertDialog;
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

public class CommunityFirstAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Shared with the caller; getView reads only indices 0 to 2, and likeCommunity changes praise
	 * counts in these objects in place.
	 */
	private ArrayList<CommunityProgresserList.Community> dataList;
	@BindView(R.id.card_first)
	CardView card_first;
	@BindView(R.id.card_second)
	CardView card_second;
	@BindView(R.id.card_third)
	CardView card_third;
	/**
	 * Taken from the inflater; it is used to start BookActivity, build the dialog and reach
	 * ApiService.
	 */
	private Context mContent;

	public CommunityFirstAdapter(ArrayList<CommunityProgresserList.Community> dataList, LayoutInflater inflater) {
		this.dataList = dataList;
		this.inflater = inflater;
		mContent = inflater.getContext();
	}

	@Override
	public int getCount() {
		// At most one row: a list of three or more gives 1 row and a list of two gives 0.
		return Math.min(1, dataList.size()-2);
	}

	@Override
	public Object getItem(int position) {
		// Returns the entry at the given index, though the single row actually draws entries 0, 1
		// and 2.
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d("TAG", "getView_position: " + position);
		// The row always shows entries 0 to 2 whatever the position; getCount returns 1 only when
		// the list holds at least three entries, so these reads stay in range.
		CommunityProgresserList.Community community1 = dataList.get(0);
		CommunityProgresserList.Community community2 = dataList.get(1);
		CommunityProgresserList.Community community3 = dataList.get(2);
			// A new layout is inflated on every call and convertView is replaced, so the holder
			// below is always built from fresh views.
			convertView = inflater.inflate(R.layout.item_community_first, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.tv_community_hot_first = convertView.findViewById(R.id.tv_community_hot_first);
			viewHolder.iv_community_head_first = convertView.findViewById(R.id.iv_community_head_first);
			viewHolder.tv_community_name_first = convertView.findViewById(R.id.tv_community_name_first);
			viewHolder.tv_community_age_first = convertView.findViewById(R.id.tv_community_age_first);
			viewHolder.iv_community_cover_first = convertView.findViewById(R.id.iv_community_cover_first);
			viewHolder.tv_community_title_first = convertView.findViewById(R.id.tv_community_title_first);
			viewHolder.tv_community_time_first = convertView.findViewById(R.id.tv_community_time_first);
			viewHolder.tv_community_like_first = convertView.findViewById(R.id.tv_community_like_first);
			viewHolder.iv_community_like_first = convertView.findViewById(R.id.iv_community_like_first);
			viewHolder.tv_community_hot_second = convertView.findViewById(R.id.tv_community_hot_second);
			viewHolder.iv_community_head_second = convertView.findViewById(R.id.iv_community_head_second);
			viewHolder.tv_community_name_second = convertView.findViewById(R.id.tv_community_name_second);
			viewHolder.tv_community_age_second = convertView.findViewById(R.id.tv_community_age_second);
			viewHolder.iv_community_cover_second = convertView.findViewById(R.id.iv_community_cover_second);
			viewHolder.tv_community_title_second = convertView.findViewById(R.id.tv_community_title_second);
			viewHolder.tv_community_time_second = convertView.findViewById(R.id.tv_community_time_second);
			viewHolder.tv_community_like_second = convertView.findViewById(R.id.tv_community_like_second);
			viewHolder.iv_community_like_second = convertView.findViewById(R.id.iv_community_like_second);
			viewHolder.tv_community_hot_third = convertView.findViewById(R.id.tv_community_hot_third);
			viewHolder.iv_community_head_third = convertView.findViewById(R.id.iv_community_head_third);
			viewHolder.tv_community_name_third = convertView.findViewById(R.id.tv_community_name_third);
			viewHolder.tv_community_age_third = convertView.findViewById(R.id.tv_community_age_third);
			viewHolder.iv_community_cover_third = convertView.findViewById(R.id.iv_community_cover_third);
			viewHolder.tv_community_title_third = convertView.findViewById(R.id.tv_community_title_third);
			viewHolder.tv_community_time_third = convertView.findViewById(R.id.tv_community_time_third);
			viewHolder.tv_community_like_third = convertView.findViewById(R.id.tv_community_like_third);
			viewHolder.iv_community_like_third = convertView.findViewById(R.id.iv_community_like_third);
			// The holder is stored on the view, but this adapter does not read it back.
			convertView.setTag(viewHolder);
		// The "hot" label and the like label both show the same praise count.
		viewHolder.tv_community_hot_first.setText(community1.getPraiseCount()+"");
		viewHolder.tv_community_name_first.setText(community1.getNickName());
		viewHolder.tv_community_age_first.setText(community1.getAge()+"岁");
		viewHolder.tv_community_title_first.setText("阅读的绘本是《"+community1.getTitle()+"》！");
		viewHolder.tv_community_time_first.setText(community1.getShowTime());
		viewHolder.tv_community_like_first.setText(community1.getPraiseCount()+"");
		//头像加载
		if(!TextUtils.isEmpty(community1.getHeadImgUrl())){
			GlideLoadUtils.getInstance().glideLoad(convertView, community1.getHeadImgUrl(), viewHolder.iv_community_head_first);
		}else{
			viewHolder.iv_community_head_first.setImageResource(R.drawable.user);
		}
		//封面加载
		GlideLoadUtils.getInstance().glideLoad(convertView, community1.getCover(), viewHolder.iv_community_cover_first);

		viewHolder.tv_community_hot_second.setText(community2.getPraiseCount()+"");
		viewHolder.tv_community_name_second.setText(community2.getNickName());
		viewHolder.tv_community_age_second.setText(community2.getAge()+"岁");
		viewHolder.tv_community_title_second.setText("阅读的绘本是《"+community2.getTitle()+"》！");
		viewHolder.tv_community_time_second.setText(community2.getShowTime());
		viewHolder.tv_community_like_second.setText(community2.getPraiseCount()+"");
		//头像加载
		if(!TextUtils.isEmpty(community2.getHeadImgUrl())){
			GlideLoadUtils.getInstance().glideLoad(convertView, community2.getHeadImgUrl(), viewHolder.iv_community_head_second);
		}else{
			viewHolder.iv_community_head_second.setImageResource(R.drawable.user);
		}
		//封面加载
		GlideLoadUtils.getInstance().glideLoad(convertView, community2.getCover(), viewHolder.iv_community_cover_second);
		// getWidth() is 0 until the view has been measured, so the cover is sized in a post()
		// that runs after layout.
		viewHolder.iv_community_cover_second.post(() -> {
		// The first cover is not resized here and keeps the size from its layout.
		int second_width = viewHolder.iv_community_cover_second.getWidth();
		// 封面高度为宽度的0.53125倍
		float second_cover_height = second_width * 0.53125f;
		ConstraintLayout.LayoutParams layoutParams_second = (ConstraintLayout.LayoutParams) viewHolder.iv_community_cover_second.getLayoutParams();
		layoutParams_second.width = second_width;
		// Math.round gives an int height, for example a width of 300 px gives 300 × 0.53125 =
		// 159.375, rounded to 159 px.
		layoutParams_second.height = Math.round(second_cover_height);
		viewHolder.iv_community_cover_second.setLayoutParams(layoutParams_second);
		});

		viewHolder.tv_community_hot_third.setText(community3.getPraiseCount()+"");
		viewHolder.tv_community_name_third.setText(community3.getNickName());
		viewHolder.tv_community_age_third.setText(community3.getAge()+"岁");
		viewHolder.tv_community_title_third.setText("阅读的绘本是《"+community3.getTitle()+"》！");
		viewHolder.tv_community_time_third.setText(community3.getShowTime());
		viewHolder.tv_community_like_third.setText(community3.getPraiseCount()+"");
		//头像加载
		if(!TextUtils.isEmpty(community3.getHeadImgUrl())){
			GlideLoadUtils.getInstance().glideLoad(convertView, community3.getHeadImgUrl(), viewHolder.iv_community_head_third);
		}else{
			viewHolder.iv_community_head_third.setImageResource(R.drawable.user);
		}
		//封面加载
		GlideLoadUtils.getInstance().glideLoad(convertView, community3.getCover(), viewHolder.iv_community_cover_third);
		// Same post-layout sizing as the second cover, so the second and third covers keep the
		// same aspect ratio.
		viewHolder.iv_community_cover_third.post(() -> {
		int third_width = viewHolder.iv_community_cover_third.getWidth();
		// 封面高度为宽度的0.53125倍
		float thrid_cover_height = third_width * 0.53125f;
		ConstraintLayout.LayoutParams layoutParams_third = (ConstraintLayout.LayoutParams) viewHolder.iv_community_cover_third.getLayoutParams();
		layoutParams_third.width = third_width;
		layoutParams_third.height = Math.round(thrid_cover_height);
		viewHolder.iv_community_cover_third.setLayoutParams(layoutParams_third);
		});

		// The card fields are set from this row's view, so each listener captures its own
		// community object from this call.
		card_first = (CardView)convertView.findViewById(R.id.card_first);
		card_first.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The recording id is what the server is asked for; nickname, article id and user
				// id are passed through only to fill the intent extras.
				getBookContent(community1.getId(),community1.getNickName(),community1.getArticleId(),community1.getUserId());
			}
		});
		card_first.setClickable(true);
		card_second = (CardView)convertView.findViewById(R.id.card_second);
		card_second.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getBookContent(community2.getId(),community2.getNickName(),community2.getArticleId(),community2.getUserId());
			}
		});
		card_second.setClickable(true);
		card_third = (CardView)convertView.findViewById(R.id.card_third);
		card_third.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getBookContent(community3.getId(),community3.getNickName(),community3.getArticleId(),community3.getUserId());
			}
		});
		card_third.setClickable(true);
		// The fixed indices 0, 1 and 2 match community1, community2 and community3 above.
		viewHolder.iv_community_like_first.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				likeCommunity(0);
			}
		});
		viewHolder.iv_community_like_second.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				likeCommunity(1);
			}
		});
		viewHolder.iv_community_like_third.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				likeCommunity(2);
			}
		});
		return convertView;
	}

	/**
	 * Fetches one recording by id asynchronously. The three callback branches are: code 403 shows
	 * the play-limit dialog, success starts BookActivity, and anything else shows the server
	 * message.
	 */
	private void getBookContent(int id, String nickName, int articleId, int userId) {
		HashMap<String, String> params = new HashMap<>();
		params.put("recordingId", id+ "");
		final String url = "recording/get";
		ApiService.getInstance(mContent).getUid(url, params).enqueue(new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
				// HttpResult wraps the raw JSON body; code, success flag, result string and
				// message all come from it.
				HttpResult httpResult = new HttpResult(response.body());
				// 403 is checked before isSuccess, so a used-up play count always gets the dialog
				// and not the generic toast.
				if(httpResult.getCode()==403){
					//次数用完
					initReadWorkLimitDialog();
				}
				else if (httpResult.isSuccess()) {
					// The result string is parsed into BookBean and put in a Bundle as a
					// Serializable, so BookBean must stay serializable.
					BookBean bookData = JSON.parseObject(httpResult.getResultStr(), BookBean.class);
					Intent communityIntent = new Intent(mContent, BookActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("bookData", bookData);
					communityIntent.putExtras(bundle);
					// isBook is always true from this adapter; the other extras carry the clicked
					// card's details.
					communityIntent.putExtra("isBook", true);
					communityIntent.putExtra("nickName",nickName);
					communityIntent.putExtra("articleId", articleId);
					communityIntent.putExtra("userId",userId);
					mContent.startActivity(communityIntent);
				}
				else {
					// Any other server answer shows its message as a toast and nothing opens.
					YUtils.showToast(httpResult.getMsg());
				}
			}
			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {
				// Transport errors such as no network end here with a fixed toast.
				YUtils.showToast("网络错误，加载失败");
			}
		} );
	}
	/**
	 * Builds and shows the modal play-limit dialog with a sound; its OK button sends the user to
	 * the reading screen.
	 */
	private void initReadWorkLimitDialog() {
		final GameReviewAlertDialog hintDialog = new GameReviewAlertDialog(mContent);
		// Both flags make the back key and outside taps unable to close the dialog, so only its
		// own buttons close it.
		hintDialog.setCancelable(false);
		hintDialog.setCanceledOnTouchOutside(false);
		// Every way of dismissing ends here, so the alert sound is stopped however the dialog
		// closes.
		hintDialog.setOnDismissListener(dialog -> {
			hintDialog.dismiss();
			SoundUtils.getInstance().stop();
		});
		hintDialog.setTitle("温馨提示")
				.setNegtive("是")
				.setPositive("否")
				.setSoundStr(R.raw.record_alert_video)
				.setOkStr("去阅读")
				.setShowClose(true)
				.setMsgAlgin(true)
				.setMessage("糟糕~作品播放次数用完了,快快阅读文章解锁更多次数吧!")
				.setSingle(true)
				.setOkClick(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The static main-activity instance can be null or destroyed, so showRead
						// is called only when it is alive; the dialog closes either way.
						if (QDMainActivity.instance != null && !QDMainActivity.instance.isDestroyed()) {
							QDMainActivity.instance.showRead();
						}
						hintDialog.dismiss();
					}
				}).show();
	}
	/**
	 * Parses "yyyy-MM-dd HH:mm:ss", shifts it by the offset between the two zones and returns
	 * "yyyy-MM-dd"; null gives "" and bad text throws ParseException. Example: from GMT+8 to
	 * GMT+0, "… 05:00:00" moves back 8 hours to 21:00 of the day before, so the returned date is
	 * one day earlier.
	 */
	public static String transformTime(String timestamp,TimeZone oldZone,TimeZone newZone) throws ParseException {
		String result = "";
		if (timestamp!=null){
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//接收转换之前的格式
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			Date date = sdf1.parse(timestamp);
			// Both offsets are taken at the parsed instant, so daylight saving in either zone is
			// counted; GMT+8 to GMT+0 gives 28,800,000 − 0 = 28,800,000 ms.
			int timeoffset = oldZone.getOffset(date.getTime()) - newZone.getOffset(date.getTime());//得到时区偏移量
			long newtime = date.getTime() - timeoffset;
			result = sdf2.format(newtime);
		}
		return result;
	}
	/**
	 * Holds the 27 views of the three-card row, nine per card, in the same order for each card.
	 */
	class ViewHolder {
		TextView tv_community_hot_first;
		ImageView iv_community_head_first;
		TextView tv_community_name_first;
		TextView tv_community_age_first;
		ImageView iv_community_cover_first;
		TextView tv_community_title_first;
		TextView tv_community_time_first;
		TextView tv_community_like_first;
		ImageView iv_community_like_first;

		TextView tv_community_hot_second;
		ImageView iv_community_head_second;
		TextView tv_community_name_second;
		TextView tv_community_age_second;
		ImageView iv_community_cover_second;
		TextView tv_community_title_second;
		TextView tv_community_time_second;
		TextView tv_community_like_second;
		ImageView iv_community_like_second;

		TextView tv_community_hot_third;
		ImageView iv_community_head_third;
		TextView tv_community_name_third;
		TextView tv_community_age_third;
		ImageView iv_community_cover_third;
		TextView tv_community_title_third;
		TextView tv_community_time_third;
		TextView tv_community_like_third;
		ImageView iv_community_like_third;
	}
	//点赞
	private void likeCommunity(int first_position) {
		// The index is 0, 1 or 2 from the like icons; the praise is sent with this entry's id.
		CommunityProgresserList.Community community = dataList.get(first_position);
		HashMap<String, String> params = new HashMap<>();
		params.put("recordingId", community.getId() + "");
		final String url = "recording/parise";
		ApiService.getInstance(inflater.getContext()).getUid(url, params).enqueue(new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
				HttpResult httpResult = new HttpResult(response.body());
				if (httpResult.isSuccess()) {
					// Success alone is not enough: only a result of "1" counts the praise, and any
					// other result is shown as the like limit being reached.
					if(httpResult.getResultStr().equals("1")){
						community.setPraiseCount(community.getPraiseCount()+1);
						// Only the local count is raised; notifyDataSetChanged then re-runs
						// getView, which writes the new count into both labels.
						notifyDataSetChanged();
					}
					else{
						YUtils.showToast("点赞已超过最大限制");
					}
				} else {
					YUtils.showToast(httpResult.getMsg());
				}
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable e) {
				YUtils.showToast("网络错误，加载失败");
			}
		});
	}

}
