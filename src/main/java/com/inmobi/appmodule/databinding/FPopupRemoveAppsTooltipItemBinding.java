/*
 * Gives typed access to the views of the f_popup_remove_apps_tooltip_item layout: divider, imgIcon
 * and imgName are public final, non-null fields set once in the protected constructor. Instances
 * come only from the static inflate and bind methods. The short forms supply DataBindingUtil's
 * default component and delegate to the forms that take a component. Those pass this layout's id
 * to ViewDataBinding, and the data binding library returns the concrete subclass for that layout
 * with the three fields set.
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

public abstract class FPopupRemoveAppsTooltipItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView imgName;

  /**
   * Views arrive in the order divider, imgIcon, imgName; divider is typed only as View, so any
   * view class in the layout fits that slot.
   */
  protected FPopupRemoveAppsTooltipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imgIcon, TextView imgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.imgName = imgName;
  }

  @NonNull
  public static FPopupRemoveAppsTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build the
    // item's layout parameters but does not add the item to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_popup_remove_apps_tooltip_item, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FPopupRemoveAppsTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPopupRemoveAppsTooltipItemBinding>inflateInternal(inflater, R.layout.f_popup_remove_apps_tooltip_item, root, attachToRoot, component);
  }

  @NonNull
  public static FPopupRemoveAppsTooltipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_popup_remove_apps_tooltip_item, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FPopupRemoveAppsTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FPopupRemoveAppsTooltipItemBinding>inflateInternal(inflater, R.layout.f_popup_remove_apps_tooltip_item, null, false, component);
  }

  public static FPopupRemoveAppsTooltipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FPopupRemoveAppsTooltipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_popup_remove_apps_tooltip_item; the cast relies on the
    // library mapping that layout id to this type.
    return (FPopupRemoveAppsTooltipItemBinding)bind(component, view, R.layout.f_popup_remove_apps_tooltip_item);
  }
}
