/*
 * Declares the abstract binding type for R.layout.fragment_enrich and the static factories that
 * create it. Each inflate overload inflates that layout through ViewDataBinding.inflateInternal,
 * and bind attaches to a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overload that takes one.
 */
package com.inmobi.appmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEnrichBinding extends androidx.databinding.ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * FragmentEnrichBindingImpl passes 0.
     */
    protected FragmentEnrichBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static com.inmobi.appmodule.databinding.FragmentEnrichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.inmobi.appmodule.databinding.FragmentEnrichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrichBinding>inflateInternal(inflater, com.inmobi.appmodule.R.layout.fragment_enrich, root, attachToRoot, component);
    }
    @NonNull
    public static com.inmobi.appmodule.databinding.FragmentEnrichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.inmobi.appmodule.databinding.FragmentEnrichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, with attachToRoot set to false.
        return ViewDataBinding.<FragmentEnrichBinding>inflateInternal(inflater, com.inmobi.appmodule.R.layout.fragment_enrich, null, false, component);
    }
    public static com.inmobi.appmodule.databinding.FragmentEnrichBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.inmobi.appmodule.databinding.FragmentEnrichBinding bind(@NonNull View view, @Nullable Object component) {
        // The looked-up binding is cast to this type, so a view bound to a different binding class
        // raises ClassCastException here.
        return (FragmentEnrichBinding)bind(component, view, com.inmobi.appmodule.R.layout.fragment_enrich);
    }
}
