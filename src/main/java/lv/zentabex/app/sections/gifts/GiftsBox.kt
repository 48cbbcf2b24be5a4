/*
 * Shows a paged list of gift cards, either received or sent, fetched with one reused GetCards
 * request. On each load, onLoad sets the direction, page and page size, and onLoadSuccessful turns
 * the response into GiftBoxItem rows and decides whether more pages remain. While the fragment
 * exists it listens on EventBus for deleted and seen gifts and updates only the rows already
 * loaded. Tapping a row opens GiftOpenerActivity with request code 3.
 */
package lv.zentabex.app.sections.gifts

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gifts.GetCards
import lv.zentabex.app.R
import lv.zentabex.app.sections.gifts.models.GiftBoxItem
import lv.zentabex.app.sections.gifts.opener.GiftOpenerActivity
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.decoration.DividerItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftsBox : SectionFragment() {
  private val cards: GetCards = GetCards()

  init {
    CrashlyticsHelper.setNavLevel("GiftsBox")
    // The select is added once here, so every page request asks for the same fields.
    cards.addSelect(MyGiftsFragment.GIFT_ITEM_SELECT)
    recyclerVerticalPadding = 8
  }

  override fun getTitle(): String? = null

  override fun isLoadSuccessful(): Boolean = isMethodValid(cards)

  override fun onCreate(state: Bundle?) {
    super.onCreate(state)
    // Registration spans onCreate to onDestroy, matching the unregister below, so events are only
    // delivered between those two calls.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGiftDeletedEvent(event: GiftEvent.Deleted) {
    // The event id is an Int while row ids are Long, hence the conversion; a gift that is not
    // among the loaded pages matches nothing and the event is ignored.
    val item: GiftBoxItem? = adapter.getItems()
      .filterIsInstance<GiftBoxItem>()
      .firstOrNull { x: GiftBoxItem -> x.id == event.giftId.toLong() }

    if (item != null) {
      adapter.remove(item)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onGiftSeenEvent(event: GiftEvent.Seen) {
    val item: GiftBoxItem? = adapter.getItems()
      .filterIsInstance<GiftBoxItem>()
      .firstOrNull { x: GiftBoxItem -> x.id == event.giftId.toLong() }

    if (item != null) {
      // The card is changed in place and only that row is rebound.
      item.cardItem.seen = true
      adapter.notifyItemChanged(item)
    }
  }

  override fun onLoad(): MutableList<ApiMethod<*>> {
    val inbox = when {
      // The inbox flag is inverted into the sent filter: inbox=true gives sent=false, and a
      // missing key reads as false, so it gives sent=true. With no arguments at all, sent becomes
      // null.
      arguments != null -> !requireArguments().getBoolean("inbox")
      else -> null
    }

    with(cards) {
      this.sent = inbox
      this.pg = page
      // Each page request asks for 10 cards.
      this.count = 10
    }

    return mutableListOf(cards)
  }

  override fun onLoadSuccessful(): List<RecyclerItem<*>> {
    // Load more stops once pgs is not above the current page. A missing pgs or response keeps it
    // enabled.
    disableLoadMore = cards.re?.pgs?.let { it <= page } ?: false

    // A missing response or item list yields no new rows rather than failing.
    return cards.re?.items?.map {
      GiftBoxItem(it)
    } ?: emptyList()
  }

  override fun onViewCreated(view: View, state: Bundle?) {
    super.onViewCreated(view, state)

    val divider = DividerItemDecoration(
      ResourcesCompat.getColor(resources, R.color.separator_color, null),
      1
    )
    with(divider) {
      setLeftPadding(dip(88))
      setRightPadding(dip(16))
      setBelowLast(false)
    }

    recyclerView.addItemDecoration(divider)

    ItemClickSupport.addTo(recyclerView)
      .setOnItemClickListener(this::openGiftOpener)
  }

  private fun openGiftOpener(recyclerView: RecyclerView, position: Int, v: View) {
    // Clicks on rows that are not GiftBoxItem do nothing; a detached fragment would throw on
    // activity!!.
    with(adapter.items[position]) {
      if (this is GiftBoxItem) {
        GiftOpenerActivity.Builder()
          .cardItem(this.cardItem)
          .open(activity!!, 3)
      }
    }
  }
}
