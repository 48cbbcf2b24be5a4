package lv.zentabex.app.sections.profile.users.usergroups

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.groups.CancelJoin
import lv.zentabex.api.groups.Join
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListUserGroupsHeaderHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.sections.profile.UserInviterFragment
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

/**
 * Header of a group's profile: picture, title, category and description, the join button for
 * guests and invited users (cancel for a pending request), up to three member pictures and the
 * invite button for those who may invite.
 */
class UserGroupsHeaderHolder(
    val userGroups: UserGroups,
    private val inviter: UserInviterFragment<*>
) : FlexibleHolder {

    private lateinit var binding: ListUserGroupsHeaderHolderBinding
    private val requests = RequestReference()

    override fun getLayout(): Int = R.layout.list_user_groups_header_holder

    override fun recycle() {
        // Cancels pending calls so their callbacks don't touch a recycled view.
        requests.cancel()
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserGroupsHeaderHolderBinding.bind(rootView)

        Glide.with(binding.image)
            .load(userGroups.image.middle)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(rootView.context.dip(2))))
            .into(binding.image)

        binding.title.text = userGroups.title

        val category = userGroups.category?.title
        binding.category.visibility = if (category.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.category.text = category

        binding.description.visibility = if (userGroups.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.description.text = userGroups.description

        // A blocked user sees only the notice instead of the join button.
        val blocked = userGroups.status == UserGroups.STATUS_BLOCKED
        binding.blockedLayout.visibility = if (blocked) View.VISIBLE else View.GONE
        binding.blockedLayout.setText(R.string.profile_groups_blocked)

        bindActionButton(rootView)
        bindMembers()
    }

    /**
     * Guests and invited users can join, a pending request can be cancelled; members, admins,
     * owners and blocked users get no button.
     */
    private fun bindActionButton(rootView: View) {
        when (userGroups.status) {
            UserGroups.STATUS_GUEST, UserGroups.STATUS_INVITED -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.profile_groups_join)
                binding.actionButton.setOnClickListener {
                    val join = Join()
                    join.gid = userGroups.id
                    join.setOnSuccessListener { joined(rootView, it) }
                    requests.add(App.getInstance().call(join))
                }
            }
            UserGroups.STATUS_PENDING -> {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.profile_groups_cancel_join)
                binding.actionButton.setOnClickListener {
                    val cancel = CancelJoin()
                    cancel.gid = userGroups.id
                    cancel.setOnSuccessListener { joinCancelled(rootView, it) }
                    requests.add(App.getInstance().call(cancel))
                }
            }
            else -> {
                binding.actionButton.visibility = View.GONE
                binding.actionButton.setOnClickListener(null)
            }
        }
    }

    private fun bindMembers() {
        val preview = userGroups.membersPreview
        binding.memberPreviewLayout.visibility = if (preview.isEmpty()) View.GONE else View.VISIBLE
        // Every picture slot is hidden first, so a reused view never keeps a stale picture.
        listOf(binding.firstMember, binding.secondMember, binding.thirdMember).forEachIndexed { index, imageView ->
            imageView.visibility = View.GONE
            preview.getOrNull(index)?.let {
                imageView.visibility = View.VISIBLE
                Glide.with(imageView).load(it.image.small).circleCrop().into(imageView)
            }
        }
        // The app has no member list of its own.
        binding.memberMoreButton.visibility = View.GONE

        val canInvite = userGroups.canInvite == true
        binding.memberActionLayout.visibility = if (canInvite) View.VISIBLE else View.GONE
        binding.memberActionDivider.visibility = if (canInvite) View.VISIBLE else View.GONE
        binding.memberActionButton.setOnClickListener { inviter.onInviteClicked() }
    }

    /**
     * The profile reloads on the Joined event, so it shows the group as its new member or with
     * the pending request the server made of it.
     */
    private fun joined(rootView: View, status: Status) {
        if (status.ok) {
            userGroups.status = UserGroups.STATUS_PENDING
            bindActionButton(rootView)
            EventBus.getDefault().post(UserEvent.Joined(userGroups))
        }
    }

    private fun joinCancelled(rootView: View, status: Status) {
        if (status.ok) {
            userGroups.status = UserGroups.STATUS_GUEST
            bindActionButton(rootView)
        }
    }
}
