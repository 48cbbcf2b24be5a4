/*
 * Callback that receives a search query string.
 */
package lv.zentabex.app.utils.section

interface OnSearchListener {
    fun onSearch(query: String)
}
