/*
 * Gives typed access to the views of the f_popup_home_setting_tooltip layout: txtAction and txtMsg
 * are public final, non-null fields set once in the protected constructor. Callers get instances
 * only through the static inflate and bind methods. Each short form supplies DataBindingUtil's
 * default component and delegates to the form that takes a component. That form passes this
 * layout's id to ViewDataBinding, so the data binding library can return the matching concrete
 * subclass with both fields filled.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inmobi.appmodule.R;

public abstract class FPopupHomeSettingTooltipBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtMsg;

  /**
   * Parameter order is txtAction then txtMsg; a subclass must pass its views in that order
   * whatever order the layout lists them in.
   */
  protected FPopupHomeSettingTooltipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtAction, TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAction = txtAction;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static FPopupHomeSettingTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_popup_home_setting_tooltip, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FPopupHomeSettingTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FPopupHomeSettingTooltipBinding>inflateInternal(inflater, R.layout.f_popup_home_setting_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static FPopupHomeSettingTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.f_popup_home_setting_tooltip, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FPopupHomeSettingTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FPopupHomeSettingTooltipBinding>inflateInternal(inflater, R.layout.f_popup_home_setting_tooltip, null, false, component);
  }

  public static FPopupHomeSettingTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FPopupHomeSettingTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of f_popup_home_setting_tooltip; the cast depends on the library
    // mapping that layout id to this type.
    return (FPopupHomeSettingTooltipBinding)bind(component, view, R.layout.f_popup_home_setting_tooltip);
  }
}
