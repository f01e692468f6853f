package c.k.a.k.b;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Request error: the loading panel stays. */
public final class i_2 implements Response.ErrorListener {
    public static final i_2 a = new i_2();

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
