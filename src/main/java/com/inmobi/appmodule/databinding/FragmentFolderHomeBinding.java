/*
 * Exposes typed references to the views of the fragment_folder_home layout, plus a bindable
 * MainViewModel slot, as an abstract ViewDataBinding. Callers get an instance in one of two ways:
 * the static inflate methods inflate the layout through the data binding library, and bind wraps a
 * view that already holds that layout. Both paths go through the library, which looks up the
 * binding class registered for the layout id. The view fields are final and set once by the
 * constructor, so they point at the hierarchy that existed when the binding was created. The model
 * is written by the subclass's setViewModel and read back by getViewModel.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.inmobi.appmodule.R;
import com.inmobi.appmodule.main.viewmodel.MainViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class FragmentFolderHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 appViewPager;

  @NonNull
  public final View blackOverview;

  @NonNull
  public final ImageView blurLayout;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final MaterialButton btnRecommendation;

  @NonNull
  public final ConstraintLayout contentOverlay;

  @NonNull
  public final ConstraintLayout dealsLayout;

  @NonNull
  public final TextView discoverMsg;

  @NonNull
  public final TextView discoverTag;

  @NonNull
  public final TabLayout dotIndicatorTabLayout;

  @NonNull
  public final View dottedCircle;

  @NonNull
  public final ImageView dottedSeparator;

  @NonNull
  public final LinearLayout emptyApps;

  @NonNull
  public final FrameLayout enrichViewContainer;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView iMInterested;

  @NonNull
  public final ImageView imgAddTop;

  @NonNull
  public final ImageView imgSettingsTop;

  @NonNull
  public final ConstraintLayout lAppsAndToolkit;

  @NonNull
  public final LinearLayoutCompat lTools;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final TextView mayBeLater;

  @NonNull
  public final View overlayImgAddTop;

  @NonNull
  public final View overlayImgSettingsTop;

  @NonNull
  public final ConstraintLayout overlayView;

  @NonNull
  public final ImageView pageTitle;

  @NonNull
  public final FrameLayout recommendedContainer;

  /**
   * Root of the layout; the subclass fills it from binding slot 0, which is the view passed in as
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Hosts the included shimmer layout; that layout's own binding is kept by the subclass and not
   * exposed here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwitchMaterial switchEnrich;

  @NonNull
  public final AppCompatTextView switchEnrichText;

  @NonNull
  public final AppCompatImageView switchStub;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final TextView tnc;

  @NonNull
  public final ImageView tooltipBlurLayout;

  @NonNull
  public final View whiteBgCircle;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Receives each view already found and cast by the subclass and only stores it. _localFieldCount
   * goes up to ViewDataBinding, which uses it to size its tracking of observable fields.
   * _bindingComponent may be null when no component is in use.
   */
  protected FragmentFolderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 appViewPager, View blackOverview, ImageView blurLayout, TextView brandName,
      MaterialButton btnRecommendation, ConstraintLayout contentOverlay,
      ConstraintLayout dealsLayout, TextView discoverMsg, TextView discoverTag,
      TabLayout dotIndicatorTabLayout, View dottedCircle, ImageView dottedSeparator,
      LinearLayout emptyApps, FrameLayout enrichViewContainer, ExpandableLayout expandableLayout,
      Guideline guideline, TextView iMInterested, ImageView imgAddTop, ImageView imgSettingsTop,
      ConstraintLayout lAppsAndToolkit, LinearLayoutCompat lTools, ImageView logo,
      ConstraintLayout mainview, TextView mayBeLater, View overlayImgAddTop,
      View overlayImgSettingsTop, ConstraintLayout overlayView, ImageView pageTitle,
      FrameLayout recommendedContainer, ConstraintLayout rootView, ShimmerFrameLayout shimmerLayout,
      SwitchMaterial switchEnrich, AppCompatTextView switchEnrichText,
      AppCompatImageView switchStub, Guideline titleGuideline, TextView tnc,
      ImageView tooltipBlurLayout, View whiteBgCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appViewPager = appViewPager;
    this.blackOverview = blackOverview;
    this.blurLayout = blurLayout;
    this.brandName = brandName;
    this.btnRecommendation = btnRecommendation;
    this.contentOverlay = contentOverlay;
    this.dealsLayout = dealsLayout;
    this.discoverMsg = discoverMsg;
    this.discoverTag = discoverTag;
    this.dotIndicatorTabLayout = dotIndicatorTabLayout;
    this.dottedCircle = dottedCircle;
    this.dottedSeparator = dottedSeparator;
    this.emptyApps = emptyApps;
    this.enrichViewContainer = enrichViewContainer;
    this.expandableLayout = expandableLayout;
    this.guideline = guideline;
    this.iMInterested = iMInterested;
    this.imgAddTop = imgAddTop;
    this.imgSettingsTop = imgSettingsTop;
    this.lAppsAndToolkit = lAppsAndToolkit;
    this.lTools = lTools;
    this.logo = logo;
    this.mainview = mainview;
    this.mayBeLater = mayBeLater;
    this.overlayImgAddTop = overlayImgAddTop;
    this.overlayImgSettingsTop = overlayImgSettingsTop;
    this.overlayView = overlayView;
    this.pageTitle = pageTitle;
    this.recommendedContainer = recommendedContainer;
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.switchEnrich = switchEnrich;
    this.switchEnrichText = switchEnrichText;
    this.switchStub = switchStub;
    this.titleGuideline = titleGuideline;
    this.tnc = tnc;
    this.tooltipBlurLayout = tooltipBlurLayout;
    this.whiteBgCircle = whiteBgCircle;
  }

  /**
   * Implemented by the subclass; passing null clears the stored model.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns whatever was last stored, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentFolderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component. When root is given, it provides layout params for
    // the new root view even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFolderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_folder_home and returns the binding the library created for it;
    // the explicit type argument returns the result without a cast.
    return ViewDataBinding.<FragmentFolderHomeBinding>inflateInternal(inflater, R.layout.fragment_folder_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFolderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no parent layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFolderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFolderHomeBinding>inflateInternal(inflater, R.layout.fragment_folder_home, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout instead of inflating it again.
   */
  public static FragmentFolderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFolderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentFolderHomeBinding)bind(component, view, R.layout.fragment_folder_home);
  }
}
