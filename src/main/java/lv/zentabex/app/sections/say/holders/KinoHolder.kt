/*
 * Renders feed items about a movie, either someone watching it or recommending it, and opens that
 * movie's profile when tapped. displayView binds the layout, lets the base holder fill its shared
 * parts, then fills the say text and movie capsule by event type. For a watching event the user's
 * text gets a suffix built by buildAttribution from the item's place and companion users; wrapUser
 * decides which companions are clickable. A recommend event gets a fixed suffix instead. Event
 * types other than these two get only the base display and base click handling.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.text.Spannable
import android.view.View
import lv.zentabex.api.say.events.struct.KinoRecommend
import lv.zentabex.api.say.events.struct.KinoWatching
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListKinoHolderBinding
import lv.zentabex.app.misc.rich.spans.SpannableJoiner
import lv.zentabex.app.sections.cinema.movie.MovieProfile
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.utils.extensions.getInteger
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.MetaStringBuilder
import lv.zentabex.app.utils.text.clickable.ClickablePlace
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.utils.text.clickable.NonClickableUser

class KinoHolder(item: Item) : FeedHolder(item) {

    private lateinit var binding: ListKinoHolderBinding

    override fun getLayout(): Int = R.layout.list_kino_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListKinoHolderBinding.bind(rootView)

        super.displayView(rootView, callback)

        // An opened item shows all its lines; otherwise the text is capped at the count in the
        // say_max_lines integer resource.
        binding.sayTextView.setMaxLines(if (isOpen) Int.MAX_VALUE else rootView.getInteger(R.integer.say_max_lines))

        val event = item.event
        if (event is KinoWatching) {
            // Event attribution line such as "with Username1 and Username2"
            val kinoWatching = buildAttribution(rootView.context, item, !item.content.text.isNullOrEmpty())

            // The text view is hidden only when both the user's text and the suffix are empty.
            if (item.content.text.isNotEmpty() || kinoWatching.isNotEmpty()) {
                binding.sayTextView.setFormattedText(HtmlSpecialChars.decode(item.content.text), item.content.users)
                binding.sayTextView.postFixText = kinoWatching
                binding.sayTextView.visibility = View.VISIBLE
            } else
                binding.sayTextView.visibility = View.GONE

            // Movie capsule
            binding.movieCapsuleView.movie = event.movie
        } else if (event is KinoRecommend) {
            binding.sayTextView.visibility = View.VISIBLE
            binding.sayTextView.setFormattedText(HtmlSpecialChars.decode(item.content.text), item.content.users)
            // With text the suffix starts with a dash so it reads as a continuation; without text
            // the recommendation label stands alone.
            if (item.content.text.isNotEmpty())
                binding.sayTextView.postFixText = MetaStringBuilder(" — ").append(rootView.getString(R.string.say_kino_event_recommend))
            else
                binding.sayTextView.postFixText = MetaStringBuilder(rootView.getString(R.string.say_kino_event_recommend))

            binding.movieCapsuleView.movie = event.movie
        }
    }

    /**
     * Builds a formatted text under the event usually including extra references to other users
     */
    private fun buildAttribution(context: Context, sayItem: Item, needDash: Boolean): Spannable {
        val items = ArrayList<CharSequence>()

        if (sayItem.content.place != null) {
            // Going to the cinema
            items.add(context.getString(R.string.say_checkin))
            items.add(ClickablePlace.wrap(sayItem.content.place))
            items.add(context.getString(R.string.say_and_watches_movie))
        }

        if (sayItem.withUsers.isNotEmpty()) {
            items.add(context.getString(R.string.say_and_with_users))

            // Companions are joined into one span, and each user is wrapped through wrapUser
            // during the join.
            items.add(ClickableUser.Builder(context, sayItem.withUsers.map { it.user })
                    .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                    .setOnWrapListener(this::wrapUser)
                    .join())

            // "With Name1 just watching movie"
            if (sayItem.content.place == null)
                items.add(context.getString(R.string.say_watches_movie))
        } else if (sayItem.content.place == null) {
            // Just generic event
            items.add(context.getString(R.string.say_watches_movie))
        }

        if (needDash && items.isNotEmpty()) {
            // The trailing space is trimmed because the joiner inserts a space between pieces, so
            // ["—", "with", users] becomes " — with users".
            items.add(0, " — ".trimEnd())
        }
        return MetaStringBuilder().let { SpannableJoiner.on(" ").appendTo(it, items) }
    }

    /**
     * Only UserDefault users become clickable, labelled with their aktitle; any other user,
     * including null, is shown as plain text using the display name passed in.
     */
    private fun wrapUser(user: User?, displayName: String?) =
            if (user is UserDefault)
                ClickableUser.wrap(user, user.aktitle)
            else NonClickableUser.wrap(user, displayName)

    /**
     * Both event types open the same movie profile, after the base click handling runs.
     */
    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)
        val event = item.event
        if (event is KinoWatching) {
            MovieProfile.Builder(context).movieId(event.movie.id).open()
        } else if (event is KinoRecommend) {
            MovieProfile.Builder(context).movieId(event.movie.id).open()
        }
    }
}
