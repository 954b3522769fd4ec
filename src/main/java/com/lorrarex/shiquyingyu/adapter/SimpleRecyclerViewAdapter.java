/*
 * Keeps its own copy of the items, so later changes to a caller's list stay unseen until setData
 * is called again. onCreateViewHolder inflates the subclass layout without attaching it and hands
 * the view to the subclass factory. onBindViewHolder binds the item and sets the row's tap
 * listener.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses give the row layout, make the holder and bind one
 * item; a tap on a row reports the item and its position.
 */
public abstract class SimpleRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    private final List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public abstract int getViewHolderLayoutResId();

    public abstract VH onCreateViewHolder(View itemView);

    public abstract void bindView(VH holder, T data);

    /**
     * A null list clears the rows. Every call redraws the whole list.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()).inflate(getViewHolderLayoutResId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = data.get(position);
        bindView(holder, item);
        // Each bind replaces the row's listener. It reports the item bound here together with the
        // holder's adapter position, which is read at tap time.
        holder.itemView.setOnClickListener(v -> {
            // The listener is read on each tap, so one set after binding still receives taps on
            // rows already shown.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
