/*
 * Lets the user pick a box design, a ribbon color and a public or private setting for a gift, then
 * sends it. The gift's id, title, text, receivers and optional picture or YouTube video arrive in
 * the fragment arguments. Choices are held in boxColor, ribbonColor and the two radio buttons.
 * showDesign and the swatch listeners update the preview, and onSaveInstanceState stores the picks
 * so onViewCreated can restore them instead of choosing random ones. The send menu item runs
 * sendGift, and when the reply asks for payment, onActivityResult later either resends or finishes
 * the activity with a "gift-sent" result.
 */
package lv.zentabex.app.sections.gifts.sender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.security.SecureRandom
import lv.zentabex.api.gifts.SendGift
import lv.zentabex.api.gifts.select.SendStatusSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.GiftSenderDesignerFragmentBinding
import lv.zentabex.app.sections.gifts.data.Gift
import lv.zentabex.app.sections.gifts.data.Ribbon
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.text.clickable.ClickableUser
import org.json.JSONArray

/**
 * Arguments must come from newInstance, because onViewCreated and sendGift read RECEIVERS with !!
 * and fail without it.
 */
class GiftSenderDesignerFragment : Fragment() {

    /**
     * Index of the chosen design, set in showDesign; the design index doubles as the box color
     * sent with the gift. It is null until onViewCreated shows a design.
     */
    private var boxColor: Int? = null
    /**
     * Index of the picked swatch within colorViews, so it ranges over the 20 swatches, 0..19.
     */
    private var ribbonColor: Int? = null
    /**
     * Created in onCreateOptionsMenu and kept so onOptionsItemSelected can match it by identity
     * and sendGift can disable it during a request.
     */
    private var sendItem: MenuItem? = null
    private var designAdapter: DesignPagerAdapter? = null

    /**
     * Bundle keys for the saved design index, ribbon index and whether the public radio was
     * checked.
     */
    private val designKey = "picked_design"
    private val colorKey = "picked_color"
    private val privacyKey = "picked_privacy"
    /**
     * Request codes passed to PaymentActivity; onActivityResult tells the two payment flows apart
     * by them.
     */
    private val requestNotPaid = 5
    private val requestExclusive = 6

    /**
     * Holds the in-flight send calls so onDestroyView can cancel them.
     */
    private val requests = RequestReference()
    private var binding: GiftSenderDesignerFragmentBinding? = null
    /**
     * Non-null access to binding, valid only between onCreateView and onDestroyView; it throws
     * outside that window.
     */
    private val currentBinding: GiftSenderDesignerFragmentBinding get() = binding!!
    /**
     * Assigned in onViewCreated before setupDesignPager and attachTabs, which both need it.
     */
    private lateinit var viewPager: ViewPager2
    private lateinit var pageIndicator: TabLayout

    init {
        CrashlyticsHelper.setNavLevel("GiftSenderDesignerFragment")
    }

    private fun attachTabs() {
        // The empty configure block leaves the tabs without text or icons, so each tab just marks
        // one pager page.
        TabLayoutMediator(pageIndicator, viewPager) { _, _ ->
        }.attach()
    }

    private fun setupDesignPager() {
        // A design tapped inside the adapter calls showDesign with the flag true, so the adapter,
        // which already holds that selection, is not told again.
        designAdapter = DesignPagerAdapter(designDrawables()) { pos ->
            showDesign(pos, true)
        }
        viewPager.adapter = designAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    /**
     * pos is a design index into designDrawables; with 15 designs per page, design 32 lands on
     * page 32 / 15 = 2.
     */
    private fun showDesign(pos: Int, isCallbackFromAdapter: Boolean) {
        // selected page = pos / 15
        val selRow = pos / 15

        // Jumps without animation, so a restored or random design shows its page at once.
        viewPager.setCurrentItem(selRow, false)

        // only update adapter selection if the change didn't come from the pager
        if (!isCallbackFromAdapter) {
            designAdapter?.selectDesign(pos)
        }

        // refresh every page except the selected one
        designAdapter?.let { adapter ->
            val count = adapter.itemCount
            // Re-binds every other page so it redraws against the new selection; the visible page
            // is skipped.
            for (i in 0 until count) {
                if (i != selRow) adapter.notifyItemChanged(i)
            }
        }

        boxColor = pos
        // Gift.fromBoxColor maps the design index to the box image shown in the preview.
        val gift = Gift.fromBoxColor(pos)
        currentBinding.giftBox.setImageResource(gift.box)
    }

    private fun sendGift() {
        // disable the send item while the request is running
        sendItem?.isEnabled = false
        // Each call builds a fresh request from the arguments and the current picks, so a resend
        // after payment uses whatever is selected at that moment.
        val g = SendGift()
        g.gid = requireArguments().getInt(ID)
        g.title = requireArguments().getString(TITLE)
        g.text = requireArguments().getString(TEXT)

        val receiversJSON = requireArguments().getString(RECEIVERS)
        // Receivers are stored as a JSON array string of users; only their ids are sent.
        val arr = JSONArray(receiversJSON!!)

        val receivers = List(arr.length()) { User.cast(arr.getJSONObject(it)) }
        g.fids = receivers.map { it.id }

        // FILE_ID and YOUTUBE_ID exist only when newInstance got non-null values, so containsKey
        // tells whether a picture or video goes with the gift.
        if (requireArguments().containsKey(FILE_ID)) {
            g.picId = requireArguments().getInt(FILE_ID)
            g.picSource = "temp"
        }
        val videoId: String? = if (requireArguments().containsKey(YOUTUBE_ID))
            requireArguments().getString(YOUTUBE_ID)
        else
            null
        videoId?.let {
            g.videoId = it
            g.videoSource = "yt"
        }
        g.ribbonColor = ribbonColor
        g.boxColor = boxColor
        // Private sends 0 and anything else sends 1, so if neither radio is checked the gift goes
        // out with the same value as public.
        g.privacy = if (currentBinding.privateRadio.isChecked) 0 else 1

        // Requests every field of the send status, so ok, error and next can be read in the
        // listener.
        g.addSelect(SendStatusSelect().all())
        // The send item is re-enabled on every reply, so the user can try again.
        g.setOnSuccessListener { status ->
            sendItem?.isEnabled = true
            // ok is compared with true, so a null ok counts as a failure.
            if (status.ok == true) {
                Analytics.logGiftSent()
                activity?.setResult(Activity.RESULT_OK, Intent("gift-sent"))
                activity?.supportFinishAfterTransition()
            } else {
                // A null error becomes an empty string and falls into the silent branch.
                when (status.error ?: "") {
                    "not_paid" -> {
                        // After a successful payment, onActivityResult sees requestNotPaid and
                        // sends the gift again.
                        PaymentActivity.open(this, "gifts_month", 0, requestNotPaid)
                    }
                    "exclusive_payment" -> {
                        // The payment screen gets status.next as an int. A successful payment on
                        // this path finishes the activity without resending.
                        PaymentActivity.open(this, "gifts3", status.next.toInt(), requestExclusive)
                    }
                    else -> {

                    }
                }
            }
        }
        g.setOnErrorListener {
            sendItem?.isEnabled = true
        }
        // The call is tracked in requests so that it is cancelled together with the view.
        requests.add(App.getInstance().call(g))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK returns early and skips the super call. With RESULT_OK,
        // unknown request codes fall through to super.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    requestNotPaid -> sendGift()
                    requestExclusive -> {
                        requireActivity().setResult(Activity.RESULT_OK, Intent("gift-sent"))
                        requireActivity().supportFinishAfterTransition()
                    }
                }
            }
            else -> return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item is found later by object identity, not by id.
        sendItem = menu.add(R.string.gift_sender_send)
        sendItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GiftSenderDesignerFragmentBinding.inflate(inflater, container, false)
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the tracked sends when the view goes away. binding is then cleared, so
        // currentBinding must not be used after this point.
        requests.cancel()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item) {
            sendItem -> {
                sendGift()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A missing pick is saved as 0, so a restore then shows design 0 or ribbon 0.
        outState.putInt(designKey, boxColor ?: 0)
        outState.putInt(colorKey, ribbonColor ?: 0)
        // Only the public radio's state is saved; on restore, false checks the private radio.
        outState.putBoolean(privacyKey, currentBinding.publicRadio.isChecked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu runs and adds the send item.
        setHasOptionsMenu(true)

        // Receivers are shown as a joined, clickable list built with the gift_and_others plural
        // string.
        val receiversArray = JSONArray(requireArguments().getString(RECEIVERS)!!)
        val receivers = List(receiversArray.length()) { User.cast(receiversArray.getJSONObject(it)) }
        currentBinding.receiversText.text = ClickableUser.Builder(context, receivers)
            .setPluralRes(R.plurals.gift_and_others).join().toString()

        viewPager = view.findViewById(R.id.designViewPager)
        pageIndicator = view.findViewById(R.id.pageIndicator)

        // Build adapter + set up pager
        setupDesignPager()

        // Attach the page indicator to the pager
        attachTabs()

        // Restore or pick random design
        val design = savedInstanceState?.getInt(designKey)
            ?: SecureRandom().nextInt(designDrawables().size)

        // Show selected design
        showDesign(design, false)

        // --- Ribbon colors ---
        val colorViews = colorViews().toMutableList()
        // A swatch click pins all four sides of the ribbonSelected ring to that swatch, then sets
        // ribbonColor to the swatch's list index. For example, tapping color7 gives 7 and the
        // matching ribbon image.
        colorViews.forEach { view ->
            view.setOnClickListener {
                it?.let {
                    // update selected ring position & ribbon
                    with(currentBinding) {
                        // Clones the picker's current constraints, so applying the set changes
                        // only the ring's links.
                        val set = ConstraintSet()
                        set.clone(ribbonPickerView)
                        set.connect(
                            ribbonSelected.id,
                            ConstraintSet.LEFT,
                            it.id,
                            ConstraintSet.LEFT
                        )
                        set.connect(
                            ribbonSelected.id,
                            ConstraintSet.TOP,
                            it.id,
                            ConstraintSet.TOP
                        )
                        set.connect(
                            ribbonSelected.id,
                            ConstraintSet.RIGHT,
                            it.id,
                            ConstraintSet.RIGHT
                        )
                        set.connect(
                            ribbonSelected.id,
                            ConstraintSet.BOTTOM,
                            it.id,
                            ConstraintSet.BOTTOM
                        )
                        set.applyTo(ribbonPickerView)
                    }

                    ribbonColor = colorViews.indexOf(it)
                    currentBinding.giftRibbon.setImageResource(Ribbon.fromRibbonColor(ribbonColor!!).simple)
                }
            }
        }
        // As with the design, a saved index wins; otherwise a random swatch in 0..19 is picked.
        val color = savedInstanceState?.getInt(colorKey)
            ?: SecureRandom().nextInt(colorViews.size)
        // Goes through the click listener, so the ring, ribbonColor and ribbon image are all set
        // before any send.
        colorViews[color].callOnClick()

        val privacyViews = privacyViews().toMutableList()
        // Tapping a row area checks its radio, and the radio listener below then unchecks the
        // other one.
        privacyViews.forEach { view ->
            view.setOnClickListener {
                it?.let {
                    if (it == currentBinding.publicView) {
                        currentBinding.publicRadio.isChecked = true
                    } else {
                        currentBinding.privateRadio.isChecked = true
                    }
                }
            }
        }

        val radios = radioButtons().toMutableList()
        // Keeps the two radios exclusive: when one becomes checked the other is cleared, and the
        // unchecking event, with b false, does nothing.
        radios.forEach { view ->
            view.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    if (compoundButton == currentBinding.privateRadio) {
                        currentBinding.publicRadio.isChecked = false
                    } else {
                        currentBinding.privateRadio.isChecked = false
                    }
                }
            }
        }

        // With no saved state, the radios keep whatever state the layout gives them.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(privacyKey)) {
                currentBinding.publicRadio.isChecked = true
            } else {
                currentBinding.privateRadio.isChecked = true
            }
        }
    }


    // Preview drawables of the 40 designs
    private fun designDrawables(): List<Int> = listOf(
        R.drawable.diz0_small_flatwrap,
        R.drawable.diz1_small_flatwrap,
        R.drawable.diz2_small_flatwrap,
        R.drawable.diz3_small_flatwrap,
        R.drawable.diz4_small_flatwrap,
        R.drawable.diz5_small_flatwrap,
        R.drawable.diz6_small_flatwrap,
        R.drawable.diz7_small_flatwrap,
        R.drawable.diz8_small_flatwrap,
        R.drawable.diz9_small_flatwrap,
        R.drawable.diz10_small_flatwrap,
        R.drawable.diz11_small_flatwrap,
        R.drawable.diz12_small_flatwrap,
        R.drawable.diz13_small_flatwrap,
        R.drawable.diz14_small_flatwrap,
        R.drawable.diz15_small_flatwrap,
        R.drawable.diz16_small_flatwrap,
        R.drawable.diz17_small_flatwrap,
        R.drawable.diz18_small_flatwrap,
        R.drawable.diz19_small_flatwrap,
        R.drawable.diz20_small_flatwrap,
        R.drawable.diz21_small_flatwrap,
        R.drawable.diz22_small_flatwrap,
        R.drawable.diz23_small_flatwrap,
        R.drawable.diz24_small_flatwrap,
        R.drawable.diz25_small_flatwrap,
        R.drawable.diz26_small_flatwrap,
        R.drawable.diz27_small_flatwrap,
        R.drawable.diz28_small_flatwrap,
        R.drawable.diz29_small_flatwrap,
        R.drawable.diz30_small_flatwrap,
        R.drawable.diz31_small_flatwrap,
        R.drawable.diz32_small_flatwrap,
        R.drawable.diz33_small_flatwrap,
        R.drawable.diz34_small_flatwrap,
        R.drawable.diz35_small_flatwrap,
        R.drawable.diz36_small_flatwrap,
        R.drawable.diz37_small_flatwrap,
        R.drawable.diz38_small_flatwrap,
        R.drawable.diz39_small_flatwrap
    )

    /**
     * The list order defines the ribbon indices, so reordering the swatches changes the color that
     * is sent.
     */
    private fun colorViews(): List<View> {
        return listOf(
            currentBinding.color0,
            currentBinding.color1,
            currentBinding.color2,
            currentBinding.color3,
            currentBinding.color4,
            currentBinding.color5,
            currentBinding.color6,
            currentBinding.color7,
            currentBinding.color8,
            currentBinding.color9,
            currentBinding.color10,
            currentBinding.color11,
            currentBinding.color12,
            currentBinding.color13,
            currentBinding.color14,
            currentBinding.color15,
            currentBinding.color16,
            currentBinding.color17,
            currentBinding.color18,
            currentBinding.color19,
        )
    }

    private fun radioButtons(): List<RadioButton> {
        return listOf(
            currentBinding.publicRadio,
            currentBinding.privateRadio,
        )
    }

    private fun privacyViews(): List<View> {
        return listOf(
            currentBinding.publicView,
            currentBinding.privateView,
        )
    }

    companion object {
        /**
         * Argument keys shared by newInstance and by the readers in onViewCreated and sendGift.
         */
        val ID = "id"
        val TITLE = "title"
        val TEXT = "text"
        val RECEIVERS = "receivers"
        val FILE_ID = "file_id"
        val YOUTUBE_ID = "youtube_id"

        fun newInstance(
            id: Int,
            title: String,
            text: String,
            receivers: List<User>,
            fileId: Int?,
            youtubeId: String?
        ): GiftSenderDesignerFragment {
            // Receivers are serialized to a JSON string with toJSON and read back with User.cast.
            val args = Bundle()
            args.putInt(ID, id)
            args.putString(TITLE, title)
            args.putString(TEXT, text)

            val jsonArray = JSONArray()
            receivers.forEach {
                jsonArray.put(it.toJSON())
            }
            args.putString(RECEIVERS, jsonArray.toString())

            fileId?.let {
                args.putInt(FILE_ID, it)
            }

            youtubeId?.let {
                args.putString(YOUTUBE_ID, it)
            }

            val fragment = GiftSenderDesignerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
