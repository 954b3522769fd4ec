/*
 * Fills a ListView with words and their translations. When either text of a row is tapped, the
 * list is redrawn, and after 200 ms that row's word is colored while the shared SoundUtils player
 * plays its pronunciation and then its paraphrase audio. The word returns to black when the second
 * clip ends. Rows are recycled through a ViewHolder kept in each view's tag, and getView sets
 * every word black, so a redraw clears any earlier highlight.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.drarolix.util.SoundUtils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.EnglishWordBean;

import java.util.ArrayList;

public class WordKnowAdapter extends BaseAdapter {

    private OnItemClick clickListener;

    private static final int TYPE_NOREAD = 0;
    private static final int TYPE_READED = 1;
    /**
     * Replaced by the list passed to the constructor. The adapter reads that list directly, so
     * changes to it appear after notifyDataSetChanged.
     */
    private ArrayList<EnglishWordBean> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    private int currentPosition = 0;

    public interface  OnItemClick {
        void click(int type, int position);
    }

    public void setClickListener( OnItemClick mListener) {
        this.clickListener = mListener;
    }


    public WordKnowAdapter(ArrayList<EnglishWordBean> dataList, Context mContext) {

        this.dataList = dataList;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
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

    /**
     * Cached in the recycled row's tag, so the id lookups run only when a row is first inflated.
     */
    public final class ViewHolder {
        public TextView tv;  //英文
        public TextView py; //翻译

        public void clean() {
            tv.setText(null);
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the layout parameters of the XML root are not applied.
            convertView = inflater.inflate(R.layout.item_word_know, null);
            holder.tv = (TextView) convertView.findViewById(R.id.word_tv);
            holder.py = (TextView) convertView.findViewById(R.id.trans_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EnglishWordBean txt = dataList.get(position);
        holder.tv.setText(txt.getWord());
        holder.tv.setTag(position);
        // Every bind resets the word to black, which is what clears the previous highlight when a
        // tap calls notifyDataSetChanged.
        holder.tv.setTextColor(Color.parseColor("#000000"));
        holder.py.setText(txt.getParaphrase());
        // Effectively-final copy so the anonymous listeners below can reach this holder.
        ViewHolder finalHolder = holder;
        holder.tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Redraws all rows first. The 200 ms delay lets that pass run before the
                // highlight, so the redraw does not paint this word back to black.
                notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() { // 延迟200毫秒后高亮并播放读音和释义
                    public void run() {
                        finalHolder.tv.setTextColor(Color.parseColor("#5EBDF7"));
                        SoundUtils.getInstance().playOnline(txt.getPronunciation());
                        // Two chained completion listeners: the end of the pronunciation starts
                        // the paraphrase audio and installs a second listener, which removes the
                        // highlight when that audio ends.
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                SoundUtils.getInstance().playOnline(txt.getParaphraseVideo());
                                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        finalHolder.tv.setTextColor(Color.parseColor("#000000"));
                                    }
                                });
                            }
                        });
                    }

                }, 200);
            }
        });

        // Tapping the translation starts the same sequence as tapping the word, and it highlights
        // the word, not the translation.
        holder.py.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() { // 延迟200毫秒后高亮并播放读音和释义
                    public void run() {
                        finalHolder.tv.setTextColor(Color.parseColor("#5EBDF7"));
                        SoundUtils.getInstance().playOnline(txt.getPronunciation());
                        SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                SoundUtils.getInstance().playOnline(txt.getParaphraseVideo());
                                SoundUtils.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        finalHolder.tv.setTextColor(Color.parseColor("#000000"));
                                    }
                                });
                            }
                        });
                    }

                }, 200);
            }
        });
        return convertView;
    }


}
