/*
 * Integer ids of bindable variables, which setVariable compares against.
 */
package com.melrevo.puthiyathalaimuraiui;

public class BR {
  public static final int _all = 0;

  public static final int manager = 1;

  public static final int viewModel = 2;
}
