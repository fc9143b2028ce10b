/*
 * Abstract binding for layout f_fragment_segment_onboarding. It exposes eight of the layout's
 * views as final, non-null fields, among them an installed-apps RecyclerView, a progress bar, the
 * next button and a Lottie confetti view. Callers get an instance from the static inflate
 * overloads, which route through ViewDataBinding.inflateInternal with this layout id, or from bind
 * on a view already inflated from the layout. The protected constructor sets the fields once, and
 * FFragmentSegmentOnboardingBindingImpl calls it after casting each view.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.inmobi.appmodule.R;

public abstract class FFragmentSegmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionNext;

  @NonNull
  public final LottieAnimationView confettiAnimationView;

  @NonNull
  public final RecyclerView installedAppsRecyclerview;

  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tnc;

  @NonNull
  public final TextView txtAppsFoundTitle;

  @NonNull
  public final TextView txtDesc;

  /**
   * Parameters arrive in alphabetical field order, from actionNext to txtDesc. A subclass must
   * cast each slot to the matching type before passing it.
   */
  protected FFragmentSegmentOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionNext, LottieAnimationView confettiAnimationView,
      RecyclerView installedAppsRecyclerview, ConstraintLayout mainview, ProgressBar progressBar,
      TextView tnc, TextView txtAppsFoundTitle, TextView txtDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNext = actionNext;
    this.confettiAnimationView = confettiAnimationView;
    this.installedAppsRecyclerview = installedAppsRecyclerview;
    this.mainview = mainview;
    this.progressBar = progressBar;
    this.tnc = tnc;
    this.txtAppsFoundTitle = txtAppsFoundTitle;
    this.txtDesc = txtDesc;
  }

  @NonNull
  public static FFragmentSegmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_fragment_segment_onboarding, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FFragmentSegmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here.
    return ViewDataBinding.<FFragmentSegmentOnboardingBinding>inflateInternal(inflater, R.layout.f_fragment_segment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FFragmentSegmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_fragment_segment_onboarding, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FFragmentSegmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so the XML root's layout parameters are not resolved
    // against one.
    return ViewDataBinding.<FFragmentSegmentOnboardingBinding>inflateInternal(inflater, R.layout.f_fragment_segment_onboarding, null, false, component);
  }

  public static FFragmentSegmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FFragmentSegmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for f_fragment_segment_onboarding, so the view
    // should come from that layout.
    return (FFragmentSegmentOnboardingBinding)bind(component, view, R.layout.f_fragment_segment_onboarding);
  }
}
