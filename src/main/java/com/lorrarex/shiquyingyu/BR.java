package com.lorrarex.shiquyingyu;

/**
 * Ids of the bindable variables, as the binding classes pass them to notifyPropertyChanged and
 * setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int behavior = 1;

  public static final int data = 2;

  public static final int petInitInfo = 3;

  public static final int petState = 4;

  public static final int week = 5;

  public static final int weekList = 6;
}
