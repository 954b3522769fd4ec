package com.lorrarex.shiquyingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_fun_stories_recording layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogFunStoriesRecordingBinding extends ViewDataBinding {
  protected DialogFunStoriesRecordingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
