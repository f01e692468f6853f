/*
 * Parses the category list from the server response and adds each category to the database, the
 * shared static thumb list and the fragment's titles. Once all entries are read, it builds the
 * pager and hides the loading panel.
 */
package com.lanmeza.suiteditor.sticker_module.fragment;

import android.view.View;

import com.android.volley.Response;
import com.lanmeza.suiteditor.sticker_module.adapter_sticker.Adapter_ViewPager;
import com.lanmeza.suiteditor.sticker_module.model.Model_Thumb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The category response: stores the categories, a page for each. */
public final class CategoryResponseListener implements Response.Listener<JSONObject> {
    public final Fragment_Stick fragment;

    public CategoryResponseListener(Fragment_Stick fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing "data" array or key throws JSONException, which skips straight to the
            // catch and leaves the panel visible.
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject c = data.getJSONObject(i);
                Model_Thumb thumb = new Model_Thumb(c.getString("category_name"),
                        c.getString("category_big_thumb"), c.getString("category_zip_url"));
                // A category is stored and listed before the next one is read, so when an error
                // happens midway, the earlier entries are kept but no pager is set.
                fragment.mDataHelper.insertCategory(thumb);
                Fragment_Stick.mThumb_models.add(thumb);
                fragment.mStrings.add(thumb.getCategory_name());
            }
            // The adapter's count is the number of titles, so each page has a title.
            fragment.mViewpagerAdaptrer = new Adapter_ViewPager(fragment.getFragmentManager(), fragment.mStrings.size(), fragment.mStrings);
            fragment.mViewPager.setAdapter(fragment.mViewpagerAdaptrer);
            fragment.mLyt_progress.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
