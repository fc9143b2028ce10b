/*
 * Abstract binding for layout f_item_all_apps_grid: two LinearLayout rows and eight nested
 * FItemAllAppsIconBinding objects. Each nested object is a binding of its own, so callers reach an
 * icon's views through the matching appN field. Instances come from the inflate overloads, which
 * all resolve to ViewDataBinding.inflateInternal with this layout id, or from bind on an existing
 * view of that layout. Overloads without a component use DataBindingUtil's default one.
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

public abstract class FItemAllAppsGridBinding extends ViewDataBinding {
  @NonNull
  public final FItemAllAppsIconBinding app1;

  @NonNull
  public final FItemAllAppsIconBinding app2;

  @NonNull
  public final FItemAllAppsIconBinding app3;

  @NonNull
  public final FItemAllAppsIconBinding app4;

  @NonNull
  public final FItemAllAppsIconBinding app5;

  @NonNull
  public final FItemAllAppsIconBinding app6;

  @NonNull
  public final FItemAllAppsIconBinding app7;

  @NonNull
  public final FItemAllAppsIconBinding app8;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  /**
   * Stores the nested bindings and rows exactly as given. A subclass supplies them, along with
   * _localFieldCount, the number of observables it may watch.
   */
  protected FItemAllAppsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FItemAllAppsIconBinding app1, FItemAllAppsIconBinding app2, FItemAllAppsIconBinding app3,
      FItemAllAppsIconBinding app4, FItemAllAppsIconBinding app5, FItemAllAppsIconBinding app6,
      FItemAllAppsIconBinding app7, FItemAllAppsIconBinding app8, LinearLayout row1,
      LinearLayout row2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.app1 = app1;
    this.app2 = app2;
    this.app3 = app3;
    this.app4 = app4;
    this.app5 = app5;
    this.app6 = app6;
    this.app7 = app7;
    this.app8 = app8;
    this.row1 = row1;
    this.row2 = row2;
  }

  @NonNull
  public static FItemAllAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back on DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_all_apps_grid, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemAllAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FItemAllAppsGridBinding>inflateInternal(inflater, R.layout.f_item_all_apps_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FItemAllAppsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and attachToRoot false, so the caller adds the root
    // view where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_all_apps_grid, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemAllAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate overload without a parent ends here.
    return ViewDataBinding.<FItemAllAppsGridBinding>inflateInternal(inflater, R.layout.f_item_all_apps_grid, null, false, component);
  }

  public static FItemAllAppsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemAllAppsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f_item_all_apps_grid.
    return (FItemAllAppsGridBinding)bind(component, view, R.layout.f_item_all_apps_grid);
  }
}
