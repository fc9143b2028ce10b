/*
 * Abstract data binding for the discover shimmer placeholder layout, exposing five child views as
 * final fields with no bindable variables. Callers get an instance through the static inflate or
 * bind methods. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass f_item_discover_shimmer to ViewDataBinding, which
 * builds the matching concrete binding and lets its constructor store the views.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.inmobi.appmodule.R;

public abstract class FItemDiscoverShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View brand;

  @NonNull
  public final MaterialButton explore;

  @NonNull
  public final View price;

  @NonNull
  public final View productName;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  protected FItemDiscoverShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View brand, MaterialButton explore, View price, View productName,
      ShapeableImageView shapeableImageView) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.explore = explore;
    this.price = price;
    this.productName = productName;
    this.shapeableImageView = shapeableImageView;
  }

  @NonNull
  public static FItemDiscoverShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so true adds the inflated view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_discover_shimmer, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemDiscoverShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FItemDiscoverShimmerBinding>inflateInternal(inflater, R.layout.f_item_discover_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static FItemDiscoverShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, so this overload and the one it calls end in the same
    // inflateInternal path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_discover_shimmer, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemDiscoverShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout attributes are not turned into layout parameters,
    // and the caller must add the view itself.
    return ViewDataBinding.<FItemDiscoverShimmerBinding>inflateInternal(inflater, R.layout.f_item_discover_shimmer, null, false, component);
  }

  public static FItemDiscoverShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemDiscoverShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for f_item_discover_shimmer, and
    // the cast narrows that result to this type.
    return (FItemDiscoverShimmerBinding)bind(component, view, R.layout.f_item_discover_shimmer);
  }
}
