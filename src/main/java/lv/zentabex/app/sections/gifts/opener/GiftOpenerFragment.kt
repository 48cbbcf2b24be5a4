/*
 * Shows one gift card: the sender's name and round avatar, a GiftView styled from the card's box
 * and ribbon colours, and a child BaseGiftFragment in gift_content. When the GiftView reports the
 * gift as opened, the sender views are hidden and the child fragment is removed at once and passed
 * to the host activity through OnGiftOpenListener. The card comes from the arguments set by
 * newInstance and is read in onCreateView, before onViewCreated uses it.
 */
package lv.zentabex.app.sections.gifts.opener

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import lv.zentabex.api.gifts.struct.CardItem
import lv.zentabex.app.R
import lv.zentabex.app.databinding.GiftOpenerFragmentBinding
import lv.zentabex.app.sections.gifts.data.Gift
import lv.zentabex.app.sections.gifts.data.Ribbon
import lv.zentabex.app.sections.gifts.opener.gifts.BaseGiftFragment
import lv.zentabex.app.sections.gifts.views.GiftView
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class GiftOpenerFragment : Fragment() {

    private lateinit var binding: GiftOpenerFragmentBinding
    private lateinit var cardItem: CardItem
    var listener: OnGiftOpenListener? = null

    /**
     * Runs at construction, before the fragment is attached.
     */
    init {
        CrashlyticsHelper.setNavLevel("GiftFragment")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host context does not implement the listener, so opening then only
        // hides the sender views.
        listener = context as? OnGiftOpenListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the fragment was not created through newInstance or the argument has another
        // type.
        cardItem = requireArguments().getSerializable(CARD_ITEM) as CardItem
        binding = GiftOpenerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            senderTitle.text = cardItem.sender.title
            senderImage.setOnClickListener { openSenderProfile() }
            Glide.with(requireActivity())
                .load(cardItem.sender.image.small)
                .circleCrop()
                .into(senderImage)
            giftView.setGift(Gift.fromBoxColor(cardItem.boxColor))
            giftView.setRibbon(Ribbon.fromRibbonColor(cardItem.ribbonColor))
            giftView.onOpenListener = object : GiftView.OnOpenListener {
                override fun onGiftOpened() {
                    binding.apply {
                        senderTitle.visibility = View.GONE
                        senderImage.visibility = View.GONE
                    }
                    // Skips the removal once the fragment has lost its host.
                    host?.let {
                        (childFragmentManager.findFragmentById(R.id.gift_content) as? BaseGiftFragment)?.let { fragment ->
                            childFragmentManager.beginTransaction()
                                .remove(fragment)
                                .setReorderingAllowed(true)
                                .commitNowAllowingStateLoss()
                            childFragmentManager.executePendingTransactions()
                            listener?.onGiftOpened(fragment)
                        }
                    }
                }
            }
            // Uses commit, not commitNow, so the child is added asynchronously after view setup.
            childFragmentManager.beginTransaction()
                .replace(R.id.gift_content, BaseGiftFragment.newInstance(cardItem, true))
                .setReorderingAllowed(true)
                .commit()
        }
    }

    private fun openSenderProfile(): Unit = UserProfileActivity.Builder(requireContext())
        .user(cardItem.sender)
        .open()

    companion object {

        const val CARD_ITEM = "cardItem"

        // Packs the card as a Serializable argument so it is restored with the fragment.
        fun newInstance(cardItem: CardItem): GiftOpenerFragment {
            val args = Bundle()
            args.putSerializable(CARD_ITEM, cardItem)
            val fragment = GiftOpenerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
