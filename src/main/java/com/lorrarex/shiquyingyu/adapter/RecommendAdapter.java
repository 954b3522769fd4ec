/*
 * Backs a ListView of PBInfo entries, each shown with a title, word count, new-word count, star
 * rating and cover image. getView follows the ViewHolder pattern: the holder is built when a row
 * is first inflated, kept in the view's tag and reused for recycled rows. Cover images are loaded
 * through the GlideLoadUtils singleton, using the hosting Activity.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.PBInfo;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

import java.util.ArrayList;

public class RecommendAdapter extends BaseAdapter {
    private LayoutInflater inflater;  
    /**
     * The constructor replaces this empty list with its argument, so a null argument leaves the
     * field null.
     */
    private ArrayList<PBInfo> dataList = new ArrayList<PBInfo>();
    private Activity mContext;
    private static final int TYPE_NOREAD = 0;
    private static final int TYPE_READED = 1;

    public RecommendAdapter(ArrayList<PBInfo> dataList ,Activity mContext)
    {  
        this.dataList = dataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override  
    public int getCount() {
        // The list passed to the constructor must be non-null, because its size is read here
        // directly.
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
        final ViewHolder holder;  
        if (convertView == null) {
            // 创建ViewHolder类，将要显示的数据加入《convertView《holder.xx中  
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_recommand, null);
            // 把ViewHolder和ListView绑定  
            holder.tv=(TextView)convertView.findViewById(R.id.tv);
            holder.iv=(ImageView)convertView.findViewById(R.id.iv);
            holder.wordTv=(TextView)convertView.findViewById(R.id.word_tv);
            holder.unkonwTv=(TextView)convertView.findViewById(R.id.unknow_tv);
            holder.startRt=(RatingBar)convertView.findViewById(R.id.start_rt);
            convertView.setTag(holder); 
        } else {
            // 从convertView中取出存放的ViewHolder对象  
            holder = (ViewHolder) convertView.getTag();
        }
        // 为ListView赋值
        PBInfo bean=dataList.get(position);
        holder.tv.setText(bean.getTitle());
        holder.wordTv.setText(bean.getWordNum()+" words");
        // Counts of 0 or 1 use the singular, so 0 shows "0 new word" and 3 shows "3 new words".
        if (bean.getNewWordNum()==1||bean.getNewWordNum()==0){
            holder.unkonwTv.setText(bean.getNewWordNum()+" new word");
        }else {
            holder.unkonwTv.setText(bean.getNewWordNum()+" new words");
        }
        // The rating bar shows the entry's level as its rating.
        holder.startRt.setRating(bean.getLevel());
        // Each bind starts a cover load into the current ImageView, so a recycled row gets the
        // cover for its new position.
        GlideLoadUtils.getInstance().glideLoad(mContext,bean.getCover(),holder.iv);

        return convertView;
    }

    /**
     * Caches the views found in a row so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView tv;
        TextView unkonwTv,wordTv;
        ImageView iv;
        RatingBar startRt;

        public void clean() {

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
