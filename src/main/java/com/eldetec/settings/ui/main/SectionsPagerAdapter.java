/*
 * Supplies the main screen's tabbed pager with its three pages. The pager calls getCount for the
 * number of tabs, getItem to build each page's fragment and getPageTitle for each tab label, and
 * all three use the same position order as TAB_TITLES.
 */
package com.eldetec.settings.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eldetec.settings.AppsFragment;
import com.eldetec.settings.DisplayFragment;
import com.eldetec.settings.GeneralFragment;
import com.eldetec.settings.R;

/**
 * Pages of the main screen's pager: one tab each for the General, Display and Apps grids, titled
 * from string resources in the same order.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Entries line up with the branches of getItem, so index 0 is General, 1 is Display and 2 is
     * Apps. getCount takes its value from this array's length, so adding a tab needs a new entry
     * here and a new branch there.
     */
    private static final int[] TAB_TITLES = {R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
    private final Context context;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls through to AppsFragment, including positions past
        // the last tab.
        if (position == 0) {
            return new GeneralFragment();
        } else if (position == 1) {
            return new DisplayFragment();
        }
        return new AppsFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException here, unlike getItem.
        return context.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
