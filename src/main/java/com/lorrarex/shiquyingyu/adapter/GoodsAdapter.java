/*
 * Adapter for a list of purchasable goods cards, each showing a title, the current price and a
 * struck-through original price. Exactly one position, clickPos, is drawn with the highlighted
 * border and every other card with the gray one. Callers move the highlight with setClickPos,
 * which redraws the list only when the position actually changes.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.Goods;

import java.util.ArrayList;

public class GoodsAdapter extends BaseAdapter {
    private ArrayList<Goods> dataList = new ArrayList<>();
    private static final int TYPE_NOREAD = 0;
    private static final int TYPE_READED = 1;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first card is highlighted before any selection is made.
     */
    private int clickPos = 0;
    private Context mContext;
    private OnItemClick clickListener;

    public interface OnItemClick{
        public void click(int state, int pos);
    }

    public GoodsAdapter(ArrayList<Goods> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setClickListener(OnItemClick clickListener) {
        this.clickListener = clickListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Views are recycled: a new row is inflated and its views are looked up only when
        // convertView is null; otherwise the holder stored in the row's tag is reused.
        if(convertView==null){
            holder = new ViewHolder( );
            view = inflater.inflate(R.layout.item_vip, null);
            holder.titleTv = (TextView) view.findViewById(R.id.title_tv);
            holder.priveTv = (TextView) view.findViewById(R.id.money_tv);
            holder.oldPriceTv = (TextView) view.findViewById(R.id.origin_money_tv);
            holder.cardRl = (RelativeLayout) view.findViewById(R.id.card_rl);
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        Goods goods = dataList.get(position);
        holder.oldPriceTv.setText("原价"+goods.getOriginalPrice());
        holder.titleTv.setText(goods.getTitle());
        // setFlags replaces the paint's flags rather than adding to them, so the row ends up with
        // exactly strike-through and anti-aliasing. Setting it on every bind keeps recycled rows
        // consistent.
        holder.oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);//中划线
        holder.priveTv.setText(goods.getCurrentPrice()+"");
        // Both branches set a background because a recycled row may still carry the highlight from
        // another position.
        if(clickPos==position){
            holder.cardRl.setBackgroundResource(R.drawable.corner21_vip_line);
        }else {
            holder.cardRl.setBackgroundResource(R.drawable.corner21_gray_line);
        }
        return view;
    }

    public void setClickPos(int pos) {
        // Accepted values run from -1 to dataList.size(), both inclusive, and anything outside is
        // ignored. For example, with 3 goods, 5 is rejected, while -1 or 3 are accepted but match
        // no row, so nothing is highlighted.
        if(pos<-1|pos>dataList.size()){
            return;
        }
        // Selecting the current position again returns early and skips the redraw.
        if(pos==clickPos){
            return;
        }
        clickPos = pos;
        notifyDataSetChanged();
    }

    public int getClickPos() {
        return clickPos;
    }

    class ViewHolder {
        TextView titleTv,priveTv,oldPriceTv;
        RelativeLayout cardRl;
        ImageView iv;

        public void clean() {
        }
    }
}
