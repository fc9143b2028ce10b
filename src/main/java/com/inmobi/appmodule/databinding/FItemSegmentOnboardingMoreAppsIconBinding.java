/*
 * Gives typed access to the views of the f_item_segment_onboarding_more_apps_icon layout: appName
 * and txtMoreApp are public final, non-null fields assigned once in the constructor. Instances
 * come only from the static inflate and bind methods, because the class is abstract and its
 * constructor protected. The short forms fill in DataBindingUtil's default component and delegate
 * to the forms that take a component. Those hand this layout's id to ViewDataBinding, and the data
 * binding library returns the concrete subclass for that layout with both fields set.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;

public abstract class FItemSegmentOnboardingMoreAppsIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView txtMoreApp;

  /**
   * Subclasses pass views already found in the inflated layout, in the order appName then
   * txtMoreApp; the local field count is how many observable fields the subclass watches.
   */
  protected FItemSegmentOnboardingMoreAppsIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appName, TextView txtMoreApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.txtMoreApp = txtMoreApp;
  }

  @NonNull
  public static FItemSegmentOnboardingMoreAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_segment_onboarding_more_apps_icon, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemSegmentOnboardingMoreAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FItemSegmentOnboardingMoreAppsIconBinding>inflateInternal(inflater, R.layout.f_item_segment_onboarding_more_apps_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FItemSegmentOnboardingMoreAppsIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_segment_onboarding_more_apps_icon, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemSegmentOnboardingMoreAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FItemSegmentOnboardingMoreAppsIconBinding>inflateInternal(inflater, R.layout.f_item_segment_onboarding_more_apps_icon, null, false, component);
  }

  public static FItemSegmentOnboardingMoreAppsIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemSegmentOnboardingMoreAppsIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_item_segment_onboarding_more_apps_icon; the cast depends on
    // the library mapping that layout id to this binding type.
    return (FItemSegmentOnboardingMoreAppsIconBinding)bind(component, view, R.layout.f_item_segment_onboarding_more_apps_icon);
  }
}
