/*
 * Abstract binding for the home_fragment_oobe layout, holding final references to a close button,
 * two text views and an icon grid. Instances come from the static inflate methods, which inflate
 * the layout through the data binding library, or from bind, which wraps a view already inflated
 * from that layout.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;

public abstract class HomeFragmentOobeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addShoppingAppMsg;

  @NonNull
  public final TextView addShoppingAppTag;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final GridView recommendedIconsGrid;

  /**
   * Stores the views found and cast by the subclass; _localFieldCount goes to ViewDataBinding to
   * size its observable-field tracking.
   */
  protected HomeFragmentOobeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addShoppingAppMsg, TextView addShoppingAppTag, ImageView closeBtn,
      GridView recommendedIconsGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShoppingAppMsg = addShoppingAppMsg;
    this.addShoppingAppTag = addShoppingAppTag;
    this.closeBtn = closeBtn;
    this.recommendedIconsGrid = recommendedIconsGrid;
  }

  @NonNull
  public static HomeFragmentOobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component; root, when given, provides layout params for the
    // new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentOobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_fragment_oobe and returns the binding the library created for it.
    return ViewDataBinding.<HomeFragmentOobeBinding>inflateInternal(inflater, R.layout.home_fragment_oobe, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentOobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentOobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is attached.
    return ViewDataBinding.<HomeFragmentOobeBinding>inflateInternal(inflater, R.layout.home_fragment_oobe, null, false, component);
  }

  public static HomeFragmentOobeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentOobeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (HomeFragmentOobeBinding)bind(component, view, R.layout.home_fragment_oobe);
  }
}
