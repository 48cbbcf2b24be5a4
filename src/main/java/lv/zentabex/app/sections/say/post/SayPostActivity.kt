/*
 * Opens a single post with its comments, either from an Item already in the intent or by fetching
 * it by id. When only the id is present, onCreate drops any restored fragment and sends GetItem.
 * On success it writes the loaded Item back into the intent before showing it, so a later
 * recreation takes the direct path and skips the fetch. Failures put a state page in the content
 * slot instead. showItem attaches a SayPostFragment and creates a presenter over the item's
 * comments.
 */
package lv.zentabex.app.sections.say.post

import android.content.Context
import android.os.Bundle
import lv.zentabex.api.say.AddView
import lv.zentabex.api.say.GetItem
import lv.zentabex.api.say.select.GetItemReSelect
import lv.zentabex.api.say.struct.GetItemRe
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.ContentStateFragment
import lv.zentabex.app.sections.common.comments.CommentsActivity
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.sections.common.feed.FeedViewModel
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException

class SayPostActivity : CommentsActivity() {

    override fun onCreate(state: Bundle?) {

        super.onCreate(state)

        supportActionBar?.title = getString(R.string.activity_label_say_post)

        // An item passed by the caller, or stored after an earlier load, is shown without any
        // request.
        if (intent.hasExtra(ITEM)) {
            showItem(intent.getSerializableExtra(ITEM) as Item)
            return
        }

        //remove restored state fragment
        supportFragmentManager.findFragmentById(R.id.fragment_content)?.let {
            // Removing it synchronously means showItem later finds no existing fragment, so it
            // builds a fresh one and records a view.
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }

        val getItem = GetItem().apply {
            pid = intent.let {
                // A missing id fails at once instead of sending a request; the builder's isValid
                // already demands either id or item.
                if (!it.hasExtra("id")) {
                    throw ArgumentNotFoundException("id" + " not found")
                }
                it.getLongExtra("id", Long.MIN_VALUE)
            }
            // Requests every GetItemRe field plus FeedViewModel's selects; the fragment later maps
            // the loaded item through FeedViewModel.
            addSelect(GetItemReSelect().all())
            addSelect(FeedViewModel.SELECTS)
        }

        getItem.setOnSuccessListener { re -> handleItemLoaded(this, re) }
        getItem.setOnErrorListener { message -> showItemError(this, message) }

        requestReference.add(App.getInstance().call(getItem))

    }

    /**
     * Reuses a SayPostFragment restored into fragment_content, or else builds and adds one. A view
     * is recorded through AddView only when no fragment was restored, so recreation adds none.
     */
    private fun showItem(item: Item) {

        // After recreation the fragment manager may already hold the fragment, so it is reused
        // rather than a second one being added.
        val existingFragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
            as? SayPostFragment

        val addView = AddView().apply {
            pids.add(item.id)
        }

        if (existingFragment == null) {
            App.getInstance().call(addView)
        }

        val fragment = existingFragment ?: SayPostFragment.Builder()
            .item(item)
            .scrollToComments(scrollToComments)
            .showKeyboard(showKeyboard)
            .scrollToCommentId(scrollToCommentId)
            .build()
            .also { ActivityUtils.addFragmentToActivity(
                supportFragmentManager,
                it,
                R.id.fragment_content
            )}

        // A new presenter is built on every call, even for a reused fragment, and
        // SayPostPresenter's init hands it to the fragment through setPresenter.
        SayPostPresenter(fragment, item.comments)

    }

    companion object {

        /**
         * Intent key shared by the builder and onCreate; a fetched item is also written under it.
         */
        val ITEM = "item"

        @JvmStatic
        fun Builder(context: Context) = SayPostActivityBuilder(context)

        private fun handleItemLoaded(activity: SayPostActivity, re: GetItemRe) {
            // Writing the item into the intent lets a recreated activity go straight to showItem
            // without fetching again.
            activity.intent.putExtra(ITEM, re.item)
            activity.showItem(re.item)
        }

        /**
         * Only the exact message "closed" gets the closed page; any other error text shows the
         * lost-content page.
         */
        private fun showItemError(activity: SayPostActivity, message: String) {

            val fragment = ContentStateFragment.Builder().also { builder ->

                if (message == "closed") {
                    builder.image(R.drawable.section_state_server_gray)
                    builder.title(R.string.section_state_closed_title)
                    builder.text(R.string.section_state_closed_text)
                }

                else {
                    builder.image(R.drawable.section_state_lost_content_gray)
                    builder.title(R.string.section_state_lost_content_title)
                    builder.text(R.string.section_state_lost_content_text)
                }

            }.build()

            // Replace, not add, so the state page takes over the content slot.
            ActivityUtils.replaceFragmentInActivity(
                activity.supportFragmentManager,
                fragment,
                R.id.fragment_content
            )

        }

        class SayPostActivityBuilder(context: Context): CommentsActivityBuilder(context, SayPostActivity::class.java) {

            fun id(id: Long) = apply {
                intent.putExtra("id", id)
            }

            fun item(item: Item) = apply {
                intent.putExtra(ITEM, item)
            }

            /**
             * A null bundle is ignored; otherwise its extras are merged in and can overwrite an id
             * or item set earlier.
             */
            fun extras(extras: Bundle?) = apply {
                extras?.also {
                    intent.putExtras(it)
                }
            }

            /**
             * Either key is enough because onCreate can show a passed item or fetch one by id.
             */
            override fun isValid() = intent.hasExtra("id") || intent.hasExtra(ITEM)

        }

    }

}
