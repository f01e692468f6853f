/*
 * Pages through sticker categories: each position builds a Fragment_All_Sticker for that index and
 * title, and the same title labels the tab.
 */
package com.lanmeza.suiteditor.sticker_module.adapter_sticker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_All_Sticker;

import java.util.ArrayList;

/** A page per category, titled with its name. */
public class Adapter_ViewPager extends FragmentStatePagerAdapter {
    /**
     * The count is given separately from the titles, so it must not be greater than the titles'
     * size, or getItem and getPageTitle go out of range.
     */
    private final int mCount;
    private final ArrayList<String> mTitles;

    public Adapter_ViewPager(FragmentManager fm, int count, ArrayList<String> titles) {
        super(fm);
        mCount = count;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return Fragment_All_Sticker.getInstance(position, mTitles.get(position));
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
