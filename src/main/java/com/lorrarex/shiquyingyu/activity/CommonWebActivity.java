package com.lorrarex.shiquyingyu.activity;

/**
 * The web page screen under the name EventActivity builds on. It is AppWebViewActivity: the same
 * "url" and "title" extras, layout and ButterKnife binding (found through the superclass).
 */
public class CommonWebActivity extends AppWebViewActivity {
}
