/*
 * Lists saved login accounts in a RecyclerView. When not editing, it adds a trailing "add account"
 * row. Each row compares its account's sid with the stored session id to mark the current account,
 * and shows a clear icon on other accounts in edit mode. A tap is routed by position: the add row
 * and removals go to an AccountClickListener, while switching is done here by rewriting stored
 * session and profile data and restarting QDMainActivity in a fresh task.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.LoginAccount;
import com.lorrarex.shiquyingyu.manager.LoginAccountManager;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Edit mode changes the item count and the row icons. Callers must refresh the list after
     * setEdit for the change to show.
     */
    private boolean isEdit;

    private List<LoginAccount> loginAccountList;

    private AccountClickListener accountClickListener;

    public AccountListAdapter(Context context, List<LoginAccount> loginAccountList) {
        this.context = context;
        this.loginAccountList = loginAccountList;
    }


    public boolean isIsEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setAccountClickListener(AccountClickListener accountClickListener) {
        this.accountClickListener = accountClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.item_account_manage, viewGroup, false);
        // The holder is an anonymous subclass with no cached fields, so onBindViewHolder looks up
        // its child views on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvPhone = holder.itemView.findViewById(R.id.tv_phone);
        TextView tvAdd = holder.itemView.findViewById(R.id.tv_add);
        ImageView ivAvatar = holder.itemView.findViewById(R.id.iv_avatar);
        ImageView ivAdd = holder.itemView.findViewById(R.id.iv_add);
        ImageView ivSwitch = holder.itemView.findViewById(R.id.iv_switch);
        View vDivide = holder.itemView.findViewById(R.id.v_divide);

        // The add controls appear only on the extra row. For example, with 3 accounts and no edit
        // mode there are 4 rows, and position 3 shows the add controls.
        tvAdd.setVisibility(!isEdit && position == loginAccountList.size() ? View.VISIBLE : View.GONE);
        ivAdd.setVisibility(!isEdit && position == loginAccountList.size() ? View.VISIBLE : View.GONE);
        // The last row's divider is made INVISIBLE rather than GONE, so it still takes its space
        // but is not drawn.
        vDivide.setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.INVISIBLE);
        tvName.setVisibility(position < loginAccountList.size() ? View.VISIBLE : View.GONE);
        ivAvatar.setVisibility(position < loginAccountList.size() ? View.VISIBLE : View.GONE);
        tvPhone.setVisibility(position < loginAccountList.size() ? View.VISIBLE : View.GONE);

        if (position < loginAccountList.size()) {
            LoginAccount loginAccount = loginAccountList.get(position);

            // A null entry stops binding before the text, avatar and click listener are set for
            // this row.
            if (loginAccount == null) {
                return;
            }

            String sessionId = SPManager.getSessionId(context);

            // The current account always gets the current-account icon, even in edit mode. Other
            // accounts show the clear icon only while editing.
            if (TextUtils.equals(loginAccount.getSid(), sessionId)) {
                ivSwitch.setVisibility(View.VISIBLE);
                ivSwitch.setImageResource(R.drawable.ic_current_account);
            } else {
                if (isEdit) {
                    ivSwitch.setVisibility(View.VISIBLE);
                    ivSwitch.setImageResource(R.drawable.ic_account_clear);
                } else {
                    ivSwitch.setVisibility(View.GONE);
                }
            }

            tvName.setText(loginAccount.getNickname());
            tvPhone.setText(loginAccount.getPhone());
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.user);

            // Glide loads the avatar URL into the row and shows R.drawable.user if loading fails.
            Glide.with(context)
                    .load(loginAccount.getHeadImgUrl())
                    .apply(options)
                    .into(ivAvatar);
        } else {
            ivSwitch.setVisibility(View.GONE);
        }
        // The lambda keeps the position it was bound with. A new listener replaces the old one
        // each time the row is bound.
        holder.itemView.setOnClickListener(view -> {
            // position equal to the list size can only occur outside edit mode, where the extra
            // add row exists.
            if (position == loginAccountList.size()) {
                if (accountClickListener != null) {
                    accountClickListener.onAddAccountClick();
                }
            } else {
                if (isEdit) {
                    //移除当前账号
                    removeAccount(position);

                } else {
                    //切换账号
                    switchAccount(position);
                }
            }
        });
    }

    /**
     * Does nothing for a null entry or for the current account. Otherwise it only passes the
     * position to the listener, so the host must change the list and refresh the adapter.
     */
    private void removeAccount(int position) {
        LoginAccount loginAccount = loginAccountList.get(position);
        if (loginAccount == null) {
            return;
        }
        String sessionId = SPManager.getSessionId(context);
        if (TextUtils.equals(loginAccount.getSid(), sessionId)) {
            return;
        }
        if (accountClickListener != null) {
            accountClickListener.onRemoveAccountClick(position);
        }
    }

    /**
     * 进入测单词界面删除数据
     */

    private void deleteData(){
        // Saves an empty selection list and resets the page to 1 under the "测单词数据" store.
        ArrayList<String> list = new ArrayList<String>();
        SPUtil.setDataList(context,"测单词数据","selectlist",list);
        SPUtil.putInt(context, "测单词数据","currentPage",1);//保存的页数
    }

    /**
     * Switching to the current account or to a null entry does nothing. Otherwise the old
     * account's cache is cleared before the new sid, phone, login flag and profile are written,
     * and the profile is then persisted with writeToCache.
     */
    public void switchAccount(int position) {
        LoginAccount loginAccount = loginAccountList.get(position);
        if (loginAccount == null) {
            return;
        }
       String sessionId = SPManager.getSessionId(context);
        if (TextUtils.equals(loginAccount.getSid(), sessionId)) {
            return;
        }
        //清除原有账户缓存
        LoginAccountManager.clearCurrentAccountInfo(context);
        //写入用户信息
        SPManager.setSessionId(context, loginAccount.getSid());
        // The context is cast to Activity here, so this adapter must be built with an Activity
        // context or switching throws ClassCastException.
        SPManager.setPhone((Activity) context, loginAccount.getPhone());
        SPManager.setLogined(context, true);
        MySelfInfo.getInstance().setUserId(loginAccount.getId());
        MySelfInfo.getInstance().setNickname(loginAccount.getNickname());
        MySelfInfo.getInstance().setHeadImgUrl(loginAccount.getHeadImgUrl());
        MySelfInfo.getInstance().writeToCache(context);
        // Word-test progress is reset so the new account starts from an empty selection on page 1.
        deleteData();//切换用户删除测单词信息与页数
        Intent intent = new Intent(context, QDMainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the current back stack, so the main screen
        // starts fresh under the switched account.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        // A null list gives 0 rows. Otherwise there is one row per account, plus the add row when
        // not editing.
        return loginAccountList == null ? 0 : (isEdit ? loginAccountList.size() : loginAccountList.size() + 1);
    }


    /**
     * Implemented by the host: onAddAccountClick handles the add row, and onRemoveAccountClick
     * receives the position of a non-current account to remove.
     */
    public interface AccountClickListener {
        void onAddAccountClick();

        void onRemoveAccountClick(int position);
    }
}
