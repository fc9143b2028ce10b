/*
 * Abstract data-binding holder for the f_activity_all_apps layout, exposing each id-bearing view
 * of that layout as a final field set once in the protected constructor. Each inflate or bind
 * overload without a component fetches DataBindingUtil's default component and forwards to a
 * deprecated overload taking the component as Object. That overload calls ViewDataBinding with
 * this layout's resource id. FActivityAllAppsBindingImpl finds the views and passes them up
 * through the constructor, so callers only use the static factories and the fields.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.inmobi.appmodule.R;

@SuppressWarnings("unchecked")
public abstract class FActivityAllAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurView2;

  @NonNull
  public final TabLayout dotIndicatorTabLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView iconCancel;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final MaterialTextView progressCircular;

  @NonNull
  public final MaterialCardView searchBar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final ViewPager2 viewPagerGridApps;

  /**
   * Called by the concrete subclass with views already located in the inflated hierarchy;
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because this layout
   * observes no fields.
   */
  protected FActivityAllAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurView2, TabLayout dotIndicatorTabLayout, EditText editSearch, ImageView icCancel,
      ImageView iconCancel, ImageView iconDone, ConstraintLayout mainView,
      MaterialTextView progressCircular, MaterialCardView searchBar, TextView txtCancel,
      TextView txtDone, ViewPager2 viewPagerGridApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView2 = blurView2;
    this.dotIndicatorTabLayout = dotIndicatorTabLayout;
    this.editSearch = editSearch;
    this.icCancel = icCancel;
    this.iconCancel = iconCancel;
    this.iconDone = iconDone;
    this.mainView = mainView;
    this.progressCircular = progressCircular;
    this.searchBar = searchBar;
    this.txtCancel = txtCancel;
    this.txtDone = txtDone;
    this.viewPagerGridApps = viewPagerGridApps;
  }

  /**
   * Inflates this layout under root with the default component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static FActivityAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FActivityAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id and returns it typed as this
    // class.
    return ViewDataBinding.<FActivityAllAppsBinding>inflateInternal(inflater, R.layout.f_activity_all_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FActivityAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FActivityAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the returned root view has no parent until
    // the caller places it.
    return ViewDataBinding.<FActivityAllAppsBinding>inflateInternal(inflater, R.layout.f_activity_all_apps, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FActivityAllAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FActivityAllAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from f_activity_all_apps.
    return (FActivityAllAppsBinding)bind(component, view, R.layout.f_activity_all_apps);
  }
}
