/*
 * Abstract data binding for a recommended-app item: it exposes the download icon, app icon and
 * name views, and holds one bindable App variable. setApps is left to the concrete class, which
 * stores the value in mApps and schedules a rebind. getApps returns whatever was last set, or null
 * before any call. The static inflate and bind methods resolve f_item_home_recommended through
 * ViewDataBinding, and the overloads without a component substitute DataBindingUtil's default
 * component.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;
import com.inmobi.coremodule.model.App;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FItemHomeRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appDownloadIcon;

  @NonNull
  public final CircleImageView appIcon;

  @NonNull
  public final TextView appName;

  @Bindable
  protected App mApps;

  protected FItemHomeRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appDownloadIcon, CircleImageView appIcon, TextView appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDownloadIcon = appDownloadIcon;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  /**
   * The concrete class stores the value, marks it dirty, notifies observers of BR.apps and
   * requests a rebind, so the views follow the new App.
   */
  public abstract void setApps(@Nullable App apps);

  @Nullable
  public App getApps() {
    return mApps;
  }

  @NonNull
  public static FItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so true adds the item to root as soon as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_home_recommended, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FItemHomeRecommendedBinding>inflateInternal(inflater, R.layout.f_item_home_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static FItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and continues into the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_home_recommended, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemHomeRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the item's layout attributes become no layout parameters until a
    // container adds it.
    return ViewDataBinding.<FItemHomeRecommendedBinding>inflateInternal(inflater, R.layout.f_item_home_recommended, null, false, component);
  }

  public static FItemHomeRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemHomeRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding for f_item_home_recommended, and the cast narrows
    // it to this type.
    return (FItemHomeRecommendedBinding)bind(component, view, R.layout.f_item_home_recommended);
  }
}
