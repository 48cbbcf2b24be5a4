/*
 * Shows gift cards either as a swipeable pager of unseen cards or as one opened card in a fragment
 * container, and switches visibility between the two views. onCreate chooses the starting state
 * from one of three sources: a saved pager list, the card passed in the intent, or a server fetch
 * of unseen cards. Opening a card from the pager moves its fragment into the container, removes
 * the card from the pager and sends an open request; a successful response posts a seen event.
 * Back navigation pops the opened fragment to return to the pager. The pager's list and position
 * are saved as JSON, so a recreated activity skips the fetch.
 */
package lv.zentabex.app.sections.gifts.opener

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewpager.widget.ViewPager
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.gifts.GetUnseen
import lv.zentabex.api.gifts.Open
import lv.zentabex.api.gifts.select.CardItemSelect
import lv.zentabex.api.gifts.select.GetCardsReSelect
import lv.zentabex.api.gifts.select.ListItemSelect
import lv.zentabex.api.gifts.struct.CardItem
import lv.zentabex.api.gifts.struct.GetCardsRe
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ActivityGiftOpenerBinding
import lv.zentabex.app.sections.gifts.GiftEvent
import lv.zentabex.app.sections.gifts.opener.gifts.BaseGiftFragment
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.text.DateFormat
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.json.JSONArray
import kotlin.math.abs

class GiftOpenerActivity : BaseActivity(), OnGiftOpenListener, OnGiftRemoveListener {

    private lateinit var binding: ActivityGiftOpenerBinding

    /**
     * Card from the launching intent, replaced by the saved copy after recreation. It decides
     * whether a card opens directly and which page is selected once unseen cards load.
     */
    private var cardItem: CardItem? = null
    /**
     * First touched in setupPager, so the same instance backs setItems, state saving, back
     * handling and the footer.
     */
    private val adapter: GiftsPagerAdapter by lazy { createAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screens below the large size class are locked to portrait, and this is set before
        // super.onCreate runs.
        val largeScreen = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
        if (!largeScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)
        binding = ActivityGiftOpenerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fetch passed parameters
        cardItem = intent?.getSerializableExtra("cardItem") as? CardItem

        setSupportActionBar(binding.toolbar)

        // Configure action bar
        supportActionBar?.setTitle(R.string.gift_opener_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.davanas_close_white)

        setupPager()
        binding.previousButton.setOnClickListener(this::showPreviousPage)
        binding.nextButton.setOnClickListener(this::showNextPage)

        // Restore the card from saved state
        if (savedInstanceState != null) {
            // A saved card takes precedence over the intent extra.
            savedInstanceState.getSerializable(cardItemKey)?.let { cardItem = it as CardItem }
        }

        val listJson = savedInstanceState?.getString(cardItemsKey)
        // An empty list means either no saved state or no saved list, because onSaveInstanceState
        // writes the list only when the adapter has cards.
        val cardsFromSaveState = if (savedInstanceState == null || listJson == null) {
            listOf()
        } else {
            JSONArray(listJson).let { jsonArray ->
                (0 until jsonArray.length()).map { CardItem.cast(jsonArray.getJSONObject(it)) }
            }
        }

        val item = cardItem
        when {
            // A restored list wins over everything else: items and page come back without a
            // network fetch.
            cardsFromSaveState.isNotEmpty() -> {
                binding.progressBar.visibility = View.GONE

                // Falls back to page 0 when the index key is missing.
                val lastIndex = savedInstanceState?.getInt(lastIndexKey) ?: 0
                adapter.setItems(cardsFromSaveState)
                binding.viewPager.currentItem = lastIndex
                updatePagerFooter(lastIndex)
            }

            item != null -> {
                // If presented card should be opened without additional information
                val userId = App.getInstance().getUserId_()
                // Already-seen cards and cards the current user sent open directly. The null check
                // stops a missing sender id from matching a missing user id. Any other card
                // triggers the unseen-list fetch.
                if (item.seen || (item.sender.id == userId && item.sender.id != null)) {
                    // The adapter stays empty on this path, so onBackPressed finishes the activity
                    // instead of popping back to an empty pager.
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.giftContent, BaseGiftFragment.newInstance(item, false))
                            .addToBackStack(null)
                            .setReorderingAllowed(true)
                            .commit()

                    binding.giftContent.visibility = View.VISIBLE
                    binding.viewPager.visibility = View.GONE
                    binding.pagerFooter.visibility = View.INVISIBLE

                    binding.progressBar.visibility = View.GONE

                    // Sent cards get a "sent to receiver" title and received cards a "sent by
                    // sender" title; the subtitle is the card timestamp in both cases.
                    if (item.sender.id != null && item.sender.id!! == userId) {
                        supportActionBar?.setTitle(getString(R.string.gift_sent_to, item.receiver.title))
                        supportActionBar?.subtitle = DateFormat.show(item.timestamp.toLong(), this)
                    } else {
                        supportActionBar?.setTitle(getString(R.string.gift_sent_by, item.sender.title))
                        supportActionBar?.subtitle = DateFormat.show(item.timestamp.toLong(), this)
                    }
                } else if (supportFragmentManager.findFragmentById(R.id.giftContent) == null) {
                    // Otherwise load most up to date unseen card list
                    loadUnseenGifts()
                }
            }

            // Neither a saved list nor a passed card: fetch, unless a restored fragment is
            // showing.
            supportFragmentManager.findFragmentById(R.id.giftContent) == null -> {
                loadUnseenGifts()
            }
        }

        // If card fragment is restored - do not show pager
        if (supportFragmentManager.findFragmentById(R.id.giftContent) != null) {
            binding.giftContent.visibility = View.VISIBLE
            binding.viewPager.visibility = View.GONE
            binding.pagerFooter.visibility = View.INVISIBLE

            binding.progressBar.visibility = View.GONE
        }
    }

    private fun createAdapter(): GiftsPagerAdapter {
        return GiftsPagerAdapter(supportFragmentManager)
    }

    private fun setupPager() {
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(false) { page, position ->
            val scale = 0.8f + ((1 - abs(position).coerceAtLeast(0f)) * 0.2).toFloat()
            page.scaleY = scale
            page.scaleX = scale
            // Shifts each page 60dp toward the centre per page of offset, so position 1 moves left
            // by 60dp.
            page.translationX = MetricsHelper.dpToPxRound(-60f) * position
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updatePagerFooter(position)
            }
        })

        // Overflow all other pages on a large screen
        val metrics = resources.displayMetrics
        // Example: width 1200px, gift_max_width 600px and 24dp at 72px give diff 528. The page
        // margin becomes -528, which pulls neighbouring pages into view. Narrower screens keep the
        // default margin.
        val diff = metrics.widthPixels - dimen(R.dimen.gift_max_width) - dip(24)
        if (diff > 0) {
            binding.viewPager.pageMargin = -diff
        }
    }

    override fun onGiftOpened(giftFragment: BaseGiftFragment) {
        // The flag is written into the fragment's existing arguments before it is moved from the
        // pager into the container.
        giftFragment.requireArguments().putBoolean("insideGift", false)
        supportFragmentManager.beginTransaction()
                .replace(R.id.giftContent, giftFragment)
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .commit()

        binding.giftContent.visibility = View.VISIBLE
        binding.viewPager.visibility = View.GONE
        binding.pagerFooter.visibility = View.INVISIBLE

        val giftPopedAdapter = adapter
        // The card is read before removal, because after removal the same index points at the
        // following card.
        val openedCardItem = giftPopedAdapter.getCardItem(binding.viewPager.currentItem)
        openedCardItem?.let {
            giftPopedAdapter.removeItem(binding.viewPager.currentItem)
            updatePagerFooter(binding.viewPager.currentItem)
            // updatePagerFooter may make the footer visible, so it is hidden again while the
            // opened card covers the pager.
            binding.pagerFooter.visibility = View.INVISIBLE

            // Send open request
            val openRequest = Open().apply {
                gid = openedCardItem.id
                setOnSuccessListener {
                    markGiftSeen(openedCardItem, it)
                }
            }
            App.getInstance().call(openRequest)
        }
    }

    override fun onGiftRemoved() {
        onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An empty adapter covers a directly opened card and the last opened unseen card; both
        // finish the activity.
        if (adapter.isEmpty()) {
            finish()
        } else if (supportFragmentManager.popBackStackImmediate()) {
            binding.giftContent.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE
            binding.pagerFooter.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        cardItem?.let { outState.putSerializable(cardItemKey, it) }
        // The list and index are saved together, which matches the onCreate check that restores
        // them only when the list is non-empty.
        if (adapter.getItems().isNotEmpty()) {
            val cardItems = JSONArray()
            adapter.getItems().forEach { card -> cardItems.put(card.toJSON()) }

            outState.putString(cardItemsKey, cardItems.toString())
            outState.putInt(lastIndexKey, binding.viewPager.currentItem)
        }
    }

    //region Unseen gifts' retrieval
    private fun loadUnseenGifts() {
        val request = GetUnseen()
        // Requests the first page of at most 100 cards, with only the listed fields selected.
        request.pg = 1
        request.count = 100
        request.addSelect(
                GetCardsReSelect().all(),
                CardItemSelect().all(),
                ListItemSelect().all(),
                ItemSelect().type().gif().embed().video().image(),
                EmbedSelect().src(),
                VideoSelect().url(),
                GifSelect().src(),
                ImageSelect().large(),
                UserDefaultSelect().title().id().image(),
                lv.zentabex.api.users.select.ImageSelect().small().gm()
        )
        request.setOnSuccessListener(this::onUnseenLoaded)
        request.setOnErrorListener(this::onUnseenError)
        // The call is stored in requestReference, as the open request in onGiftOpened is not.
        requestReference.add(App.getInstance().call(request))
    }

    private fun onUnseenLoaded(re: GetCardsRe) {
        binding.progressBar.visibility = View.GONE

        // Replaces any current pager items with the loaded list.
        adapter.setItems(re.items)
        if (adapter.isEmpty()) {
            // No unseen gifts currently visible
            supportFinishAfterTransition()
        } else {
            // If previously selected card is still among loaded unseen cards open that one
            // otherwise show the first one
            val currentItemIndex = re.items.firstOrNull { it.id == cardItem?.id }?.let { re.items.indexOf(it) } ?: 0
            binding.viewPager.currentItem = currentItemIndex
            updatePagerFooter(currentItemIndex)
        }
    }

    /**
     * The message is not shown; any load failure closes the activity.
     */
    private fun onUnseenError(message: String) {
        // Hide progress and exit
        binding.progressBar.visibility = View.GONE

        supportFinishAfterTransition()
    }
    //endregion

    //region Menu
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    //endregion

    //region Previous & next buttons
    private fun showPreviousPage(view: View) {
        // updatePagerFooter disables this button on the first page and the next button on the
        // last.
        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    private fun showNextPage(view: View) {
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }
    //endregion

    private fun markGiftSeen(cardItem: CardItem, status: Status) {
        if (status.ok) {
            // The card id is narrowed to Int for the event.
            EventBus.getDefault().post(GiftEvent.Seen(cardItem.id.toInt()))
        }
    }

    private fun updatePagerFooter(position: Int) {
        // The footer shows only with two or more cards. Example: position 0 of 3 renders page 1 of
        // 3, disables previous and enables next.
        if (adapter.count > 1) {
            binding.pagerFooter.visibility = View.VISIBLE

            binding.infoText.text = getString(
                    R.string.gifts_page_out_of_pages,
                    position + 1,
                    adapter.count
            )

            binding.previousButton.isEnabled = position > 0
            binding.nextButton.isEnabled = (position + 1) < adapter.count
        } else {
            binding.pagerFooter.visibility = View.INVISIBLE
        }
    }

    companion object {
        private const val cardItemKey = "card_item"
        private const val cardItemsKey = "card_items"
        private const val lastIndexKey = "last_index"

        /**
         * Returns a fresh builder for each launch.
         */
        fun Builder(): _Builder {
            return _Builder()
        }

        class _Builder {

            private var cardItem: CardItem? = null

            fun cardItem(cardItem: CardItem?): _Builder {
                this.cardItem = cardItem
                return this
            }

            /**
             * The extra key matches the one onCreate reads. With no card the extra is omitted, and
             * the activity loads the unseen list instead.
             */
            fun open(activity: Activity, requestCode: Int) {
                val intent = Intent(activity, GiftOpenerActivity::class.java)
                cardItem?.let {
                    intent.putExtra("cardItem", it)
                }
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
