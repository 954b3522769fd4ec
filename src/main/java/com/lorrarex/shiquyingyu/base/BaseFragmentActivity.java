/*
 * Empty abstract subclass of QMUIFragmentActivity; subclasses inherit its behaviour unchanged.
 */
package com.lorrarex.shiquyingyu.base;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

public abstract class BaseFragmentActivity extends QMUIFragmentActivity {

}
