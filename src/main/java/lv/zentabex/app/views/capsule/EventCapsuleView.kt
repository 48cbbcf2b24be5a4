package lv.zentabex.app.views.capsule

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.google.common.base.Joiner
import java.text.SimpleDateFormat
import java.util.Date
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.event.Attend
import lv.zentabex.api.event.Forgo
import lv.zentabex.api.event.Interested
import lv.zentabex.api.event.struct.Item
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.events.views.AttendButton
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.extensions.setImageDrawable as setImageDrawableExt
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.text.DateFormatKt
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.views.aspectratio.AspectRatioImageView
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.joda.time.DateTime

/**
 * Shows one event as a fixed-height horizontal card: the user's image on the left, then the title,
 * date range, place, a visitor line, an unseen dot, and the attend and bookmark buttons. Assigning
 * `event` fills every child view. Button taps send Attend, Forgo or Interested requests through
 * `App.instance.call`. Their success handlers change the item's counters and flags, then assign
 * the same item again so the card redraws.
 */
class EventCapsuleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CapsuleView(context, attrs, defStyle) {

    /**
     * `imageView` can be a `val` because `init` assigns it directly. The other views are assigned
     * inside Anko builder lambdas, which Kotlin cannot prove run exactly once, so they must be
     * `lateinit var`.
     */
    private val imageView: AspectRatioImageView
    private lateinit var titleTextView: TextView
    private lateinit var dateTextView: TextView
    private lateinit var placeTextView : TextView
    private lateinit var visitorLayout: LinearLayout
    private lateinit var visitorImageView: ImageView
    private lateinit var visitorTextView: TextView
    private lateinit var unseenView: ImageView
    private lateinit var attendButton: AttendButton
    private lateinit var interestedButton: ImageView

    /**
     * Every assignment calls `updateViews`, even when the same object is assigned again. The
     * success handlers rely on this to redraw after changing an item in place; null clears the
     * card.
     */
    var event: Item? = null
        set(value) {
            field = value
            updateViews()
        }

    init {
        // The card is 170dp high and matches its parent's width, but never gets narrower than
        // 296dp.
        layoutParams = ViewGroup.LayoutParams(matchParent, context.dip(170))
        minimumWidth = context.dip(296)
        orientation = HORIZONTAL
        context.theme.run {
            val typedValue = TypedValue()
            // The theme attribute is resolved to a drawable resource and set as the foreground.
            // The press ripple is then drawn over all children, not hidden behind the image.
            resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            foreground = ContextCompat.getDrawable(context, typedValue.resourceId)
        }

        imageView = ankoView({ AspectRatioImageView(it) }, theme = 0) {
            layoutParams = ViewGroup.LayoutParams(wrapContent, matchParent)
            scaleType = ImageView.ScaleType.CENTER_CROP
            resources.run {
                val typedValue = TypedValue()
                // The aspect ratio is a float-typed dimen resource, so it is read raw through a
                // `TypedValue` and taken as `typedValue.float`.
                getValue(R.dimen.event_profile_image_aspect_ratio, typedValue, false)
                aspectRatio = typedValue.float
            }
            isAspectRatioEnabled = true
            dominantMeasurement = 1
        }

        verticalLayout {
            // With zero width and weight 1, the text column takes whatever width the image leaves.
            layoutParams = LinearLayout.LayoutParams(0, matchParent, 1f)
            dip(12).also { setPadding(it, it, it, it) }

            titleTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Subhead
                textColorResource = R.color.black_text
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(matchParent, wrapContent)

            dateTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.black_text
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(matchParent, wrapContent) {
                topMargin = context.dip(2)
            }

            placeTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.caption
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }.lparams(matchParent, wrapContent) {
                topMargin = context.dip(4)
            }

            // This weighted spacer soaks up the spare height, so the visitor row and button row
            // sit at the bottom of the card.
            space {
            }.lparams(wrapContent, 0, 1f)

            visitorLayout = linearLayout {
                gravity = Gravity.CENTER_VERTICAL

                visitorImageView = imageView {
                }.lparams(context.dip(16), context.dip(16)) {
                    rightMargin = context.dip(4)
                }

                visitorTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Caption
                    textColorResource = R.color.caption
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }.lparams(0, wrapContent, 1.0f)

                unseenView = imageView {
                    imageResource = R.drawable.orange_circle
                }.lparams(context.dip(10), context.dip(10)) {
                    leftMargin = context.dip(4)
                }
            }.lparams(matchParent, wrapContent)

            linearLayout {
                gravity = Gravity.CENTER_VERTICAL

                attendButton = ankoView({ AttendButton(it) }, theme = 0) {
                }.lparams(wrapContent, wrapContent)

                // The spacer pushes the bookmark button to the right end of the row.
                space().lparams(0, wrapContent, 1f)

                interestedButton = imageView {
                    setImageSvgResource(R.drawable.ic_bookmark)
                    // Prefer the borderless ripple, fall back to the bounded one
                    val typedValue = TypedValue()
                    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)) {
                        backgroundResource = typedValue.resourceId
                    } else {
                        val fallbackValue = TypedValue()
                        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, fallbackValue, true))
                            backgroundResource = fallbackValue.resourceId
                    }
                }.lparams(context.dip(24), context.dip(24))
            }.lparams(matchParent, wrapContent) {
                topMargin = context.dip(12)
            }

        }
    }

    /**
     * Takes milliseconds. The checks run in order and the first match wins: today or tomorrow
     * gives the label plus "HH:mm"; this week gives a weekday name from `weekdays_when`; this year
     * gives a locale pattern; anything older or later takes the month-name branch below.
     */
    private fun formatDateTime(ts: Long): String {
        val date = Date(ts)

        if (DateFormatKt.isToday(ts))
            return Joiner.on(", ").join(resources.getString(R.string.today), SimpleDateFormat("HH:mm", App.LOCALE).format(date))
        if(DateFormatKt.isTomorrow(ts))
            return Joiner.on(", ").join(resources.getString(R.string.tomorrow), SimpleDateFormat("HH:mm", App.LOCALE).format(date))
        if (DateFormatKt.isThisWeek(ts)) {
            // Joda's `dayOfWeek` runs from 1 for Monday to 7 for Sunday. So a Wednesday gives 3
            // and reads index 2, and the array needs seven entries.
            val day = DateTime(ts).dayOfWeek
            val dayName = resources.getStringArray(R.array.weekdays_when)[day - 1]
            return Joiner.on(", ").join(dayName, SimpleDateFormat("HH:mm", App.LOCALE).format(date))
        }
        if (DateFormatKt.isThisYear(ts)) {
            return SimpleDateFormat("E, dd. MMM HH:mm", App.LOCALE).format(date)
        }

        // `monthOfYear` runs from 1 to 12, so March reads index 2 of `months_when`.
        val month = DateTime(ts).monthOfYear
        val monthName = resources.getStringArray(R.array.months_when)[month - 1]
        val year = SimpleDateFormat("yyyy", App.LOCALE).format(date)

        // Outside the current year the month name comes from months_when rather than MMM. The
        // result reads "<weekday>, 05. <month> 2019 18:30": the time too, else a same-day range
        // would show only its end's time.
        val prefix = SimpleDateFormat("E, dd.", App.LOCALE).format(date)
        return "$prefix $monthName $year " + SimpleDateFormat("HH:mm", App.LOCALE).format(date)
    }

    /**
     * A null end gives just the start. A same-day end adds only its time, for example "<today>,
     * 18:00 - 22:30". Otherwise both ends are formatted in full.
     */
    private fun formatDateRange(start: Long, end: Long?): String {
        if (end == null)
            return formatDateTime(start)

        return if (DateFormatKt.isSameDay(start, end))
            Joiner.on(" - ").join(formatDateTime(start), SimpleDateFormat("HH:mm", App.LOCALE).format(Date(end)))
        else Joiner.on(" - ").join(formatDateTime(start), formatDateTime(end))
    }

    private fun updateViews() {
        val event = this.event
        // With no event, only text, images and the card click are cleared. The buttons, the unseen
        // dot and their listeners keep their last state.
        if (event == null) {
            imageView.setImageDrawableExt(null)
            titleTextView.text = null
            dateTextView.text = null
            placeTextView.text = null
            visitorImageView.setImageDrawableExt(null)
            visitorTextView.text = null
            setOnClickListener(null)
            return
        }

        // The placeholder colour shows while `image.say` loads; if that load fails, `image.gm` is
        // loaded in its place.
        Glide.with(this).load(event.user.image.say)
                .placeholder(R.color.while_loading)
                .error(Glide.with(this).load(event.user.image.gm))
                .centerCrop()
                .into(imageView)

        titleTextView.text = event.user.title
        // The event times are in seconds and `Date` expects milliseconds, so a start of
        // 1_500_000_000 becomes 1_500_000_000_000. The `1000L` keeps the product in Long.
        // `capitalize` upper-cases only the first letter of the result.
        dateTextView.text = formatDateRange(event.startTime * 1000L, event.endTime?.let { e -> e * 1000L }).capitalize()

        with(event.place) {
            // Null or empty parts are dropped, and the rest are joined with ", ". For example,
            // name "A", an empty address, city "C" and a null country give "A, C".
            placeTextView.text = listOf(name, location.address, location.city, location.country)
                    .filter { t -> !t.isNullOrEmpty() }
                    .joinToString()
        }

        // The visitor line has three tiers. An attendee preview wins over an interested preview;
        // with neither, only counts are shown. The icon is hidden first and shown only when a
        // preview user exists.
        with(event.user) {
            visitorImageView.visibility = View.GONE
            if (attendeesPreview.isNotEmpty()) {
                visitorImageView.visibility = View.VISIBLE
                val u = attendeesPreview.first()
                Glide.with(this@EventCapsuleView).load(u.image.gm).circleCrop().into(visitorImageView)
                visitorTextView.text = ClickableUser.wrap(u, u.name)
                // The count phrase is added after an "and" word only when the count is positive.
                // With a count of zero, the line shows just the user's name.
                if (attendeesCount > 0) {
                    visitorTextView.append(" ${context.getString(R.string.and)} ")
                    visitorTextView.append(context.getString(R.string.event_attendees_placeholder, attendeesCount))
                }
            } else if (interestedPreview.isNotEmpty()) {
                visitorImageView.visibility = View.VISIBLE

                val u = interestedPreview.first()
                Glide.with(this@EventCapsuleView).load(u.image.gm).circleCrop().into(visitorImageView)
                visitorTextView.text = ClickableUser.wrap(u, u.name)
                if (interestedCount > 0) {
                    visitorTextView.append(" ${context.getString(R.string.and)} ")
                    visitorTextView.append(resources.getString(R.string.event_interested_placeholder, interestedCount))
                }

            } else {
                // Each count is paired with its phrase, and only counts above zero survive the
                // filter. Attendees 3 and interested 0 give just the attendee phrase; 3 and 2 join
                // both phrases with the dot string. When both are 0, the text is empty.
                data class Forms(val attendees: Int, val text: String)

                val attendees = Forms(attendeesCount ?:0, context.getString(R.string.event_attendees_placeholder, attendeesCount))
                val interested = Forms(interestedCount ?: 0, context.getString(R.string.event_interested_placeholder, interestedCount))

                visitorTextView.setText(
                        listOf(attendees, interested)
                                .filter { f -> f.attendees > 0 }
                                .map { f -> f.text }
                                .joinToString(" ${context.getString(R.string.dot)} "))
            }
        }

        // `isNew` drives the orange dot; `openUserProfile` clears it when the card is tapped.
        unseenView.visibility = if (event.isNew) View.VISIBLE else View.GONE

        // Ended events get no attend button. Otherwise the button mirrors `isAttending`, and its
        // listener captures this event instance.
        if (event.hasEnded) {
            attendButton.visibility = View.GONE
        } else {
            attendButton.visibility = View.VISIBLE
            attendButton.isAttending = event.isAttending
            attendButton.setOnClickListener {
                toggleAttend(event, this, it)
            }

        }

        if (event.hasEnded) {
            interestedButton.visibility = View.GONE
        } else {
            interestedButton.visibility = View.VISIBLE
            // A fresh drawable is built on every update, so an item that is no longer interested
            // gets the untinted icon. `mutate` keeps the orange tint from spreading to other
            // drawables loaded from the same resource.
            val bookmarkIcon = VectorDrawableCompat.create(resources, R.drawable.ic_bookmark, null)!!
            if (event.isInterested) {
                val color = resources.getColor(R.color.zentabex_orange)
                DrawableCompat.setTint(DrawableCompat.wrap(bookmarkIcon).mutate(), color)
            }
            interestedButton.setImageDrawableExt(bookmarkIcon)

            interestedButton.setOnClickListener {
                toggleInterested(event, this, it)
            }
        }

        // Tapping anywhere else on the card opens the event user's profile.
        setOnClickListener {
            openUserProfile(event, this, it)
        }
    }

    /**
     * The current `isAttending` flag picks the request: Forgo withdraws attendance, Attend adds
     * it. Each request carries the event id, and its success listener updates the item.
     */
    private fun toggleAttend(item: Item, view: EventCapsuleView, v: View?) {
        if (item.isAttending) {
            Forgo().apply {
                eventId = item.id
                setOnSuccessListener { status -> onAttendCanceled(item, view, status) }
                App.instance.call(this)
            }
        } else {
            Attend().apply {
                eventId = item.id
                setOnSuccessListener { status -> onAttendSuccess(item, view, status) }
                App.instance.call(this)
            }
        }
    }

    /**
     * The attendee count drops by one, and so does the interested count if the item was marked
     * interested. Both flags are cleared. The card redraws only if it still shows this same item,
     * because the reply can arrive after the card was given another event.
     */
    private fun onAttendCanceled(item: Item, view: EventCapsuleView, status: Status) {
        item.user.attendeesCount -= 1
        if (item.isInterested)
            item.user.interestedCount -= 1

        item.isInterested = false
        item.isAttending = false

        if (view.event === item) view.event = item
    }

    /**
     * Attending and interested are kept exclusive. For example, attendees 4, interested 2 and
     * `isInterested` true become 5 and 1, with only `isAttending` set.
     */
    private fun onAttendSuccess(item: Item, view: EventCapsuleView, status: Status) {
        item.user.attendeesCount += 1
        if (item.isInterested)
            item.user.interestedCount -= 1

        item.isInterested = false
        item.isAttending = true

        if (view.event === item) view.event = item
    }

    /**
     * Withdrawing interest uses the same Forgo request that cancels attendance; adding interest
     * sends Interested.
     */
    private fun toggleInterested(item: Item, view: EventCapsuleView, v: View?) {
        if (item.isInterested) {
            Forgo().apply {
                eventId = item.id
                setOnSuccessListener { status -> onInterestCanceled(item, view, status) }
                App.instance.call(this)
            }
        } else {
            Interested().apply {
                eventId = item.id
                setOnSuccessListener { status -> onInterestSuccess(item, view, status) }
                App.instance.call(this)
            }
        }
    }

    /**
     * Cancelling interest lowers the interested count, and also the attendee count when the item
     * was attending. Both flags end up false.
     */
    private fun onInterestCanceled(item: Item, view: EventCapsuleView, status: Status) {
        if (item.isAttending)
            item.user.attendeesCount -= 1
        item.user.interestedCount -= 1

        item.isInterested = false
        item.isAttending = false
        if (view.event === item) view.event = item
    }

    /**
     * Interest replaces attendance. For example, attendees 5, interested 1 and `isAttending` true
     * become 4 and 2, with only `isInterested` set.
     */
    private fun onInterestSuccess(item: Item, view: EventCapsuleView, status: Status) {
        if (item.isAttending)
            item.user.attendeesCount -= 1

        item.user.interestedCount += 1

        item.isAttending = false
        item.isInterested = true
        if (view.event === item) view.event = item
    }

    /**
     * The item is marked seen and the dot is hidden directly, without a full redraw. The profile
     * opened belongs to the event's user, not to an attendee.
     */
    private fun openUserProfile(item: Item, view: EventCapsuleView, v: View?) {
        item.isNew = false
        view.unseenView.visibility = View.GONE
        UserProfileActivity.Builder(view.context)
                .user(item.user)
                .open()
    }
}
