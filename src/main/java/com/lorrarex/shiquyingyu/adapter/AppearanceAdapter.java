/*
 * Shows a list of user images, each with twelve overlay views that are hidden or faded according
 * to the item's comma-separated piece numbers. The host picks one item id and one piece number
 * through the setters. On the next bind, that item fades the chosen piece and hides its other
 * listed pieces, while every other item simply hides all its listed pieces. The setters do not
 * refresh anything, so the host must notify the adapter after calling them. Tapping a row opens
 * the detail screen with the item's id, or shows a blocking dialog when the item has no pieces.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.activity.AppearanceDeatilMainActivity;
import com.lorrarex.shiquyingyu.bean.UserImageBean;
import com.lorrarex.shiquyingyu.dialog.PinTuAlertDialog;

import java.util.ArrayList;

public class AppearanceAdapter extends RecyclerView.Adapter<AppearanceAdapter.ViewHolder> {
    private final Context mContext;
    private final LayoutInflater layoutInflater;
    /**
     * This is the same list object the caller passed in, not a copy; getItemCount and the click
     * handler read it live.
     */
    private final ArrayList<UserImageBean> mDatas;
    /**
     * Item id that gets the fade treatment in onBindViewHolder, compared with
     * UserImageBean.getId(); -1 until setId is called.
     */
    private int id = -1;
    /**
     * Piece number, as a string such as "3", that fades on the item matching id. It is compared
     * with equals against each split piece, so "03" would not match "3", and the default "0"
     * matches none of the handled cases "1" to "12".
     */
    private String pieces = "0";
    private float mAlpha = 1f;

    public int getId() {
        return id;
    }

    /**
     * Only stores the value; bound rows show it after the adapter is notified, for example with
     * notifyItemChanged.
     */
    public void setId(int id) {
        this.id = id;
    }

    public float getmAlpha() {
        return mAlpha;
    }

    public void setmAlpha(float mAlpha) {
        this.mAlpha = mAlpha;
    }

    public String getPieces() {
        return pieces;
    }

    /**
     * As with setId, nothing is redrawn until the adapter is notified.
     */
    public void setPieces(String pieces) {
        this.pieces = pieces;
    }

    public AppearanceAdapter(Context context, ArrayList<UserImageBean> data) {
        mContext = context;
        mDatas = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View inflate = layoutInflater.inflate(R.layout.item_appearance, parent, false);
        final ViewHolder viewHolder = new ViewHolder(inflate);
        // The listener is set once per holder rather than on each bind, so it must look up the
        // position when clicked instead of capturing it.
        viewHolder.newLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition returns NO_POSITION while the item is being removed or a
                // layout update is pending. The size check also covers a list that shrank since
                // the holder was bound.
                final int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mDatas.size() > position) {
                    // Only a null pieces string leads to the dialog; an empty string is not null
                    // and still opens the detail screen.
                    if (mDatas.get(position).getPieces() == null) {
                        showDialog();
                    } else {
                        // The detail screen receives the item's id under the "id" extra.
                        mContext.startActivity(new Intent(mContext, AppearanceDeatilMainActivity.class).putExtra("id",mDatas.get(position).getId()));
                    }
                }
            }
        });
        return viewHolder;
    }

    /**
     * Builds a new dialog on each call. Back presses and outside taps cannot dismiss it, so its
     * two buttons are the only way out, and both simply dismiss it.
     */
    public void showDialog() {
        final PinTuAlertDialog mPinTuDialog = new PinTuAlertDialog(mContext);
        mPinTuDialog.setCancelable(false);
        mPinTuDialog.setCanceledOnTouchOutside(false);
        // The return value of the listener setter is what show() is called on, so setup and
        // display happen in one chain.
        mPinTuDialog.setOnClickBottomListener(new PinTuAlertDialog.OnClickBottomListener() {
            @Override
            public void onLessonClick() {
                mPinTuDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                mPinTuDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserImageBean userImageBean = mDatas.get(position);
        // Glide loads asynchronously and ties the request to mContext's lifecycle; the base image
        // is requested again on every bind.
        Glide.with(mContext).load(userImageBean.getImageUrl()).into(holder.img);
        // Items with null pieces leave all twelve overlays as they were.
        if (userImageBean.getPieces() != null) {
            // Splits on bare commas: "1,5,12" gives "1", "5", "12". "1, 5" gives " 5", which
            // matches no case and is skipped, as is any value outside "1" to "12".
            String[] piece = userImageBean.getPieces().split(",");
            for (int i = 0; i < piece.length; i++) {
                // Not the selected item: every listed piece is hidden. For example, pieces "2,7"
                // hides img2 and img7 and leaves the other ten overlays untouched.
                if (userImageBean.getId() != id) {
                    switch (piece[i]) {
                        case "1":
                            holder.img1.setVisibility(View.INVISIBLE);
                            break;
                        case "2":
                            holder.img2.setVisibility(View.INVISIBLE);
                            break;
                        case "3":
                            holder.img3.setVisibility(View.INVISIBLE);
                            break;
                        case "4":
                            holder.img4.setVisibility(View.INVISIBLE);
                            break;
                        case "5":
                            holder.img5.setVisibility(View.INVISIBLE);
                            break;
                        case "6":
                            holder.img6.setVisibility(View.INVISIBLE);
                            break;
                        case "7":
                            holder.img7.setVisibility(View.INVISIBLE);
                            break;
                        case "8":
                            holder.img8.setVisibility(View.INVISIBLE);
                            break;
                        case "9":
                            holder.img9.setVisibility(View.INVISIBLE);
                            break;
                        case "10":
                            holder.img10.setVisibility(View.INVISIBLE);
                            break;
                        case "11":
                            holder.img11.setVisibility(View.INVISIBLE);
                            break;
                        case "12":
                            holder.img12.setVisibility(View.INVISIBLE);
                            break;
                    }
                } else if (userImageBean.getId() == id) {
                    // Selected item: with item pieces "2,7" and adapter pieces "7", img2 is hidden
                    // while img7 is made visible and given a 3000 ms alpha animation from opaque
                    // to transparent. With adapter pieces "0", both are hidden, just as for other
                    // items.
                    switch (piece[i]) {
                        case "1":
                            if (pieces.equals("1")) {
                                holder.img1.setVisibility(View.VISIBLE);
                                // setAnimation only attaches the animation without setting a start
                                // time, so it begins on the next frame the view draws.
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img1.setAnimation(animation);
                            } else {
                                holder.img1.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "2":
                            if (pieces.equals("2")) {
                                holder.img2.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img2.setAnimation(animation);
                            } else {
                                holder.img2.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "3":
                            if (pieces.equals("3")) {
                                holder.img3.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img3.setAnimation(animation);
                            } else {
                                holder.img3.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "4":
                            if (pieces.equals("4")) {
                                holder.img4.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img4.setAnimation(animation);
                            } else {
                                holder.img4.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "5":
                            if (pieces.equals("5")) {
                                holder.img5.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img5.setAnimation(animation);
                            } else {
                                holder.img5.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "6":
                            if (pieces.equals("6")) {
                                holder.img6.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img6.setAnimation(animation);
                            } else {
                                holder.img6.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "7":
                            if (pieces.equals("7")) {
                                holder.img7.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img7.setAnimation(animation);
                            } else {
                                holder.img7.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "8":
                            if (pieces.equals("8")) {
                                holder.img8.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img8.setAnimation(animation);
                            } else {
                                holder.img8.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "9":
                            if (pieces.equals("9")) {
                                holder.img9.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img9.setAnimation(animation);
                            } else {
                                holder.img9.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "10":
                            if (pieces.equals("10")) {
                                holder.img10.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img10.setAnimation(animation);
                            } else {
                                holder.img10.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "11":
                            if (pieces.equals("11")) {
                                holder.img11.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img11.setAnimation(animation);
                            } else {
                                holder.img11.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case "12":
                            if (pieces.equals("12")) {
                                holder.img12.setVisibility(View.VISIBLE);
                                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                                animation.setDuration(3000);
                                holder.img12.setAnimation(animation);
                            } else {
                                holder.img12.setVisibility(View.INVISIBLE);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returning the position gives every row its own view type, and RecyclerView only recycles
     * holders within a view type. A holder is therefore rebound only at the position it was made
     * for, so overlays hidden at one position are not carried to another. The cost is one holder
     * per position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * img is the base image and newLayout receives taps. img1 to img12 line up with piece numbers
     * "1" to "12".
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        ImageView img4;
        ImageView img5;
        ImageView img6;
        ImageView img7;
        ImageView img8;
        ImageView img9;
        ImageView img10;
        ImageView img11;
        ImageView img12;
        RelativeLayout newLayout;
        LinearLayout imageLayout;

        /**
         * Views are looked up once per holder; an id missing from item_appearance leaves its field
         * null, and binding would then throw.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.appearance_img);
            newLayout = itemView.findViewById(R.id.new_layout);
            imageLayout = itemView.findViewById(R.id.image_layout);
            img1 = itemView.findViewById(R.id.image_1);
            img2 = itemView.findViewById(R.id.image_2);
            img3 = itemView.findViewById(R.id.image_3);
            img4 = itemView.findViewById(R.id.image_4);
            img5 = itemView.findViewById(R.id.image_5);
            img6 = itemView.findViewById(R.id.image_6);
            img7 = itemView.findViewById(R.id.image_7);
            img8 = itemView.findViewById(R.id.image_8);
            img9 = itemView.findViewById(R.id.image_9);
            img10 = itemView.findViewById(R.id.image_10);
            img11 = itemView.findViewById(R.id.image_11);
            img12 = itemView.findViewById(R.id.image_12);
        }
    }
}
