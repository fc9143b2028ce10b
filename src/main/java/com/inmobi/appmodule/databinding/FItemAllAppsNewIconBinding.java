/*
 * Typed access to the icon, name and checkbox views of an app icon item layout with selection,
 * plus static helpers to inflate it or wrap an existing view. Non-deprecated overloads add
 * DataBindingUtil's default component and pass to the deprecated ones, which call inflateInternal
 * with R.layout.f_item_all_apps_new_icon. The bind overloads look up the binding for a view that
 * was inflated from that same layout.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;
import com.inmobi.uiutilmodule.view.CustomCheckBox;

public abstract class FItemAllAppsNewIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CustomCheckBox checkbox;

  /**
   * Stores the three views that the subclass located; the fields are final and set only here.
   */
  protected FItemAllAppsNewIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, CustomCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.checkbox = checkbox;
  }

  @NonNull
  public static FItemAllAppsNewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_all_apps_new_icon, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemAllAppsNewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FItemAllAppsNewIconBinding>inflateInternal(inflater, R.layout.f_item_all_apps_new_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FItemAllAppsNewIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_all_apps_new_icon, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemAllAppsNewIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach mean the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FItemAllAppsNewIconBinding>inflateInternal(inflater, R.layout.f_item_all_apps_new_icon, null, false, component);
  }

  public static FItemAllAppsNewIconBinding bind(@NonNull View view) {
    // Default component, as in the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemAllAppsNewIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from f_item_all_apps_new_icon.
    return (FItemAllAppsNewIconBinding)bind(component, view, R.layout.f_item_all_apps_new_icon);
  }
}
