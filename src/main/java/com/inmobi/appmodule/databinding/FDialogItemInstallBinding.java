/*
 * Abstract binding for layout f_dialog_item_install, exposing its icon, name, action and divider
 * views as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component pass DataBindingUtil's default one. FDialogItemInstallBindingImpl fills the fields
 * through the protected constructor.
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

public abstract class FDialogItemInstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final View divider;

  /**
   * Takes views the subclass has already cast. _localFieldCount is how many observables the
   * binding may watch, and FDialogItemInstallBindingImpl passes 0.
   */
  protected FDialogItemInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, TextView btnAction, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.btnAction = btnAction;
    this.divider = divider;
  }

  @NonNull
  public static FDialogItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_dialog_item_install, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FDialogItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FDialogItemInstallBinding>inflateInternal(inflater, R.layout.f_dialog_item_install, root, attachToRoot, component);
  }

  @NonNull
  public static FDialogItemInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_dialog_item_install, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FDialogItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FDialogItemInstallBinding>inflateInternal(inflater, R.layout.f_dialog_item_install, null, false, component);
  }

  public static FDialogItemInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FDialogItemInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from f_dialog_item_install.
    return (FDialogItemInstallBinding)bind(component, view, R.layout.f_dialog_item_install);
  }
}
