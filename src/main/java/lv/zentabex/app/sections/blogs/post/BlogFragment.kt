/*
 * Shows a blog post above its comments and handles the post's options menu: edit, delete,
 * favorite, report, copy, send, share and unfollow. The post arrives from the presenter through
 * onItemLoadSuccessful and is kept as a BlogItem in the adapter, where blogItem finds it; until
 * then the menu stays hidden. Menu actions build API calls whose success and error handlers are
 * companion functions that take the fragment as an argument. Most calls are registered in requests
 * so that onPause cancels them. The BlogItem is saved to the instance state and re-added to the
 * adapter when the view is recreated.
 */
package lv.zentabex.app.sections.blogs.post

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.blogs.AddFavorite
import lv.zentabex.api.blogs.Delete
import lv.zentabex.api.blogs.RemoveFavorite
import lv.zentabex.api.blogs.UserUnfollow
import lv.zentabex.api.blogs.struct.Item
import lv.zentabex.api.support.PoliceReport
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.blogs.create.CreateBlogActivity
import lv.zentabex.app.sections.blogs.events.BlogEvent
import lv.zentabex.app.sections.blogs.models.BlogItem
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.utils.ErrorRetryDialog
import lv.zentabex.app.utils.dialogs.EditTextDialog
import lv.zentabex.app.utils.firstOrNull
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.text.TextUtils

import org.greenrobot.eventbus.EventBus

class BlogFragment : CommentsFragment<BlogContract.Presenter>(), BlogContract.View {

    companion object {
        @JvmStatic
        fun Builder() = BlogFragmentBuilder()

        class BlogFragmentBuilder : CommentsFragmentBuilder<BlogFragment>(BlogFragment::class.java) {
            override fun isValid(): Boolean = true
        }

        /**
         * A null or empty report sends nothing and returns false. Otherwise a PoliceReport for
         * this post is queued and the function returns true. On failure a retry dialog resends the
         * same request object.
         */
        private fun submitReport(item: BlogItem, fragment: BlogFragment, report: String?): Boolean {
            if (report?.isNotEmpty() == true) {
                val policeReport = PoliceReport()
                        .apply {
                            this@apply.report = report
                            id = item.item.id
                            type = 9
                            setOnErrorListener { error -> showReportRetryDialog(fragment, this, error) }
                        }
                fragment.requests.add(App.getInstance().call(policeReport))
                return true
            }
            return false
        }

        /**
         * The error text is not shown; the dialog only offers a retry.
         */
        private fun showReportRetryDialog(fragment: BlogFragment, report: PoliceReport, error: String) {
            ErrorRetryDialog.show(fragment.context) {
                resendReport(fragment, report)
            }
        }

        private fun resendReport(fragment: BlogFragment, report: PoliceReport) {
            fragment.requests.add(App.getInstance().call(report))
        }

        private fun showUnfollowRetryDialog(fragment: BlogFragment, unfollow: UserUnfollow, error: String) {
            ErrorRetryDialog.show(fragment.context) {
                resendUnfollow(fragment, unfollow)
            }
        }

        private fun resendUnfollow(fragment: BlogFragment, unfollow: UserUnfollow) {
            fragment.requests.add(App.getInstance().call(unfollow))
        }

        /**
         * Runs from the delete confirmation, and the dialog arguments are not used. On error the
         * same Delete object is offered for retry.
         */
        private fun deleteItem(item: BlogItem, fragment: BlogFragment, dialog: DialogInterface, which: Int) {
            val delete = Delete()
                    .apply {
                        pid = item.item.id
                        setOnSuccessListener { status -> onDeleteSuccess(item, fragment, status) }
                        setOnErrorListener { error -> showDeleteRetryDialog(fragment, this, error) }
                    }
            fragment.requests.add(App.getInstance().call(delete))
        }

        private fun onDeleteSuccess(item: BlogItem, fragment: BlogFragment, status: Status) {
            // Only an ok status removes the post: other listeners learn of it through the Delete
            // event, and the hosting activity closes. A status that is not ok leaves the screen
            // unchanged.
            if (status.ok) {
                EventBus.getDefault().post(BlogEvent.Delete(item.item.id.toLong()))
                fragment.activity?.supportFinishAfterTransition()
            }
        }

        private fun showDeleteRetryDialog(fragment: BlogFragment, delete: Delete, error: String) {
            ErrorRetryDialog.show(fragment.context) {
                resendDelete(fragment, delete)
            }
        }

        private fun resendDelete(fragment: BlogFragment, delete: Delete) {
            fragment.requests.add(App.getInstance().call(delete))
        }

        /**
         * The local flag changes only after the server confirms. The menu is then rebuilt so the
         * favorite item shows the matching label.
         */
        private fun onUnfavoriteSuccess(item: BlogItem, fragment: BlogFragment, status: Status) {
            if (status.ok) {
                item.item.favorite = false
                fragment.activity?.invalidateOptionsMenu()
            }
        }

        private fun onFavoriteSuccess(item: BlogItem, fragment: BlogFragment, status: Status) {
            if (status.ok) {
                item.item.favorite = true
                fragment.activity?.invalidateOptionsMenu()
            }
        }
    }

    init {
        CrashlyticsHelper.setNavLevel("BlogFragment")
    }

    private val blogItemKey = "blog_item"
    /**
     * Collects running calls so onPause can cancel them together; getRequestReference exposes it.
     */
    private val requests = RequestReference()
    /**
     * Matched against the request code in onActivityResult to recognise the result of the edit
     * screen.
     */
    private val editRequestCode = 1

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.blog_item, menu)
        (0 until menu.size()).map { menu.getItem(it) }.forEach { it.isVisible = false }
        val item = blogItem
        if (item?.item != null) {
            (0 until menu.size()).map { menu.getItem(it) }.forEach { it.isVisible = true }
            // For example, favorite = true gives the unfavorite label and false gives the favorite
            // label.
            menu.findItem(R.id.action_favorite)
                    .setTitle(if (item.item.favorite) R.string.popup_button_unfavorite else R.string.popup_button_favorite)
            val stopFollowItem = menu.findItem(R.id.action_stop_follow)
            val following = item.item.following
            stopFollowItem.isVisible = following

            val editMenuItem = menu.findItem(R.id.action_edit)
            val canEdit = item.item.canEdit

            editMenuItem.isVisible = canEdit
            val deleteMenuItem = menu.findItem(R.id.action_delete)
            deleteMenuItem.isVisible = canEdit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without a loaded post no action has anything to act on, so the click goes to the default
        // handling.
        blogItem?.let {
            return onOptionsItemSelected(item, it)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each branch only starts its action. The return value always comes from the superclass,
     * whether or not a branch matched.
     */
    fun onOptionsItemSelected(item: MenuItem, blogItem: BlogItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                CreateBlogActivity.Builder().item(blogItem.item).open(this, editRequestCode)
            }
            R.id.action_delete -> {
                AlertDialog.Builder(context!!)
                        .setTitle(R.string.say_item_delete_dialog_title)
                        .setPositiveButton(R.string.say_item_delete_dialog_positive) { dialog, which -> deleteItem(blogItem, this, dialog, which) }
                        .setNegativeButton(R.string.say_item_delete_dialog_negative, null)
                        .show()
            }
            R.id.action_favorite -> {
                // The call depends on the current flag: a favorited post gets RemoveFavorite,
                // otherwise AddFavorite. Only the success handler changes the flag, so a failure
                // leaves it as it was.
                val method: ApiMethod<*> = if (blogItem.item.favorite) {
                    RemoveFavorite()
                            .apply {
                                setOnSuccessListener { status -> onUnfavoriteSuccess(blogItem, this@BlogFragment, status) }
                                id = blogItem.item.id
                            }
                } else {
                    AddFavorite()
                            .apply {
                                setOnSuccessListener { status -> onFavoriteSuccess(blogItem, this@BlogFragment, status) }
                                id = blogItem.item.id
                            }
                }
                requests.add(App.getInstance().call(method))
            }
            R.id.action_report_abuse -> {
                // The dialog callback passes the entered text to submitReport, where empty text
                // sends nothing.
                EditTextDialog.show(context,
                        context!!.getString(R.string.blogs_report_blog_title),
                        context!!.getString(R.string.blogs_report_blog_hint),
                        "",
                        context!!.getString(R.string.blogs_report_blog_report),
                        context!!.getString(R.string.blogs_report_blog_cancel)) {
                    submitReport(blogItem, this, it)
                }
            }
            R.id.action_copy_url -> TextUtils.text2clipboard(context, blogItem.item.shortUrl)
            R.id.action_send -> NewConversationActivity.open(context, blogItem.item.shortUrl)
            R.id.action_share -> TextUtils.shareText(context, blogItem.item.title, blogItem.item.shortUrl)
            // Unfollows the post's author. This call is not added to requests, so onPause does not
            // cancel it, although a retry resends it through requests.
            R.id.action_stop_follow -> {
                UserUnfollow()
                        .apply {
                            uid = blogItem.item.user.id
                            setOnErrorListener { error -> showUnfollowRetryDialog(this@BlogFragment, this, error) }
                        }
                        .let { App.getInstance().call(it) }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Looked up in the adapter's items on every read, so it stays null until the post loads or is
     * restored.
     */
    val blogItem: BlogItem?
        get() = adapter.items.firstOrNull(BlogItem::class.java)

    fun getRequestReference(): RequestReference = requests

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted edit that carries an "item" extra counts. The new Item replaces the one
        // inside the existing BlogItem, and only that row is redrawn.
        if (resultCode == Activity.RESULT_OK && requestCode == editRequestCode && data?.hasExtra("item") == true) {
            blogItem?.let {
                it.item = data.getSerializableExtra("item") as Item
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun onItemLoadSuccessful(item: Item) {
        // Index 0 keeps the post above any other items already in the adapter.
        adapter.add(0, BlogItem(item, true))
        // The cast to AppCompatActivity gives access to the support action bar. The menu is then
        // rebuilt so the items hidden before loading appear.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.title = item.title
        activity.supportInvalidateOptionsMenu()
    }

    override fun onPause() {
        super.onPause()
        // Any pending call, including retries queued from dialogs, is dropped when the fragment
        // leaves the foreground.
        requests.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a post that has loaded is saved; before that nothing is written.
        blogItem?.let { outState.putParcelable(blogItemKey, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)

        // The restored post goes back into the adapter before super.onViewCreated runs, so
        // blogItem is already set during the base setup.
        savedInstanceState?.getParcelable<BlogItem>(blogItemKey)?.let(adapter::add)

        super.onViewCreated(view, savedInstanceState)
    }
}
