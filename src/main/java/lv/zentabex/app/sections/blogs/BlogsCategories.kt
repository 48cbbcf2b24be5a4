/*
 * Fragment that loads blog categories with a single GetCategories request and shows them as cards
 * in a list without paging. Tapping a category opens its BlogCategory screen. While the view
 * exists, it listens on the default EventBus for follow changes and updates the matching row in
 * place.
 */
package lv.zentabex.app.sections.blogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lv.zentabex.api.blogs.GetCategories
import lv.zentabex.app.R
import lv.zentabex.app.sections.blogs.category.BlogCategory
import lv.zentabex.app.sections.blogs.events.BlogEvent
import lv.zentabex.app.sections.blogs.models.BlogCategoryItem
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlogsCategories : SectionFragment() {

    private val categoriesRequest = GetCategories()
    override fun getTitle(): String? = null

    /**
     * Configures the request fields and the list appearance before the SectionFragment base builds
     * the view; load-more is off because categories arrive in one response.
     */
    init {
        categoriesRequest.addSelect(BlogCategoryItem.getSelects())

        divider = R.drawable.transparent_divider
        recyclerVerticalPadding = 8
        dividerSpacing = 8
        cardBackground = true
        disableLoadMore = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered here and unregistered in onDestroyView, so events only reach the fragment
        // while its view and adapter exist.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener { _, position, _ ->
                    val item: RecyclerItem<*> = adapter.items[position]

                    if (item is BlogCategoryItem) {
                        // Rows of other item types are ignored; context!! throws if the fragment
                        // is detached when the click arrives.
                        BlogCategory.Builder(context!!).category(item.category).open()
                    }
                }
    }

    override fun onLoad() = listOf(categoriesRequest)

    override fun isLoadSuccessful() = isMethodValid(categoriesRequest)

    /**
     * A missing response or category list yields an empty list rather than an error.
     */
    override fun onLoadSuccessful(): List<BlogCategoryItem> {
        return categoriesRequest.re?.categories
                ?.map(::BlogCategoryItem)
                .orEmpty()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread because it mutates adapter data and notifies the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryFollow(event: BlogEvent.CategoryFollow) {
        // Looks for the first category item with the event's id; if none is loaded, the event is
        // dropped.
        val category = adapter.items.filterIsInstance<BlogCategoryItem>().firstOrNull { it.category.id == event.categoryId }
                ?: return
        category.category.iFollow = event.following
        adapter.notifyItemChanged(category)
    }
}
