/*
 * Stand-in for hongyang's baseAdapter (com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper),
 * written for this project: it is not served by Maven Central. Wraps a RecyclerView adapter and shows
 * the added footer views after its items; in a GridLayoutManager each footer spans the whole row.
 */
package com.zhy.adapter.recyclerview.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends footer views after an inner adapter's items, giving footer i the view type 200000 + i
 * and, in a GridLayoutManager, a full row.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View types of footers: BASE_FOOTER + footer index, far from the inner adapter's own types. */
    private static final int BASE_FOOTER = 200000;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    private final List<View> footers = new ArrayList<>();

    @SuppressWarnings("rawtypes")
    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void addFootView(View view) {
        footers.add(view);
    }

    public int getFootersCount() {
        return footers.size();
    }

    private boolean isFooter(int position) {
        return position >= inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? BASE_FOOTER + position - inner.getItemCount() : inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= BASE_FOOTER && viewType - BASE_FOOTER < footers.size()) {
            View footer = footers.get(viewType - BASE_FOOTER);
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isFooter(position)) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + footers.size();
    }

    /**
     * Only grids are handled: the public wrapper also makes footers full span in a
     * StaggeredGridLayoutManager, which this stub does not.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup innerLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFooter(position) ? grid.getSpanCount() : innerLookup.getSpanSize(position);
                }
            });
        }
    }
}
