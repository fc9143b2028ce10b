/*
 * Gives typed access to the fragment_all_apps layout: twenty FItemAllAppsNewIconBinding fields for
 * included icon items, five row containers and a main LinearLayout. The constructor stores each
 * reference once, and after that no field changes. The inflate and bind overloads follow one
 * pattern: the short ones fill in DataBindingUtil's default component, and the deprecated ones
 * call ViewDataBinding with R.layout.fragment_all_apps. Fields and constructor parameters are
 * sorted by name as text, so app10 through app19 come between app1 and app2.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;

public abstract class FragmentAllAppsBinding extends ViewDataBinding {
  /**
   * Each appN is the binding of one included icon item, so that item's views are reached through
   * this nested binding rather than through fields on this class.
   */
  @NonNull
  public final FItemAllAppsNewIconBinding app1;

  @NonNull
  public final FItemAllAppsNewIconBinding app10;

  @NonNull
  public final FItemAllAppsNewIconBinding app11;

  @NonNull
  public final FItemAllAppsNewIconBinding app12;

  @NonNull
  public final FItemAllAppsNewIconBinding app13;

  @NonNull
  public final FItemAllAppsNewIconBinding app14;

  @NonNull
  public final FItemAllAppsNewIconBinding app15;

  @NonNull
  public final FItemAllAppsNewIconBinding app16;

  @NonNull
  public final FItemAllAppsNewIconBinding app17;

  @NonNull
  public final FItemAllAppsNewIconBinding app18;

  @NonNull
  public final FItemAllAppsNewIconBinding app19;

  @NonNull
  public final FItemAllAppsNewIconBinding app2;

  @NonNull
  public final FItemAllAppsNewIconBinding app20;

  @NonNull
  public final FItemAllAppsNewIconBinding app3;

  @NonNull
  public final FItemAllAppsNewIconBinding app4;

  @NonNull
  public final FItemAllAppsNewIconBinding app5;

  @NonNull
  public final FItemAllAppsNewIconBinding app6;

  @NonNull
  public final FItemAllAppsNewIconBinding app7;

  @NonNull
  public final FItemAllAppsNewIconBinding app8;

  @NonNull
  public final FItemAllAppsNewIconBinding app9;

  /**
   * Container that holds the rows; all six LinearLayout fields are typed directly rather than
   * wrapped in a binding.
   */
  @NonNull
  public final LinearLayout mainView;

  /**
   * row1 to row5 are the row containers; which icons sit in each row is decided by the layout, not
   * by this class.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  /**
   * Anyone calling this constructor must pass arguments in the same text-sorted order. For
   * example, the second argument is app10, not app2, and the twelfth is app2. A swap between two
   * icon bindings would compile, because they share one type, and would go unnoticed.
   */
  protected FragmentAllAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FItemAllAppsNewIconBinding app1, FItemAllAppsNewIconBinding app10,
      FItemAllAppsNewIconBinding app11, FItemAllAppsNewIconBinding app12,
      FItemAllAppsNewIconBinding app13, FItemAllAppsNewIconBinding app14,
      FItemAllAppsNewIconBinding app15, FItemAllAppsNewIconBinding app16,
      FItemAllAppsNewIconBinding app17, FItemAllAppsNewIconBinding app18,
      FItemAllAppsNewIconBinding app19, FItemAllAppsNewIconBinding app2,
      FItemAllAppsNewIconBinding app20, FItemAllAppsNewIconBinding app3,
      FItemAllAppsNewIconBinding app4, FItemAllAppsNewIconBinding app5,
      FItemAllAppsNewIconBinding app6, FItemAllAppsNewIconBinding app7,
      FItemAllAppsNewIconBinding app8, FItemAllAppsNewIconBinding app9,
      LinearLayout mainView, LinearLayout row1, LinearLayout row2, LinearLayout row3,
      LinearLayout row4, LinearLayout row5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.app1 = app1;
    this.app10 = app10;
    this.app11 = app11;
    this.app12 = app12;
    this.app13 = app13;
    this.app14 = app14;
    this.app15 = app15;
    this.app16 = app16;
    this.app17 = app17;
    this.app18 = app18;
    this.app19 = app19;
    this.app2 = app2;
    this.app20 = app20;
    this.app3 = app3;
    this.app4 = app4;
    this.app5 = app5;
    this.app6 = app6;
    this.app7 = app7;
    this.app8 = app8;
    this.app9 = app9;
    this.mainView = mainView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
  }

  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root and root supplies its layout params.
    return ViewDataBinding.<FragmentAllAppsBinding>inflateInternal(inflater, R.layout.fragment_all_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<FragmentAllAppsBinding>inflateInternal(inflater, R.layout.fragment_all_apps, null, false, component);
  }

  public static FragmentAllAppsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view or builds one for this layout id; the cast
    // assumes the view was inflated from fragment_all_apps.
    return (FragmentAllAppsBinding)bind(component, view, R.layout.fragment_all_apps);
  }
}
