/*
 * Renders each ArticleType as a single title row in a category list and highlights the row whose
 * position equals selectedId; the caller changes that position through setSelectedId and then
 * redraws the list.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.ArticleType;

import java.util.ArrayList;

public class PictureBookLeftAdapter extends BaseAdapter {
    private ArrayList<ArticleType> dataList;
    private LayoutInflater inflater;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * another position is set.
     */
    private int selectedId = 0;
    public PictureBookLeftAdapter(ArrayList<ArticleType> dataList,LayoutInflater inflater){
        this.dataList = dataList;
        this.inflater = inflater;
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

    public void setSelectedId(int i) {
        this.selectedId = i;
    }

    @Override
        public View getView(int p, View convertView, ViewGroup parent) {
            final int position = p;
            ViewHolder holder=null;
            ArticleType tmp = dataList.get(position);
            // A fresh row is inflated on every call rather than reusing convertView, so each bind
            // sets the background and text color from scratch.
            convertView=inflater.inflate(R.layout.item_picture_book_left,null);
            holder=new ViewHolder();
            holder.titleTextView= (TextView) convertView.findViewById(R.id.left_title);
            convertView.setTag(holder);
            // Concatenating with "" converts the value to a String whatever its type.
            holder.titleTextView.setText(tmp.getType() + "");
            holder.titleTextView.setBackgroundColor(Color.parseColor("#F0F4F5"));
            // The selected row gets the drawable background and white text; every other row gets
            // the flat light background and dark text.
            if (selectedId == position) {
                holder.titleTextView.setBackgroundResource(R.drawable.picture_nav_bg);
                holder.titleTextView.setTextColor(Color.parseColor("#FFFFFF"));
            }else {holder.titleTextView.setBackgroundColor(Color.parseColor("#F0F4F5"));
                holder.titleTextView.setTextColor(Color.parseColor("#4D4D4D"));}
        return convertView;
    }

    class ViewHolder{
        TextView titleTextView;
    }
}
