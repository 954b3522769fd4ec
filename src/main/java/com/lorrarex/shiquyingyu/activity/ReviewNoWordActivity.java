package com.lorrarex.shiquyingyu.activity;

/**
 * Result card after a word review with no word answered right: the ReviewWordActivity card with
 * the coin total and no word list ("newWord" is not sent). ButterKnife binds it through
 * ReviewWordActivity_ViewBinding.
 */
public class ReviewNoWordActivity extends ReviewWordActivity {

    @Override
    protected void showWords() {
        wordText.setText("这次复习没有答对的单词，下次继续加油！");
    }
}
