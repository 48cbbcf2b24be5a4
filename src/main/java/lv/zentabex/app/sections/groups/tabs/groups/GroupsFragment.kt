/*
 * Shows the user's groups as a grid of cards, fetched page by page through one GetMyGroups request
 * that asks for unread groups first. Loaded items become GroupGridItem cards. A change listener on
 * the adapter adds or removes two SubTitle headers, so unseen groups sit under one header and the
 * rest under another. Tapping a card opens its profile, and an unseen card is also marked seen and
 * moved. EventBus join and unfollow events add or remove cards while the view exists.
 */
package lv.zentabex.app.sections.groups.tabs.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.groups.GetMyGroups
import lv.zentabex.api.groups.select.GroupListSelect
import lv.zentabex.api.groups.select.TopicSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserGroupsSelect
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.SubTitle
import lv.zentabex.app.sections.groups.models.GroupGridItem
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.recyclerview.Adapter
import lv.zentabex.app.utils.recyclerview.ItemClickSupport
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupsFragment : SectionFragment() {
    // Ids of the section header items
    private val unseenTitleId: Long = -2131952329L
    private val otherTitleId: Long = -2131952328L

    /**
     * These are layout options of SectionFragment. They are set at construction, so they are in
     * place before onCreateView builds anything.
     */
    init {
        grid = true
        fullWidth = true
        dontSetColumnHeight = true
        preferredColumnWidth = 104
        cardBackground = true
        recyclerHorizontalPadding = 4
        dividerSpacing = 8
        divider = R.drawable.card_divider
    }

    /**
     * One request object serves every page. onLoad only changes its page number, and
     * onLoadSuccessful reads the response left on it.
     */
    private val groupsRequest = GetMyGroups()
        .apply { unreadFirst = true }
        .apply { addSelect(MY_GROUPS_SELECT) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registering here and unregistering in onDestroyView keeps the calls paired across view
        // recreation, because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.addOnChangeListener(changeListener)

        ItemClickSupport
            .addTo(recyclerView)
            .setOnItemClickListener { recyclerView, position, _ ->

                if (adapter.items[position] is GroupGridItem) {
                    val item = adapter.items[position] as GroupGridItem

                    UserProfileActivity
                        .Builder(requireContext())
                        .user(item.getUserGroups())
                        .open()

                    // The flag is cleared before the move, so the header logic counts this card as
                    // seen. The card then goes one past the other header, or to the end when that
                    // header is absent.
                    if (item.isUnseen()) {
                        item.clearUnseen()
                        adapter.notifyItemChanged(item)
                        if (adapter.getPositionById(otherTitleId) != -1) {
                            adapter.move(adapter.getPositionById(otherTitleId) + 1, item)
                        } else {
                            adapter.move(adapter.itemCount, item)
                        }
                    }
                }
            }
    }

    /**
     * The headers are derived from the card flags each time rather than tracked. The unseen header
     * is inserted at the index of the first unseen card, which puts it directly before that card.
     * The other header goes before the first seen card, but only while both kinds of card exist.
     * Otherwise it is removed, and the unseen header is removed once no card is unseen.
     */
    private val changeListener = Adapter.OnChangeListener {
        val unseen = adapter.items.filterIsInstance<GroupGridItem>().filter { it.isUnseen() }

        if (unseen.isNotEmpty()) {
            if (adapter.getItemById(unseenTitleId) == null) {
                adapter.add(
                    adapter.getPositionById(unseen.first().id),
                    SubTitle(unseenTitleId, getString(R.string.groups_fragment_title_unseen_topics))
                )
            }
        } else {
            adapter.removeById(unseenTitleId)
        }

        val otherItems = adapter.items.filterIsInstance<GroupGridItem>().filter { !it.isUnseen() }
        if (otherItems.isNotEmpty() && unseen.isNotEmpty()) {
            if (unseen.isNotEmpty() && adapter.getItemById(otherTitleId) == null) {
                adapter.add(
                    adapter.getPositionById(otherItems.first().id),
                    SubTitle(otherTitleId, getString(R.string.groups_fragment_title_other))
                )
            }
        } else {
            adapter.removeById(otherTitleId)
        }
    }

    override fun onDestroyView() {
        adapter.removeOnChandeListener(changeListener)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getTitle(): String? = null

    override fun onLoad(): List<ApiMethod<*>> {
        groupsRequest.pg = page
        return listOf(groupsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        // Paging stops once the current page reaches the reported page count, and a missing
        // response counts as zero pages. For example, with pgs 3, page 2 still allows loading and
        // page 3 disables it.
        disableLoadMore = (groupsRequest.re?.pgs ?: 0) <= page
        return groupsRequest.re?.items?.map { GroupGridItem(it) } ?: listOf()
    }

    override fun isLoadSuccessful(): Boolean = isMethodsValid(groupsRequest)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupJoinEvent(event: UserEvent.Joined) {
        // Adds the joined group first under the "other" header. If that header is absent, the
        // group goes to the end when unseen groups are listed, and to index 0 otherwise.
        val otherPosition = adapter.getPositionById(otherTitleId)
        val position = when {
            otherPosition != -1 -> otherPosition + 1
            adapter.getItemById(unseenTitleId) != null -> adapter.itemCount
            else -> 0
        }
        adapter.add(position, GroupGridItem(event.userGroups))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGroupLeftEvent(event: UserEvent.Unfollow) {
        // Only the first card whose group id equals the event's userId is removed. If nothing
        // matches, the list is left unchanged.
        adapter.items.filterIsInstance<GroupGridItem>().firstOrNull { it.getUserGroups().id == event.userId }
            ?.let { adapter.remove(it) }
    }

    companion object {
        /**
         * A single list is built once in the companion and reused by every request from this
         * fragment. It selects full group and membership data, images at the middle size, and
         * pinned items and topics.
         */
        val MY_GROUPS_SELECT = object : ArrayList<ApiSelect>() {
            init {
                add(GroupListSelect().all())
                add(UserGroupsSelect().all())
                add(ImageSelect().gm().middle())
                add(ItemSelect().pinned())
                add(TopicSelect().pinned())
            }
        }
    }
}
