/*
 * Binds one event Item into a list row and sizes the row before the row's CapsuleView draws it.
 * With fullSize the row fills the parent's width, otherwise it takes the width from the
 * event_holder_min_width dimension, and both are 170 dp tall. The companion getSelects names the
 * API field selects a request needs so that the returned event carries its times, place,
 * attendance flags, author user, image and attendee counts and previews.
 */
package lv.zentabex.app.sections.events.holders

import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.event.select.ItemSelect
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.places.select.ItemSelect as PlaceSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserEventSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListEventHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.views.capsule.CapsuleView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent

/**
 * fullSize only chooses the row width. The height stays at 170 dp either way.
 */
class EventHolder(
    val event: Item,
    private val fullSize: Boolean
) : FlexibleHolder {

    /**
     * Assigned only in displayView, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListEventHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListEventHolderBinding.bind(rootView)

        if (fullSize) {
            // dip(170) converts 170 dp to pixels for the display's density. For example, it gives
            // 340 px at density 2.0.
            rootView.layoutParams = ViewGroup.LayoutParams(
                matchParent,
                rootView.context.dip(170)
            )
        } else {
            rootView.layoutParams = ViewGroup.LayoutParams(
                rootView.context.dimen(R.dimen.event_holder_min_width),
                rootView.context.dip(170)
            )
        }

        // The border is set to NONE on every bind rather than left to whatever the layout or an
        // earlier bind gave it.
        binding.eventCapsuleView.border = CapsuleView.Border.NONE
        binding.eventCapsuleView.event = event
    }

    override fun getLayout(): Int = R.layout.list_event_holder

    override fun recycle() {
    }

    companion object {
        /**
         * Get the required request selects for this class to work.
         *
         * @return The selects.
         */
        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            // Callers add all five selects to their request. Each one covers a different object:
            // the event, its user, that user's event counts and previews, the image, and the
            // place.
            return listOf(
                ItemSelect().id().user().startTime().endTime().place().isAttending().isInterested(),
                UserSelect().id().name().type().title().image(),
                UserEventSelect().attendeesCount().interestedCount().attendeesPreview().interestedPreview(),
                ImageSelect().gm().say(),
                PlaceSelect().name().location()
            )
        }
    }
}
