/*
 * Feeds a RecyclerView with one header row followed by one row per ReadAchievementItem. Because
 * the view type equals the adapter position, only position 0 gets the header layout, and each
 * later position maps to list index position minus one. Data rows alternate between two rounded
 * background drawables and show date, article count, word count and time with Chinese unit
 * suffixes.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.ReadAchievementItem;

import java.util.List;

public class ReadAchievementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ReadAchievementItem> mList;

    public ReadAchievementAdapter(Context context, List<ReadAchievementItem> readAchievementItems) {
        mContext = context;
        mList = readAchievementItems;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 through getItemViewType; every other type
        // inflates a data row.
        if(viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_achievement_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_achievement, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind, and data rows are offset by one, so position 1 reads
        // mList.get(0).
        if(position == 0) {
            return;
        }
        ReadAchievementItem item = mList.get(position - 1);
        // A null entry leaves the row as inflated, with no background or text set.
        if(item == null) {
            return;
        }
        TextView tvDate = ((View)holder.itemView).findViewById(R.id.tv_date_value);
        TextView tvArticle = ((View)holder.itemView).findViewById(R.id.tv_article_value);
        TextView tvWordCount = ((View)holder.itemView).findViewById(R.id.tv_words_count_value);
        TextView tvTimeCount = ((View)holder.itemView).findViewById(R.id.tv_time_count_value);
        // Even positions (the second, fourth and later data rows) get the tinted drawable, and odd
        // positions get white.
        if(position % 2 == 0) {
            ((View)holder.itemView).setBackgroundResource(R.drawable.shape_fff1ec_corner_4);
        } else {
            ((View)holder.itemView).setBackgroundResource(R.drawable.shape_white_corner_4);
        }
        tvDate.setText(String.format("%s", item.getReadDate()));
        tvArticle.setText(String.format("%s次", item.getReadArticleNum()));
        tvWordCount.setText(String.format("%s个", item.getReadWordNum()));
        tvTimeCount.setText(String.format("%s分钟", item.getReadTime()));
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields 1 so the header shows; a list of 3 gives 4 rows.
        return (mList != null && mList.size() > 0) ? mList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
