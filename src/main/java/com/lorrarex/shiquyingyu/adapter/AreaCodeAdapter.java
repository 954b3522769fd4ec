/*
 * Binds area-code entries to item_area_code rows, showing each entry's name and its country code
 * with a leading plus sign. The layout id and holder factory are handed to
 * SimpleRecyclerViewAdapter, which calls bindView for each AreaCodeItem.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.AreaCode;
import com.lorrarex.shiquyingyu.bean.AreaCodeItem;

public class AreaCodeAdapter extends SimpleRecyclerViewAdapter<AreaCodeItem, AreaCodeAdapter.ViewHolder> {
    @Override
    public int getViewHolderLayoutResId() {
        return R.layout.item_area_code;
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, AreaCodeItem data) {
        // Each AreaCodeItem wraps an AreaCode in its data field, and only that is read here.
        AreaCode entity = data.data;
        holder.textArea.setText(entity.getName());
        // A country code of 44 shows as "+44".
        holder.textCode.setText("+" + entity.getCountryCode());
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textArea;
        TextView textCode;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            textArea = itemView.findViewById(R.id.text_area);
            textCode = itemView.findViewById(R.id.text_code);
        }
    }
}
