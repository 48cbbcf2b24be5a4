/*
 * Fills an event's place row from the constructor's Item. It shows a static map, the place name
 * and an address line, and a tap on the map or the info block opens that place's profile. A "see
 * more" subheader opens a dialog that copies the coordinates or opens them in Google Maps or Waze.
 * recycle is empty.
 */
package lv.zentabex.app.sections.profile.users.userevent.holders

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import lv.zentabex.api.places.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserEventPlaceHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.places.PlaceProfileActivity
import lv.zentabex.app.utils.GoogleMap
import lv.zentabex.app.utils.text.TextUtils

class UserEventPlaceHolder(private val place: Item): FlexibleHolder {
    private lateinit var binding: ListUserEventPlaceHolderBinding

    override fun getLayout() = R.layout.list_user_event_place_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserEventPlaceHolderBinding.bind(rootView)

        // The dialog's items come from R.array.event_coordinates, and the tapped index picks the
        // action below.
        binding.subheaderView.setSeeMore(true) { view ->
            AlertDialog.Builder(view.context)
                .setTitle(R.string.event_place_see_more)
                .setItems(rootView.resources.getStringArray(R.array.event_coordinates)) { _, i ->
                    val coordinates = "${place.location.lat},${place.location.lng}"

                    // Index 0 copies, index 1 opens Google Maps, and any other index opens Waze,
                    // so the string array must list its items in that order.
                    when(i) {
                        0 -> TextUtils.text2clipboard(view.context, coordinates)
                        1 -> view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/search/?api=1&query=$coordinates")
                            )
                        )
                        else -> view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://waze.com/ul?ll=$coordinates")
                            )
                        )
                    }
                }
                .show()
        }

        // The map takes Float values, so the coordinates lose precision here, unlike the full
        // values passed to the dialog links.
        GoogleMap.with(place.location.lat.toFloat(), place.location.lng.toFloat())
            .into(binding.mapImageView)

        // The map and the info layout open the same profile, with idInt narrowed to Int.
        binding.mapImageView.setOnClickListener { view ->
            PlaceProfileActivity.open(view.context, place.idInt.toInt())
        }
        binding.infoLayout.setOnClickListener { view ->
            PlaceProfileActivity.open(view.context, place.idInt.toInt())
        }

        binding.titleView.text = place.name
        // Null or empty parts are dropped before joining with the default ", " separator. For
        // example, a null address with city "Riga" and country "Latvia" gives "Riga, Latvia".
        binding.captionView.text = listOf(place.location.address, place.location.city, place.location.country)
            .filter { !it.isNullOrEmpty() }
            .joinToString()
        // If all three parts are empty, the joined text is "" and the caption is hidden.
        binding.captionView.visibility = if (binding.captionView.text.isNullOrEmpty()) GONE else VISIBLE
    }

    override fun recycle() {
    }
}
