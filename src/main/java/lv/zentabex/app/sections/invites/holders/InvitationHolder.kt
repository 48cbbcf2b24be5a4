/*
 * Binds one invitation to a list row: the sender's avatar and name, the creation date, the
 * invitation text, and accept/ignore buttons when the invitation allows accepting. Click handlers
 * sit in the companion and receive the holder explicitly. Accept and ignore send Accept or Deny
 * calls, and their handles are kept in requests so recycle() can cancel them. When a call reports
 * an ok status, the holder passes itself to close so its owner can drop the row. getSelects names
 * the fields the query must fetch for displayView to have data.
 */
package lv.zentabex.app.sections.invites.holders

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.invitations.Accept
import lv.zentabex.api.invitations.Deny
import lv.zentabex.api.invitations.select.BaseSelect
import lv.zentabex.api.invitations.select.ItemSelect
import lv.zentabex.api.invitations.struct.Item
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListInvitationHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.url.LinkProcessor

class InvitationHolder(
    val item: Item,
    private val close: (InvitationHolder) -> Unit
) : FlexibleHolder {

    override fun getLayout(): Int = R.layout.list_invitation_holder

    /**
     * Collects the handles of in-flight accept/deny calls; all of them are cancelled together in
     * recycle().
     */
    private val requests = RequestReference()
    private lateinit var binding: ListInvitationHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ListInvitationHolderBinding.bind(rootView)
            .also { this.binding = it }
        Glide.with(rootView)
                .load(item.sender.image.gm)
                .circleCrop()
                .into(binding.image)
        binding.image.setOnClickListener { onAvatarClicked(rootView, this, it) }

        binding.title.text = item.sender.title
        binding.caption.text = DateFormat.show(item.created.toLong(), rootView.context)

        // A null text shows only the base title; otherwise the two are joined by one space, e.g.
        // "Invites you" and "to a group" give "Invites you to a group".
        binding.text.text = if (item.text == null) item.base.title else item.base.title + " " + item.text
        // The listener is cleared when there is no link, so text without a link keeps no click
        // handler from an earlier binding of the same view.
        if (item.base.link != null) {
            binding.text.setOnClickListener { onTextClicked(rootView, this, it) }
        } else {
            binding.text.setOnClickListener(null)
        }

        // Visibility is set in both branches because a view bound before may still show the
        // buttons.
        if (item.base.canAccept) {
            with(binding.acceptButton) {
                text = item.base.acceptText
                visibility = View.VISIBLE
                setOnClickListener { onAcceptClicked(this@InvitationHolder, it) }
            }
            with(binding.ignoreButton) {
                visibility = View.VISIBLE
                setOnClickListener { onIgnoreClicked(this@InvitationHolder, it) }
            }
        } else {
            // Ignore is hidden together with accept, so a row that can't be accepted offers no
            // action at all.
            binding.acceptButton.visibility = View.GONE
            binding.ignoreButton.visibility = View.GONE
        }
    }

    override fun recycle() {
        requests.cancel()
    }

    companion object {

        @Suppress("UNUSED_PARAMETER")
        private fun onAvatarClicked(rootView: View, holder: InvitationHolder, it: View) {
            UserProfileActivity.Builder(rootView.context)
                    .user(holder.item.sender)
                    .open()
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onTextClicked(rootView: View, holder: InvitationHolder, it: View) {
            LinkProcessor.process(rootView.context, holder.item.base.link)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onAcceptClicked(holder: InvitationHolder, it: View) {
            // The request targets this item's id; only the success listener is set here, and it
            // closes the row only for an ok status.
            val accept = Accept().apply {
                        id = holder.item.id
                        setOnSuccessListener { status -> onAccepted(holder, status) }
                    }
            // The handle is stored so recycle() can cancel the call if the row is recycled first.
            holder.requests.add(App.instance.call(accept))
        }

        private fun onAccepted(holder: InvitationHolder, status: Status) {
            // A status that is not ok leaves the row in place with its buttons still active.
            if (status.ok) holder.close(holder)
        }

        @Suppress("UNUSED_PARAMETER")
        private fun onIgnoreClicked(holder: InvitationHolder, it: View) {
            val deny = Deny().apply {
                        id = holder.item.id
                        setOnSuccessListener { status -> onIgnored(holder, status) }
                    }
            holder.requests.add(App.instance.call(deny))
        }

        private fun onIgnored(holder: InvitationHolder, status: Status) {
            if (status.ok) holder.close(holder)
        }

        /**
         * There is one select per struct that displayView reads: item fields, base fields for the
         * text and buttons, the sender's id, title and image, and the image's gm used by Glide. It
         * must change whenever the binding reads a new field.
         */
        @JvmStatic
        fun getSelects(): List<ApiSelect> = listOf(
            ItemSelect()
                .id()
                .sender()
                .created()
                .base()
                .text(),
            BaseSelect()
                .title()
                .canAccept()
                .acceptText()
                .link(),
            UserSelect()
                .id()
                .title()
                .image(),
            ImageSelect()
                .gm()
        )

    }
}
