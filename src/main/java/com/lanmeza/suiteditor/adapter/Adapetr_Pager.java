/*
 * Gives one fragment per path in a list held by reference, so removals made by the caller show
 * after notifyDataSetChanged. Each page is a fresh Page fragment that carries its path in its
 * arguments and loads the image with Glide.
 */
package com.lanmeza.suiteditor.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Pages over the shared image list; rebuilt after a removal. */
public class Adapetr_Pager extends FragmentStatePagerAdapter {
    /**
     * The caller's own list, not a copy.
     */
    private final ArrayList<String> mImages;

    public Adapetr_Pager(ArrayList<String> images, Activity activity, FragmentManager fm) {
        super(fm);
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The path goes in arguments, which survive when the state adapter recreates the fragment;
        // a constructor field would not.
        Fragment page = new Page();
        Bundle args = new Bundle();
        args.putString("path", mImages.get(position));
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged; without it, a
        // page for a deleted photo could stay on screen.
        return POSITION_NONE;
    }

    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            ImageView view = new ImageView(getContext());
            Glide.with(this).load(getArguments().getString("path")).into(view);
            return view;
        }
    }
}
