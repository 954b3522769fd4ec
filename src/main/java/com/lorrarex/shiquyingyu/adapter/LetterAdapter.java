/*
 * Renders a word for a RecyclerView either as a row of tappable letter chunks or as a single
 * whole-word item. When the letter list has more than one entry, even positions hold letters and
 * odd positions hold grey "·" separators; otherwise one item shows wholeWord. Tapping a letter
 * passes the PhoneticSplitDTO at the same index, plus the whole-word pronunciation, to the
 * registered listener. If setMaxWidth was given a positive width, each bind first shrinks the text
 * size so the joined letters fit that width.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.bean.SentencesBean;

import java.util.List;

public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterViewHolder> {

    /**
     * Receives the tapped chunk's phonetic split, or a newly constructed empty one in whole-word
     * mode, together with wholeWordPronunciation, which is null when the three-argument
     * constructor was used.
     */
    public interface OnLetterClickListener {
        void onLetterClick(SentencesBean.PhonicsDTODTO.PhoneticSplitDTO phoneticSplitDTO, String wholeWordPronunciation);
    }

    private List<String> letters;
    private List<SentencesBean.PhonicsDTODTO.PhoneticSplitDTO> phoneticSplit;
    private String wholeWord; // 存储整个单词
    private String wholeWordPronunciation; // 整个单词的音标
    /**
     * Set only in the constructors: true when letters holds two or more entries, and it decides
     * both the item scheme and the item count.
     */
    private boolean showSeparators = true; // 控制是否显示分隔符
    private OnLetterClickListener listener;
    /**
     * -1 means unset; only values above zero turn on text fitting in onBindViewHolder.
     */
    private int maxWidth = -1; // 容器最大宽度

    public LetterAdapter(List<String> letters, List<SentencesBean.PhonicsDTODTO.PhoneticSplitDTO> phoneticSplit, String wholeWord) {
        this.letters = letters;
        this.phoneticSplit = phoneticSplit;
        this.wholeWord = wholeWord;
        // A single letter or a null list turns separators off, so the adapter shows one item with
        // the whole word instead.
        this.showSeparators = letters != null && letters.size() > 1; // 如果字母超过1个，显示分隔符
    }

    // 带整个单词音标的构造函数
    public LetterAdapter(List<String> letters, List<SentencesBean.PhonicsDTODTO.PhoneticSplitDTO> phoneticSplit,
                         String wholeWord, String wholeWordPronunciation) {
        this.letters = letters;
        this.phoneticSplit = phoneticSplit;
        this.wholeWord = wholeWord;
        this.wholeWordPronunciation = wholeWordPronunciation;
        this.showSeparators = letters != null && letters.size() > 1;
    }

    /**
     * 设置容器最大宽度，用于自适应文本大小
     * @param maxWidth 容器最大宽度(像素)
     */
    public void setMaxWidth(int maxWidth) {
        // This setter does not notify the adapter, so items already bound keep their size; set it
        // before the list is bound.
        this.maxWidth = maxWidth;
    }

    public void setOnLetterClickListener(OnLetterClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public LetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each item is a bare TextView built in code with no layout params until
        // adjustTextSizeForContainer adds wrap_content ones; setTextSize(24) is in sp.
        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(24);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setGravity(Gravity.CENTER);
        return new LetterViewHolder(textView);

    }

    @Override
    public void onBindViewHolder(@NonNull LetterViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;

        // 应用自适应文本大小逻辑
        if (maxWidth > 0 && showSeparators) {
            // Must run before the setText below, because measuring writes the full joined text
            // into this same view and the later setText replaces it with this item's text.
            adjustTextSizeForContainer(textView, letters, maxWidth);
        }

        if (showSeparators) {
            // 如果显示分隔符
            if (position % 2 == 0) {
                // 偶数位置显示字母
                int letterIndex = position / 2;
                textView.setText(letters.get(letterIndex));
                // 动态设置每个字母的颜色
                textView.setTextColor(getColorForLetter(letterIndex));
                // Without fitting, the size is reset to 24 because the holder may be recycled from
                // a separator that was set to 26.
                if (maxWidth <= 0) {
                    textView.setTextSize(24);
                }
                // phoneticSplit may be shorter than letters; letters past its end get no click
                // handler.
                if (phoneticSplit != null && letterIndex < phoneticSplit.size()) {
                    SentencesBean.PhonicsDTODTO.PhoneticSplitDTO dto = phoneticSplit.get(letterIndex);
                    textView.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onLetterClick(dto, wholeWordPronunciation);
                        }
                    });
                } else {
                    // Clearing matters on recycled views, which would otherwise keep a handler for
                    // a different letter.
                    textView.setOnClickListener(null);
                }
            } else {
                // 奇数位置显示分隔符
                textView.setText("·"); // 使用点号分隔
                textView.setTextSize(26); // 分隔符设置更高的字体大小
                textView.setTextColor(Color.GRAY);
                textView.setOnClickListener(null);
            }
        } else {
            // 如果不显示分隔符，显示提供的wholeWord（否则显示第一个字母）
            String displayText = wholeWord != null ? wholeWord : (letters != null && !letters.isEmpty() ? letters.get(0) : "");
            textView.setText(displayText);
            // 使用第一个颜色
            textView.setTextColor(getColorForLetter(0));

            // 确保整个单词的点击也能触发
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    // 创建一个空的PhoneticSplitDTO
                    SentencesBean.PhonicsDTODTO.PhoneticSplitDTO dto =
                            new SentencesBean.PhonicsDTODTO.PhoneticSplitDTO();
                    listener.onLetterClick(dto, wholeWordPronunciation);
                }
            });
        }
    }

    /**
     * 根据容器宽度调整文本大小
     * @param textView 要调整大小的TextView
     * @param letters 字母列表
     * @param maxWidth 容器最大宽度
     */
    private void adjustTextSizeForContainer(TextView textView, List<String> letters, int maxWidth) {
        // Starts at 24sp and steps down 1sp at a time until the measured width fits or 10sp is
        // reached, so there are at most 14 remeasures. Example: text measuring 300px at 24sp with
        // 250px allowed keeps shrinking until a size measures 250px or less, or stops at 10sp.
        if (letters == null || letters.isEmpty() || textView == null) return;

        // 确保TextView有布局参数
        if (textView.getLayoutParams() == null) {
            textView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // 计算所有字母组成的完整文本内容
        StringBuilder fullText = new StringBuilder();
        // Builds the string the row shows, letters joined by "·", so a single measurement on one
        // view approximates the width of the whole row.
        for (int i = 0; i < letters.size(); i++) {
            fullText.append(letters.get(i));
            if (i < letters.size() - 1) {
                fullText.append("·"); // 添加分隔点
            }
        }
        String textContent = fullText.toString();

        // 设置初始大小
        float maxTextSize = 24;
        float minTextSize = 10;
        float currentSize = maxTextSize;

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentSize);

        // 使用计算方法测量整个文本的宽度
        int textWidth = getTextWidth(textView, textContent);

        // 逐步减小大小直到适应容器或达到最小限制
        while (textWidth > maxWidth && currentSize > minTextSize) {
            currentSize--;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentSize);
            textWidth = getTextWidth(textView, textContent);
        }
    }

    /**
     * 测量文本宽度的辅助方法
     */
    private int getTextWidth(TextView textView, String text) {
        if (textView == null || text == null) return 0;

        // 设置要测量的文本
        textView.setText(text);
        if (textView.getLayoutParams() == null) {
            textView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // 测量宽度
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return textView.getMeasuredWidth();
    }

    @Override
    public int getItemCount() {
        // n letters plus n-1 separators, e.g. 3 letters give 5 items.
        if (letters == null || letters.isEmpty()) {
            return 0;
        } else if (showSeparators) {
            // 字母数量 + 分隔符数量 (字母数量-1)
            return letters.size() * 2 - 1;
        } else {
            // 只返回一个项目（整个单词）
            return 1;
        }
    }

    private int getColorForLetter(int letterIndex) {
        // 循环使用颜色：绿色、蓝色、黄色、橙色
        switch (letterIndex % 4) {
            case 0:
                return Color.parseColor("#219653"); // 绿色
            case 1:
                return Color.parseColor("#2F80ED"); // 蓝色
            case 2:
                return Color.parseColor("#F2C94C"); // 黄色
            case 3:
                return Color.parseColor("#F2994A"); // 橙色
            default:
                return Color.parseColor("#333333"); // 默认深灰色
        }
    }


    static class LetterViewHolder extends RecyclerView.ViewHolder {

        public LetterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
