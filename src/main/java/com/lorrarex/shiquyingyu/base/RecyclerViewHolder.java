/*
 * Caches child views by id in a SparseArray, so each id is searched in the row once per holder.
 * The setter helpers return the holder so calls can be chained.
 */
package com.lorrarex.shiquyingyu.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for BaseRecyclerAdapter rows. Views are found by id once and kept.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // A null result is also stored, but since the check is on null, an id missing from the row
        // is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked. A view of another type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    /**
     * The helpers call methods on the found view directly, so an id absent from the row throws
     * NullPointerException.
     */
    public RecyclerViewHolder setText(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }

    public RecyclerViewHolder setImage(int id, int drawableRes) {
        getImageView(id).setImageResource(drawableRes);
        return this;
    }

    public RecyclerViewHolder setViewVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    /**
     * Sets a colour or drawable resource as the view's background.
     */
    public RecyclerViewHolder setBackground(int id, int backgroundRes) {
        getView(id).setBackgroundResource(backgroundRes);
        return this;
    }
}
