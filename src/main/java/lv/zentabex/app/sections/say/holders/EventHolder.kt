/*
 * Renders a feed entry carrying either a created event or an attendance record, and opens the
 * related user's profile when tapped. displayView binds the layout, picks the label after the say
 * text by the runtime type of item.event, and passes the event data to the capsule view.
 * onItemClick runs the parent's click handling first, then opens the profile.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.View
import lv.zentabex.api.say.events.struct.Event
import lv.zentabex.api.say.events.struct.EventAttending
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListEventHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.MetaStringBuilder

class EventHolder(item: Item) : FeedHolder(item) {

    /**
     * Assigned on each displayView call; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListEventHolderBinding

    override fun getLayout(): Int = R.layout.list_event_holder

    override val pigSortDrawableId: Int
        get() = R.drawable.ic_pigsort_pasak

    override val pigSortPostFixStringId: Int
        get() = R.string.pig_sort_events

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)
        binding = ListEventHolderBinding.bind(rootView)

        val event = item.event
        // Any other event type leaves the postfix text and capsule untouched.
        if (event is Event) {
            binding.sayTextView.postFixText = binding.root.getString(R.string.event_created).let(::MetaStringBuilder)
            binding.eventCapsuleView.event = event.item
        } else if (event is EventAttending) {
            // For example, an attendance with isInterested true gets the interested label, and
            // false gets the will-attend label.
            val postfixString = if(event.item.isInterested){
                R.string.event_is_interested
            } else{
                R.string.event_will_attend
            }
            binding.sayTextView.postFixText = binding.root.getString(postfixString).let(::MetaStringBuilder)
            binding.eventCapsuleView.event = event.item
        }
    }

    /**
     * Both event kinds open the profile of event.item.user; any other type gets only the parent's
     * click handling.
     */
    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        val event = item.event
        if (event is Event) {
            UserProfileActivity.Builder(context)
                .user(event.item.user)
                .open()
        } else if (event is EventAttending) {
            UserProfileActivity.Builder(context)
                .user(event.item.user)
                .open()
        }
    }

}
