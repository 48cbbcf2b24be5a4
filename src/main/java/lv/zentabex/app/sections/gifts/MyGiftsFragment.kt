/*
 * Shows the signed-in user's received and sent gift cards as up to two horizontal rows. On load,
 * the section base runs two GetCards requests that differ only in `sent` and share one select
 * list. When both succeed, each non-empty result becomes a GiftsHorizontalItem. While the view
 * exists, the fragment listens on the default EventBus for gift deletion and seen events and
 * updates the matching card in place, so no reload is needed. Registering in onCreateView and
 * unregistering in onDestroyView must stay paired.
 */
package lv.zentabex.app.sections.gifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.gifts.GetCards
import lv.zentabex.api.gifts.select.CardItemSelect
import lv.zentabex.api.gifts.select.GetCardsReSelect
import lv.zentabex.api.gifts.select.ListItemSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.gifts.models.GiftCardItem
import lv.zentabex.app.sections.gifts.models.GiftsHorizontalItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyGiftsFragment : SectionFragment() {

    companion object {
        /**
         * These fixed row ids keep the inbox and outbox rows apart from each other.
         */
        @JvmField
        val ID_INBOX = -1L

        @JvmField
        val ID_OUTBOX = -2L

        /**
         * Both requests get this same list instance, and it is a var, so reassigning it before the
         * fragment is built changes what both requests fetch.
         */
        var GIFT_ITEM_SELECT: ArrayList<ApiSelect> = arrayListOf(
            GetCardsReSelect().all(),
            CardItemSelect().all(),
            ItemSelect().type().gif().embed().video().image(),
            EmbedSelect().src(),
            VideoSelect().url(),
            GifSelect().src(),
            ImageSelect().large(),
            ListItemSelect().all(),
            UserSelect().id().image().title(),
            lv.zentabex.api.base.select.ImageSelect().small().gm(),
            @Suppress("DEPRECATION") lv.zentabex.api.users.select.ImageSelect().small(),
        )
    }

    init {
        // Paging is off, so each row shows only the first page requested below.
        disableLoadMore = true
        fullWidth = true
        cardBackground = true
    }

    private val inboxCards = GetCards().apply {
        // Only the first 20 cards in each direction are fetched.
        count = 20
        pg = 1
        sent = false

        addSelect(GIFT_ITEM_SELECT)
    }

    private val outboxCards = GetCards().apply {
        count = 20
        pg = 1
        sent = true

        addSelect(GIFT_ITEM_SELECT)
    }

    override fun getTitle(): String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onLoad(): List<ApiMethod<*>> = listOf(inboxCards, outboxCards)

    override fun isLoadSuccessful(): Boolean {
        // If either request is invalid, the whole load counts as failed, even if the other
        // succeeded.
        return isMethodValid(inboxCards) && isMethodValid(outboxCards)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()

        // A null response, null items or an empty list skips the row, so with nothing received and
        // nothing sent the list is empty.
        if (inboxCards.re?.items?.isNotEmpty() == true) {
            items.add(
                GiftsHorizontalItem(ID_INBOX, getString(R.string.gifts_inbox), false).apply {
                    addAll(inboxCards.re!!.items)
                }
            )
        }

        if (outboxCards.re?.items?.isNotEmpty() == true) {
            items.add(
                GiftsHorizontalItem(ID_OUTBOX, getString(R.string.gifts_outbox), false).apply {
                    addAll(outboxCards.re!!.items)
                }
            )
        }

        return items
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftDeletedEvent(event: GiftEvent.Deleted) {
        // The inner lambda parameter shadows the row name: inside `find` it is the card. The event
        // id is widened to Long to match card ids. The first matching card is removed and the
        // whole row is rebound. A row emptied this way stays in the list.
        adapter.items.filterIsInstance<GiftsHorizontalItem>().forEach { gift ->
            gift.items.filterIsInstance<GiftCardItem>().find { gift -> gift.id == event.giftId.toLong() }?.let {
                gift.items.remove(it)
                adapter.notifyItemChanged(gift)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftSeenEvent(event: GiftEvent.Seen) {
        adapter.items.filterIsInstance<GiftsHorizontalItem>().forEach { gift ->
            gift.items.filterIsInstance<GiftCardItem>().find { it.id == event.giftId.toLong() }?.let {
                // The seen flag is changed on the shared model object, so rebinding the row shows
                // the new state.
                it.cardItem.seen = true
                adapter.notifyItemChanged(gift)
            }
        }
    }
}
