package com.garrarex.guitartoollibrary;

// Ids of the data binding variables used in layouts.
public class BR {
  /**
   * Id 0 is the reserved id that refreshes every bound variable at once.
   */
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int beat = 2;

  public static final int onCLickListener = 3;

  public static final int onClickListener = 4;

  public static final int titleRight = 5;

  public static final int titleStr = 6;
}
