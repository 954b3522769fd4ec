/*
 * Stand-in for BRV's data-binding mapper (com.drake.brv.DataBinderMapperImpl), written for this project:
 * BRV is not served by Maven Central, and the app's generated mapper lists this one among its dependencies.
 * BRV ships no binding layouts of its own, so it knows no layout and only the "_all" binding id (0).
 */
package com.drake.brv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
