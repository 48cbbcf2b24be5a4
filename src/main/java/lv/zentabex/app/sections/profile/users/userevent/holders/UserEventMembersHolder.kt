/*
 * Fills an event's attendance row from the constructor's UserEvent: a title joining the attendee
 * and interested counts, a tappable caption built from the previewed attendees, up to four round
 * avatars, and an invite button. displayView rebuilds every piece on each call, and recycle does
 * no cleanup, so nothing (such as an image load) is released here.
 */
package lv.zentabex.app.sections.profile.users.userevent.holders

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import com.bumptech.glide.Glide
import com.google.common.base.Joiner

import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserEventMembersHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.profile.UserInviterFragment
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.clickable.ClickableUser

class UserEventMembersHolder(
    private val userEvent: UserEvent,
    private val inviterFragment: UserInviterFragment<*>
): FlexibleHolder {
    /**
     * Only assigned in displayView, so it must not be read before the first bind.
     */
    private lateinit var binding: ListUserEventMembersHolderBinding

    override fun getLayout() = R.layout.list_user_event_members_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserEventMembersHolderBinding.bind(rootView)

        // Without this movement method, the clickable spans that ClickableUser puts in the caption
        // would not react to taps.
        binding.captionView.movementMethod = LinkMovementMethod.getInstance()
        // The title reads "<attendees> <dot> <interested>", with each count formatted through its
        // own placeholder string.
        binding.titleView.text = Joiner.on(" ${rootView.getString(R.string.dot)} ")
            .join(
                binding.root.resources.getString(R.string.event_attendees_placeholder, userEvent.attendeesCount),
                binding.root.resources.getString(R.string.event_interested_placeholder, userEvent.interestedCount)
            )

        // Visibility is set in both branches, so the caption never keeps a state from an earlier
        // bind.
        if (userEvent.attendeesPreview.isEmpty())
            binding.captionView.visibility = GONE
        else {
            binding.captionView.visibility = VISIBLE
            // The joined user text gets a space and the attendees label appended after it.
            binding.captionView.text = ClickableUser.Builder(
                binding.root.context,
                userEvent.attendeesPreview
            )
                .setMaxPositions(2)
                .setPluralRes(R.plurals.clickable_user_plural_nominativus)
                .join()
                .append(" ")
                .append(rootView.getString(R.string.event_attendees))
        }

        // Each of the four slots is hidden first and shown only if a preview exists at its index.
        // With three previews, the fourth view stays GONE, and previews past the fourth are never
        // shown.
        listOf(
            binding.firstUserImageView,
            binding.secondUserImageView,
            binding.thirdUserImageView,
            binding.fourthUserImageView
        ).forEachIndexed { index, imageView ->
            imageView.visibility = GONE
            userEvent.attendeesPreview.getOrNull(index)?.let {
                imageView.visibility = VISIBLE

                Glide.with(imageView)
                    .load(it.image.small)
                    .circleCrop()
                    .into(imageView)
            }
        }

        // The click only forwards to the fragment, and the listener is replaced on every bind.
        binding.inviteButton.setOnClickListener {
            inviterFragment.onInviteClicked()
        }
    }

    override fun recycle() {
    }
}
