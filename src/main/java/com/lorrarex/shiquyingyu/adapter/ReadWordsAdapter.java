/*
 * Backs a ListView of reading-history rows, one per ReadNewHistoryBean, reusing rows through a
 * ViewHolder kept in each view's tag. getView inflates a row and caches its text and root views on
 * first use. It then fills in the date, article count, word count and reading time, and alternates
 * white and light-orange backgrounds by position. A click listener interface and its setter are
 * also declared.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.ReadNewHistoryBean;

import java.util.ArrayList;

public class ReadWordsAdapter extends BaseAdapter {
    private LayoutInflater inflater;  
    private ArrayList<ReadNewHistoryBean> dataList;
    private Context mContext;
    private static final int TYPE_NOREAD = 0;
    private static final int TYPE_READED = 1;

    public ReadWordsAdapter(ArrayList<ReadNewHistoryBean> dataList ,Context mContext)
    {  
        this.dataList = dataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override  
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return dataList!=null?dataList.size():0;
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
        final ViewHolder holder;  
        // Only a fresh view is inflated and searched with findViewById; a recycled view brings its
        // holder back from the tag set below.
        if (convertView == null) {
            // 创建ViewHolder类，将要显示的数据加入《convertView《holder.xx中  
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_read, null);
            // 把ViewHolder和ListView绑定  
            holder.dateTv = (TextView) convertView.findViewById(R.id.date_tv);
            holder.articleNumTv = (TextView) convertView.findViewById(R.id.article_num);
            holder.readwordTv = (TextView) convertView.findViewById(R.id.readword_num);
            holder.readTimeTv = (TextView) convertView.findViewById(R.id.readtime_num);
            holder.root = (LinearLayout) convertView.findViewById(R.id.root_ll);
            // Storing the holder in the tag is what lets the else branch recover it for recycled
            // rows.
            convertView.setTag(holder); 
        } else {
            // 从convertView中取出存放的ViewHolder对象  
            holder = (ViewHolder) convertView.getTag();
        }
        // 为ListView赋值
        ReadNewHistoryBean bean = dataList.get(position);
        holder.dateTv.setText(bean.getReadDate());
        holder.articleNumTv.setText(bean.getReadNum()+"次");
        holder.readwordTv.setText(bean.getReadWordNum()+"个");
        // Reading time is divided by 60 and rounded up: 120 gives 2分钟, 121 gives 3分钟, and 0 gives
        // 0分钟.
        holder.readTimeTv.setText(new StringBuilder().append(bean.getReadTime()%60 == 0 ? bean.getReadTime()/60:bean.getReadTime()/60+1).append("分钟").toString());
        // Even positions are white and odd ones #FFF1EC, and the color is set on every bind
        // because recycled rows keep their previous color.
        if (position % 2 == 0) {
            holder.root.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.root.setBackgroundColor(Color.parseColor("#FFF1EC"));
        }
        return convertView;
    }

    /**
     * Holds a row's views so repeated getView calls skip the lookups.
     */
    public final class ViewHolder {
        public TextView dateTv;
        public TextView articleNumTv;
        public TextView readwordTv;
        public TextView readTimeTv;
        public LinearLayout root;

        /*
         * 清空文本内容
         */
        public void clean() {
            this.dateTv.setText(null);
            this.articleNumTv.setText(null);
            this.readTimeTv.setText(null);
            this.readwordTv.setText(null);
        }
    }

    private OnItemClick clickListener;

    //点击事件监听器
    public interface OnItemClick {
        /**
         * Receives the clicked row position and a type value.
         */
        void click(int position, int type);
    }

    /*
     * 设置监听器的方法
     */
    public void setClickListener(OnItemClick clickListener) {
        this.clickListener = clickListener;
    }
}
