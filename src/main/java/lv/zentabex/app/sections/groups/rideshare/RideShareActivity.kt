/*
 * Shows one ride-share post above its comments. The activity reuses or creates a RideShareFragment
 * from the intent's extras, then builds a RideSharePresenter for that fragment with the ride id.
 * The fragment keeps the ride as a single RideShareHolder wrapped in a FlexibleWrapperItem at the
 * top of its adapter, taken from saved state, the arguments or the presenter's
 * onAutoItemLoadSuccessful, each new copy replacing the last. The two builders carry the id, the
 * ride and the hideMeta flag through intent extras and fragment arguments under shared keys.
 */
package lv.zentabex.app.sections.groups.rideshare

import android.content.Context
import android.os.Bundle
import android.view.View
import lv.zentabex.api.groups.struct.AutoItem
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsActivity
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.groups.topic.RideSharePresenter
import lv.zentabex.app.sections.say.holders.RideShareHolder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.FlexibleWrapperItem

/**
 * A ride's page: the ride itself above its comments. A given ride is shown at once and loaded
 * again with the comments.
 */
class RideShareActivity : CommentsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is the same for every ride.
        supportActionBar?.title = getString(R.string.activity_label_ride_share_all)

        // After recreation the fragment manager restores the fragment, so reuse it.
        var fragment = supportFragmentManager
            .findFragmentById(R.id.fragment_content) as? RideShareFragment

        // Only a newly made fragment gets the intent's extras; a restored one keeps its arguments
        // and saved state.
        if (fragment == null) {
            fragment = RideShareFragment.Builder()
                .hideMeta(intent.getBooleanExtra(HIDE_META, false))
                .autoItem(intent.getSerializableExtra(AUTO_ITEM) as? AutoItem)
                .scrollToComments(scrollToComments)
                .showKeyboard(showKeyboard)
                .scrollToCommentId(scrollToCommentId)
                .build()
            ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
        }

        // The id is required even when a ride is passed, since the presenter is given the id;
        // autoItem() in the builder stores it too.
        if (!intent.hasExtra("id")) {
            throw ArgumentNotFoundException("id not found")
        }
        // Long.MIN_VALUE is never used, because the check above has already thrown when the id is
        // missing.
        RideSharePresenter(fragment, intent.getLongExtra("id", Long.MIN_VALUE))
    }

    class RideShareFragment : CommentsFragment<RideShareContract.Presenter>(), RideShareContract.View {

        init {
            CrashlyticsHelper.setNavLevel("RideShareFragment")
        }

        /**
         * The ride row currently in the list, or null before one has been shown.
         */
        private val rideShareHolder: RideShareHolder?
            get() = adapter.items
                .filterIsInstance<FlexibleWrapperItem>()
                .map { it.holder }
                .filterIsInstance<RideShareHolder>()
                .firstOrNull()

        /**
         * The same path is used for a ride from saved state, from the arguments and from the
         * presenter.
         */
        private fun showAutoItem(autoItem: AutoItem) {
            // The ride needs its say item to be shown as a feed post.
            if (autoItem.sayItem == null) return
            // isOpen is set on every ride shown here.
            val holder = RideShareHolder(autoItem)
            holder.isOpen = true
            // hideMeta of a feed holder means "shown in its author's own place".
            if (arguments?.getBoolean(HIDE_META, false) == true) holder.inProfile = autoItem.sayItem!!.user.id

            // Any earlier ride row is removed before the new one goes in at index 0, so the list
            // holds at most one ride and it stays first; a freshly loaded ride replaces the one
            // passed in the arguments.
            val wrapper = FlexibleWrapperItem(holder)
            adapter.items.filterIsInstance<FlexibleWrapperItem>()
                .firstOrNull { it.holder is RideShareHolder }
                ?.let { adapter.remove(it) }
            adapter.add(0, wrapper)
        }

        override fun onAutoItemLoadSuccessful(autoItem: AutoItem) {
            showAutoItem(autoItem)
        }

        /**
         * Saves the ride currently shown, which may be newer than the one in the arguments;
         * without a ride row, nothing is saved.
         */
        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            rideShareHolder?.let { outState.putSerializable(AUTO_ITEM, it.autoItem) }
        }

        /**
         * Saved state wins over the arguments, and the ride is added before super.onViewCreated
         * runs.
         */
        override fun onViewCreated(view: View, state: Bundle?) {
            (state?.getSerializable(AUTO_ITEM) as? AutoItem
                ?: arguments?.getSerializable(AUTO_ITEM) as? AutoItem)?.let { showAutoItem(it) }
            super.onViewCreated(view, state)
        }

        companion object {
            @JvmStatic
            fun Builder(): RideShareFragmentBuilder = RideShareFragmentBuilder()
        }

        /**
         * Builds the fragment's arguments for the activity.
         */
        class RideShareFragmentBuilder : CommentsFragmentBuilder<RideShareFragment>(RideShareFragment::class.java) {
            /**
             * The ride is optional here, since the presenter loads it by id.
             */
            override fun isValid() = true

            /**
             * A null ride leaves the argument unset, so only the presenter's load fills the list.
             */
            fun autoItem(autoItem: AutoItem?) = apply {
                autoItem?.let { args.putSerializable(AUTO_ITEM, it) }
            }

            fun hideMeta(hideMeta: Boolean) = apply {
                args.putBoolean(HIDE_META, hideMeta)
            }
        }
    }

    companion object {
        /**
         * These keys serve as intent extras, fragment arguments and saved-state keys.
         */
        val AUTO_ITEM = "auto_item"
        val HIDE_META = "hide_meta"

        /**
         * Builds the activity intent; the id is stored under the "id" extra that onCreate checks.
         */
        class RideShareActivityBuilder(context: Context) : CommentsActivityBuilder(context, RideShareActivity::class.java) {

            fun autoItem(autoItem: AutoItem) = apply {
                // Storing the ride's id as well lets isValid pass when only a ride is given.
                intent.putExtra("id", autoItem.id.toLong())
                intent.putExtra(AUTO_ITEM, autoItem)
            }

            fun id(id: Long) = apply {
                intent.putExtra("id", id)
            }

            /**
             * An Int id is widened to Long, since onCreate reads the extra with getLongExtra.
             */
            fun id(id: Int) = id(id.toLong())

            fun hideMeta(hide: Boolean) = apply {
                intent.putExtra(HIDE_META, hide)
            }

            /**
             * Valid only once id() or autoItem() has set the id.
             */
            override fun isValid() = intent.hasExtra("id")
        }

        @JvmStatic
        fun Builder(context: Context): RideShareActivityBuilder = RideShareActivityBuilder(context)
    }
}
