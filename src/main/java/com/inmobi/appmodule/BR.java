/*
 * Integer ids for bindable variables, where 0 stands for all variables at once.
 */
package com.inmobi.appmodule;

public class BR {
  public static final int _all = 0;

  public static final int apps = 1;

  public static final int isInstallerAvailable = 2;

  public static final int viewModel = 3;
}
