/*
 * Volley error with a message, used for other global errors, parse failures and logged "ob"
 * values.
 */
package lv.zentabex.api

import com.android.volley.VolleyError

class ZentabexOtherError(message: String) : VolleyError(message)
