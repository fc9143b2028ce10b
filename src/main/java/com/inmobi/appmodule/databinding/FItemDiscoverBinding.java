/*
 * Typed access to the five views of a discover item layout: download icon, circular app icon and
 * overlay, name and checkbox. The inflate overloads without a component add DataBindingUtil's
 * default component and pass to the deprecated versions, which call inflateInternal with
 * R.layout.f_item_discover. The bind overloads look up the binding for a view built from that
 * layout. Unlike the grid icon binding, appOverlay here is typed as a CircleImageView.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FItemDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appDownloadIcon;

  @NonNull
  public final CircleImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final CircleImageView appOverlay;

  @NonNull
  public final CustomCheckBox checkbox;

  /**
   * Stores the five views found by the subclass; the final fields are set only here.
   */
  protected FItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appDownloadIcon, CircleImageView appIcon, TextView appName,
      CircleImageView appOverlay, CustomCheckBox checkbox) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDownloadIcon = appDownloadIcon;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appOverlay = appOverlay;
    this.checkbox = checkbox;
  }

  @NonNull
  public static FItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_discover, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates f_item_discover under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FItemDiscoverBinding>inflateInternal(inflater, R.layout.f_item_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_discover, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent until the caller adds it to one.
    return ViewDataBinding.<FItemDiscoverBinding>inflateInternal(inflater, R.layout.f_item_discover, null, false, component);
  }

  public static FItemDiscoverBinding bind(@NonNull View view) {
    // Default component, as in the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from f_item_discover.
    return (FItemDiscoverBinding)bind(component, view, R.layout.f_item_discover);
  }
}
