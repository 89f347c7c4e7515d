/*
 * Declares the typed handle for the web-view layout, whose one field is the WebView. The static
 * inflate and bind overloads without a component fill in DataBindingUtil's default one and
 * delegate to the overloads that take it, which inflate or bind R.layout.fragment_web_view and
 * cast the result to this type.
 */
package com.galvavo.lensesdeal.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galvavo.lensesdeal.R;

/**
 * Typed view holder for R.layout.fragment_web_view: a WebView under the toolbar.
 */
public abstract class FragmentWebViewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount sizes the base class's table of observed objects; the subclass passes 0
     * because nothing in this layout is observed.
     */
    protected FragmentWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate: null parent and attachToRoot false, so the caller must add getRoot()
        // to a container before the WebView is shown.
        return DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, R.layout.fragment_web_view, null, false, bindingComponent);
    }
    public static FragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_web_view layout.
        return (FragmentWebViewBinding)bind(bindingComponent, view, R.layout.fragment_web_view);
    }
}
