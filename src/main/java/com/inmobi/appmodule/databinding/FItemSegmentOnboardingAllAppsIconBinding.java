/*
 * Typed access to the icon and name views of an app icon item used during segment onboarding, plus
 * static helpers to inflate it or wrap an existing view. Overloads without a component add
 * DataBindingUtil's default component and pass to the deprecated versions, which call
 * inflateInternal with R.layout.f_item_segment_onboarding_all_apps_icon. The bind overloads look
 * up the binding for a view inflated from that layout, and the cast holds only in that case.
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

public abstract class FItemSegmentOnboardingAllAppsIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  /**
   * Stores the two views the subclass located; both fields are final and set only here.
   */
  protected FItemSegmentOnboardingAllAppsIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon, TextView appName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @NonNull
  public static FItemSegmentOnboardingAllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers supply only inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_segment_onboarding_all_apps_icon, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemSegmentOnboardingAllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FItemSegmentOnboardingAllAppsIconBinding>inflateInternal(inflater, R.layout.f_item_segment_onboarding_all_apps_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FItemSegmentOnboardingAllAppsIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_segment_onboarding_all_apps_icon, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemSegmentOnboardingAllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach leave the returned view for the caller to add to a parent.
    return ViewDataBinding.<FItemSegmentOnboardingAllAppsIconBinding>inflateInternal(inflater, R.layout.f_item_segment_onboarding_all_apps_icon, null, false, component);
  }

  public static FItemSegmentOnboardingAllAppsIconBinding bind(@NonNull View view) {
    // Default component, as in the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemSegmentOnboardingAllAppsIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (FItemSegmentOnboardingAllAppsIconBinding)bind(component, view, R.layout.f_item_segment_onboarding_all_apps_icon);
  }
}
