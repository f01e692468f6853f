/*
 * Handles a failed category request by printing the stack trace; nothing in the UI changes.
 */
package com.lanmeza.suiteditor.sticker_module.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Request error: the loading panel stays. */
public final class CategoryErrorListener implements Response.ErrorListener {
    /**
     * The listener holds no state, so one shared instance serves every request.
     */
    public static final CategoryErrorListener INSTANCE = new CategoryErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
