/*
 * Gives typed access to the views of the f_toolbar layout: a card, image, linear layout, spinner,
 * toolbar and text view, each held in a final field set once by the constructor. The short inflate
 * and bind overloads fetch DataBindingUtil's default component and hand it to the deprecated
 * overloads, which do the work through ViewDataBinding with R.layout.f_toolbar. The class is
 * abstract, so the instance returned is a concrete subclass created by the data binding runtime.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;

public abstract class FToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final Spinner spinnerGameGenres;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to track observable fields; the
   * subclass here passes 0.
   */
  protected FToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBack, ImageView ivBack, LinearLayout llBack, Spinner spinnerGameGenres,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.spinnerGameGenres = spinnerGameGenres;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FToolbarBinding>inflateInternal(inflater, R.layout.f_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout params are not resolved against a
    // parent, and the caller must add the view to a hierarchy itself.
    return ViewDataBinding.<FToolbarBinding>inflateInternal(inflater, R.layout.f_toolbar, null, false, component);
  }

  public static FToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view or creates one for this layout id; the cast
    // assumes the view came from f_toolbar.
    return (FToolbarBinding)bind(component, view, R.layout.f_toolbar);
  }
}
