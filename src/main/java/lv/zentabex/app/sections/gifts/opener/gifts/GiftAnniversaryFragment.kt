/*
 * Shows an anniversary gift: a day count and a year count, each with its number drawn larger than
 * the rest of its plural text, plus the registration timestamp and a share button. newInstance
 * puts the card and insideGift flag into arguments. BaseGiftFragment.onViewCreated reads them, so
 * the super call must come before cardItem is used here. Tapping share disables, dims and relabels
 * the button, then sends a Share request for the card id through the inherited requestReference.
 */
package lv.zentabex.app.sections.gifts.opener.gifts

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.gifts.Share
import lv.zentabex.api.gifts.struct.CardItem
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.GiftAnniversaryFragmentBinding
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

/** Displays a gift that was assigned for user's [CardItem.anniversaryData].
 * @see CardItem
 */
class GiftAnniversaryFragment : BaseGiftFragment() {
    /**
     * Set in onCreateView; onViewCreated and the share click both depend on it.
     */
    private lateinit var binding: GiftAnniversaryFragmentBinding

    companion object {
        fun newInstance(cardItem: CardItem, insideGift: Boolean): GiftAnniversaryFragment {
            val bundle = Bundle().apply {
                putSerializable(KEY_CARD_ITEM, cardItem)
                putBoolean(KEY_INSIDE_GIFT, insideGift)
            }
            return GiftAnniversaryFragment().apply { arguments = bundle }
        }

        /**
         * The button stays disabled after one tap, so each created view sends Share at most once.
         */
        private fun onShareClicked(fragment: GiftAnniversaryFragment, view: View) {
            with (fragment.binding.shareButton) {
                isEnabled = false
                alpha = 0.5f
                setText(R.string.gift_done)
            }
            fragment.requestReference.add(App.getInstance().call(Share().apply { gid = fragment.cardItem.id }))
        }
    }

    init {
        // Runs at construction, which includes when the system recreates the fragment.
        CrashlyticsHelper.setNavLevel("GiftAnniversaryFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = GiftAnniversaryFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The count is used both to pick the plural form and as the formatted number, and it must
        // not be null here.
        cardItem.anniversaryData.days!!.let { days ->
            val daysString = resources.getQuantityString(R.plurals.gifts_anniversary_days, days, days)
            SpannableString(daysString).apply {
                // For days = 12, characters 0 to 2 get the 30 size and the rest of the string gets
                // 25; this relies on the plural text starting with the number.
                setSpan(
                    AbsoluteSizeSpan(dip(30)),
                    0,
                    days.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(dip(25)),
                    days.toString().length,
                    daysString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also {
                binding.anniversaryDays.text = it
            }
        }

        // Same two-size split as for days, applied to the year count.
        cardItem.anniversaryData.years!!.let { years ->
            val yearsString = resources.getQuantityString(R.plurals.gifts_anniversary_years, years, years)
            SpannableString(yearsString).apply {
                setSpan(
                    AbsoluteSizeSpan(dip(30)),
                    0,
                    years.toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(dip(25)),
                    years.toString().length,
                    yearsString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also {
                binding.anniversaryYears.text = it
            }
        }

        // The timestamp is shown as received, with no formatting.
        binding.registrationDate.text = cardItem.anniversaryData.regTs

        binding.shareButton.setOnClickListener {
            onShareClicked(this, it)
        }
    }
}
