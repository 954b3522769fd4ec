/*
 * Binds a list of More items to grid cells: getCount and getItem read the list given to the
 * constructor, and getView fills a recycled or newly inflated cell with the title, a
 * reading-status label, a word count and a cover loaded through GlideLoadUtils. A text size set
 * with setTextSize is applied in sp to the title on every later bind and overrides the layout's
 * size.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.More;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.view.label.LabelImageView;

import java.util.ArrayList;

public class MoreGVAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial list with its argument and keeps a reference to that
     * same list object, so changes the caller makes to it appear once the view rebinds, for
     * example after notifyDataSetChanged.
     */
    private ArrayList<More> dataList=new ArrayList<>();
    private LayoutInflater inflater;
    private Activity mContext;
    private OnItemClick clickListener;
    /**
     * Defaults to zero, which means no override; getView applies only positive values.
     */
    private float textSize;

    private static final int TYPE_NOREAD=0;
    private static final int TYPE_READED=1;


    public MoreGVAdapter(ArrayList<More> dataList, Activity mContext){
        this.dataList = dataList;
        this.mContext=mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setClickListener(OnItemClick clickListener){
        this.clickListener=clickListener;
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
        return position;
    }

    @Override
    public View getView(int p, View convertView, ViewGroup parent) {
        final int position = p;
        final ViewHolder holder;
        // A null convertView means no recycled cell is available, so the layout is inflated once
        // and its child views are cached in a ViewHolder stored as the view's tag; later binds
        // read that holder instead of searching the view tree again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_more_gv, null);
            holder.tv = (TextView)convertView.findViewById(R.id.tv);
            holder.iv = (ImageView)convertView.findViewById(R.id.iv);
            holder.wordTv = (TextView)convertView.findViewById(R.id.word_tv);
            holder.flagIv = convertView.findViewById(R.id.flag_iv);
            holder.levelTv = (TextView)convertView.findViewById(R.id.level_tv);
            holder.typeTv = (TextView)convertView.findViewById(R.id.type_tv);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final More item = dataList.get(position);
        holder.tv.setText(item.getTitle());
        // This check runs on each bind, so a size set after some cells already exist reaches them
        // when they are rebound.
        if (textSize>0){
            holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        }
        int readStatus=item.getReadStatus();
        // Status -1 shows "未读", 0 shows "已读", and any value of 1 or above shows "在读".
        if (readStatus==-1) {
            holder.flagIv.setTextContent("未读");
            holder.flagIv.setLabelBackGroundColor(Color.parseColor("#FEA41E"));
        }else if (readStatus==0){
            holder.flagIv.setLabelBackGroundColor(Color.parseColor("#64BC9C"));
            holder.flagIv.setTextContent("已读");
        }else if (readStatus>=1){
            holder.flagIv.setLabelBackGroundColor(Color.parseColor("#FEA41E"));
            holder.flagIv.setTextContent("在读");
        }
        // A word count of 120, for example, produces the text "120个词".
        holder.wordTv.setText(item.getWordNum()+"个词");
        GlideLoadUtils.getInstance().glideLoad(mContext,item.getCover(),holder.iv);

        return convertView;
    }

    class ViewHolder{
        TextView tv;
        ImageView iv;
        TextView wordTv;
        LabelImageView flagIv;
        TextView levelTv;
        TextView typeTv;
        public void clean(){
        }
    }

    public interface OnItemClick{
        void click(int oldIndex,int newIndex);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
