/*
 * Shows a post card as the first item above the comment list inherited from CommentsFragment.
 * onViewCreated builds the card item from saved state or from the Base argument, and onTodayCard
 * inserts it at position 0. The other methods find it again through getTodayCard and skip their
 * card-specific work when it is absent. The menu offers send, share and copy of the post's short
 * link, the first page of comments reports a view to the API, and a sudoku card keeps the screen
 * on and is saved on pause.
 */
package lv.zentabex.app.sections.today.card

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import lv.zentabex.api.today.AddView
import lv.zentabex.api.today.posts.struct.Base
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.today.Today
import lv.zentabex.app.sections.today.holders.SudokuHolder
import lv.zentabex.app.sections.today.models.HoroscopeItem
import lv.zentabex.app.sections.today.models.SudokuItem
import lv.zentabex.app.sections.today.models.TodayCard
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.text.TextUtils

/**
 * Fragment for today card
 */
class TodayCardFragment : CommentsFragment<TodayCardContract.Presenter>(), TodayCardContract.View
{
    init
    {
        // This runs when the fragment object is constructed, including when the system recreates
        // it.
        CrashlyticsHelper.setNavLevel("TodayCardFragment")
    }

    // Bundle key for the whole card item, separate from BASE_KEY, which holds the raw post in the
    // arguments.
    private val CARD_KEY = "today_card"

    /**
     * On option item selected
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        val todayCard = getTodayCard()
        if (todayCard != null)
        {
            // The cast cannot fail, since getTodayCard only returns TodayCard items; the overload
            // handles the card actions and then still returns super's result.
            return onOptionsItemSelected(item, todayCard as TodayCard)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * On option item selected
     */
    fun onOptionsItemSelected(item: MenuItem, todayCard: TodayCard): Boolean
    {
        // All three actions use the post's shortUrl; onCreateOptionsMenu hides send and copy when
        // that is empty, but leaves share as inflated.
        when (item.itemId)
        {
            R.id.action_send ->
            {
                NewConversationActivity.open(context, todayCard.base.base.shortUrl)
            }
            R.id.action_share ->
            {
                TextUtils.shareText(
                    activity,
                    getString(R.string.section_today),
                    todayCard.base.base.shortUrl
                )
            }
            R.id.action_copy_link ->
            {
                TextUtils.text2clipboard(
                    activity,
                    "zentabex_today_link",
                    todayCard.base.base.shortUrl
                )
                Snackbar.make(view!!, R.string.today_link_copied, Snackbar.LENGTH_SHORT).show()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Get today card item from adapter
     */
    fun getTodayCard(): RecyclerItem<*>? = adapter.getItems().firstOrNull { item -> item is TodayCard }

    /**
     * On comments count changed
     */
    override fun onCountChanged(count: Int)
    {
        // Copies the new comment count into the post's sayItem, which must be non-null here or the
        // !! throws.
        super.onCountChanged(count)

        val todayCard = getTodayCard()
        if (todayCard != null)
        {
            (todayCard as TodayCard).base.base.sayItem!!.comments.count = count
        }
    }

    /**
     * Inflate options menu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)

        // The menu is inflated on every call, and visibility is adjusted afterwards only if a card
        // is present.
        inflater.inflate(R.menu.today_share, menu)

        val todayCard = getTodayCard()
        if (todayCard != null)
        {
            val url: CharSequence? = (todayCard as TodayCard).base.base.shortUrl

            // For example, a shortUrl of "" or null hides copy link and send, while share keeps
            // its inflated visibility.
            if (url.isNullOrEmpty())
            {
                menu.findItem(R.id.action_copy_link).isVisible = false
                menu.findItem(R.id.action_send).isVisible = false
            }
            else
            {
                menu.findItem(R.id.action_copy_link).isVisible = true
                menu.findItem(R.id.action_send).isVisible = true
            }
        }
    }

    /**
     * On comments loaded, register view of the card
     */
    override fun onLoadSuccessful(items: List<RecyclerItem<*>>, page: Int, canLoadMore: Boolean)
    {
        super.onLoadSuccessful(items, page, canLoadMore)

        // Pages after the first return early, so loading more comments sends no further view.
        if (page != 1)
        {
            return
        }

        val todayCard = getTodayCard()
        if (todayCard != null)
        {
            val addView = AddView()
            addView.postId = (todayCard as TodayCard).base.base.id
            // A horoscope card reports the zodiac it is showing; every other card type sends null.
            addView.zodiac = if (todayCard is HoroscopeItem) todayCard.showZodiac else null

            // The view request is fired without listeners, and its result is not used.
            App.getInstance().call(addView)
        }
    }

    /**
     * On fragment pause
     */
    override fun onPause()
    {
        super.onPause()

        val todayCard = getTodayCard()
        if (todayCard != null && todayCard is SudokuItem)
        {
            // The holder is null when the card is not bound to a view, for example after being
            // scrolled away, and then nothing is saved.
            val holder = this.recyclerView.findViewHolderForItemId(todayCard.id)
            if (holder != null)
            {
                val sudokuHolder = holder as SudokuHolder
                sudokuHolder.saveSudoku(false)
            }
        }
    }

    /**
     * On view destroyed, stop keeping the screen on for the sudoku card
     */
    override fun onDestroyView()
    {
        if (getTodayCard() is SudokuItem)
        {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        super.onDestroyView()
    }

    /**
     * Save today card
     */
    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)

        val todayCard = getTodayCard()
        if (todayCard != null)
        {
            // The whole card item is saved, so onViewCreated can restore it with fields such as
            // showZodiac instead of rebuilding it from the arguments.
            outState.putSerializable(CARD_KEY, todayCard)
        }
    }

    /**
     * Add today card item to adapter
     */
    fun onTodayCard(item: RecyclerItem<*>)
    {
        if (item is HoroscopeItem)
        {
            // Reads the "zodiac" argument; this is null when that key was not supplied.
            item.showZodiac = arguments!!.getString("zodiac", null)
        }

        (item as TodayCard).base.open = true

        if (item is SudokuItem)
        {
            // The flag is set on the activity window; it is cleared when this view is destroyed.
            activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Index 0 keeps the card above any comments already in the adapter.
        adapter.add(0, item)
    }

    /**
     * Create view
     */
    override fun onViewCreated(view: View, state: Bundle?)
    {
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)

        // A card restored from saved state takes precedence over rebuilding one from the post.
        var item = state?.getSerializable(CARD_KEY) as? RecyclerItem<*>

        if (item == null)
        {
            val base = arguments!!.getSerializable(BASE_KEY) as Base
            // Today.getCard may return null, which the check below handles by adding no card.
            item = Today.getCard(activity, Calendar.getInstance(), base, true)
        }

        if (item != null)
        {
            onTodayCard(item)
        }

        // The card is added before the base class's own view setup runs.
        super.onViewCreated(view, state)
    }

    companion object
    {
        @JvmStatic
        fun Builder() = TodayCardFragmentBuilder()

        val BASE: String get() = BASE_KEY

        private val BASE_KEY = "base"

        /**
         * Builder for fragment
         */
        class TodayCardFragmentBuilder : CommentsFragmentBuilder<TodayCardFragment>(TodayCardFragment::class.java)
        {
            /**
             * The post goes into the arguments and is read back in onViewCreated when no saved
             * card exists.
             */
            fun base(base: Base) = apply { args.putSerializable(BASE, base) }

            /**
             * Only the post is required for the builder to be valid.
             */
            override fun isValid(): Boolean = args.containsKey(BASE)
        }
    }
}
