/*
 * Builds a tabbed sticker category picker in a bottom panel. With a network, jsonParse sends a
 * Volley GET whose reply goes to CategoryResponseListener. Without one, init reads category names
 * from the database cursor, adds one tab per name, binds Adapter_ViewPager and hides the progress
 * panel after a short delay. The done button hides the fragment through a transaction. backtrace
 * forwards a cancel to the listener given to setBgSelectListner, and onDestroyView stops the
 * request queue.
 */
package com.lanmeza.suiteditor.sticker_module.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.material.tabs.TabLayout;
import com.lanmeza.suiteditor.R;
import com.lanmeza.suiteditor.activities.Activity_Main;
import com.lanmeza.suiteditor.sticker_module.DatabaseHelper;
import com.lanmeza.suiteditor.sticker_module.adapter_sticker.Adapter_ViewPager;
import com.lanmeza.suiteditor.sticker_module.model.Model_Thumb;
import com.lanmeza.suiteditor.utils.Utils;

import java.util.ArrayList;

public class Fragment_Stick extends Fragment {
    /**
     * Self-reference used by onDoneClicked to hide this instance.
     */
    private final Fragment_Stick mStickFragment = this;
    public SharedPreferences mRemove_ad_pref;
    public TabLayout mTabHost;
    public ImageView mBtn_s_done;
    public ViewPager mViewPager;
    public Adapter_ViewPager mViewpagerAdaptrer;
    /**
     * Static field, so it is shared across instances; each init replaces it with an empty list.
     */
    public static ArrayList<Model_Thumb> mThumb_models;
    /**
     * Category names read from column index 4 of the getcount cursor, in cursor order; they set
     * the order of the tabs and pages.
     */
    public final ArrayList<String> mStrings = new ArrayList<>();
    public DatabaseHelper mDataHelper;
    public BGSelectListener mGalleryListener;
    public LinearLayout mLyt_progress;
    public TextView mTxtinternet;
    private RequestQueue mRequestQueue;

    /**
     * Every call builds and starts a fresh queue with its own threads; onDestroyView stops it.
     */
    private void jsonParse() {
        Context context = requireContext();
        mRequestQueue = Volley.newRequestQueue(context);

        // start the queue: stop any running dispatchers, then launch new ones
        mRequestQueue.start();

        String url = "https://stickers.example/category";
        Request request = new JsonObjectRequest(Request.Method.GET, url, null, new CategoryResponseListener(this), CategoryErrorListener.INSTANCE);

        // add the request to the queue
        mRequestQueue.add(request);
    }

    public interface BGSelectListener {
        void onBGSelectFragmentCancel();
    }

    /**
     * Hides the fragment rather than removing it, so its view and state remain for a later show.
     */
    public void onDoneClicked(View view) {
        if (getFragmentManager() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(mStickFragment);
            transaction.commit();
        }
    }

    @SuppressLint("SetTextI18n")
    public void init(View view) {
        mThumb_models = new ArrayList<>();
        mStrings.clear();
        mDataHelper = new DatabaseHelper(getContext());
        mViewPager = view.findViewById(R.id.bottom_sheet_viewpager);
        mTabHost = view.findViewById(R.id.bottom_sheet_tabs);
        mBtn_s_done = view.findViewById(R.id.btn_s_done);
        mLyt_progress = view.findViewById(R.id.lyt_progress);
        mTxtinternet = view.findViewById(R.id.txtinternet);
        mRemove_ad_pref = PreferenceManager.getDefaultSharedPreferences(getContext());

        if (Activity_Main.isNetworkAvailable(requireActivity()))
            jsonParse();
        else {
            Cursor cursor = mDataHelper.getcount();
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        mStrings.add(cursor.getString(4));
                    } while (cursor.moveToNext());
                }
                cursor.close();
                int i = 0;
                while (i < mStrings.size()) {
                    TabLayout.Tab customTab = mTabHost.newTab();
                    customTab.setText(mStrings.get(i));
                    // Only the first tab added is selected, since the tab count is 0 only for that
                    // one.
                    mTabHost.addTab(customTab, mTabHost.getTabCount() == 0);
                    i++;
                }

                // The page count passed in equals mStrings.size(), because exactly one tab was
                // added per name.
                mViewpagerAdaptrer = new Adapter_ViewPager(getFragmentManager(), mTabHost.getTabCount(), mStrings);
                mViewpagerAdaptrer.notifyDataSetChanged();
                mViewPager.setAdapter(mViewpagerAdaptrer);
                if (mViewpagerAdaptrer.getCount() > 1)
                    mViewPager.setOffscreenPageLimit(mViewpagerAdaptrer.getCount() - 1);
                else mViewPager.setOffscreenPageLimit(1);
                mViewPager.setOffscreenPageLimit(3);
                // Utils.pos chooses the page shown first.
                mViewPager.setCurrentItem(Utils.pos);

                // HideProgressPanel runs 200 ms later. With no names, the progress layout stays
                // and the connection message is shown instead.
                if (mStrings.size() > 0)
                    new Handler().postDelayed(new HideProgressPanel(this), 200);
                else {
                    mTxtinternet.setText("Please Check Internet Connection");
                }
            }
        }
        // Runs on both paths. setupWithViewPager replaces the current tabs with ones built from
        // the pager adapter's pages.
        mTabHost.setupWithViewPager(mViewPager);
        mBtn_s_done.setOnClickListener(this::onDoneClicked);
    }

    /**
     * setBgSelectListner must have been called first, or mGalleryListener is null here.
     */
    public void backtrace() {
        mGalleryListener.onBGSelectFragmentCancel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stick_catego_lay, container, false);
        init(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
    }

    public void setBgSelectListner(BGSelectListener listener) {
        mGalleryListener = listener;
    }
}
