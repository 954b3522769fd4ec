package com.lorrarex.shiquyingyu.activity;

/**
 * Opened by the settings' logout row. It is the account screen (AccountActivity): phone, version,
 * device and network, and the logout button with its confirmation. ButterKnife finds
 * AccountActivity_ViewBinding through the superclass.
 */
public class LogOutActivity extends AccountActivity {
}
