/*
 * Shows a pages section made of up to three horizontal rows: newest pages, spotlight pages and
 * pages recommended by friends. The three requests are built once per fragment and configured in
 * init. onLoad hands them to the section base class, isLoadSuccessful checks them together, and
 * onLoadSuccessful turns each non-empty response into one row.
 */
package lv.zentabex.app.sections.pages

import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.pages.GetFriendsPages
import lv.zentabex.api.pages.GetLatest
import lv.zentabex.api.pages.GetSpotLight
import lv.zentabex.app.R
import lv.zentabex.app.sections.pages.models.BusinessHorizontalItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class ActualPages : SectionFragment() , PagesFabControls{
    private val spotLight = GetSpotLight()
    private val latest = GetLatest()
    private val friendsPages = GetFriendsPages()




    /**
     * Each request asks for page 1 with 10 entries and the PagesList.SELECT fields; with load-more
     * disabled, these first ten entries are all a row gets.
     */
    init {
        fullWidth = true
        recyclerVerticalPadding = 8
        disableLoadMore = true
        cardBackground = true


        spotLight.addSelect(PagesList.SELECT)
        spotLight.pg = 1
        spotLight.count = 10

        latest.addSelect(PagesList.SELECT)
        latest.pg = 1
        latest.count = 10

        friendsPages.addSelect(PagesList.SELECT)
        friendsPages.pg = 1
        friendsPages.count = 10
    }


    override fun getTitle(): String? {
        return null
    }

    override fun getAdvertisementSection(): String {
        return "pages"
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodsValid(friendsPages, latest, spotLight)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // Requests are listed as friends, latest, spotlight here, while onLoadSuccessful always
        // builds rows in the order newest, spotlight, friends.
        return Lists.newArrayList(friendsPages, latest, spotLight)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>?> {
        // A null response or an empty page list drops only its own row; if all three are empty,
        // the returned list is empty.
        val items: MutableList<RecyclerItem<*>> = ArrayList()
        if (latest.re != null && latest.re!!.pages != null && latest.re!!.pages.size > 0) items.add(BusinessHorizontalItem(-2131952704L, getString(R.string.pages_newest), false, latest.re!!.pages))
        if (spotLight.re != null && spotLight.re!!.pages != null && spotLight.re!!.pages.size > 0) items.add(BusinessHorizontalItem(-2131952687L, getString(R.string.pages_actual), true, spotLight.re!!.pages))
        if (friendsPages.re != null && friendsPages.re!!.pages != null && friendsPages.re!!.pages.size > 0) items.add(BusinessHorizontalItem(-2131952701L, getString(R.string.pages_friends_recommend), true, friendsPages.re!!.pages))
        return items
    }
}
