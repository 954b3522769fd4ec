/*
 * RecyclerView adapter that lists group names as data-bound rows and reports the tapped row's name
 * to an optional listener. The list is held by reference and rows read it at bind time.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.databinding.ItemInnerGroupBinding;

import java.util.ArrayList;
import java.util.List;

@kotlin.Deprecated(message = "请改用InnerShareGroupAdapter")
public class InnerSelectGroupAdapter extends RecyclerView.Adapter<InnerSelectGroupAdapter.ViewHolder> {

    /**
     * May stay null; clicks are then ignored.
     */
    private OnClickItemListener onClickItemListener;

    private List<String> groupNameList = new ArrayList<>();


    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public List<String> getGroupNameList() {
        return groupNameList;
    }

    public void setGroupNameList(List<String> groupNameList) {
        // The given list is kept as is, not copied, and nothing is notified, so the caller must
        // refresh the adapter after replacing the list. Passing null would make getItemCount fail.
        this.groupNameList = groupNameList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches holder views itself.
        ItemInnerGroupBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_inner_group,
            parent,
            false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemInnerGroupBinding binding = holder.binding;
        // The name is captured when the row is bound, so a click reports the text that row is
        // showing, not whatever sits at that index later.
        String groupName = groupNameList.get(position);
        binding.tvGroupName.setText(groupName);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener!=null){
                    onClickItemListener.onClickItem(groupName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupNameList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemInnerGroupBinding binding;

        public ViewHolder(ItemInnerGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface OnClickItemListener{
        public void onClickItem(String groupName);
    }
}
