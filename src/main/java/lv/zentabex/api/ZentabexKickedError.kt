/*
 * Plain Volley error type returned when the server's global error is "kicked" or "blocked".
 */
package lv.zentabex.api

import com.android.volley.VolleyError

class ZentabexKickedError : VolleyError()
