/*
 * Runs a paged vocabulary test: the word list is fetched from the server and shown eight words at
 * a time on eight toggle buttons, and the user marks the words the child knows. saveSelection
 * copies each page's button states into selectlist, a flat list with one Boolean per word position
 * in wordsAll, when the user changes page, submits or leaves the screen. resetSelection copies
 * those states back when a page is shown again. selectlist and currentPage are persisted through
 * SPUtil so an unfinished test can be resumed once the word list has loaded. Submitting splits
 * word ids into known and unknown lists and posts them with the elapsed seconds, then opens the
 * report screen; retesting asks the server to reset, clears local state and reloads the words.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.TestFormBean;
import com.lorrarex.shiquyingyu.bean.TestWordBean;
import com.lorrarex.shiquyingyu.dialog.ConfirmAdvanceQuit1AlertDialog;
import com.lorrarex.shiquyingyu.dialog.ConfirmAdvanceQuit2AlertDialog;
import com.lorrarex.shiquyingyu.dialog.ConfirmQuitTestAlertDialog;
import com.lorrarex.shiquyingyu.dialog.ConfirmRetestAlertDialog;
import com.lorrarex.shiquyingyu.dialog.JisuanDialog;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.dialog.UpdateRecoverDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all test state in fields on the UI thread; network callbacks write back into the same
 * fields, so page, word and selection state must stay consistent across the asynchronous load,
 * retest and submit calls.
 */
public class KnowWordTestActivity extends AppCompatActivity {
    /**
     * Shows the 1-based word range of the current page, e.g. page 3 reads 第17-24单词, and the last
     * page ends at wordsAll.size() instead of a multiple of eight.
     */
    @BindView(R.id.word_page_text)
    TextView sectionTv;
    @BindView(R.id.btn_back)
    ImageView backBtn;
    @BindView(R.id.ivComplete)
    ImageView completeBtn;
    @BindView(R.id.ivReset)
    ImageView retestBtn;
    @BindView(R.id.pre_btn)
    ImageView preBtn;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    /**
     * The eight word slots: slot i (0 to 7) always shows words.get(i), and its isSelected() state
     * is the source saveSelection reads for selectlist index (currentPage - 1) * pageSize + i.
     */
    @BindView(R.id.first_btn)
    Button first_btn;
    @BindView(R.id.second_btn)
    Button second_btn;
    @BindView(R.id.three_btn)
    Button three_btn;
    @BindView(R.id.four_btn)
    Button four_btn;
    @BindView(R.id.five_btn)
    Button five_btn;
    @BindView(R.id.six_btn)
    Button six_btn;
    @BindView(R.id.seven_btn)
    Button seven_btn;
    @BindView(R.id.eight_btn)
    Button eight_btn;
    /**
     * Toggles all eight slots at once; its icon is switched by judgeWhetherAllSelect to show
     * whether the next tap selects or clears.
     */
    @BindView(R.id.tvAll)
    ImageView tvAll;

    @BindView(R.id.tvTipContent)
    TextView tvTipContent;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Parsed server response for the test; only its word list is read in this class.
     */
    private TestFormBean testForm;
    /**
     * Start of the timed test in milliseconds, set when words load and again on retest; submitTest
     * turns the difference into whole seconds.
     */
    private long startTime;

    /**
     * Every test word in server order; the index of a word here is the same index used in
     * selectlist, so the two must never be reordered relative to each other.
     */
    private ArrayList<TestWordBean> wordsAll = new ArrayList<>();
    /**
     * The slice of wordsAll on screen: eight words except on the last page, which holds the
     * remainder.
     */
    private ArrayList<TestWordBean> words = new ArrayList<>();
    /**
     * Page size; several expressions use a literal 8 instead of this field, so the two must stay
     * equal.
     */
    private int pageSize = 8;
    /**
     * 1-based page number; page p covers wordsAll indices (p - 1) * 8 to p * 8 - 1.
     */
    private int currentPage = 1;
    /**
     * Number of pages, rounded up from the word count; stays 0 until the word list loads, which
     * also keeps completeTest from offering early finish before then.
     */
    private int totalPage = 0;

    /**
     * Selection state per word position, grown eight entries at a time by saveSelection; its size
     * is a multiple of eight and can exceed wordsAll.size() by up to seven on a short last page.
     */
    private List<Boolean> selectlist = new ArrayList<>();
    /**
     * Rebuilt from scratch on each submit; the known list is read again in the response to decide
     * which test time is stored.
     */
    private ArrayList<Integer> knowwordsList = new ArrayList<>();
    private ArrayList<Integer> unknowwordsList = new ArrayList<>();
    /**
     * Array copies of the two id lists, as put into the submit request body.
     */
    private Integer[] knowWords;
    private Integer[] unknowWords;

    /**
     * Count of consecutive pages left with no word selected, reset whenever a page with at least
     * one selected word is left or a prompt is shown.
     */
    private int unknowLxPage = 0;
    /**
     * Number of early-finish prompts already shown; once it reaches 2 no further prompt is raised.
     */
    private int unknowRepeat = 0;
    /**
     * Selected words on the page just left, counted inside judgeWhetherShowAdvance; it is reset to
     * 0 after each page change so the count covers one page only.
     */
    private int wordNum = 0;

    /**
     * Makes detectionData run its resume check only on the first successful word load, not on the
     * reload that follows a retest.
     */
    private boolean isFirst = true;
    /**
     * True while the resume prompt is waiting for a choice.
     */
    private boolean isRecoverShowing = false;
    /**
     * Last result of judgeWhetherAllSelect; tvAll clears all slots when it is true and selects all
     * when it is false.
     */
    private boolean isAllSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole test so the screen does not lock while the user is
        // deciding on words.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_know_word_test);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(KnowWordTestActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(KnowWordTestActivity.this);
        // Loads the cached user data before the nickname is read for the title below.
        MySelfInfo.getInstance().getCache(this);

        tvTitle.setText(MySelfInfo.getInstance().getNickname() + "的词汇量测试");
        // The word count in this tip is fixed text; the real page count comes from the size of the
        // list returned by the server.
        tvTipContent.setText(Html.fromHtml("共967词，找出孩子认识的词并点击，<font color=\"#42B7FF\">蓝色</font>代表孩子认识"));

        // The on-screen back arrow goes through the same quit confirmation as the system back key.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmQuitDialog();
            }
        });
        // Word loading is asynchronous; buttons stay unlabelled and every index-based handler runs
        // against empty lists until the response arrives.
        getTest();
    }

    //检测是否有上次记录
    private void detectionData() {
        // Runs once. The stored list replaces the in-memory selectlist before the user chooses;
        // starting over clears it again.
        if (isFirst) {
            isFirst = false;
            selectlist = SPUtil.getDataList(this, "测单词数据", "selectlist");
            // A non-empty stored list means at least one page was recorded in an earlier session;
            // an empty list (as written by deleteData) skips the prompt.
            if (selectlist.size() > 0) {
                Log.e("hkkk", "selectList num = " + selectlist.size());
                recoverDialog();
            }
        }
    }

    /**
     * Persists selectlist exactly as it stands, so it holds only pages already recorded by
     * saveSelection; a tap on a slot saves the current page number, while the tapped state itself
     * enters selectlist on the next page change, submit or onStop.
     */
    private void saveData() {
        //保存数据
        SPUtil.setDataList(this, "测单词数据", "selectlist", selectlist);
        SPUtil.putInt(this, "测单词数据", "currentPage", currentPage);
    }

    /**
     * Writes an empty list and page 1 instead of removing the keys, so detectionData sees size 0
     * and skips the resume prompt next time.
     */
    private void deleteData() {
        //清除数据
        SPUtil.setDataList(this, "测单词数据", "selectlist", new ArrayList<Boolean>());
        SPUtil.putInt(this, "测单词数据", "currentPage", 1);
    }

    /**
     * Offers to resume or discard the stored progress; isRecoverShowing stays true until one of
     * the two buttons is tapped, which blocks onStop from saving meanwhile.
     */
    private void recoverDialog() {
        isRecoverShowing = true;
        final UpdateRecoverDialog dialog = new UpdateRecoverDialog(this);
        // Neither back nor an outside tap closes the dialog, so the only way out is one of the two
        // choices.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setNegtive("重新开始").setPositive("继续").setTitle("温馨提示").setMessage("上次你未完成单词测试，\n是否继续？").setOnClickBottomListener(new UpdateRecoverDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                isRecoverShowing = false;
                // Restores the stored page, falling back to page 1 when none was saved; words are
                // already loaded at this point because the prompt is raised from the getTest
                // response.
                Integer currentPageSp = SPUtil.getInt(KnowWordTestActivity.this, "测单词数据", "currentPage", 1);
                currentPage = currentPageSp;
                // Must run before the words are rebuilt and setUpData labels the slots, since the
                // labels depend on each slot's restored selection. Example: stored page 4 with 32
                // entries restores page 4; with only 24 entries the slots start cleared.
                resetSelection();
                words.clear();
                if (currentPage > 1) {
                    preBtn.setVisibility(View.VISIBLE);
                }
                // A resume onto the last page uses the short slice up to wordsAll.size() and shows
                // the finish icon, e.g. page 121 of 967 words shows indices 960 to 966.
                if (currentPage == totalPage) {
                    nextBtn.setBackgroundResource(R.drawable.ic_complete);
                    words.addAll(wordsAll.subList((currentPage - 1) * pageSize, wordsAll.size()));
                    sectionTv.setText("第" + ((currentPage - 1) * pageSize + 1) + "-" + (wordsAll.size()) + "单词");
                } else {
                    nextBtn.setBackgroundResource(R.drawable.ic_next_page);
                    // Non-final pages always hold a full eight words, so the upper bound
                    // currentPage * pageSize stays inside wordsAll.
                    words.addAll(wordsAll.subList((currentPage - 1) * pageSize, currentPage * pageSize));
                    sectionTv.setText("第" + ((currentPage - 1) * pageSize + 1) + "-" + (currentPage * pageSize) + "单词");
                }
                setUpData();
            }

            @Override
            public void onNegtiveClick() {
                // Discarding keeps the already loaded first page, and the in-memory list is
                // emptied below so it matches the cleared storage.
                dialog.dismiss();
                isRecoverShowing = false;
                // Clears the persisted copy and the list loaded by detectionData into
                // selectlist.
                selectlist.clear();
                deleteData();
            }
        }).show();
    }

    /**
     * Single handler for the eight word slots, paging, select-all, finish and retest. Each slot
     * case toggles selection, relabels the slot and saves; paging cases move selection state
     * between the buttons and selectlist.
     */
    @OnClick({R.id.first_btn, R.id.second_btn, R.id.three_btn, R.id.four_btn, R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn, R.id.pre_btn, R.id.next_btn, R.id.tvAll, R.id.ivComplete, R.id.ivReset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.first_btn:
                // Toggles slot 0: cleared shows the word alone in grey, selected shows word and
                // paraphrase in white and plays the pronunciation. Slots 1 to 7 below repeat this
                // with their own index.
                if (first_btn.isSelected()) {
                    //取消
                    first_btn.setSelected(false);
                    first_btn.setTextColor(Color.parseColor("#666666"));
                    first_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    // The label is only updated when the slot has a word; the other slots test
                    // words.size() greater than their index for the same purpose.
                    if (!words.isEmpty()) {
                        first_btn.setText(words.get(0).getWord());
                    }
                } else {
                    //选中
                    first_btn.setSelected(true);
                    first_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    first_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (!words.isEmpty()) {
                        // Audio plays only when a slot is selected, never when it is cleared.
                        setAndPlayAudio(words.get(0).getPronunciation());
                        first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                    }
                }
                // Keeps the select-all icon and isAllSelect in step with the new state, then saves
                // the current page number.
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.second_btn:
                if (second_btn.isSelected()) {
                    //取消
                    second_btn.setSelected(false);
                    second_btn.setTextColor(Color.parseColor("#666666"));
                    second_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    // Slot 1 repeats the slot 0 behaviour for words.get(1); the size check skips
                    // relabelling when the page has fewer words.
                    if (words != null && words.size() > 1) {
                        second_btn.setText(words.get(1).getWord());
                    }
                } else {
                    //选中
                    second_btn.setSelected(true);
                    second_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    second_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (words != null && words.size() > 1) {
                        setAndPlayAudio(words.get(1).getPronunciation());
                        second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
                    }
                }
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.three_btn:
                if (three_btn.isSelected()) {
                    //取消
                    three_btn.setSelected(false);
                    three_btn.setTextColor(Color.parseColor("#666666"));
                    three_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    if (words != null && words.size() > 2) {
                        three_btn.setText(words.get(2).getWord());
                    }
                } else {
                    //选中
                    three_btn.setSelected(true);
                    three_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    three_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (words != null && words.size() > 2) {
                        setAndPlayAudio(words.get(2).getPronunciation());
                        three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
                    }
                }
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.four_btn:
                if (four_btn.isSelected()) {
                    //取消
                    four_btn.setSelected(false);
                    four_btn.setTextColor(Color.parseColor("#666666"));
                    four_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    if (words != null && words.size() > 3) {
                        four_btn.setText(words.get(3).getWord());
                    }
                } else {
                    //选中
                    four_btn.setSelected(true);
                    four_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    four_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (words != null && words.size() > 3) {
                        setAndPlayAudio(words.get(3).getPronunciation());
                        four_btn.setText(words.get(3).getWord() + "\n" + words.get(3).getParaphrase());
                    }
                }
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.five_btn:
                if (five_btn.isSelected()) {
                    //取消
                    five_btn.setSelected(false);
                    five_btn.setTextColor(Color.parseColor("#666666"));
                    five_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    if (words != null && words.size() > 4) {
                        five_btn.setText(words.get(4).getWord());
                    }
                } else {
                    //选中
                    five_btn.setSelected(true);
                    five_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    five_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (words != null && words.size() > 4) {
                        setAndPlayAudio(words.get(4).getPronunciation());
                        five_btn.setText(words.get(4).getWord() + "\n" + words.get(4).getParaphrase());
                    }
                }
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.six_btn:
                if (six_btn.isSelected()) {
                    //取消
                    six_btn.setSelected(false);
                    six_btn.setTextColor(Color.parseColor("#666666"));
                    six_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    if (words != null && words.size() > 5) {
                        six_btn.setText(words.get(5).getWord());
                    }
                } else {
                    //选中
                    six_btn.setSelected(true);
                    six_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    six_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (words != null && words.size() > 5) {
                        setAndPlayAudio(words.get(5).getPronunciation());
                        six_btn.setText(words.get(5).getWord() + "\n" + words.get(5).getParaphrase());
                    }
                }
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.seven_btn:
                if (seven_btn.isSelected()) {
                    //取消
                    seven_btn.setSelected(false);
                    seven_btn.setTextColor(Color.parseColor("#666666"));
                    seven_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    if (words != null && words.size() > 6) {
                        seven_btn.setText(words.get(6).getWord());
                    }
                } else {
                    //选中
                    seven_btn.setSelected(true);
                    seven_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    seven_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (words != null && words.size() > 6) {
                        setAndPlayAudio(words.get(6).getPronunciation());
                        seven_btn.setText(words.get(6).getWord() + "\n" + words.get(6).getParaphrase());
                    }
                }
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.eight_btn:
                if (eight_btn.isSelected()) {
                    //取消
                    eight_btn.setSelected(false);
                    eight_btn.setTextColor(Color.parseColor("#666666"));
                    eight_btn.setBackgroundResource(R.drawable.btn_bg_selector);
                    if (words != null && words.size() > 7) {
                        eight_btn.setText(words.get(7).getWord());
                    }
                } else {
                    //选中
                    eight_btn.setSelected(true);
                    eight_btn.setTextColor(Color.parseColor("#FFFFFF"));
                    eight_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                    if (words != null && words.size() > 7) {
                        setAndPlayAudio(words.get(7).getPronunciation());
                        eight_btn.setText(words.get(7).getWord() + "\n" + words.get(7).getParaphrase());
                    }
                }
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            // Going back records the page being left, steps one page down and restores that page's
            // recorded state before relabelling.
            case R.id.pre_btn:
                Log.d("TAG", "onClick1232:上一页 " + selectlist);
                // The page reached from here is never the last page, so the slots shown are full
                // and the icon returns to the next-page arrow.
                nextBtn.setBackgroundResource(R.drawable.ic_next_page);
                resetWordNum();
                // Makes slots hidden on a short last page visible again, because setUpData on a
                // full page does not change visibility.
                resetVisibility();
                if (currentPage > 1) {
                    // Records the page being left; when it had never been recorded, this appends
                    // its eight entries so resetSelection on the next visit finds them.
                    saveSelection();
                    currentPage--;
                    resetSelection();
                    words.clear();
                    // Previous pages are always full pages, so this slice never reaches past
                    // wordsAll.
                    words.addAll(wordsAll.subList((currentPage - 1) * pageSize, currentPage * pageSize));
                    sectionTv.setText("第" + ((currentPage - 1) * pageSize + 1) + "-" + (currentPage * pageSize) + "单词");

                    // On page 1 the back button is hidden; the else branch re-shows next when
                    // arriving on the next-to-last page.
                    if (currentPage == 1) {
                        preBtn.setVisibility(View.GONE);
                    } else if (currentPage == totalPage - 1) {
                        nextBtn.setVisibility(View.VISIBLE);
                    }

                }
                // Runs even when already on page 1, where it only relabels the unchanged slots.
                isAllSelect = judgeWhetherAllSelect();
                setUpData();
                break;
            // Moves forward, or on the last page records it and submits the test.
            case R.id.next_btn:
                Log.d("TAG", "onClick1232:下一页 " + selectlist);
                if (currentPage < totalPage) {
                    // Order matters: the page is recorded before judgeWhetherShowAdvance reads its
                    // eight entries, and both run before currentPage is incremented so they see
                    // the page being left.
                    saveSelection();
                    judgeWhetherShowAdvance();
                    currentPage++;
                    // Restores a page seen before, or clears all slots for a page with no entries
                    // yet, e.g. moving to page 3 with 16 entries clears them.
                    resetSelection();
                    words.clear();
                    if (currentPage > 1) {
                        preBtn.setVisibility(View.VISIBLE);
                    }
                    // The last page gets the remaining words and the finish icon; 967 words give a
                    // last page of 7 words.
                    if (currentPage == totalPage) {
                        nextBtn.setBackgroundResource(R.drawable.ic_complete);
                        words.addAll(wordsAll.subList((currentPage - 1) * pageSize, wordsAll.size()));
                        sectionTv.setText("第" + ((currentPage - 1) * pageSize + 1) + "-" + (wordsAll.size()) + "单词");
                    } else {
                        nextBtn.setBackgroundResource(R.drawable.ic_next_page);
                        words.addAll(wordsAll.subList((currentPage - 1) * pageSize, currentPage * pageSize));
                        sectionTv.setText("第" + ((currentPage - 1) * pageSize + 1) + "-" + (currentPage * pageSize) + "单词");
                    }
                    // Labels slots after selection is restored, then clears the per-page known
                    // count used by judgeWhetherShowAdvance.
                    setUpData();
                    resetWordNum();
                } else {
                    // On the last page this button submits; the page is recorded first so its
                    // selections are counted.
                    saveSelection();
                    submitTest();
                }
                // Updates the select-all icon after any page change or submit.
                isAllSelect = judgeWhetherAllSelect();
                break;
            // Selects or clears all eight slots depending on isAllSelect; slots hidden on a short
            // last page are switched too, and submitTest ignores the extra entries past
            // wordsAll.size().
            case R.id.tvAll: //全选/全不选
                List<Button> buttons = new ArrayList<>();
                buttons.add(first_btn);
                buttons.add(second_btn);
                buttons.add(three_btn);
                buttons.add(four_btn);
                buttons.add(five_btn);
                buttons.add(six_btn);
                buttons.add(seven_btn);
                buttons.add(eight_btn);
                for (int i = 0; i < buttons.size(); i++) {
                    Button button = buttons.get(i);
                    if (button != null) {
                        // When every slot is already selected the tap clears them all; otherwise
                        // it selects all, including ones that were already selected.
                        if (isAllSelect) {
                            //取消
                            button.setSelected(false);
                            button.setTextColor(Color.parseColor("#666666"));
                            button.setBackgroundResource(R.drawable.btn_bg_selector);
                            if (words != null && words.size() > i) {
                                button.setText(words.get(i).getWord());
                            }
                        } else {
                            //选中
                            button.setSelected(true);
                            button.setTextColor(Color.parseColor("#FFFFFF"));
                            button.setBackgroundResource(R.drawable.btn_bg_selector_selected);
                            // Select-all relabels slots with the paraphrase but plays no audio.
                            if (words != null && words.size() > i) {
                                button.setText(words.get(i).getWord() + "\n" + words.get(i).getParaphrase());
                            }
                        }

                    }
                }
                // Recomputes the state after the bulk change so the icon flips and the next tap
                // does the opposite.
                isAllSelect = judgeWhetherAllSelect();
                saveData();
                break;
            case R.id.ivComplete:
                // Finish button: early finish asks first when pages remain; on the last page it
                // submits straight away.
                completeTest();
                break;
            case R.id.ivReset:
                // Retest goes through two confirmations before any state is cleared.
                reTestDialog();
                break;
        }
    }

    //判断是否全部都点中
    private boolean judgeWhetherAllSelect() {
        // Returns true only when all eight slots are selected, hidden ones included, and sets the
        // select-all icon to match. The first cleared slot found stops the scan with false.
        List<Button> buttons = new ArrayList<>();
        buttons.add(first_btn);
        buttons.add(second_btn);
        buttons.add(three_btn);
        buttons.add(four_btn);
        buttons.add(five_btn);
        buttons.add(six_btn);
        buttons.add(seven_btn);
        buttons.add(eight_btn);
        for (int i = 0; i < buttons.size(); i++) {
            Button button = buttons.get(i);
            if (button != null) {
                if (!button.isSelected()) {
                    tvAll.setImageResource(R.drawable.ic_all_know);
                    return false;
                }
            }
        }
        tvAll.setImageResource(R.drawable.ic_un_all_know);
        return true;
    }

    //判断是否出现引导弹窗
    private void judgeWhetherShowAdvance() {
        // Counts selected words on the page just recorded and tracks runs of pages with none. The
        // first prompt comes after 3 such pages in a row, the second after 5 more in a row; e.g.
        // empty pages 4, 5 and 6 give counts 1, 2, 3 and raise the prompt, then the count restarts
        // at 0. A page with any selection resets the run.
        for (int i = (currentPage - 1) * pageSize; i < (currentPage - 1) * pageSize + 8; i++) {
            if (selectlist.get(i)) {
                wordNum++;
            }
        }
        // Once two prompts have been shown, unknowRepeat is 2 and the run is no longer tracked.
        if (unknowRepeat < 2) {
            if (wordNum < 1) {
                int i = ++unknowLxPage;
                if ((unknowRepeat == 0 && i == 3) || (unknowRepeat == 1 && unknowLxPage == 5)) {
                    unknowLxPage = 0;
                    unknowRepeat++;
                    showAdvanceOverAlertDialog2();
                }
            } else unknowLxPage = 0;
        }
    }

    /**
     * Clears the known-word count so judgeWhetherShowAdvance measures only the next page it
     * checks.
     */
    private void resetWordNum() {
        wordNum = 0;
    }

    /**
     * Loads the word list from the server, computes the page count, shows page 1 and then checks
     * for stored progress; the retest path calls it again after clearing the lists.
     */
    private void getTest() {
        HashMap<String, String> params = new HashMap<>();
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        ApiService.getInstance(this).getUid("wordTest/test", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // If the screen is already closing the response is dropped before touching views;
                // the loading dialog is left as it is in this case.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    testForm = JSON.parseObject(httpResult.getDataStr(), TestFormBean.class);
                    List<TestWordBean> wordTest = testForm.getWordTest().getWords();
                    if (wordTest != null && wordTest.size() > 0) {
                        // 总页数
                        if (wordTest.size() % pageSize == 0) {
                            totalPage = wordTest.size() / pageSize;
                        } else {
                            totalPage = wordTest.size() / pageSize + 1;
                        }
                        // Appends to wordsAll, which relies on cleanTest having emptied it before
                        // a retest reload.
                        wordsAll.addAll(wordTest);
                        words.clear();
                        words.addAll(wordsAll.subList((currentPage - 1) * 8, currentPage * 8));
                        setUpData();
                        // Timing starts only once words are on screen, so the load time is not
                        // counted.
                        startTime = System.currentTimeMillis();
                        // Must come after the words and totalPage are set, because resuming from
                        // the prompt slices wordsAll by the stored page.
                        detectionData();
                    }
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // On a network failure only a toast is shown; the page stays empty and no retry is
                // made here.
                YUtils.showToast(t.getMessage());
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key asks for confirmation instead of closing directly.
        showConfirmQuitDialog();
    }

    /**
     * Confirms leaving the test; leaving finishes the activity without clearing stored progress,
     * so onStop can save and the next visit can offer to resume.
     */
    private void showConfirmQuitDialog(){
        //退出测试弹窗
        final ConfirmQuitTestAlertDialog dialog = new ConfirmQuitTestAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new ConfirmQuitTestAlertDialog.OnClickBottomListener() {
            @Override
            public void onRetestClick() {
                finish();
            }
            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * First retest confirmation; agreeing opens the second confirmation in jiSuanDialog rather
     * than resetting directly.
     */
    private void reTestDialog() {
        final ConfirmRetestAlertDialog dialog = new ConfirmRetestAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new ConfirmRetestAlertDialog.OnClickBottomListener() {
            @Override
            public void onRetestClick() {
                //再测
                jiSuanDialog();
                dialog.dismiss();
            }
            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

        });
        dialog.show();
    }
    /**
     * Second retest confirmation; only its left button starts cleanTest.
     */
    private void jiSuanDialog() {
        final JisuanDialog dialog = new JisuanDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setLeftBtnText("重测").setRightBtnText("取消").setOnClickBottomListener(new JisuanDialog.OnClickBottomListener() {
            @Override
            public void onLeftClick() {
                cleanTest();
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
            }

        }).show();
    }

    /**
     * Resets every counter, list and page control to the state of a fresh test, shows the page 1
     * range, asks the server to reset and clears stored progress. The server call is asynchronous,
     * so stored progress is already cleared when the words reload.
     */
    private void cleanTest() {
        unknowLxPage = 0;
        unknowRepeat = 0;
        wordNum = 0;
        startTime = System.currentTimeMillis();
        currentPage = 1;
        totalPage = 0;
        wordsAll.clear();
        words.clear();
        selectlist.clear();
        preBtn.setVisibility(View.GONE);
        resetVisibility();
        nextBtn.setBackgroundResource(R.drawable.ic_next_page);
        // With currentPage set to 1 this always shows 第1-8单词.
        sectionTv.setText("第" + ((currentPage - 1) * pageSize + 1) + "-" + (currentPage * pageSize) + "单词");
        reTestAction();
        deleteData();
    }

    /**
     * Asks the server to reset the test and, on success, reloads the words; detectionData does not
     * prompt again because isFirst is already false.
     */
    private void reTestAction() {
        HashMap<String, String> params = new HashMap<>();
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        ApiService.getInstance(this).getUid("wordTest/retest", params).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    getTest();
                    // Runs right after the reload is queued, while selectlist is still empty, so
                    // every slot is cleared before the new words are labelled.
                    resetSelection();
                } else {
                    YUtils.showToast(httpResult.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Early finish: with pages left the user confirms first; on the last page the current page is
     * recorded and submitted.
     */
    private void completeTest() {
        if (currentPage < totalPage) {
            showAdvanceOverAlertDialog1();
        } else {
            saveSelection();
            submitTest();
        }
    }

    /**
     * Confirms finishing before the last page; confirming records the current page and submits, so
     * unseen words are counted as unknown.
     */
    private void showAdvanceOverAlertDialog1() {
        final ConfirmAdvanceQuit1AlertDialog dialog = new ConfirmAdvanceQuit1AlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new ConfirmAdvanceQuit1AlertDialog.OnClickBottomListener() {
            @Override
            public void onRetestClick() {
                dialog.dismiss();
                saveSelection();
                submitTest();
            }
            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    //连续多组没有认识的单词时提示提前结束
    private void showAdvanceOverAlertDialog2() {
        // Raised by judgeWhetherShowAdvance after a run of pages with no known words; confirming
        // records the current page and submits early, cancelling continues the test.
        final ConfirmAdvanceQuit2AlertDialog dialog = new ConfirmAdvanceQuit2AlertDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickBottomListener(new ConfirmAdvanceQuit2AlertDialog.OnClickBottomListener() {
            @Override
            public void onRetestClick() {
                dialog.dismiss();
                saveSelection();
                submitTest();
            }
            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }

        });
        dialog.show();
    }


    /**
     * Builds and posts the result: each recorded position within wordsAll goes to known or unknown
     * by its selection, and every word never reached counts as unknown. Example: 967 words with 24
     * entries recorded gives 24 split by selection and 943 unknown.
     */
    private void submitTest() {
        // Elapsed time in whole seconds since startTime; a resumed test restarts the clock at the
        // new load.
        long test_time = (System.currentTimeMillis() - startTime) / 1000;
        JSONObject params = new JSONObject();
        int wordSize = wordsAll.size();
        knowwordsList.clear();
        unknowwordsList.clear();
        for (int i = 0; i < selectlist.size(); i++) {
            // The wordSize check skips entries past the word list, which occur when a short last
            // page is recorded with all eight slots, e.g. index 967 of 968 entries for 967 words.
            if (selectlist.get(i) && wordSize > i) {
                knowwordsList.add(wordsAll.get(i).getId());
            } else if (wordSize > i) {
                unknowwordsList.add(wordsAll.get(i).getId());
            }
        }
        // Words after the last recorded position were never shown and are reported as unknown.
        for (int i = selectlist.size(); i < wordsAll.size(); i++) {
            unknowwordsList.add(wordsAll.get(i).getId());
        }

        knowWords = knowwordsList.toArray(new Integer[knowwordsList.size()]);
        unknowWords = unknowwordsList.toArray(new Integer[unknowwordsList.size()]);
        params.put("knownWords", knowWords);
        // Progress is always sent as 0 from this screen.
        params.put("progress", 0);
        params.put("testTime", test_time);
        params.put("unknownWords", unknowWords);

        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        ApiService.getInstance(this).jsonCookieUidPost("wordTest/testResult", params.toString()).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // The dialog is dismissed only while the activity is alive; the result is handled
                // either way.
                if (!isFinishing() && !isDestroyed()) {
                    dialog.dismiss();
                }
                HttpResult httpResult = new HttpResult(response.body());
                if (httpResult.isSuccess()) {
                    // Reloads and rewrites the cached user data after a successful submit.
                    MySelfInfo.getInstance().getCache(KnowWordTestActivity.this);
                    MySelfInfo.getInstance().writeToCache(KnowWordTestActivity.this);
                    // Stores the elapsed seconds only when at least one word was known; a result
                    // with no known words stores 0.
                    if (knowwordsList.size() != 0) {
                        SPManager.setTestTime(KnowWordTestActivity.this, test_time);
                    } else {
                        SPManager.setTestTime(KnowWordTestActivity.this, 0L);
                    }
                    // Opens the report with type 2 and needGoMain set, then clears stored progress
                    // so the finished test is not offered for resuming.
                    startActivity(new Intent(KnowWordTestActivity.this, KnowWordsReportActivity.class).putExtra("type", 2).putExtra("needGoMain", true));
                    finish();
                    deleteData();
                } else {
                    String msg = httpResult.getMsg();
                    // Falls back to a fixed message when the server gives none, so the user always
                    // sees why nothing happened.
                    if (TextUtils.isEmpty(msg)) {
                        msg = "提交测字结果请求失败，请重试~";
                    }
                    YUtils.showToast(msg);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                YUtils.showToast(t.getMessage());
                if (!isFinishing() && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Labels the slots for the current words: a selected slot shows word and paraphrase, a cleared
     * one the word alone. Selection must already be restored when this runs. A short last page is
     * handed to setUpDataLessThanPagesize with the number of empty slots.
     */
    private void setUpData() {
        if (currentPage < totalPage) {
            //第一个按钮
            if (!first_btn.isSelected()) {
                // Concatenating with an empty string turns a null word into the text null rather
                // than passing null to setText.
                first_btn.setText("" + words.get(0).getWord());
            } else {
                first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
            }
            //第二个按钮
            if (!second_btn.isSelected()) {
                second_btn.setText("" + words.get(1).getWord());
            } else {
                second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
            }
            //第三个按钮
            if (!three_btn.isSelected()) {
                three_btn.setText("" + words.get(2).getWord());
            } else {
                three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
            }
            //第四个按钮
            if (!four_btn.isSelected()) {
                four_btn.setText("" + words.get(3).getWord());
            } else {
                four_btn.setText(words.get(3).getWord() + "\n" + words.get(3).getParaphrase());
            }
            //第五个按钮
            if (!five_btn.isSelected()) {
                five_btn.setText("" + words.get(4).getWord());
            } else {
                five_btn.setText(words.get(4).getWord() + "\n" + words.get(4).getParaphrase());
            }
            //第六个按钮
            if (!six_btn.isSelected()) {
                six_btn.setText("" + words.get(5).getWord());
            } else {
                six_btn.setText(words.get(5).getWord() + "\n" + words.get(5).getParaphrase());
            }
            //第七个按钮
            if (!seven_btn.isSelected()) {
                seven_btn.setText("" + words.get(6).getWord());
            } else {
                seven_btn.setText(words.get(6).getWord() + "\n" + words.get(6).getParaphrase());
            }
            //第八个按钮
            if (!eight_btn.isSelected()) {
                eight_btn.setText("" + words.get(7).getWord());
            } else {
                eight_btn.setText(words.get(7).getWord() + "\n" + words.get(7).getParaphrase());
            }
        } else if (words.size() < 8) {
            setUpDataLessThanPagesize(8 - words.size());
        } else {
            //第一个按钮
            if (!first_btn.isSelected()) {
                first_btn.setText("" + words.get(0).getWord());
            } else {
                first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
            }
            //第二个按钮
            if (!second_btn.isSelected()) {
                second_btn.setText("" + words.get(1).getWord());
            } else {
                second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
            }
            //第三个按钮
            if (!three_btn.isSelected()) {
                three_btn.setText("" + words.get(2).getWord());
            } else {
                three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
            }
            //第四个按钮
            if (!four_btn.isSelected()) {
                four_btn.setText("" + words.get(3).getWord());
            } else {
                four_btn.setText(words.get(3).getWord() + "\n" + words.get(3).getParaphrase());
            }
            //第五个按钮
            if (!five_btn.isSelected()) {
                five_btn.setText("" + words.get(4).getWord());
            } else {
                five_btn.setText(words.get(4).getWord() + "\n" + words.get(4).getParaphrase());
            }
            //第六个按钮
            if (!six_btn.isSelected()) {
                six_btn.setText("" + words.get(5).getWord());
            } else {
                six_btn.setText(words.get(5).getWord() + "\n" + words.get(5).getParaphrase());
            }
            //第七个按钮
            if (!seven_btn.isSelected()) {
                seven_btn.setText("" + words.get(6).getWord());
            } else {
                seven_btn.setText(words.get(6).getWord() + "\n" + words.get(6).getParaphrase());
            }
            //第八个按钮
            if (!eight_btn.isSelected()) {
                eight_btn.setText("" + words.get(7).getWord());
            } else {
                eight_btn.setText(words.get(7).getWord() + "\n" + words.get(7).getParaphrase());
            }
        }
    }

    /**
     * Makes all eight slots visible again after a short last page hid some; pre_btn and cleanTest
     * call it before showing full pages.
     */
    private void resetVisibility() {
        first_btn.setVisibility(View.VISIBLE);
        second_btn.setVisibility(View.VISIBLE);
        three_btn.setVisibility(View.VISIBLE);
        four_btn.setVisibility(View.VISIBLE);
        five_btn.setVisibility(View.VISIBLE);
        six_btn.setVisibility(View.VISIBLE);
        seven_btn.setVisibility(View.VISIBLE);
        eight_btn.setVisibility(View.VISIBLE);
    }

    /**
     * size is the number of empty slots on the last page, 1 to 7 since that page always has at
     * least one word. The last size slots become INVISIBLE, which keeps their place in the layout,
     * and the rest are labelled.
     */
    private void setUpDataLessThanPagesize(int size) {
        switch (size) {
            case 1:
                // One empty slot: slot 8 is hidden and slots 1 to 7 are labelled.
                eight_btn.setVisibility(View.INVISIBLE);
                //第一个按钮
                if (!first_btn.isSelected()) {
                    first_btn.setText("" + words.get(0).getWord());
                } else {
                    first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                }
                //第二个按钮
                if (!second_btn.isSelected()) {
                    second_btn.setText("" + words.get(1).getWord());
                } else {
                    second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
                }
                //第三个按钮
                if (!three_btn.isSelected()) {
                    three_btn.setText("" + words.get(2).getWord());
                } else {
                    three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
                }
                //第四个按钮
                if (!four_btn.isSelected()) {
                    four_btn.setText("" + words.get(3).getWord());
                } else {
                    four_btn.setText(words.get(3).getWord() + "\n" + words.get(3).getParaphrase());
                }
                //第五个按钮
                if (!five_btn.isSelected()) {
                    five_btn.setText("" + words.get(4).getWord());
                } else {
                    five_btn.setText(words.get(4).getWord() + "\n" + words.get(4).getParaphrase());
                }
                //第六个按钮
                if (!six_btn.isSelected()) {
                    six_btn.setText("" + words.get(5).getWord());
                } else {
                    six_btn.setText(words.get(5).getWord() + "\n" + words.get(5).getParaphrase());
                }
                //第七个按钮
                if (!seven_btn.isSelected()) {
                    seven_btn.setText("" + words.get(6).getWord());
                } else {
                    seven_btn.setText(words.get(6).getWord() + "\n" + words.get(6).getParaphrase());
                }
                break;
            case 2:
                // Two empty slots: slots 7 and 8 are hidden and six are labelled.
                seven_btn.setVisibility(View.INVISIBLE);
                eight_btn.setVisibility(View.INVISIBLE);
                //第一个按钮
                if (!first_btn.isSelected()) {
                    first_btn.setText("" + words.get(0).getWord());
                } else {
                    first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                }
                //第二个按钮
                if (!second_btn.isSelected()) {
                    second_btn.setText("" + words.get(1).getWord());
                } else {
                    second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
                }
                //第三个按钮
                if (!three_btn.isSelected()) {
                    three_btn.setText("" + words.get(2).getWord());
                } else {
                    three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
                }
                //第四个按钮
                if (!four_btn.isSelected()) {
                    four_btn.setText("" + words.get(3).getWord());
                } else {
                    four_btn.setText(words.get(3).getWord() + "\n" + words.get(3).getParaphrase());
                }
                //第五个按钮
                if (!five_btn.isSelected()) {
                    five_btn.setText("" + words.get(4).getWord());
                } else {
                    five_btn.setText(words.get(4).getWord() + "\n" + words.get(4).getParaphrase());
                }
                //第六个按钮
                if (!six_btn.isSelected()) {
                    six_btn.setText("" + words.get(5).getWord());
                } else {
                    six_btn.setText(words.get(5).getWord() + "\n" + words.get(5).getParaphrase());
                }
                break;
            case 3:
                // Three empty slots: slots 6 to 8 are hidden and five are labelled.
                six_btn.setVisibility(View.INVISIBLE);
                seven_btn.setVisibility(View.INVISIBLE);
                eight_btn.setVisibility(View.INVISIBLE);
                //第一个按钮
                if (!first_btn.isSelected()) {
                    first_btn.setText("" + words.get(0).getWord());
                } else {
                    first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                }
                //第二个按钮
                if (!second_btn.isSelected()) {
                    second_btn.setText("" + words.get(1).getWord());
                } else {
                    second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
                }
                //第三个按钮
                if (!three_btn.isSelected()) {
                    three_btn.setText("" + words.get(2).getWord());
                } else {
                    three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
                }
                //第四个按钮
                if (!four_btn.isSelected()) {
                    four_btn.setText("" + words.get(3).getWord());
                } else {
                    four_btn.setText(words.get(3).getWord() + "\n" + words.get(3).getParaphrase());
                }
                //第五个按钮
                if (!five_btn.isSelected()) {
                    five_btn.setText("" + words.get(4).getWord());
                } else {
                    five_btn.setText(words.get(4).getWord() + "\n" + words.get(4).getParaphrase());
                }
                break;
            case 4:
                // Four empty slots: slots 5 to 8 are hidden and four are labelled.
                five_btn.setVisibility(View.INVISIBLE);
                six_btn.setVisibility(View.INVISIBLE);
                seven_btn.setVisibility(View.INVISIBLE);
                eight_btn.setVisibility(View.INVISIBLE);
                //第一个按钮
                if (!first_btn.isSelected()) {
                    first_btn.setText("" + words.get(0).getWord());
                } else {
                    first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                }
                //第二个按钮
                if (!second_btn.isSelected()) {
                    second_btn.setText("" + words.get(1).getWord());
                } else {
                    second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
                }
                //第三个按钮
                if (!three_btn.isSelected()) {
                    three_btn.setText("" + words.get(2).getWord());
                } else {
                    three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
                }
                //第四个按钮
                if (!four_btn.isSelected()) {
                    four_btn.setText("" + words.get(3).getWord());
                } else {
                    four_btn.setText(words.get(3).getWord() + "\n" + words.get(3).getParaphrase());
                }
                break;
            case 5:
                // Five empty slots: slots 4 to 8 are hidden and three are labelled.
                four_btn.setVisibility(View.INVISIBLE);
                five_btn.setVisibility(View.INVISIBLE);
                six_btn.setVisibility(View.INVISIBLE);
                seven_btn.setVisibility(View.INVISIBLE);
                eight_btn.setVisibility(View.INVISIBLE);
                //第一个按钮
                if (!first_btn.isSelected()) {
                    first_btn.setText("" + words.get(0).getWord());
                } else {
                    first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                }
                //第二个按钮
                if (!second_btn.isSelected()) {
                    second_btn.setText("" + words.get(1).getWord());
                } else {
                    second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
                }
                //第三个按钮
                if (!three_btn.isSelected()) {
                    three_btn.setText("" + words.get(2).getWord());
                } else {
                    three_btn.setText(words.get(2).getWord() + "\n" + words.get(2).getParaphrase());
                }
                break;
            case 6:
                // Six empty slots: slots 3 to 8 are hidden and two are labelled.
                three_btn.setVisibility(View.INVISIBLE);
                four_btn.setVisibility(View.INVISIBLE);
                five_btn.setVisibility(View.INVISIBLE);
                six_btn.setVisibility(View.INVISIBLE);
                seven_btn.setVisibility(View.INVISIBLE);
                eight_btn.setVisibility(View.INVISIBLE);
                //第一个按钮
                if (!first_btn.isSelected()) {
                    first_btn.setText("" + words.get(0).getWord());
                } else {
                    first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                }
                //第二个按钮
                if (!second_btn.isSelected()) {
                    second_btn.setText("" + words.get(1).getWord());
                } else {
                    second_btn.setText(words.get(1).getWord() + "\n" + words.get(1).getParaphrase());
                }
                break;
            case 7:
                // Seven empty slots: only slot 1 stays visible and labelled.
                second_btn.setVisibility(View.INVISIBLE);
                three_btn.setVisibility(View.INVISIBLE);
                four_btn.setVisibility(View.INVISIBLE);
                five_btn.setVisibility(View.INVISIBLE);
                six_btn.setVisibility(View.INVISIBLE);
                seven_btn.setVisibility(View.INVISIBLE);
                eight_btn.setVisibility(View.INVISIBLE);
                //第一个按钮
                if (!first_btn.isSelected()) {
                    first_btn.setText("" + words.get(0).getWord());
                } else {
                    first_btn.setText(words.get(0).getWord() + "\n" + words.get(0).getParaphrase());
                }
                break;
        }
    }

    /**
     * Stops any pronunciation still playing before starting the new one, so quick taps on several
     * slots do not overlap.
     */
    private void setAndPlayAudio(String audiourl) {
        SoundUtils.getInstance().stop();
        SoundUtils.getInstance().playOnline(audiourl);
    }

    /**
     * Records the eight slot states for the current page: appends when selectlist ends exactly
     * where this page begins, otherwise overwrites the page's existing entries. Example: page 3
     * with 16 entries appends indices 16 to 23; page 2 with 24 entries overwrites 8 to 15. The
     * overwrite branch needs the page's eight entries to exist already.
     */
    private void saveSelection() {
        if ((currentPage * pageSize - selectlist.size()) == pageSize) {
            //添加数据
            selectlist.add(first_btn.isSelected());
            selectlist.add(second_btn.isSelected());
            selectlist.add(three_btn.isSelected());
            selectlist.add(four_btn.isSelected());
            selectlist.add(five_btn.isSelected());
            selectlist.add(six_btn.isSelected());
            selectlist.add(seven_btn.isSelected());
            selectlist.add(eight_btn.isSelected());
        } else {
            selectlist.set((currentPage - 1) * pageSize, first_btn.isSelected());
            selectlist.set((currentPage - 1) * pageSize + 1, second_btn.isSelected());
            selectlist.set((currentPage - 1) * pageSize + 2, three_btn.isSelected());
            selectlist.set((currentPage - 1) * pageSize + 3, four_btn.isSelected());
            selectlist.set((currentPage - 1) * pageSize + 4, five_btn.isSelected());
            selectlist.set((currentPage - 1) * pageSize + 5, six_btn.isSelected());
            selectlist.set((currentPage - 1) * pageSize + 6, seven_btn.isSelected());
            selectlist.set((currentPage - 1) * pageSize + 7, eight_btn.isSelected());
        }
    }

    /**
     * Shows a page's recorded state when selectlist already covers it, otherwise clears all eight
     * slots. Example: page 3 needs at least 24 entries to be restored. Labels are not changed
     * here; setUpData does that afterward.
     */
    private void resetSelection() {
        if (selectlist.size() < currentPage * pageSize) {
            first_btn.setSelected(false);
            first_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            first_btn.setTextColor(Color.parseColor("#666666"));
            second_btn.setSelected(false);
            second_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            second_btn.setTextColor(Color.parseColor("#666666"));
            three_btn.setSelected(false);
            three_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            three_btn.setTextColor(Color.parseColor("#666666"));
            four_btn.setSelected(false);
            four_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            four_btn.setTextColor(Color.parseColor("#666666"));
            five_btn.setSelected(false);
            five_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            five_btn.setTextColor(Color.parseColor("#666666"));
            six_btn.setSelected(false);
            six_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            six_btn.setTextColor(Color.parseColor("#666666"));
            seven_btn.setSelected(false);
            seven_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            seven_btn.setTextColor(Color.parseColor("#666666"));
            eight_btn.setSelected(false);
            eight_btn.setBackgroundResource(R.drawable.btn_bg_selector);
            eight_btn.setTextColor(Color.parseColor("#666666"));
        } else {
            reformSelection();
        }
    }

    /**
     * Copies entries (currentPage - 1) * 8 to + 7 into the slots and sets their colours and
     * backgrounds to match; text is left for setUpData.
     */
    private void reformSelection() {
        Log.d("TAG", "onClick1232:当前页显示 " + selectlist);
        first_btn.setSelected(selectlist.get((currentPage - 1) * pageSize));
        second_btn.setSelected(selectlist.get((currentPage - 1) * pageSize + 1));
        three_btn.setSelected(selectlist.get((currentPage - 1) * pageSize + 2));
        four_btn.setSelected(selectlist.get((currentPage - 1) * pageSize + 3));
        five_btn.setSelected(selectlist.get((currentPage - 1) * pageSize + 4));
        six_btn.setSelected(selectlist.get((currentPage - 1) * pageSize + 5));
        seven_btn.setSelected(selectlist.get((currentPage - 1) * pageSize + 6));
        eight_btn.setSelected(selectlist.get((currentPage - 1) * pageSize + 7));
        if (first_btn.isSelected()) {
            first_btn.setTextColor(Color.parseColor("#FFFFFF"));
            first_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            first_btn.setTextColor(Color.parseColor("#666666"));
            first_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
        if (second_btn.isSelected()) {
            second_btn.setTextColor(Color.parseColor("#FFFFFF"));
            second_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            second_btn.setTextColor(Color.parseColor("#666666"));
            second_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
        if (three_btn.isSelected()) {
            three_btn.setTextColor(Color.parseColor("#FFFFFF"));
            three_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            three_btn.setTextColor(Color.parseColor("#666666"));
            three_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
        if (four_btn.isSelected()) {
            four_btn.setTextColor(Color.parseColor("#FFFFFF"));
            four_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            four_btn.setTextColor(Color.parseColor("#666666"));
            four_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
        if (five_btn.isSelected()) {
            five_btn.setTextColor(Color.parseColor("#FFFFFF"));
            five_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            five_btn.setTextColor(Color.parseColor("#666666"));
            five_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
        if (six_btn.isSelected()) {
            six_btn.setTextColor(Color.parseColor("#FFFFFF"));
            six_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            six_btn.setTextColor(Color.parseColor("#666666"));
            six_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
        if (seven_btn.isSelected()) {
            seven_btn.setTextColor(Color.parseColor("#FFFFFF"));
            seven_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            seven_btn.setTextColor(Color.parseColor("#666666"));
            seven_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
        if (eight_btn.isSelected()) {
            eight_btn.setTextColor(Color.parseColor("#FFFFFF"));
            eight_btn.setBackgroundResource(R.drawable.btn_bg_selector_selected);
        } else {
            eight_btn.setTextColor(Color.parseColor("#666666"));
            eight_btn.setBackgroundResource(R.drawable.btn_bg_selector);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pronunciation stops whenever the screen loses focus.
        SoundUtils.getInstance().stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SoundUtils.getInstance().stop();
        // Persists the current page on stop only when saved progress already exists. A test with
        // no page recorded yet, or with the resume prompt still open, is not saved here.
        List<Boolean> selectlistSp = SPUtil.getDataList(KnowWordTestActivity.this, "测单词数据", "selectlist");
        if (selectlistSp.size() > 0 && !isRecoverShowing) {
            // Records the visible page into selectlist before saving, so resuming later restores
            // it as it was left.
            saveSelection();
            saveData();
        }
    }
}
