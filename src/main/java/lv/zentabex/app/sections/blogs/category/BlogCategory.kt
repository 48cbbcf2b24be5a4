/*
 * Shows the posts of one blog category as a paged list inside a section fragment. The companion
 * builder puts the Category into the launching intent, and onCreateView reads it back. onLoad then
 * fills the shared request with the category id and current page, and onLoadSuccessful turns the
 * response into a header row plus one BlogItem per post. The options menu opens a search limited
 * to this category, and onViewCreated adds item spacing around the post cards.
 */
package lv.zentabex.app.sections.blogs.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.blogs.GetCategoryPosts
import lv.zentabex.api.blogs.struct.Category
import lv.zentabex.app.FragmentActivity.Companion.FragmentActivityBuilder
import lv.zentabex.app.R
import lv.zentabex.app.holders.LoaderHolder
import lv.zentabex.app.sections.blogs.models.BlogItem
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceDecoration
import lv.zentabex.app.utils.recyclerview.decoration.VerticalSpaceDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class BlogCategory : SectionFragment() {

    /**
     * One request object is reused for every page, so the select fields added in init are set only
     * once.
     */
    private val categoryPosts = GetCategoryPosts()
    private lateinit var category: Category

    init {
        categoryPosts.addSelect(BlogItem.getSelects())
        cardBackground = true
        menuResource = R.menu.blog_category
    }

    override fun getTitle(): Nothing? {
        return null
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(categoryPosts)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before onLoad, which reads category; missing arguments or a missing extra
        // make this line throw.
        category = arguments!!.getSerializable(CATEGORY_KEY) as Category
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    public override fun onLoad(): List<ApiMethod<*>> {
        categoryPosts.categoryId = category.id
        categoryPosts.pg = page
        return listOf(categoryPosts)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Load-more is turned off only when fullPg is exactly false; a null response or a null
        // fullPg leaves it on.
        disableLoadMore = categoryPosts.re?.fullPg == false

        val list = mutableListOf<RecyclerItem<*>>()

        // The header is added only with page 1, so later pages just append posts below the
        // existing list.
        if (page == 1) {
            list.add(BlogCategoryHeaderItem(category))
        }

        categoryPosts.re?.posts?.mapTo(list) {
            BlogItem(it, false)
        }

        return list
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                // The search builder takes an Int, so the category id is converted here.
                BlogSearchCategory.Builder(context!!)
                        .categoryId(category.id.toInt())
                        .open()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Vertical space

        val vPadding = dip(8)

        // Post cards get 8dp between them and at the bottom, while the header holder is excepted
        // at the top and the loader row at the bottom.
        val vSpaceDecoration = VerticalSpaceDecoration.Builder(vPadding)
                .bottomHeight(vPadding)
                .exception(BlogCategoryHeaderHolder::class.java, VerticalSpaceDecoration.Space.TOP)
                .exception(LoaderHolder::class.java, VerticalSpaceDecoration.Space.BOTTOM)
                .build()
        recyclerView.addItemDecoration(vSpaceDecoration)

        // Horizontal space

        val hPadding = dip(8)

        // Post cards get 8dp on the left and right, and the header holder is excepted on both
        // sides.
        val hSpaceDecoration = HorizontalSpaceDecoration.Builder(hPadding)
                .leftWidth(hPadding)
                .rightWidth(hPadding)
                .exception(BlogCategoryHeaderHolder::class.java, HorizontalSpaceDecoration.Space.LEFT)
                .exception(BlogCategoryHeaderHolder::class.java, HorizontalSpaceDecoration.Space.RIGHT)
                .build()
        recyclerView.addItemDecoration(hSpaceDecoration)
    }

    companion object {

        /**
         * The builder writes this key into the intent, and onCreateView reads the same key from
         * the fragment arguments.
         */
        private val CATEGORY_KEY = "category"

        fun Builder(context: Context): BlogCategoryActivityBuilder {
            return BlogCategoryActivityBuilder(context)
        }

        class BlogCategoryActivityBuilder(context: Context) : FragmentActivityBuilder(context) {

            init {
                fragmentClass(BlogCategory::class.java)
            }

            /**
             * This sets the activity title as well as storing the category for the fragment.
             */
            fun category(category: Category): BlogCategoryActivityBuilder {
                title(category.title)
                intent.putExtra(CATEGORY_KEY, category)
                return this
            }

            /**
             * The activity cannot be opened until category() has added the extra.
             */
            override fun isValid(): Boolean {
                return super.isValid() &&
                        intent.hasExtra(CATEGORY_KEY)
            }
        }
    }
}
