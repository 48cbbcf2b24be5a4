/*
 * Shows one gift category as a grid of cards and lets the user pick a card to send. The category
 * and the receiver's id, title and image are read from the arguments in onCreateView. The receiver
 * data is copied into every GiftFullCardItem, so a tap can pass it on to GiftSenderActivity. When
 * that activity returns with request code 4, a success result with data shows a "gift sent"
 * snackbar.
 */
package lv.zentabex.app.sections.gifts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gifts.GetCatPage
import lv.zentabex.api.gifts.select.GetCatPageReSelect
import lv.zentabex.api.gifts.select.ListItemSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.gifts.models.GiftCardItem
import lv.zentabex.app.sections.gifts.models.GiftFullCardItem
import lv.zentabex.app.sections.gifts.sender.GiftSenderActivity
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class GiftsCategory : SectionFragment() {
  private var userId: Int? = null
  private var userTitle: String? = null
  private var userImage: String? = null

  private val catPage: GetCatPage

  init {
    CrashlyticsHelper.setNavLevel("GiftsCategory")
    grid = true
    fullWidth = true
    preferredColumnWidth = 144
    dontSetColumnHeight = true
    recyclerHorizontalPadding = 4
    dividerSpacing = 8
    divider = R.drawable.card_divider
    cardBackground = true

    // The select is set up once, so every page asks for all response and list-item fields.
    catPage = GetCatPage()
    (catPage).addSelect(
      GetCatPageReSelect().all(),
      ListItemSelect().all()
    )
  }

  override fun getTitle(): String? = null

  override fun isLoadSuccessful(): Boolean {
    return isMethodsValid(catPage)
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The snackbar appears only for request code 4, which matches openGiftSender, and only with
    // RESULT_OK plus non-null data.
    if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
      Snackbar.make(activity!!.findViewById(android.R.id.content), R.string.gifts_gift_sent, Snackbar.LENGTH_SHORT)
        .show()
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
    catPage.cat = arguments!!.getInt("category")
    // Bundle.getInt gives 0 for a missing key, so userId is never null after this, while title and
    // image can be null.
    userId = arguments!!.getInt("user_id")
    userTitle = arguments!!.getString("user_title")
    userImage = arguments!!.getString("user_image")
    return super.onCreateView(inflater, parent, state)
  }

  override fun onLoad(): List<ApiMethod<*>> {
    catPage.pg = page
    return listOf(catPage)
  }

  override fun onLoadSuccessful(): List<RecyclerItem<*>> {
    // Elvis binds tighter than <=, so this reads (pgs or 0) <= page. With pgs 3, page 2 keeps
    // loading and page 3 stops it; a missing response or pgs counts as 0 and also stops it.
    disableLoadMore = catPage.re?.let { it.pgs ?: 0 } ?: 0 <= page

    return catPage.re?.items?.map {
      GiftFullCardItem(it, false, userId, userTitle, userImage)
    } ?: emptyList()
  }

  override fun onViewCreated(view: View, state: Bundle?) {
    super.onViewCreated(view, state)

    ItemClickSupport.addTo(recyclerView)
      .setOnItemClickListener(this::openGiftSender)
  }

  private fun openGiftSender(recyclerView: RecyclerView, position: Int, v: View) {
    // Rows that are not GiftCardItem ignore clicks.
    if (adapter.items[position] !is GiftCardItem) return

    // Request code 4 ties the sender's result back to onActivityResult.
    with(adapter.items[position] as GiftCardItem) {
      // Receiver data comes from the clicked card item
      GiftSenderActivity.Builder()
        .giftCardItem(this)
        .receiverId(this.userId)
        .receiverTitle(this.userTitle)
        .receiverImage(this.userImage)
        .open(activity!!, 4)
    }
  }
}
