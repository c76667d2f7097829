/*
 * Binds the tab strip and view pager of the activity_main layout to typed fields. inflate builds
 * the layout and hands its root to bind, which looks up both children by ID and fails at once if
 * either is missing, so a binding that exists always has both views.
 */
package com.example.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.setting.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    public final TabLayout tabs;
    public final ViewPager viewPager;
    private final LinearLayout rootView;

    private ActivityMainBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tabs = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // The inflate call has a null parent and attachToRoot set to false, so the returned root
        // is not attached to anything yet and the caller must add it, for example through
        // setContentView.
        return bind(layoutInflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        // id holds the last ID looked up, so the exception below names the first view that was not
        // found. If tabs is found but view_pager is not, the message names view_pager.
        int id = R.id.tabs;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The cast assumes the layout root is a LinearLayout. Any other root type throws
                // ClassCastException here.
                return new ActivityMainBinding((LinearLayout) view, tabLayout, viewPager);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
