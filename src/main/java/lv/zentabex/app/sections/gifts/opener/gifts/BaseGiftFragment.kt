/*
 * Shows an opened gift card and handles removing it. The companion picks GiftAnniversaryFragment
 * when the card has anniversaryData and GiftFragment otherwise. onViewCreated reads the card and
 * the insideGift flag from arguments. onStart then enables the options menu through onGiftOpened
 * unless insideGift is set. Choosing remove sends a DeleteGift request that is tracked in
 * requestReference and cancelled in onDestroyView. An ok status posts a Deleted event on EventBus
 * and tells the host's OnGiftRemoveListener; an error or non-ok status shows a retry dialog that
 * resends the same request.
 */
package lv.zentabex.app.sections.gifts.opener.gifts

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gifts.DeleteGift
import lv.zentabex.api.gifts.select.SendStatusSelect
import lv.zentabex.api.gifts.struct.CardItem
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.gifts.GiftEvent
import lv.zentabex.app.sections.gifts.opener.OnGiftRemoveListener
import lv.zentabex.app.utils.ErrorRetryDialog
import org.greenrobot.eventbus.EventBus

/** Root of all gift opening fragments.
 */
abstract class BaseGiftFragment : Fragment() {
    /**
     * Read from arguments in onViewCreated; while true, the remove menu stays hidden until
     * onGiftOpened is called.
     */
    private var insideGift = false
    private var removeListener: OnGiftRemoveListener? = null
    lateinit var cardItem: CardItem
    /**
     * Collects every call this fragment and its subclasses start, including retries, so they can
     * be cancelled together.
     */
    val requestReference = RequestReference()

    companion object {
        const val KEY_CARD_ITEM = "cardItem"
        const val KEY_INSIDE_GIFT = "insideGift"

        /**
         * @param cardItem a [CardItem] entity
         * @param insideGift when false, the options menu is enabled as soon as the fragment starts
         *
         * @return subclass of [BaseGiftFragment] based on if [CardItem.anniversaryData] exists or not
         */
        fun newInstance(cardItem: CardItem, insideGift: Boolean): BaseGiftFragment {
            // For example, a card with anniversaryData gets GiftAnniversaryFragment and any other
            // card a GiftFragment, both given the same card and flag.
            return if (cardItem.anniversaryData != null)
                GiftAnniversaryFragment.newInstance(cardItem, insideGift)
            else
                GiftFragment.newInstance(cardItem, insideGift)
        }

        private fun onDeleteSucceeded(fragment: BaseGiftFragment, status: Status) {
            // A response that is not ok is routed to onDeleteFailed by the caller, so only an ok
            // response posts the event and removes the gift.
            if (status.ok) {
                EventBus.getDefault().post(GiftEvent.Deleted(fragment.cardItem.id.toInt()))
                fragment.removeListener?.onGiftRemoved()
            }
        }

        private fun onDeleteFailed(fragment: BaseGiftFragment, gift: DeleteGift, error: String) {
            // The retry resends the same DeleteGift object, which still carries the listeners set
            // in onOptionsItemSelected.
            ErrorRetryDialog.show(fragment.context) {
                retryDelete(fragment, gift)
            }
        }

        private fun retryDelete(fragment: BaseGiftFragment, gift: DeleteGift) {
            // Tracked like the first attempt, so a retry still pending when the view is destroyed
            // is cancelled too.
            fragment.requestReference.add(App.getInstance().call(gift))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnGiftRemoveListener, otherwise this cast throws
        // ClassCastException.
        removeListener = context as OnGiftRemoveListener
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.gift_opener, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every call added to requestReference, such as deletes, retries and the subclass
        // share request.
        requestReference.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a delete finishing after detach does not notify a host that is gone.
        removeListener = null
    }

    open fun onGiftOpened() {
        // Shows the menu inflated in onCreateOptionsMenu, which holds the remove action.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_gift_remove) {
            val gift = DeleteGift()
            gift.addSelect(SendStatusSelect().all())
            gift.gid = cardItem.id
            // A non-ok status takes the same path as a transport error, with the status text as
            // the message.
            gift.setOnSuccessListener { status ->
                if (status.ok) onDeleteSucceeded(this, status)
                else onDeleteFailed(this, gift, status.toString())
            }
            gift.setOnErrorListener { error -> onDeleteFailed(this, gift, error) }
            requestReference.add(App.getInstance().call(gift))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        if (!insideGift) {
            // onStart runs after onViewCreated, so insideGift already holds the value from
            // arguments here.
            onGiftOpened()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both keys are written by each subclass's newInstance, and a fragment created without
        // arguments fails here.
        cardItem = arguments!!.getSerializable(KEY_CARD_ITEM) as CardItem
        insideGift = arguments!!.getBoolean(KEY_INSIDE_GIFT, false)
    }
}
