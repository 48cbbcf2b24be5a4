/*
 * Shows blog post search results, optionally limited to one category, and reloads whenever the
 * host activity's search view submits a query. The builder opens the fragment in a
 * FragmentActivity with the searcher flag set and can add a category id. A single Search request
 * is shared: onLoad fills in the category and page, onLoadSuccessful turns the returned posts into
 * BlogItems, and onSearch sets the query and restarts loading. While the query is null or empty,
 * no request is made.
 */
package lv.zentabex.app.sections.blogs.category

import android.content.Context
import android.os.Bundle
import android.view.View

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.blogs.Search
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.SimpleActivity
import lv.zentabex.app.sections.blogs.models.BlogItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.OnSearchListener
import lv.zentabex.app.utils.section.SectionFragment

class BlogSearchCategory : SectionFragment(), OnSearchListener {
    companion object {
        private const val categoryIdKey = "category_id"

        fun Builder(context: Context) = BlogSearchCategoryActivityBuilder(context)

        class BlogSearchCategoryActivityBuilder(context: Context)
            : FragmentActivity.Companion.FragmentActivityBuilder(context) {
            init {
                fragmentClass(BlogSearchCategory::class.java)
                title(context.getString(R.string.search_hint))
                intent.putExtra("lv.zentabex.app.SimpleActivity.enable-searcher", true)
            }

            fun categoryId(categoryId: Int): BlogSearchCategoryActivityBuilder {
                // onLoad reads the same key back from the fragment arguments.
                intent.putExtra(categoryIdKey, categoryId)
                return this
            }
        }
    }

    override fun getTitle(): String? = null

    /**
     * The same Search object is reused across pages and queries, so the query set in onSearch
     * persists between loads.
     */
    private var search: Search = Search()

    init {
        search!!.addSelect(BlogItem.getSelects())
        divider = R.drawable.transparent_divider
        dividerSpacing = 8
        cardBackground = true
    }

    override fun isLoadSuccessful(): Boolean = isMethodValid(search)

    override fun onLoad(): List<ApiMethod<*>> {
        val arguments = arguments!!
        // If no category id was supplied, cat is null.
        search!!.cat = if (arguments.containsKey(categoryIdKey)) arguments.getInt(categoryIdKey) else null
        search!!.pg = page
        search!!.query.let {
            // With no query, onLoad returns an empty list after commonResponse, so nothing is
            // fetched until onSearch supplies text.
            if (it.isNullOrEmpty()) {
                commonResponse()
                return listOf()
            }

            return listOf(search!!)
        }
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // If re is null, the comparison is false and load-more stays enabled.
        disableLoadMore = search!!.re?.fullPg == false

        search!!.re?.posts?.let {
            return it.map { post ->
                BlogItem(post, false)
            }
        }

        return listOf()
    }

    override fun onSearch(query: String) {
        search!!.query = query
        // Cancelling first stops a pending response from filling the adapter after it has been
        // cleared.
        requestReference.cancel()
        adapter.clear()
        showLoader()
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SimpleActivity)?.searchView?.isEnabled = true
    }
}
