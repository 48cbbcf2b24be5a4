/*
 * Renders the header of a user event profile: image, title, categories, going button, date, place,
 * tickets, action buttons and an unpublished banner. displayView binds the layout, stores the
 * binding and wires every click. Clicks either open other screens or start API calls (Publish,
 * Interested, Forgo, Attend), and all those calls are collected in one RequestReference. Their
 * success callbacks change flags on the event Item in place and call displayView again, so the
 * whole header is redrawn from that state. This relies on displayView having run once so that
 * binding is set, and recycle cancels calls still pending.
 */
package lv.zentabex.app.sections.profile.users.userevent

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import com.bumptech.glide.Glide
import com.google.common.base.Joiner
import java.net.URI
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.event.Attend
import lv.zentabex.api.event.Forgo
import lv.zentabex.api.event.Interested
import lv.zentabex.api.event.Publish
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.msg.struct.Counts
import lv.zentabex.api.news.struct.BadgeRe
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListUserEventHeaderHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.places.PlaceProfileActivity
import lv.zentabex.app.sections.profile.views.ActionView
import lv.zentabex.app.sections.profile.views.ProfileAction
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.toCents
import timber.log.Timber

/**
 * event is changed in place by the request callbacks. Every redraw reads its isInterested,
 * isAttending and isActive flags, so those fields are the single source of the header's state.
 */
class UserEventHeaderHolder(
	private val event: Item,
	private val userEvent: UserEvent,
	val badge : BadgeRe?,
	val counts : Counts?
) : FlexibleHolder {

	/**
	 * Set on each displayView call. The callbacks redraw through holder.binding.root, so none of
	 * them may run before the first bind.
	 */
	private lateinit var binding: ListUserEventHeaderHolderBinding
	/**
	 * Collects every call this holder starts so that recycle can cancel them together.
	 */
	private val requests = RequestReference()

	override fun getLayout(): Int = R.layout.list_user_event_header_holder

	private fun onImageClick(rootView: View, holder: UserEventHeaderHolder, view: View) {
		ImageViewerActivity.openUrl(rootView.context, holder.userEvent.image.large)
	}

	/**
	 * Maps a category number to a name by array index. For example, 2 gives the third entry of
	 * event_categories, and a number past the end of the array throws.
	 */
	private fun categoryName(view: View, integer: Int) = view.resources.getStringArray(R.array.event_categories)[integer]

	private fun addToCalendar(holder: UserEventHeaderHolder, view: View) {
		// Event times are in seconds and the calendar extras take milliseconds, so a startTime of
		// 3600 becomes 3600000.
		val intent = Intent(Intent.ACTION_INSERT)
			.setData(CalendarContract.Events.CONTENT_URI)
			.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, holder.event.startTime * 1000L)
			.putExtra(CalendarContract.Events.TITLE, holder.userEvent.title)
			.putExtra(CalendarContract.Events.DESCRIPTION, holder.event.description)
			.putExtra(CalendarContract.Events.EVENT_LOCATION, holder.event.place.name)

		// An endTime of null or 0 counts as unknown, and then no end-time extra is sent.
		if (holder.event.endTime != null && holder.event.endTime != 0) {
			intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, (holder.event.endTime * 1000L))
		}
		view.context.startActivity(intent)
	}

	private fun openPlaceProfile(holder: UserEventHeaderHolder, view: View) {
		PlaceProfileActivity.open(view.context, holder.event.place.idInt.toInt())
	}

	private fun openTickets(holder: UserEventHeaderHolder, view: View) {
		LinkProcessor.open(view.context, holder.event.ticketsUrl)
	}

	/**
	 * Sends Publish for this event. Only a successful status hides the unpublished banner.
	 */
	private fun publishEvent(holder: UserEventHeaderHolder, binding: ListUserEventHeaderHolderBinding, view: View) {
		val publish = Publish()
		publish.eventId = holder.event.id
		publish.setOnSuccessListener { status -> onPublishSuccess(holder, binding, status) }
		holder.requests.add(App.getInstance().call(publish))
	}

	private fun onPublishSuccess(holder: UserEventHeaderHolder, binding: ListUserEventHeaderHolderBinding, status: Status) {
		// A status that is not ok leaves both the flag and the banner as they were, so publish can
		// be tapped again.
		if (status.ok) {
			holder.event.isActive = true
			binding.eventUnpublished.visibility = View.GONE
		}
	}

	/**
	 * The listener reads event.isInterested when it is clicked, not when it is created. It sends
	 * Forgo when the user is already interested and Interested otherwise.
	 */
	private fun createInterestAction(callback: FlexibleAdapterCallback): ProfileAction {
		val icon = if (event.isInterested) R.drawable.pasakumi_sekot_active else R.drawable.pasakumi_sekot
		return ProfileAction(icon, R.string.event_insterested).also {
			it.active = event.isInterested
			it.onClickListener = object : ProfileAction.OnClickListener {
				override fun onClick(view: ActionView) {
					if (event.isInterested) {

						val forgo = Forgo()
						forgo.eventId = event.id
						forgo.setOnSuccessListener { onInterestRemoved(this@UserEventHeaderHolder, view, callback, it) }
						requests.add(App.getInstance().call(forgo))

					} else {

						val interested = Interested()
						interested.eventId = event.id
						interested.setOnSuccessListener { onInterestAdded(this@UserEventHeaderHolder, view, callback, it) }
						requests.add(App.getInstance().call(interested))
					}
				}
			}
		}
	}

	/**
	 * Removing interest also clears isAttending. The icon is updated directly before the whole
	 * header is redrawn.
	 */
	private fun onInterestRemoved(holder: UserEventHeaderHolder, view: ActionView, callback: FlexibleAdapterCallback, status: Status) {
		holder.event.isInterested = false
		holder.event.isAttending = false
		view.iconResource = R.drawable.pasakumi_sekot
		view.active = false
		holder.displayView(holder.binding.root, callback)
	}

	/**
	 * Sets interest and clears attending, so interest and attending stay exclusive;
	 * onAttendSuccess does the reverse.
	 */
	private fun onInterestAdded(holder: UserEventHeaderHolder, view: ActionView, callback: FlexibleAdapterCallback, status: Status) {
		holder.event.isInterested = true
		holder.event.isAttending = false
		view.iconResource = R.drawable.pasakumi_sekot_active
		view.active = true
		holder.displayView(holder.binding.root, callback)
	}

	private fun createMessageAction(): ProfileAction = ProfileAction(R.drawable.lapa_email, R.string.send_message).also {
		it.onClickListener = object : ProfileAction.OnClickListener {
			override fun onClick(view: ActionView) {
				NewConversationActivity.open(view.context, userEvent)
			}
		}
	}

	private fun createShareAction(): ProfileAction = ProfileAction(R.drawable.ic_share, R.string.events_event_share).also {
		it.onClickListener = object : ProfileAction.OnClickListener {
			override fun onClick(view: ActionView) {
				TextUtils.shareText(view.context, userEvent.title, event.url)
			}
		}
	}

	/**
	 * An ended event hides the going button and gets no listener. Otherwise the check icon shows
	 * only while the user is attending.
	 */
	private fun updateGoingState(callback: FlexibleAdapterCallback) = with(binding) {
		if (event.hasEnded) {
			eventGoing.visibility = View.GONE
			return@with
		}

		if (event.isAttending) {
			eventGoingText.setLeftDrawableSvgResource(R.drawable.ic_check_white)
		} else {
			eventGoingText.setCompoundDrawables(null, null, null, null)
		}

		// The listener is attached again on every redraw. onGoingClick reads the current flags at
		// tap time.
		eventGoing.setOnClickListener { view ->
			onGoingClick(this@UserEventHeaderHolder, callback, view)
		}
	}

	/**
	 * Uses the same toggle pattern as the interest action: Forgo while attending, Attend
	 * otherwise.
	 */
	private fun onGoingClick(holder: UserEventHeaderHolder, callback: FlexibleAdapterCallback, view: View) {
		if (holder.event.isAttending) {

			val forgo = Forgo()
			forgo.eventId = holder.event.id
			forgo.setOnSuccessListener { onForgoSuccess(holder, callback, it) }
			holder.requests.add(App.getInstance().call(forgo))

		} else {

			val attend = Attend()
			attend.eventId = holder.event.id
			attend.setOnSuccessListener { onAttendSuccess(holder, callback, it) }
			holder.requests.add(App.getInstance().call(attend))
		}
	}

	/**
	 * Forgo clears both flags, so leaving through the going button also drops interest.
	 */
	private fun onForgoSuccess(holder: UserEventHeaderHolder, callback: FlexibleAdapterCallback, status: Status) {
		holder.event.isInterested = false
		holder.event.isAttending = false
		holder.displayView(holder.binding.root, callback)
	}

	private fun onAttendSuccess(holder: UserEventHeaderHolder, callback: FlexibleAdapterCallback, status: Status) {
		holder.event.isAttending = true
		holder.event.isInterested = false
		holder.displayView(holder.binding.root, callback)
	}

	/**
	 * The binding is rebuilt from rootView and stored before any listener is set. Listeners that
	 * redraw through holder.binding therefore always find it.
	 */
	override fun displayView(rootView: View, callback: FlexibleAdapterCallback) = with(ListUserEventHeaderHolderBinding.bind(rootView).also { binding = it }) {

		Glide.with(image).load(userEvent.image.large).centerCrop().into(image)
		image.setOnClickListener { onImageClick(rootView, this@UserEventHeaderHolder, it) }

		title.text = userEvent.title

		// The category row hides only for an empty list or the single value 0. For example, [0]
		// hides it, while [0, 3] shows both names joined with commas.
		if (event.categories?.isEmpty() == true || (event.categories?.size == 1 && event.categories?.first() == 0)) {
			category.visibility = View.GONE
		} else {
			category.visibility = View.VISIBLE
			category.text = event.categories?.joinToString {
				categoryName(rootView, it)
			} ?: ""
		}

		updateGoingState(callback)

		// The start time is always shown. The end caption is set only for a non-null, non-zero
		// endTime, the same rule addToCalendar uses.
		calendarInfoView.title = DateFormat.show(event.startTime.toLong(), rootView.context, DateFormatType.EVENT_START_TIME).capitalize()
		if (event.endTime != null && event.endTime != 0) {
			calendarInfoView.caption = DateFormat.show(event.endTime.toLong(), rootView.context, DateFormatType.EVENT_END_TIME)
		}
		calendarInfoView.setOnClickListener { view -> addToCalendar(this@UserEventHeaderHolder, view) }

		locationInfoView.title = event.place.name
		// Null or empty address parts are dropped before joining, so a place with only a city
		// shows just the city, with no stray commas.
		locationInfoView.caption = arrayOf(
			event.place.location.address,
			event.place.location.city,
			event.place.location.country
		).filterNot { it.isNullOrEmpty() }.joinToString()
		locationInfoView.setOnClickListener { view -> openPlaceProfile(this@UserEventHeaderHolder, view) }

		// Without a tickets URL the ticket row is hidden. With one, the URL's host is shown as the
		// seller.
		if (event.ticketsUrl.isNullOrEmpty()) {
			ticketInfoView.visibility = View.GONE
		} else {
			ticketInfoView.visibility = View.VISIBLE
			// The price is shown only when it is non-zero in cents. For example, 12.5 gives the
			// title "€ 12.50" and a caption of the buy-tickets text plus the host. A zero price
			// puts the buy-tickets text in the title and the host alone in the caption.
			if (event.price != null && event.price.toCents() != 0) {
				ticketInfoView.title = "€ %.2f".format(event.price)
				ticketInfoView.caption = Joiner.on(" ").join(
					rootView.getString(R.string.event_buy_tickets),
					URI.create(event.ticketsUrl).host
				)
			} else {
				ticketInfoView.title = rootView.getString(R.string.event_buy_tickets)
				ticketInfoView.caption = URI.create(event.ticketsUrl).host
			}
			ticketInfoView.setOnClickListener { view -> openTickets(this@UserEventHeaderHolder, view) }
		}

		// Ended events get no interest action, while message and share are always added.
		profileActionsView.actions = arrayListOf<ProfileAction>().also { list ->
			if (!event.hasEnded) list.add(createInterestAction(callback))
			list.add(createMessageAction())
			list.add(createShareAction())
		}

		// The publish banner shows only to an admin, and only for an event that is not yet active
		// and has not ended.
		val mustPublish = event.admin.isAdmin && !event.isActive && !event.hasEnded
		Timber.d("event id = ${event.id}")
		eventUnpublished.visibility = if (mustPublish) View.VISIBLE else View.GONE
		if (mustPublish) {
			eventPublish.setOnClickListener { view -> publishEvent(this@UserEventHeaderHolder, this, view) }
		}
	}

	/**
	 * Cancels all calls gathered in requests by the publish, interest and going clicks.
	 */
	override fun recycle() {
		requests.cancel()
	}
}
