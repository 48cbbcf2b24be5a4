/*
 * Plain Volley error type that ZentabexRequest returns when any method's error is "auth".
 */
package lv.zentabex.api

import com.android.volley.VolleyError

class ZentabexAuthError : VolleyError()
