/*
 * Abstract data binding for the onboarding item layout, exposing an expandable container, an image
 * view and four plain views, with no bindable variables. Instances come from the static inflate
 * and bind methods. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which hand f_item_onboarding to ViewDataBinding. ViewDataBinding then
 * builds the matching concrete binding, whose constructor stores the views.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.inmobi.appmodule.R;

public abstract class FItemOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout expandContainer;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  protected FItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout expandContainer, ShapeableImageView shapeableImageView, View view,
      View view2, View view3, View view4) {
    // The base class receives the root and the local field count first; the six views are then
    // kept as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandContainer = expandContainer;
    this.shapeableImageView = shapeableImageView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static FItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so true adds the inflated view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_onboarding, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FItemOnboardingBinding>inflateInternal(inflater, R.layout.f_item_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and continues into the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_item_onboarding, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<FItemOnboardingBinding>inflateInternal(inflater, R.layout.f_item_onboarding, null, false, component);
  }

  public static FItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete binding for f_item_onboarding, and
    // the cast narrows the result.
    return (FItemOnboardingBinding)bind(component, view, R.layout.f_item_onboarding);
  }
}
