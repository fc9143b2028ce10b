/*
 * Abstract data-binding holder for the f_activity_folder_onboarding layout, exposing its
 * id-bearing views as final fields set once in the protected constructor. These range from
 * guidelines and logos to the switch, the Lottie animation view and the pager. As in the other
 * binding classes here, each inflate or bind overload without a component takes DataBindingUtil's
 * default component and forwards to a deprecated Object-component overload naming
 * R.layout.f_activity_folder_onboarding. No variables or setters are declared, so the class only
 * carries view references that a concrete subclass must supply.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.inmobi.appmodule.R;
import com.inmobi.uiutilmodule.view.DynamicHeightViewPager;

import net.cachapa.expandablelayout.ExpandableLayout;

@SuppressWarnings("unchecked")
public abstract class FActivityFolderOnboardingBinding extends ViewDataBinding {
  /**
   * Despite its name this field is an ImageView; wherever View stands in type position, as in
   * switchEnrichView below, Java still reads it as android.view.View, so the two never clash.
   */
  @NonNull
  public final ImageView View;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayoutCompat appViewPager;

  @NonNull
  public final ConstraintLayout blurLayout;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView dottedSeparator;

  @NonNull
  public final ImageView ellipse;

  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * The three Guideline fields reference ConstraintLayout guidelines, which only anchor other
   * views and draw nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout lAppsAndToolkit;

  /**
   * lTools is a RelativeLayout while the other l-prefixed containers are ConstraintLayouts, so
   * code handling them together must treat this one apart.
   */
  @NonNull
  public final RelativeLayout lTools;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final ConstraintLayout ll3;

  @NonNull
  public final ConstraintLayout ll4;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView logo1;

  @NonNull
  public final AppCompatImageView logo2;

  @NonNull
  public final AppCompatImageView logo3;

  @NonNull
  public final AppCompatImageView logo4;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwitchMaterial switchEnrich;

  @NonNull
  public final TextView switchEnrichText;

  /**
   * switchEnrichView and view1 through view4 are typed only as View, so callers get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View switchEnrichView;

  @NonNull
  public final TextView tnc;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final DynamicHeightViewPager viewPager;

  /**
   * Parameters follow the field order, which is alphabetical with View first because uppercase
   * sorts before lowercase. Several share a type (six AppCompatImageViews, eight
   * ConstraintLayouts, five TextViews), so a caller that swaps two of them still compiles but
   * binds the wrong views.
   */
  protected FActivityFolderOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView View, LottieAnimationView animationView,
      LinearLayoutCompat appViewPager, ConstraintLayout blurLayout, AppCompatImageView close,
      ConstraintLayout constraint, ImageView dottedSeparator, ImageView ellipse,
      ExpandableLayout expandableLayout, Guideline guideline, Guideline guidelineEnd,
      Guideline guidelineStart, ConstraintLayout lAppsAndToolkit, RelativeLayout lTools,
      ConstraintLayout ll1, ConstraintLayout ll2, ConstraintLayout ll3, ConstraintLayout ll4,
      AppCompatImageView logo, AppCompatImageView logo1, AppCompatImageView logo2,
      AppCompatImageView logo3, AppCompatImageView logo4, TextView pageTitle,
      ConstraintLayout rootLayout, TextView skip, TextView subTitle, SwitchMaterial switchEnrich,
      TextView switchEnrichText, View switchEnrichView, TextView tnc, View view1, View view2,
      View view3, View view4, DynamicHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.View = View;
    this.animationView = animationView;
    this.appViewPager = appViewPager;
    this.blurLayout = blurLayout;
    this.close = close;
    this.constraint = constraint;
    this.dottedSeparator = dottedSeparator;
    this.ellipse = ellipse;
    this.expandableLayout = expandableLayout;
    this.guideline = guideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lAppsAndToolkit = lAppsAndToolkit;
    this.lTools = lTools;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.logo = logo;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.pageTitle = pageTitle;
    this.rootLayout = rootLayout;
    this.skip = skip;
    this.subTitle = subTitle;
    this.switchEnrich = switchEnrich;
    this.switchEnrichText = switchEnrichText;
    this.switchEnrichView = switchEnrichView;
    this.tnc = tnc;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewPager = viewPager;
  }

  /**
   * Inflates this layout under root with the default component; attachToRoot decides whether the
   * new view is added to root.
   */
  @NonNull
  public static FActivityFolderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FActivityFolderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id and returns it typed as this
    // class.
    return ViewDataBinding.<FActivityFolderOnboardingBinding>inflateInternal(inflater, R.layout.f_activity_folder_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FActivityFolderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FActivityFolderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<FActivityFolderOnboardingBinding>inflateInternal(inflater, R.layout.f_activity_folder_onboarding, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static FActivityFolderOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FActivityFolderOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from f_activity_folder_onboarding.
    return (FActivityFolderOnboardingBinding)bind(component, view, R.layout.f_activity_folder_onboarding);
  }
}
