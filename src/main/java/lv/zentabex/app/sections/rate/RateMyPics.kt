/*
 * A fragment that builds the user's rating overview page: it requests their pictures,
 * achievements, harmony users, votes and, on the first page only, badges. It then turns the
 * responses into a flat list of recycler items. That list has category headers with separators
 * around the pictures, placeholder add slots when there are no pictures, and horizontal strips for
 * the other data. Local broadcasts drive its updates: a refresh broadcast reloads from page 1, a
 * picture-deleted broadcast rebuilds the list from cached responses, and a payment broadcast opens
 * the payment screen. Receivers registered in onResume and onCreate are unregistered in onPause
 * and onDestroy.
 */
package lv.zentabex.app.sections.rate

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.rate.Badges
import lv.zentabex.api.rate.GetAchievements
import lv.zentabex.api.rate.GetMyHarmony
import lv.zentabex.api.rate.GetMyPictures
import lv.zentabex.api.rate.GetMyVotes
import lv.zentabex.api.rate.select.AchievementItemSelect
import lv.zentabex.api.rate.select.GetMyHarmonyReSelect
import lv.zentabex.api.rate.select.GetMyVotesReSelect
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.select.VoterSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.models.seperators.Seperator
import lv.zentabex.app.models.seperators.WhiteSeperatorWithShadow
import lv.zentabex.app.sections.payment.PaymentActivity
import lv.zentabex.app.sections.rate.models.RateAddPicItem
import lv.zentabex.app.sections.rate.models.RateHorizontalItem
import lv.zentabex.app.sections.rate.models.RateMyPictureItem
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class RateMyPics : SectionFragment(), RateFabControls {
    /**
     * Adapter item id to scroll to once data arrives; -1 means no pending scroll.
     */
    var scrollToId = -1
    private val myPictures = GetMyPictures()
    private val achievements = GetAchievements()
    private val myHarmony = GetMyHarmony()
    private val myVotes = GetMyVotes()
    private val badges = Badges()
    /**
     * Companion members live outside any fragment instance, so other code can read them without a
     * reference to this fragment.
     */
    companion object {
        val ACTION_PICTURE_DELETED = "lv.zentabex.app.rate.picture-deleted"
        val RATE_IMAGE_PICKER = 32
        val RATE_IMAGE_PICKER_GALLERY = 33
        val ACTION_REFRESH = "lv.zentabex.app.rate.mypics.refresh"
        // Overwritten from the pictures response on every successful build of the list.
        var LAST_VISITED_TS = 0
        var MAGNETS_LEFT = 0
        var CAN_BUY_MAGNETS = false
    }

    /**
     * Sets up list appearance and the field selections of each request once, before any load can
     * run.
     */
    init {
        disableLoadMore = true
        cardBackground = true
        fullWidth = true
        divider = R.drawable.transparent_divider
        dividerSpacing = 8

        // Harmony and votes ask for the first page of 12 entries.
        myHarmony.count = 12
        myHarmony.pg = 1
        myHarmony.addSelect(
                GetMyHarmonyReSelect().all(),
            UserSelect().id().title().image(),
                ImageSelect().gm().small()
        )
        myVotes.addSelect(
                GetMyVotesReSelect().all(),
            PictureSelect().all(),
                lv.zentabex.api.base.select.ImageSelect().small().gm().large().w().h(),
                UserSelect().id().title().image(),
                ImageSelect().gm()
        )
        myVotes.pg = 1
        myVotes.count = 12
        myPictures.addSelect(
            PictureSelect().all(),
            UserSelect().title().image().id(),
            lv.zentabex.api.base.select.ImageSelect().large().gm().w().h(),
                VoterSelect().all(),
            ImageSelect().small()
        )
        achievements.pg = 1
        achievements.addSelect(
                AchievementItemSelect().all()
        )

        // Badge results go straight to a parent RateTabs, if there is one, rather than into this
        // fragment's list.
        badges.setOnSuccessListener { re ->

            if(getParentFragment() != null && getParentFragment() is RateTabs) {
                (getParentFragment() as RateTabs).onBadgesLoaded(re)
            }
        }
    }

    override fun getTitle(): String? {
        return null
    }

    /**
     * Badges are requested only when page is 1; the other four requests go out on every load.
     */
    override fun onLoad(): MutableList<ApiMethod<*>> {
        if(page == 1) {
            return Lists.newArrayList<ApiMethod<*>>(
                    myPictures,
                    achievements,
                    myHarmony,
                    myVotes,
                    badges
            )
        }
        return Lists.newArrayList<ApiMethod<*>>(
                myPictures,
                achievements,
                myHarmony,
                myVotes
        )
    }

    /**
     * Badges are left out here, so a failed badge request does not block the list from being
     * built.
     */
    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(myPictures) &&
                isMethodValid(achievements) &&
                isMethodValid(myHarmony) &&
                isMethodValid(myVotes)
    }

    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>> {
        val items = arrayListOf<RecyclerItem<*>>()

        // The non-null assertions rely on isLoadSuccessful having confirmed these responses.
        LAST_VISITED_TS = myPictures.re!!.lastSeen.toInt()
        MAGNETS_LEFT = myPictures.re!!.magnets.toInt()
        CAN_BUY_MAGNETS = myPictures.re!!.canBuyMagnets

        // numCat counts every category that had pictures, including ones without a known header. A
        // later known category therefore still gets a separator before its header.
        var numCat = 0
        var pictureCount = 0
        for (category in myPictures.re!!.categories) {
            pictureCount += category.pictures.size

            if (category.pictures.size > 0) {
                // Only ids 1, 6, 2 and 7 get a header text; any other id gives 0, so its pictures
                // are listed with no header or separator above them.
                val textId = when (category.id?.toInt()) {
                    1 -> R.string.rate_category_1
                    6 -> R.string.rate_category_6
                    2 -> R.string.rate_category_2
                    7 -> R.string.rate_category_7
                    else -> 0
                }

                if (textId > 0) {
                    if (numCat > 0) {
                        // The post-decrement hands out the current MAX_ID and then lowers it, so
                        // each generated item gets its own id.
                        val sep = Seperator((RecyclerItem.MAX_ID--).toLong())
                        sep.withoutBorder = true
                        sep.whiteBackground = true
                        sep.fullSpan = true
                        sep.topPadding = MetricsHelper.dpToPxRound(8f)
                        sep.bottomPadding = MetricsHelper.dpToPxRound(8f)

                        items.add(sep)
                    }
                    val header = Subheader((RecyclerItem.MAX_ID--).toLong(), textId)
                    header.whiteBackground = true
                    items.add(header)
                }

                var catNum = 0
                for (pic in category.pictures) {
                    // Separators go only between pictures of one category: a category with 3
                    // pictures yields picture, separator, picture, separator, picture.
                    if (catNum > 0) {
                        val sep = Seperator((RecyclerItem.MAX_ID--).toLong())
                        sep.withoutBorder = true
                        sep.whiteBackground = true
                        sep.sidePadding = MetricsHelper.dpToPxRound(16f)
                        sep.fullSpan = true
                        items.add(sep)
                    }
                    items.add(RateMyPictureItem(pic))
                    catNum++
                }

                numCat++
            }
        }

        // No pictures yet: offer an add slot for each category
        if (pictureCount == 0) {
            // Each slot's id is the negated category number, so the ids stay negative and distinct
            // from one another.
            items.add(RateAddPicItem(-1, 1))
            items.add(RateAddPicItem(-2, 2))
            items.add(RateAddPicItem(-7, 7))
            items.add(RateAddPicItem(-6, 6))
        }

        items.add(WhiteSeperatorWithShadow())

        // The last argument is true when the response reports exactly one page.
        if (myHarmony.re!!.users.size > 0) {
            val title = getString(R.string.rate_my_harmony_title)
            val item = RateHorizontalItem(
                -2131952955L,
                title,
                myHarmony.re!!.pgs?.toInt() == 1
            )
            item.setUsers(myHarmony.re!!.users)
            items.add(item)
        }

        if (myVotes.re!!.items.size > 0) {
            val title = getString(R.string.rate_my_votes_title)
            val item = RateHorizontalItem(
                -2131952958L,
                title,
                myVotes.re!!.pgs?.toInt() == 1
            )
            item.setPictures(myVotes.re!!.items)
            items.add(item)
        }

        if (achievements.re!!.items.size > 0) {
            val title = getString(R.string.rate_achievements_title)
            val item = RateHorizontalItem(
                -2131952923L,
                title,
                achievements.re!!.pgs?.toInt() == 1
            )
            item.setAchievements(achievements.re!!.items)
            items.add(item)
        }

        return items
    }

    private var resumeReceiver: BroadcastReceiver? = null

    override fun onResume() {
        super.onResume()

        // A new receiver object is made on each resume and replaces the reference that onPause
        // unregistered.
        resumeReceiver = object  : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only ACTION_REFRESH resets to page 1 and reloads; the other actions added to the
                // filter reach this receiver but cause nothing here.
                if (intent.action.equals(ACTION_REFRESH)) {
                    this@RateMyPics.page = 1
                    this@RateMyPics.refresh()
                }
            }
        }

        val filter = IntentFilter(ACTION_REFRESH)
        filter.addAction("lv.draugiema.app.section.see-more")
        filter.addAction("lv.zentabex.app.fab-options-closed")
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            resumeReceiver!!,
            filter)
    }

    override fun onPause() {
        // Relies on onResume having set resumeReceiver; the non-null assertion throws if it has
        // not.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(resumeReceiver!!)
        super.onPause()
    }

    override fun dataReady(items: List<RecyclerItem<*>>) {
        super.dataReady(items)

        // Scrolling waits until the superclass has handed the items to the adapter, so the target
        // item can be found by id.
        if (scrollToId != -1) {
            val item = adapter.getItemById(scrollToId.toLong())

            if (item != null) {
                val idx = adapter.indexOf(item)
                if (idx != -1) {
                    recyclerView.scrollToPositionWithOffset(idx, 0)
                }
            }

            // The id is cleared even when no matching item was found, so later refreshes do not
            // jump.
            scrollToId = -1
        }
    }

    override fun onDestroy() {
        // Both receivers were registered in onCreate, which pairs them with this teardown.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(paymentReceiver)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(createReceiver!!)
        super.onDestroy()
    }

    private var createReceiver: BroadcastReceiver? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any successful result clears the list and reloads it; the request code is not checked.
        if (resultCode == Activity.RESULT_OK) {
            adapter.clear()
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action.equals(ACTION_PICTURE_DELETED)) {
                    val pictureId = intent.getIntExtra("picture_id", 0)

                    // Removes the first picture with a matching id from each category. Without the
                    // break, removing during the for-each loop would throw a
                    // ConcurrentModificationException on the next iteration.
                    for (category in myPictures.re!!.categories) {
                        if (category.pictures.size > 0) {
                            for (pic in category.pictures) {
                                if (pic.id?.toInt() == pictureId) {
                                    category.pictures.remove(pic)
                                    break
                                }
                            }
                        }
                    }

                    // Rebuilds the list from the already loaded responses with no new request, so
                    // the deleted picture disappears at once.
                    adapter.clear()
                    adapter.addAll(onLoadSuccessful())
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            createReceiver!!,
            IntentFilter(ACTION_PICTURE_DELETED))

        if (arguments != null) {
            val args = requireArguments()

            // Lets the caller open the page scrolled to a given section id; -1 is used when the
            // argument is absent.
            scrollToId = args.getInt("scroll_to_section", -1)
        }

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(paymentReceiver,
            IntentFilter(
                "open_payment_broadcast"
            )
        )
    }

    /**
     * Fixed amount passed to every payment opened from this page.
     */
    private val paymentAmount = 20

    private val paymentReceiver = object :  BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val type = intent.getStringExtra("payment_service_extra")
            val id = intent.getIntExtra("payment_picture_id_extra", 0)

            // The extras default to null for the type and 0 for the id when the broadcast omits
            // them.
            PaymentActivity.open(activity, type, id, paymentAmount)
        }
    }
}
