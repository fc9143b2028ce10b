/*
 * Abstract data-binding holder for the f_activity_folder_home layout, whose single bound view is
 * the FragmentContainerView kept in navHostFragmentContentHome. The inflate and bind overloads
 * without a component read DataBindingUtil's default component and forward to deprecated
 * Object-component overloads, which inflate or bind R.layout.f_activity_folder_home through
 * ViewDataBinding. The concrete subclass passes the container in through the protected
 * constructor, and the field is never reassigned.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.inmobi.appmodule.R;

@SuppressWarnings("unchecked")
public abstract class FActivityFolderHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentContentHome;

  /**
   * The subclass passes a local field count of 0 and the root container as
   * navHostFragmentContentHome.
   */
  protected FActivityFolderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragmentContentHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentContentHome = navHostFragmentContentHome;
  }

  @NonNull
  public static FActivityFolderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated container is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FActivityFolderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FActivityFolderHomeBinding>inflateInternal(inflater, R.layout.f_activity_folder_home, root, attachToRoot, component);
  }

  @NonNull
  public static FActivityFolderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FActivityFolderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the returned container without a parent.
    return ViewDataBinding.<FActivityFolderHomeBinding>inflateInternal(inflater, R.layout.f_activity_folder_home, null, false, component);
  }

  public static FActivityFolderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FActivityFolderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f_activity_folder_home.
    return (FActivityFolderHomeBinding)bind(component, view, R.layout.f_activity_folder_home);
  }
}
