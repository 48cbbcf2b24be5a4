/*
 * Renders a feed item whose event is a relationship between the item's user and a second user. The
 * relationship status chooses the sentence and the status icon, and Glide loads both users'
 * avatars. Tapping an avatar opens that user's profile, and tapping the item opens the post screen
 * for the whole item. displayView must run before anything else reads the binding.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.say.events.struct.Relationship
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListRelationshipHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setImageSvgResource

class RelationshipHolder(item: Item) : FeedHolder(item) {

    /**
     * Assigned on every displayView call, so the holder always works on the root view it was last
     * given. Reading it earlier throws.
     */
    private lateinit var binding: ListRelationshipHolderBinding

    /**
     * Starts the profile screen for the given user from the context of the tapped view.
     */
    private fun openUserProfile(user: User, v: View) {
        val ctx = v.context

        UserProfileActivity.Builder(ctx)
                .user(user)
                .open()
    }

    private fun openRelatedUserProfile(user: User, v: View) {
        val ctx = v.context

        UserProfileActivity.Builder(ctx)
                .user(user)
                .open()
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)

        binding = ListRelationshipHolderBinding.bind(rootView)

        // Requires the item's event to be a Relationship; any other event type throws a
        // ClassCastException here.
        val relationship = item.event as Relationship
        // user1 is the item's own user, and user2 comes from the event.
        val user1 = item.user
        val user2 = relationship.user

        // Keyed by user id. If both ids are equal, for example 7 and 7, the map holds a single
        // entry and the later pair wins.
        val mentionableUserMap = hashMapOf(Pair(user1.id, user1), Pair(user2.id, user2))

        // Only married, in a relationship and engaged set the text and icon. Any other value clears
        // both views.
        when (relationship.status) {
            UserDefault.RELATIONSHIPSTATUS_MARRIED -> {
                // The format string takes user1's id and then user2's id in that order. The
                // id-to-user map goes along with the text.
                binding.sayTextView.setFormattedText(String.format(binding.root.getString(R.string.say_relationship_text_1), user1.id, user2.id), mentionableUserMap)
                binding.status.setImageSvgResource(R.drawable.ic_relationship_lauliba)
            }

            UserDefault.RELATIONSHIPSTATUS_IN -> {
                binding.sayTextView.setFormattedText(String.format(binding.root.getString(R.string.say_relationship_text_2), user1.id, user2.id), mentionableUserMap)
                binding.status.setImageSvgResource(R.drawable.ic_relationship_milestiba)
            }

            UserDefault.RELATIONSHIPSTATUS_ENGAGED -> {
                binding.sayTextView.setFormattedText(String.format(binding.root.getString(R.string.say_relationship_text_5), user1.id, user2.id), mentionableUserMap)
                binding.status.setImageSvgResource(R.drawable.ic_relationship_saderinati)
            }

            else -> {
                binding.sayTextView.setFormattedText("", mentionableUserMap)
                binding.status.setImageDrawable(null)
            }
        }

        // The placeholder colour shows until the avatar finishes loading.
        Glide.with(binding.root)
                .load(user1.image.gm)
                .placeholder(R.color.while_loading)
                .into(binding.profile1)
        binding.profile1.setOnClickListener { openUserProfile(user1, it) }

        Glide.with(binding.root)
                .load(user2.image.gm)
                .placeholder(R.color.while_loading)
                .into(binding.profile2)
        binding.profile2.setOnClickListener { openRelatedUserProfile(user2, it) }
    }

    override fun getLayout() = R.layout.list_relationship_holder

    /**
     * Calls super first, then opens the post screen and forwards both flags unchanged.
     */
    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        SayPostActivity.Builder(context)
                .item(item)
                .showKeyboard(showKeyboard)
                .scrollToComments(scrollToComments)
                .open()
    }
}
