/*
 * Shows statistics for one user from a serialized User argument: a summary row first, then one row
 * per album. No network request is made. onLoad fills the adapter straight from the argument, and
 * refresh and load-more are turned off. Tapping the summary opens the user's profile, or the
 * payment screen when the user id is 0. Tapping an album row opens that album.
 */
package lv.zentabex.app.sections.galleries

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.stats.struct.User
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.album.AlbumActivity
import lv.zentabex.app.sections.galleries.models.GalleryStatsSingleItem
import lv.zentabex.app.sections.galleries.models.UserStatsItem
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class UserStatistics : SectionFragment() {

    companion object {
        private const val userArgumentKey = "user"
        /**
         * Public accessor for the private key that open writes and onLoad reads.
         */
        val USER: String
            get() = userArgumentKey

        /**
         * Lives in the companion, so it takes the fragment explicitly and looks up the clicked
         * item in its adapter; other item types do nothing.
         */
        private fun onStatsItemClick(statistics: UserStatistics, view: RecyclerView, position: Int, v: View) {
            when (val item = statistics.adapter.items[position]) {
                is UserStatsItem -> {
                    // A user id of 0 leads to the payment screen instead of a profile.
                    if (item.user.user.id == 0) {
                        PaymentActivity.open(statistics.context, "gallery_stats", 0)
                    } else {
                        // context!! throws if the fragment is no longer attached.
                        UserProfileActivity.Builder(statistics.context!!)
                                .user(item.user.user)
                                .open()
                    }
                }
                is GalleryStatsSingleItem -> AlbumActivity.Builder(statistics.context!!)
                        .albumId(item.album.id.toInt())
                        .addView(true)
                        .open()
                else -> {
                }
            }
        }

        /**
         * The User travels as a Serializable in the extras; the screen title comes from getTitle
         * instead.
         */
        fun open(context: Context, user: User) {
            FragmentActivity.Builder(context)
                    .fragmentClass(UserStatistics::class.java)
                    .extras(BundleWrapper.single(USER, user))
                    .open()
        }
    }

    init {
        // All data comes from the argument, so there are no more pages and nothing to refresh.
        disableLoadMore = true
        disableRefresh = true
    }

    override fun getTitle() = getString(R.string.galleries_statistics)

    /**
     * Always succeeds because nothing is requested.
     */
    override fun isLoadSuccessful() = true

    override fun onLoad(): List<ApiMethod<*>> {

        // Fails if the arguments or the user entry are missing.
        val user = arguments!!.getSerializable(USER) as User

        adapter.add(UserStatsItem(user))
        adapter.addAll(user.albums.map { GalleryStatsSingleItem(it) })

        commonResponse()

        // The adapter is already filled, so no requests are made and onLoadSuccessful adds
        // nothing.
        return ArrayList()
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        return emptyList()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Attached once the view exists, since it needs recyclerView.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(
                { recyclerView: RecyclerView, position: Int, v: View -> onStatsItemClick(this, recyclerView, position, v) }
        )
    }

}
