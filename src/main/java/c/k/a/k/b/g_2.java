package c.k.a.k.b;

import android.view.View;

import com.android.volley.Response;
import com.lanmeza.suiteditor.sticker_module.adapter_sticker.Adapter_ViewPager;
import com.lanmeza.suiteditor.sticker_module.fragment.Fragment_Stick;
import com.lanmeza.suiteditor.sticker_module.model.Model_Thumb;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The category response: stores the categories, a page for each. */
public final class g_2 implements Response.Listener<JSONObject> {
    public final Fragment_Stick a;

    public g_2(Fragment_Stick fragment) {
        a = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject c = data.getJSONObject(i);
                Model_Thumb thumb = new Model_Thumb(c.getString("category_name"),
                        c.getString("category_big_thumb"), c.getString("category_zip_url"));
                a.mDataHelper.insertCategory(thumb);
                Fragment_Stick.mThumb_models.add(thumb);
                a.mStrings.add(thumb.getCategory_name());
            }
            a.mViewpagerAdaptrer = new Adapter_ViewPager(a.getFragmentManager(), a.mStrings.size(), a.mStrings);
            a.mViewPager.setAdapter(a.mViewpagerAdaptrer);
            a.mLyt_progress.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
