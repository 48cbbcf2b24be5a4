/*
 * Callback that receives the Volley error of a failed request.
 */
package lv.zentabex.api;

import com.android.volley.VolleyError;

public interface OnRequestErrorListener {
    void onError(VolleyError error);
}
