/*
 * Binds the More screen header: user name and avatar, four shortcut icons with active state and
 * badges, an invisibility icon and a wallet credit amount. displayView reads the views from
 * MoreHeaderBinding, fills them from the MoreHeader item and wires the click listeners. Each
 * private click handler forwards a fixed view id to OnMoreItemClickListener, so the listener
 * decides what each tap does. The invisibility icon view is kept in a field so
 * updateInvisibilityIcon can change it later.
 */
package lv.zentabex.app.sections.more.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import lv.zentabex.app.R
import lv.zentabex.app.databinding.MoreHeaderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.more.OnMoreItemClickListener
import lv.zentabex.app.sections.more.data.models.MoreHeader
import lv.zentabex.app.utils.BadgeUtils
import lv.zentabex.app.utils.Storage

class MoreHeaderHolder(
        val item: MoreHeader,
        private val listener: OnMoreItemClickListener
) : FlexibleHolder {

    /**
     * Null until displayView runs; the safe calls make updateInvisibilityIcon a no-op before the
     * first bind.
     */
    private var invisibilityIcon: ImageView? = null


    /**
     * The click handlers take the holder explicitly and ignore the view; they report only a
     * resource id, never the item.
     */
    private fun onMenuHeaderClick(holder: MoreHeaderHolder, view: View) {
        holder.listener.onItemClicked(R.id.menu_header)
    }

    private fun onProfileNewsClick(holder: MoreHeaderHolder, view: View) {
        holder.listener.onItemClicked(R.id.profile_news)
    }

    private fun onInvitesClick(holder: MoreHeaderHolder, view: View) {
        holder.listener.onItemClicked(R.id.invites)
    }

    private fun onVisitorsClick(holder: MoreHeaderHolder, view: View) {
        holder.listener.onItemClicked(R.id.visitors)
    }

    private fun onCalendarClick(holder: MoreHeaderHolder, view: View) {
        holder.listener.onItemClicked(R.id.calendar)
    }

    private fun onInvisibilityClick(holder: MoreHeaderHolder, view: View) {
        holder.listener.onItemClicked(R.id.invisibility)
    }

    private fun onWalletClick(holder: MoreHeaderHolder, view: View) {
        holder.listener.onItemClicked(R.id.wallet)
    }


    /**
     * The argument order differs from BadgeUtils.displayBadge: highlighted and sectionSelected are
     * swapped when passed on.
     */
    private fun bindBadge(badgeView: TextView, badge: Int, highlighted: Boolean, sectionSelected: Boolean) {
        BadgeUtils.displayBadge(badgeView, badge, sectionSelected, highlighted)
    }

    private fun updateInvisibilityIcon(enabled: Boolean) {
        // A closed eye when invisibility is enabled, an open eye otherwise.
        val i = if (enabled)
            R.drawable.ic_eye_closed
        else
            R.drawable.ic_eye
        invisibilityIcon?.setImageResource(i)
    }


    override fun getLayout() = R.layout.more_header

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val context = rootView.context
        val binding = MoreHeaderBinding.bind(rootView)
        val menuHeader = binding.menuHeader
        invisibilityIcon = binding.invisibility
        val profileNews = binding.profileNews
        val invites = binding.invites
        val visitors = binding.visitors
        val calendar = binding.calendar
        val profileNewsImage = binding.profileNewsImage
        val invitesImage = binding.invitesImage
        val visitorsImage = binding.visitorsImage
        val calendarImage = binding.calendarImage
        val profileNewsBadge = binding.profileNewsBadge
        val invitesBadge = binding.invitesBadge
        val visitorsBadge = binding.visitorsBadge
        val calendarBadge = binding.calendarBadge
        val menuHeaderName = binding.menuHeaderName
        val menuHeaderImage = binding.menuHeaderImage

        val wallet = binding.wallet
        val walletContainer = binding.walletContainer

        rootView.tag = item
        menuHeaderName.text = item.userTitle
        // The avatar comes from Storage rather than the item, and Glide crops it to a circle.
        Glide.with(context).load(Storage.getUserImageSmall(context)).circleCrop().into(menuHeaderImage)
        profileNewsImage.setImageResource(if (item.activeProfileNews) R.drawable.ic_menu_profilenews_active else R.drawable.ic_menu_profile_news)
        invitesImage.setImageResource(if (item.activeInvites) R.drawable.ic_menu_invites_active else R.drawable.ic_menu_invites)
        visitorsImage.setImageResource(if (item.activeVisitors) R.drawable.ic_menu_visitors_active else R.drawable.ic_menu_visitors)
        calendarImage.setImageResource(if (item.activeCalendar) R.drawable.ic_menu_calendar_active else R.drawable.ic_menu_calendar)
        // Each badge gets its count, whether the badge is highlighted, and whether its section is
        // active; for example, invitesBadge gets item.invitesBadge, invitesBadgeActive and
        // activeInvites.
        bindBadge(
            profileNewsBadge,
            item.profileNewsBadge,
            item.profileNewsBadgeActive,
            item.activeProfileNews
        )
        bindBadge(
            invitesBadge,
            item.invitesBadge,
            item.invitesBadgeActive,
            item.activeInvites
        )
        bindBadge(
            visitorsBadge,
            item.visitorsBadge,
            item.visitorsBadgeActive,
            item.activeVisitors
        )
        bindBadge(
            calendarBadge,
            item.calendarBadge,
            item.calendarBadgeActive,
            item.activeCalendar
        )

        menuHeader.setOnClickListener { onMenuHeaderClick(this, it)}
        profileNews.setOnClickListener { onProfileNewsClick(this, it) }
        invites.setOnClickListener { onInvitesClick(this, it) }
        visitors.setOnClickListener { onVisitorsClick(this, it) }
        calendar.setOnClickListener { onCalendarClick(this, it) }

        // The icon follows item.invisibilityEnabled on each bind; a tap only reports
        // R.id.invisibility, so the icon changes only when a new item is bound.
        updateInvisibilityIcon(item.invisibilityEnabled)
        invisibilityIcon?.setOnClickListener { onInvisibilityClick(this, it) }

        wallet.setAmount(item.credits)
        // The tap is taken on the container, not on the wallet view itself.
        walletContainer.setOnClickListener { onWalletClick(this, it) }
    }

    /**
     * Nothing is released: the listeners and the invisibilityIcon reference stay until the next
     * bind replaces them.
     */
    override fun recycle() {

    }
}
