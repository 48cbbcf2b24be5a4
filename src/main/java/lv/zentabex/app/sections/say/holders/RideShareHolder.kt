/*
 * Renders one ride-share post, either a driver's offer or a passenger's request, as a feed row, in
 * a detailed "open" form or a compact card form chosen by the inherited isOpen flag. A holder is
 * built from a feed Item whose event carries the AutoItem, or from an AutoItem that carries its
 * own feed item. displayView fills the header, text, map, dates, price, weekdays, seats, notes,
 * author row and call button from autoItem, and wires clicks to companion helpers that open
 * activities or a call dialog. The options menu offers edit and delete; delete sends a request and
 * posts an AutoItemEvent.Delete on the default EventBus once the server reports success.
 * getSelects lists the API field selections that load the data this holder reads.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.groups.DeleteAutoItem
import lv.zentabex.api.groups.select.AutoItemSelect
import lv.zentabex.api.groups.struct.AutoItem
import lv.zentabex.api.location.select.PlaceSelect
import lv.zentabex.api.say.events.struct.GroupsAuto
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListRideShareHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.comments.single.SingleCommentsActivity
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.groups.events.AutoItemEvent
import lv.zentabex.app.sections.groups.rideshare.RideShareActivity
import lv.zentabex.app.sections.groups.rideshare.create.CreateRideShareActivity
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.GoogleMap
import lv.zentabex.app.utils.MetaSpan
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType
import lv.zentabex.app.utils.text.MetaStringBuilder
import lv.zentabex.app.utils.text.clickable.ClickableUser
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.textAppearance
import kotlin.math.pow

class RideShareHolder : FeedHolder {

    /**
     * Set by both constructors and read again by the companion helpers through the holder passed
     * to them, so click handlers always see the item bound at construction.
     */
    lateinit var autoItem: AutoItem
    /**
     * Reassigned on every displayView call; it is used later to reach the carInfo view, because a
     * local val named carInfo shadows that view inside the with block.
     */
    private lateinit var binding: ListRideShareHolderBinding

    /**
     * The feed item's event must be a GroupsAuto, or the cast throws a ClassCastException.
     */
    constructor(item: Item) : super(item) {
        autoItem = (item.event as GroupsAuto).auto
    }

    /**
     * The AutoItem must carry its sayItem, since the superclass needs the feed item; a null value
     * throws here.
     */
    constructor(autoItem: AutoItem) : super(autoItem.sayItem!!) {
        this.autoItem = autoItem
    }

    override fun getLayout(): Int {
        return R.layout.list_ride_share_holder
    }

    /**
     * Each section is set in both the open and the compact branch, so a reused row view never
     * keeps state from a previous bind.
     */
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)

        with(ListRideShareHolderBinding.bind(rootView)) {
            binding = this

            carInfo.setLeftDrawableSvgResource(R.drawable.ic_persona)
            callText.setLeftDrawableSvgResource(R.drawable.ic_phone)

            // The open form uses larger text styles and drops the card background; the compact
            // form uses smaller styles and the card background drawable.
            if (isOpen) {
                direction.textAppearance = R.style.TextAppearance_Zentabex_Subhead
                carInfo.textAppearance = R.style.TextAppearance_Zentabex_Body1
                extraInfo.textAppearance = R.style.TextAppearance_Zentabex_Body1
                contentLayout.backgroundDrawable = null
            } else {
                direction.textAppearance = R.style.TextAppearance_Zentabex_Body2
                carInfo.textAppearance = R.style.TextAppearance_Zentabex_Caption
                extraInfo.textAppearance = R.style.TextAppearance_Zentabex_Caption
                contentLayout.backgroundResource = R.drawable.say_card_content_background
            }


            // Header

            if (isOpen) {
                // The header is shown only in the compact form.
                sayHeaderView.visibility = View.GONE
            } else {
                sayHeaderView.visibility = View.VISIBLE

                sayHeaderView.setUser(autoItem.user)

                // With hideMeta the title is just the author; otherwise it reads "author,
                // placeholder, item.user", where item.user's id is also passed as the group id
                // when editing.
                if (hideMeta) {
                    val text = ClickableUser.wrap(autoItem.user)

                    sayHeaderView.setTitle(text)

                } else {
                    val text = SpannableStringBuilder()
                            .append(ClickableUser.wrap(autoItem.user))
                            .append(" ")
                            .append(
                                    SpannableString(rootView.getString(R.string.user_groups_placeholder)).apply {
                                        // MetaSpan covers the whole placeholder text, from 0 to
                                        // its length, and only that part.
                                        setSpan(MetaSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    }
                            )
                            .append(" ")
                            .append(ClickableUser.wrap(item.user))

                    sayHeaderView.setTitle(text)
                }
            }

            // Text
            if (isOpen) {
                sayTextView.visibility = View.GONE
            } else {

                sayTextView.visibility = View.VISIBLE

                // A driver's ride is an offered ride, anything else is a ride request
                when (autoItem.type) {
                    AutoItem.TYPE_DRIVER -> {
                        val prefix = if (autoItem.regular) {
                            rootView.getString(R.string.ride_share_added_new_regular_ride)
                        } else {
                            rootView.getString(R.string.ride_share_added_new_ride)
                        }

                        val metaText = MetaStringBuilder(prefix)

                        // The prefix string differs only by offer type: a new regular ride, a new
                        // one-off ride, or a search for a ride.
                        sayTextView.postFixText = metaText
                    }
                    else -> {

                        val prefix = rootView.getString(R.string.ride_share_added_searching_ride)

                        val metaText = MetaStringBuilder(prefix)

                        sayTextView.postFixText = metaText
                    }
                }
            }

            // The current params are copied into new LinearLayout params so only the top margin
            // changes: 0 when open, 12dp on the compact card.
            contentLayout.layoutParams = LinearLayout.LayoutParams(contentLayout.layoutParams).apply {
                topMargin = if (isOpen) 0 else rootView.context.dip(12f)
            }

            // Map

            mapLayout.layoutParams.height = rootView.context.dip(if (isOpen) 104f else 80f)

            // The static map is centred on the departure place at zoom 14; a null departure place
            // throws here.
            with(autoItem.direction.from!!.location) {
                GoogleMap.with(lat.toFloat(), lng.toFloat()).zoom(14).into(map)
            }

            with(autoItem.direction) {
                direction.text = rootView.resources.getString(
                        R.string.ride_share_direction_placeholder,
                        from!!.name, to!!.name
                )
            }

            // A date in the current year is shown without the year (WITHOUT_TIME); any other date
            // uses the full day-month-year form.
            val dateText = if (DateFormat.isThisYear(autoItem.dateTimeFrom.toLong())) {
                DateFormat.show(autoItem.dateTimeFrom.toLong(), true, rootView.context, DateFormatType.WITHOUT_TIME)!!
            } else {
                DateFormat.show(autoItem.dateTimeFrom.toLong(), true, rootView.context, DateFormatType.DMY_FULL)!!
            }

            with(autoItem) {
                // The date placeholder receives the date, then the start and end times as hours
                // and minutes; capitalize upper-cases only the first character.
                date.setText(rootView.resources.getString(
                        R.string.ride_share_date_placeholder,
                        dateText,
                        DateFormat.show(dateTimeFrom.toLong(), true, rootView.context, DateFormatType.HHMM),
                        DateFormat.show(dateTimeTo.toLong(), true, rootView.context, DateFormatType.HHMM)
                ).capitalize())
            }

            // Any comma in the formatted text becomes a dot, so a locale with a decimal comma
            // shows 3,50 as 3.50.
            price.text = rootView
                    .resources
                    .getString(R.string.ride_share_price_placeholder, autoItem.price)
                    .replace(",", ".")

            if (autoItem.regular == true) {
                regularLayout.visibility = View.VISIBLE

                // Days are a bit mask, Monday being the lowest bit
                listOf(
                        rideShareRegularMonday,
                        rideShareRegularTuesday,
                        rideShareRegularWednesday,
                        rideShareRegularThursday,
                        rideShareRegularFriday,
                        rideShareRegularSaturday,
                        rideShareRegularSunday
                ).forEachIndexed { index, view ->
                    val day = 2.0.pow(index).toInt()

                    // Infix "and" binds tighter than "==", so this tests (days and day) == day.
                    // Example: days = 5 (binary 101) enables Monday (1) and Wednesday (4) and
                    // disables Tuesday (2). A null mask counts as 0 and disables every day.
                    view.isEnabled = (autoItem.days ?: 0) and day == day
                }
            } else {
                regularLayout.visibility = View.GONE
            }

            // For a driver the line reads: seat count, an optional back-seat note, then car name
            // and year; for a passenger it is only the passenger count.
            if (autoItem.type == AutoItem.TYPE_DRIVER) {
                    // A seat count of exactly 5 is shown as "5+", while the plural form is still
                    // chosen by the number 5.
                    val seatsText = rootView
                            .resources
                            .getQuantityString(
                                    R.plurals.ride_share_seats_placeholder,
                                    autoItem.seats,
                                    if (autoItem.seats == 5) {
                                        "5+"
                                    } else {
                                        autoItem.seats.toString()
                                    }
                            )

                    var backSeats: String? = null

                    if (autoItem.backTwo == true) {
                        backSeats = rootView.getString(R.string.ride_share_two_seats_back)
                    }

                    val carInfo = rootView.resources.getString(
                            R.string.ride_share_car_placeholder,
                            autoItem.car!!.name,
                            "${autoItem.carYear}"
                    )

                    // joinToString uses ", " as separator, so the result is "3 seats" alone, or "3
                    // seats, " followed by the back-seat note when backTwo is true.
                    val joinedSeatsText = listOfNotNull(seatsText, backSeats).joinToString()

                    // binding.carInfo is needed here because carInfo inside this block is the
                    // local string above.
                    binding.carInfo.text = "$joinedSeatsText $carInfo"
            } else {
                val carInfo = rootView
                        .resources
                        .getQuantityString(
                                R.plurals.ride_share_passengers_placeholder,
                                autoItem.seats,
                                if (autoItem.seats == 5) {
                                    "5+"
                                } else {
                                    autoItem.seats.toString()
                                }
                        )

                binding.carInfo.text = carInfo
            }

            if (!autoItem.notes.isNullOrEmpty()) {

                // The compact card caps the notes at 2 lines, and its read-more link opens the
                // full ride view; the open form shows every line.
                extraInfo.maxLines = if (isOpen) Int.MAX_VALUE else 2

                extraInfo.onReadMoreClickListener = View.OnClickListener { view ->
                    openRideShare(this@RideShareHolder, view) }
                extraInfo.visibility = View.VISIBLE
                extraInfo.text = autoItem.notes
            } else {
                extraInfo.visibility = View.GONE
            }

            // The author row appears only in the open form. The image opens the author's profile;
            // a tap anywhere else on the row opens the author's reviews.
            if (isOpen) {
                authorLayout.visibility = View.VISIBLE
                authorImage.setUser(autoItem.user)
                authorName.text = autoItem.user.title
                // The review count both picks the plural form and fills the placeholder.
                authorReviewCount.text = rootView.resources.getQuantityString(
                        R.plurals.ride_share_reviews, autoItem.reviewCount.toInt(), autoItem.reviewCount
                )

                authorImage.setOnClickListener {
                    openAuthorProfile(this@RideShareHolder, it)
                }

                authorLayout.setOnClickListener {
                    openReviews(this@RideShareHolder, rootView, it)
                }
            } else {
                authorLayout.visibility = View.GONE

                // The row listener is cleared so a view once bound in open form does not keep
                // opening reviews after it is rebound as a compact card.
                authorLayout.setOnClickListener(null)
            }

            // An expired ride hides the call button and fades the content to 40% opacity; a live
            // one restores full opacity.
            if (autoItem.expired == true) {
                callButton.visibility = View.GONE
                contentLayout.alpha = 0.4f
            } else {
                callButton.visibility = View.VISIBLE
                contentLayout.alpha = 1f

                // The button label names who is contacted: the driver for an offer, the passenger
                // for a request.
                if (autoItem.type == AutoItem.TYPE_DRIVER) {
                    callText.setText(R.string.ride_share_call_driver)
                } else {
                    callText.setText(R.string.ride_share_call_passenger)
                }

                callButton.setOnClickListener {
                    showCallOptions(rootView, this@RideShareHolder, it)
                }
            }
        }
    }

    override fun getMenu(): Int {
        return R.menu.ride_share_holder
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        // The edit entry is visible only when the feed item allows editing; the other entries keep
        // their menu defaults.
        menu.findItem(R.id.popup_button_post_edit).isVisible = item.canEdit
    }

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        // Opens the full ride view and passes the header mode and both flags through.
        RideShareActivity.Builder(context)
                .autoItem(autoItem)
                .hideMeta(hideMeta)
                .showKeyboard(showKeyboard)
                .scrollToComments(scrollToComments)
                .open()
    }

    override fun onOptionsItemSelected(context: Context, menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            R.id.popup_button_post_edit -> {
                // The edit screen receives the feed item's user id, converted to Int, as the group
                // id, plus the item to prefill.
                CreateRideShareActivity.Builder()
                        .groupId(item.user.id.toInt())
                        .autoItem(autoItem)
                        .open(context)

                return true
            }
            R.id.popup_button_post_delete -> {
                // The delete request carries only the item id, and its success handler acts only
                // when the returned status is ok.
                val deleteAutoItem = DeleteAutoItem()

                deleteAutoItem.id = autoItem.id

                deleteAutoItem.setOnSuccessListener { status ->
                    onDeleteSuccess(this, status)
                }

                // The call's reference is added to requestReference, which the superclass owns.
                requestReference.add(App.getInstance().call(deleteAutoItem))

                return true
            }
        }

        return super.onOptionsItemSelected(context, menuItem)
    }

    companion object {
        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            val autoItemSelect = AutoItemSelect()
                    .id()
                    .user()
                    .regular()
                    .direction()
                    .dateTimeFrom()
                    .dateTimeTo()
                    .dateRepeatTo()
                    .price()
                    .seats()
                    .backTwo()
                    .car()
                    .carYear()
                    .reviewCount()
                    .type()
                    .phone()
                    .regular()
                    .days()
                    .notes()
                    .expired()
                    .full()
            val placeSelect = PlaceSelect()
                    .location()
                    .name()

            val userSelect = UserSelect()
                    .id()
                    .title()
                    .type()
                    .image()

            val imageSelect = ImageSelect().gm()

            return listOf(autoItemSelect, placeSelect, userSelect, imageSelect)
        }

        /**
         * The read-more path opens the ride view without the keyboard or scroll-to-comments flags
         * that onItemClick passes.
         */
        private fun openRideShare(holder: RideShareHolder, view: View) {
            RideShareActivity.Builder(view.context)
                    .autoItem(holder.autoItem)
                    .hideMeta(holder.hideMeta)
                    .open()
        }

        private fun openAuthorProfile(holder: RideShareHolder, view: View) {
            UserProfileActivity.Builder(view.context)
                    .user(holder.autoItem.user)
                    .open()
        }

        /**
         * Reviews open as a comment list keyed by the author's user id with a fixed type code,
         * titled with the reviews label.
         */
        private fun openReviews(holder: RideShareHolder, rootView: View, view: View) {
            SingleCommentsActivity.Builder(view.context)
                    .id(holder.autoItem.user.id.toLong())
                    .type(58)
                    .title(rootView.getString(R.string.ride_share_reviews_label))
                    .open()
        }

        /**
         * The order of the two entries sets the indices that onCallOptionSelected uses: 0 for SMS,
         * 1 for a call.
         */
        private fun showCallOptions(rootView: View, holder: RideShareHolder, view: View) {
            val items = arrayOf<CharSequence>(
                    rootView.getString(R.string.ride_share_send_sms),
                    rootView.getString(R.string.ride_share_call)
            )

            AlertDialog.Builder(view.context)
                    .setItems(items) { _, which -> onCallOptionSelected(holder, view, which) }
                    .show()
        }

        /**
         * SMS opens through ACTION_VIEW with an sms: URI, and a call through ACTION_DIAL, which
         * opens the dialer without placing the call; the phone value goes into both URIs as it is.
         */
        private fun onCallOptionSelected(holder: RideShareHolder, view: View, which: Int) {
            when(which) {
                0 -> view.context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("sms:${holder.autoItem.phone}")
                })
                1 -> view.context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${holder.autoItem.phone}")
                })
            }
        }

        private fun onDeleteSuccess(holder: RideShareHolder, status: Status) {
            if (status.ok) {
                // Publishes the deleted id, converted to Int, so that subscribers to AutoItemEvent
                // can react; a status that is not ok posts nothing.
                EventBus.getDefault().post(AutoItemEvent.Delete(holder.autoItem.id.toInt()))
            }
        }
    }
}
