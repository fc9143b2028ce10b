/*
 * Typed access to the seven views of one app icon item layout, plus static helpers that inflate
 * that layout or wrap an existing view. Every inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which calls inflateInternal with the
 * layout id. Both bind overloads end in the superclass bind, which looks up the binding for the
 * view using the same layout id.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.inmobi.appmodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FItemAllAppsIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appDownloadIcon;

  @NonNull
  public final CircleImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final View appOverlay;

  @NonNull
  public final View indicator;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView stubDownloadIcon;

  /**
   * Subclasses pass the views they found during mapping; each one is stored once here and the
   * fields never change afterwards.
   */
  protected FItemAllAppsIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appDownloadIcon, CircleImageView appIcon, TextView appName, View appOverlay,
      View indicator, ShimmerFrameLayout shimmerLayout, ImageView stubDownloadIcon) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDownloadIcon = appDownloadIcon;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appOverlay = appOverlay;
    this.indicator = indicator;
    this.shimmerLayout = shimmerLayout;
    this.stubDownloadIcon = stubDownloadIcon;
  }

  @NonNull
  public static FItemAllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_all_apps_icon, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemAllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.f_item_all_apps_icon under root, attaching it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FItemAllAppsIconBinding>inflateInternal(inflater, R.layout.f_item_all_apps_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FItemAllAppsIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, as the null root and false flag below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_all_apps_icon, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemAllAppsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FItemAllAppsIconBinding>inflateInternal(inflater, R.layout.f_item_all_apps_icon, null, false, component);
  }

  public static FItemAllAppsIconBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemAllAppsIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from f_item_all_apps_icon.
    return (FItemAllAppsIconBinding)bind(component, view, R.layout.f_item_all_apps_icon);
  }
}
