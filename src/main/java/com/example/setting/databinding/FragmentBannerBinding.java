/*
 * Binds the fragment_banner layout, whose root is a FrameLayout, and exposes its bannerContainer
 * child. Both inflate overloads inflate the layout detached and then go through bind. bind looks
 * up the child and wraps it together with the root, failing when the child is absent.
 */
package com.example.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.setting.R;

public final class FragmentBannerBinding implements ViewBinding {
    public final LinearLayout bannerContainer;
    private final FrameLayout rootView;

    private FragmentBannerBinding(FrameLayout frameLayout, LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.bannerContainer = linearLayout;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBannerBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attach, the caller must add getRoot to a view tree itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached and added by hand only when attaching, so a null parent is
     * fine as long as attachToParent is false.
     */
    public static FragmentBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_banner, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBannerBinding bind(View view) {
        // The lookup searches the given view's children for the id, not the view itself.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.bannerContainer);
        if (linearLayout != null) {
            // The cast assumes the view passed in is the layout's root FrameLayout; any other view
            // type throws ClassCastException.
            return new FragmentBannerBinding((FrameLayout) view, linearLayout);
        }
        // The error names the missing view by its full resource name so a layout mismatch can be
        // traced.
        String resourceName = view.getResources().getResourceName(R.id.bannerContainer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
