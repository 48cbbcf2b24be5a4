/*
 * Shows the gift catalogue as horizontal rows, one for each block returned by a single GetMainPage
 * request. A recipient can be preset in two ways: through fragment arguments written by `open`, or
 * through a request-code-3 activity result. In both cases the recipient's id is also copied into
 * the request's `fr` before loading. Every row receives the recipient id, title and image. A
 * request-code-4 result shows a sent toast and leaves the screen when a recipient is set.
 */
package lv.zentabex.app.sections.gifts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gifts.GetMainPage
import lv.zentabex.api.gifts.select.GetMainPageReSelect
import lv.zentabex.api.gifts.select.ListItemSelect
import lv.zentabex.api.gifts.select.MainPageBlockSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.gifts.models.GiftsHorizontalItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.greenrobot.eventbus.EventBus

class SendGiftsFragment : SectionFragment() {

    /**
     * The same request object is reused across reloads, so `fr` keeps its last value until it is
     * overwritten.
     */
    private val mainPageRequest = GetMainPage()

    /**
     * These stay null until arguments or a code-3 result fill them in.
     */
    private var userId: Int? = null
    private var userTitle: String? = null
    private var userImage: String? = null

    init {
        disableLoadMore = true
        fullWidth = true
        cardBackground = true

        mainPageRequest.addSelect(
            GetMainPageReSelect().blocks(),
            MainPageBlockSelect().all(),
            ListItemSelect().all()
        )
        // Each load asks for 20 entries, since paging is disabled.
        mainPageRequest.count = 20
    }

    override fun getTitle(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getTitle returns null, so the activity title is set here instead.
        activity!!.setTitle(getString(R.string.gifts_tab_send))

        val args = arguments
        // When a user id is passed, the title and image become mandatory, and a missing one throws
        // ArgumentNotFoundException.
        if (args != null && args.containsKey("user_id")) {
            if (!args.containsKey("user_id")) {
                throw ArgumentNotFoundException("user_id not found")
            }
            userId = args.getInt("user_id")
            userTitle = args.getString("user_title") ?: throw ArgumentNotFoundException("user_title not found")
            userImage = args.getString("user_image") ?: throw ArgumentNotFoundException("user_image not found")
            if (!args.containsKey("user_id")) {
                throw ArgumentNotFoundException("user_id not found")
            }
            mainPageRequest.fr = args.getInt("user_id")
            // Returning here skips the fallback below, because `fr` is already set from the
            // arguments.
            return
        }

        // Without arguments, any recipient id already held by this instance is put back into the
        // request.
        userId?.let { id ->
            mainPageRequest.fr = id
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onLoad(): List<ApiMethod<*>> = listOf(mainPageRequest)

    override fun isLoadSuccessful(): Boolean {
        return isMethodsValid(mainPageRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        return ArrayList<RecyclerItem<*>>().apply {
            // A null response or null block list yields no rows.
            mainPageRequest.re?.blocks?.forEach {
                add(
                    GiftsHorizontalItem(
                        // news blocks have no id of their own, so they take a fresh one
                        (if (it.news) RecyclerItem.MAX_ID-- else it.id).toLong(),
                        if (it.news) getString(R.string.gifts_news) else it.title,
                        it.news
                    ).apply {
                        // The recipient fields go to each row, and they may be null when no
                        // recipient is chosen.
                        addAll(it.items, true, userId, userTitle, userImage)
                    }
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3 -> {
                    // If the extra is missing, getIntExtra falls back to 0, so userId becomes 0
                    // rather than null.
                    userId = data.getIntExtra("user_id", 0)
                    userTitle = data.getStringExtra("user_title")
                    userImage = data.getStringExtra("user_image")
                    mainPageRequest.fr = data.getIntExtra("user_id", 0)
                    // Reloads the page so that it is fetched for the new recipient.
                    refresh()
                }
                4 -> {
                    Toast.makeText(context, R.string.gifts_gift_sent, Toast.LENGTH_SHORT).show()

                    // The screen closes only when a recipient is set. This includes the id 0 that
                    // a code-3 result stores when its extra is missing.
                    if (userId != null) {
                        activity!!.onBackPressed()
                    }
                }
            }
        }

        // Every result still reaches the base class, whatever its code or outcome.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmStatic
        fun open(context: Context, user: User) {
            Bundle().apply {
                // These keys must match the ones read in onViewCreated. The id is narrowed with
                // toInt so that it can be read back with getInt.
                putString("user_image", user.image.small)
                putString("user_title", user.title)
                putInt("user_id", user.id.toInt())
            }.let {
                FragmentActivity.Builder(context)
                    .fragmentClass(SendGiftsFragment::class.java)
                    .extras(it)
                    .open()
            }
        }
    }
}
