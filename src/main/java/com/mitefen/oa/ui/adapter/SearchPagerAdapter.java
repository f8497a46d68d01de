/*
 * Pager of up to two search pages: position 0 is a new MediaSearchFragment and position 1 a new
 * StoreSearchFragment, and singleTab limits the pager to the first page. Titles come from the
 * caller's list by position. instantiateItem records each page's fragment so getFragment can
 * return it later.
 */
package com.mitefen.oa.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.mitefen.oa.ui.fragment.MediaSearchFragment;
import com.mitefen.oa.ui.fragment.StoreSearchFragment;
import com.ralsanix.common.activity.FrameworkBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    private boolean singleTab;


    public SearchPagerAdapter(FragmentManager fm, List<String> titles, boolean singleTab) {
        super(fm);
        this.titles = titles;
        this.singleTab = singleTab;
        // Sized for the two pages; putFragment grows it as needed.
        fragments = new ArrayList<>(2);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, but getCount never reports more than two
        // pages.
        FrameworkBaseFragment f = null;
        switch (position) {
            case 0:
                f = MediaSearchFragment.newInstance();
                break;
            case 1:
                f = StoreSearchFragment.newInstance();
                break;
        }

        return f;
    }

    /**
     * Stores each page's fragment by position, whether getItem created it or the fragment manager
     * restored it. getFragment(i) returns the fragment of page i, and an index past the stored
     * pages throws.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (fragments != null && item instanceof Fragment) {
            putFragment(position, (Fragment) item);
        }
        return item;
    }

    private void putFragment(int position, Fragment f) {
        // Pads with nulls up to the position; instantiating page 1 first gives [null, fragment].
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, f);
    }

    @Override
    public int getCount() {
        // With singleTab only the media search page exists.
        return singleTab ? 1 : 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list needs an entry for each page counted, or this throws.
        return titles.get(position);
    }

    public Fragment getFragment(int index) {
        return fragments != null ? fragments.get(index) : null;
    }
}
