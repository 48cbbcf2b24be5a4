/*
 * Renders one ride-share item as a list card and lets the user text or dial its phone number. When
 * the adapter binds the card, displayView fills the layout from autoItem: a static map centred on
 * the departure place, the route, a date and time range, the price, and seat or car text chosen by
 * the item type. Expired items are dimmed and their call button is hidden. Live items get a button
 * that opens showContactDialog. getSelects lists the API fields this holder reads, so a request
 * built from it returns what displayView needs.
 */
package lv.zentabex.app.sections.profile.users.usergroups.holders

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.common.base.Joiner
import com.google.common.base.Objects
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.groups.select.AutoItemSelect
import lv.zentabex.api.groups.struct.AutoItem
import lv.zentabex.api.location.select.PlaceSelect
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListMiniRideShareHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.utils.GoogleMap
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType

/**
 * autoItem is a var that displayView reads on each bind, so a replaced item shows on the next
 * bind.
 */
class MiniRideShareHolder(var autoItem: AutoItem) : FlexibleHolder {

    /**
     * Set on each displayView call; reading it before the first bind throws.
     */
    private lateinit var binding: ListMiniRideShareHolderBinding

    override fun getLayout() = R.layout.list_mini_ride_share_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListMiniRideShareHolderBinding.bind(rootView)
        binding.carInfo.setLeftDrawableSvgResource(R.drawable.ic_persona)
        binding.callText.setLeftDrawableSvgResource(R.drawable.ic_phone)

        // Both ends of the direction must be present; a null from here, or the null to below,
        // throws during binding.
        val from = autoItem.direction.from!!
        val fromLocation = from.location

        // The static map is centred on the departure coordinates, narrowed to Float, at zoom 14.
        val map = GoogleMap.with(fromLocation.lat.toFloat(), fromLocation.lng.toFloat())
                .zoom(14)
        map.into(binding.map)

        // dateFrom supplies both the day part and the start time; dateTimeTo supplies the end
        // time, and both times use HHMM.
        val dateFrom = autoItem.dateTimeFrom.toInt()
        val dateTimeType = DateFormatType.HHMM
        binding.direction.text = rootView.resources.getString(R.string.ride_share_direction_placeholder, from.name, autoItem.direction.to!!.name)

        // The year is shown only for dates outside the current year
        val dateString = if (DateFormat.isThisYear(dateFrom.toLong())) {
            DateFormat.show(dateFrom.toLong(), true, rootView.context, DateFormatType.WITHOUT_TIME)!!
        } else {
            DateFormat.show(dateFrom.toLong(), true, rootView.context, DateFormatType.DMY_FULL)!!
        }
        // The day string and the two HHMM times fill the placeholder, then the first character is
        // upper-cased so the text starts with a capital.
        binding.date.text = rootView.resources.getString(R.string.ride_share_date_placeholder,
                dateString,
                DateFormat.show(dateFrom.toLong(), true, rootView.context, dateTimeType),
                DateFormat.show(autoItem.dateTimeTo.toInt().toLong(), true, rootView.context, dateTimeType))
                .capitalize()

        // Commas in the formatted price become dots, so a locale that renders 2.5 as 2,5 still
        // shows 2.5.
        binding.price.text = rootView.resources.getString(R.string.ride_share_price_placeholder, autoItem.price).replace(",", ".")

        // A driver gets the seats-and-car text and the driver call label. Every other type gets
        // passenger wording.
        if (autoItem.type != AutoItem.TYPE_DRIVER) {
            // The raw seat count picks the plural form, but the shown number caps its label at 5:
            // 3 seats shows 3, and 5 shows 5+.
            val plural = autoItem.seats.toInt()

            val placeHolder = if (autoItem.seats == 5) "5+" else autoItem.seats.toString()
            binding.carInfo.text = rootView.resources.getQuantityString(R.plurals.ride_share_passengers_placeholder, plural, placeHolder)
        } else {
            val plural = autoItem.seats.toInt()

            val placeHolder = if (autoItem.seats == 5) "5+" else autoItem.seats.toString()
            val seatsText = rootView.resources.getQuantityString(R.plurals.ride_share_seats_placeholder, plural, placeHolder)

            // Objects.equal against true treats a null backTwo like false, which leaves
            // backSeatsText null.
            val backSeatsText = if (Objects.equal(autoItem.backTwo, true)) rootView.getString(R.string.ride_share_two_seats_back) else null

            // Driver items must carry a car, or this throws.
            val carText = rootView.resources.getString(R.string.ride_share_car_placeholder, autoItem.car!!.name, autoItem.carYear.toString())
            // skipNulls drops a missing back-seat text, giving either the seats text or the seats
            // text, a comma and the back-seat text, then a space and the car text.
            val carInfoText = Joiner.on(", ").skipNulls().join(seatsText, backSeatsText) + " " + carText
            binding.carInfo.text = carInfoText
        }

        // A null expired counts as not expired, so such items stay fully opaque and callable.
        if (Objects.equal(autoItem.expired, true)) {
            binding.callButton.visibility = View.INVISIBLE
            binding.contentLayout.alpha = 0.5f
        } else {
            binding.callButton.visibility = View.VISIBLE
            binding.contentLayout.alpha = 1.0f

            if (autoItem.type != AutoItem.TYPE_DRIVER) {
                binding.callText.setText(R.string.ride_share_call_passenger)
            } else {
                binding.callText.setText(R.string.ride_share_call_driver)
            }

            // The listener is set only for live items; expired items hide the button instead.
            binding.callButton.setOnClickListener { showContactDialog(it) }
        }
    }

    override fun recycle() {

    }

    /**
     * Offers two choices whose which index follows the array order: 0 sends an SMS and 1 dials.
     */
    private fun showContactDialog(view: View) {
        val builder = AlertDialog.Builder(view.context)
        builder.setItems(arrayOf(view.getString(R.string.ride_share_send_sms), view.getString(R.string.ride_share_call))) { dialog, which ->
            when (which) {
                0 -> {
                    val sendIntent = Intent(Intent.ACTION_VIEW)
                    // ACTION_VIEW on an sms: URI opens a messaging app addressed to the item's
                    // phone. ACTION_DIAL below only fills the dialer and does not place the call.
                    sendIntent.data = Uri.parse("sms:${autoItem.phone}")
                    view.context.startActivity(sendIntent)
                }
                1 -> {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:${autoItem.phone}")
                    view.context.startActivity(callIntent)
                }
            }
        }
                .show()
    }

    companion object {
        /**
         * Get neccessary field selects for MiniRideShareHolder.
         */
        fun getSelects(): List<ApiSelect> {
            // Pairs the AutoItem fields read in displayView and showContactDialog with the place
            // location and name used for the map and route text.
            return listOf(
                    AutoItemSelect().id().regular().direction().dateTimeFrom().dateTimeTo().price().seats().backTwo().car().carYear().commentCount().type().phone().regular().days().expired().full(),
                    PlaceSelect().location().name()
            )
        }
    }

}
