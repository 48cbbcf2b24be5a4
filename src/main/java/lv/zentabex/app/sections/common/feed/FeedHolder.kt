/*
 * Binds a feed post (Item) to a card made of a SayHeaderView header and a SayFooterView footer,
 * and runs the post's popup menu. displayView fills the header (users, title, info line, privacy
 * icon, follow button, pigSort or extra row), wires the click targets and footer counts, and, for
 * highlighted posts, sets up a one-time external stats call when the card becomes visible. The
 * menu path is showPopupMenu, then prepareMenu (inflate, toggle entries, subclass hook), then
 * handleMenuItem, which first offers each click to onOptionsItemSelected. Results are written back
 * into the shared item and broadcast as FeedEvents on the default EventBus, and the update methods
 * change counts without rebinding.
 */
package lv.zentabex.app.sections.common.feed

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.common.base.Joiner
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.pigsort.Click
import lv.zentabex.api.pigsort.struct.Base
import lv.zentabex.api.say.AddFavorite
import lv.zentabex.api.say.Close
import lv.zentabex.api.say.Delete
import lv.zentabex.api.say.DeleteFavorite
import lv.zentabex.api.say.Pin
import lv.zentabex.api.say.Stats
import lv.zentabex.api.say.Unpin
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.say.struct.FollowRe
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.external.Analytics
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.misc.say.SayHeaderView
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.functional.view.OnVisibleInScreenListener
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.sections.profile.adpreferences.addWhyMenuItem
import lv.zentabex.app.sections.say.post.SayPostStatsDialog
import lv.zentabex.app.utils.MetaSpan
import lv.zentabex.app.utils.OnOneClickListener
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.text.clickable.ClickableUser
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Subclasses tailor behavior through getMenu, onCreateOptionsMenu, onOptionsItemSelected,
 * onItemClick and the two pigSort resource ids. The item is mutated in place by menu actions and
 * footer callbacks, so a later displayView shows the new state.
 */
abstract class FeedHolder(val item: Item) : FlexibleHolder {
    /**
     * When true, the card is shown opened: the options button is disabled, card elevation is
     * zeroed, no root or footer click listeners are set, and like and recommend changes are posted
     * as FeedEvents.
     */
    var isOpen = false
    /**
     * Enables the close entry for other users' posts, is passed to setExtra, and decides whether a
     * highlighted post counts as an advert.
     */
    var isCloseable = false
    /**
     * Id of the profile being viewed, or null outside a profile. It is compared with item.user.id
     * to hide meta, follow and pin entries.
     */
    var inProfile: Int? = null

    /**
     * Keeps external stats to one send per holder, even though every displayView creates a new
     * visibility listener.
     */
    var statsSent = false

    /**
     * Collects the calls whose callbacks change this item or post events, so recycle can cancel
     * them together.
     */
    val requestReference = RequestReference()
    /**
     * Evaluated once at construction, so later changes to item.highlight don't add or remove the
     * why entry or visibility tracking.
     */
    private val hasHighlight = item.highlight != null
    private var visibilityListener : OnVisibleInScreenListener? = null
    /**
     * Set to true by the update methods when a count changes. Nothing in this class resets it.
     */
    var forceUpdate = false

    /**
     * When set and both resource ids are available, the header shows setPigSort instead of
     * setExtra. Its type is sent as a Click on footer taps.
     */
    var pigSort : Base? = null
    /**
     * Subclasses override these ids. If either stays null, the header falls back to setExtra.
     */
    open val pigSortDrawableId : Int? = null
    open val pigSortPostFixStringId : Int? = null

    /**
     * True on the author's own profile page. In that case the three-part "display user, kind,
     * user" title is replaced by a single user.
     */
    val hideMeta: Boolean get() {
        return inProfile == item.user.id
    }

    /**
     * Fire-and-forget: the Click call is not added to requestReference, so recycle does not cancel
     * it.
     */
    private fun sendPigSortClick(pigSortType: Int) {
        App.getInstance().call(Click().also {
            it.type = pigSortType
        })
    }

    /**
     * Fields the API must return for this holder: the like fields read by the footer, the item
     * flags used by the menu and header, and the user ids. The getter builds a new list on each
     * access.
     */
    companion object {
        @JvmStatic
        val selects: List<ApiSelect>
            get() = listOf<ApiSelect>(
                    GetReSelect().id().type().count().canLike().liked(),
                    ItemSelect().like().highlight().pinned().showDisplayReason().withUsers(),
                    UserSelect().id())
    }

    /**
     * Menu resource inflated by prepareMenu. Entries the resource lacks are skipped, because every
     * lookup goes through findItem and let.
     */
    open fun getMenu() = R.menu.feed_holder

    open fun onCreateOptionsMenu(menu: Menu) {
    }

    /**
     * Subclasses must call super so that Analytics.logSelectContent runs. The footer passes
     * different showKeyboard and scrollToComments flags for each of its targets.
     */
    @CallSuper
    open fun onItemClick(context: Context, showKeyboard: Boolean = false, scrollToComments: Boolean = false) {
        Analytics.logSelectContent(item)
    }

    /**
     * Consulted first by handleMenuItem. Return true to consume the click and bypass the built-in
     * handling.
     */
    open fun onOptionsItemSelected(context: Context, menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * Once the subclass hook declines, this returns true for every id, including ones it does not
     * recognize.
     */
    private fun handleMenuItem(context: Context, menuItem: MenuItem): Boolean {
        if (onOptionsItemSelected(context, menuItem))
            return true
        when (menuItem.itemId) {
            R.id.popup_button_post_copy_url -> TextUtils.text2clipboard(context, item.shortUrl)
            R.id.popup_button_post_share -> TextUtils.shareText(context, item.shortUrl)
            R.id.popup_button_post_close -> {
                // The post is removed from the feed before Close is sent. The lambda removes every
                // FeedHolder with the same item id, so duplicate cards of the post go too.
                EventBus.getDefault().post(FeedEvent.Change({ it.removeAll { inner -> inner is FeedHolder && inner.item.id == item.id } }))
                requestReference.add(App.getInstance().call(Close().also { it.pid = item.id }))
            }
            R.id.popup_button_post_follow -> {
                // Follow is sent only for a business author with isFollowing false. Non-business
                // authors and followed businesses take the Unfollow branch.
                val business = item.user as? UserBusiness
                if (business != null && business.isFollowing == false) {
                    App.getInstance().call(lv.zentabex.api.pages.Follow().also {
                        it.id = item.user.id
                        it.setOnSuccessListener { status: Status ->
                            if (status.ok) business.isFollowing = true
                        }
                    })
                } else {
                    App.getInstance().call(lv.zentabex.api.pages.Unfollow().also {
                        it.id = item.user.id
                        // Unlike Follow, this listener does not check status.ok before clearing
                        // isFollowing and posting UserEvent.Unfollow.
                        it.setOnSuccessListener {
                            business?.isFollowing = false
                            EventBus.getDefault().post(UserEvent.Unfollow(item.user.id.toInt()))
                        }
                    })
                }
            }
            R.id.popup_button_post_stats -> SayPostStatsDialog(context, item.id.toLong()).show()
            R.id.popup_button_post_delete -> {
                // Delete is sent only after the dialog is confirmed, and the card is removed only
                // when the status is ok. Close, by contrast, removes the card at once.
                AlertDialog.Builder(context)
                        .setTitle(R.string.say_item_delete_dialog_title)
                        .setPositiveButton(R.string.say_item_delete_dialog_positive) { _, _ ->
                            requestReference.add(App.getInstance().call(Delete().also {
                                it.pid = item.id
                                it.setOnSuccessListener {
                                    if (it.ok) {
                                        EventBus.getDefault().post(FeedEvent.Change({ it.removeAll { inner -> inner is FeedHolder && inner.item.id == item.id } }))
                                    }
                                }
                            }))
                        }
                        .setNegativeButton(R.string.say_item_delete_dialog_negative, null)
                        .show()
            }
            R.id.popup_button_sugg_block -> {
                // Both calls go out together: an unfollow of the author (follow = false) and a
                // Stats call with a keyword. On success, BlockSugg is posted with the user id.
                App.getInstance().call(arrayListOf(lv.zentabex.api.say.Follow().also {
                    it.uid = item.user.id
                    it.follow = false
                    it.setOnSuccessListener { _: FollowRe ->
                        EventBus.getDefault().post(FeedEvent.BlockSugg(item.user.id.toInt()))
                    }
                }, Stats().also { it.kw = "say_sugg_block" }))
            }
            R.id.popup_button_post_send -> {
                NewConversationActivity.open(context, item.shortUrl)
            }
            R.id.popup_button_post_favorite -> {
                // The favorite flag flips only on an ok status, so the title prepareMenu picks
                // next time follows the server's answer.
                if (item.favorite) {
                    requestReference.add(App.getInstance().call(DeleteFavorite().also {
                        it.pid = item.id
                        it.setOnSuccessListener {
                            if (it.ok) {
                                item.favorite = false
                                EventBus.getDefault().post(FeedEvent.Unfavorite(item.id.toLong()))
                            }
                        }
                    }))
                } else {
                    requestReference.add(App.getInstance().call(AddFavorite().also {
                        it.pid = item.id
                        it.setOnSuccessListener {
                            if (it.ok) {
                                item.favorite = true
                                EventBus.getDefault().post(FeedEvent.Favorite(item))
                            }
                        }
                    }))
                }
            }
            R.id.popup_button_post_pin -> {
                // As with favorites, pinned changes only on an ok status, and it drives the pin or
                // unpin title.
                if (item.pinned) {
                    requestReference.add(App.getInstance().call(Unpin().also {
                        it.pid = item.id
                        it.setOnSuccessListener { status: Status -> if (status.ok) item.pinned = false }
                    }))
                } else {
                    requestReference.add(App.getInstance().call(Pin().also {
                        it.pid = item.id
                        it.setOnSuccessListener { status: Status -> if (status.ok) item.pinned = true }
                    }))
                }
            }
        }
        return true
    }

    /**
     * prepareMenu runs on every open, so titles and visibility reflect the item's current state.
     */
    private fun showPopupMenu(holder: FeedHolder, view: View) {
        val menu = PopupMenu(view.context, view)
        holder.prepareMenu(view.context, menu)
        menu.show()
    }
    private fun onRootClick(holder: FeedHolder, view: View) {
        holder.onItemClick(view.context)
    }
    private fun prepareMenu(context: Context, menu: PopupMenu) {
        menu.inflate(getMenu())
        menu.menu.findItem(R.id.popup_button_post_pin)?.let {
            // Pin is offered only inside a profile and only when item.canDelete is true.
            it.isVisible = inProfile != null && item.canDelete
            it.setTitle(if (item.pinned) R.string.popup_button_unpin else R.string.popup_button_pin)
        }
        menu.menu.findItem(R.id.popup_button_post_favorite)?.let {
            it.setTitle(if (item.favorite) R.string.popup_button_unfavorite else R.string.popup_button_favorite)
        }
        menu.menu.findItem(R.id.popup_button_post_follow)?.let {
            // Hidden for the current user's own posts, on the author's profile, and for a business
            // known not to be followed, where the header's follow button is used instead. For a
            // non-business author, isFollowing is null: null != false is true, and following
            // becomes true, so the entry reads "unfollow".
            val showFollow = (item.user?.id?.toInt() != App.getInstance().userId_ && inProfile != item.user.id)
                    && (item.user as? UserBusiness)?.isFollowing != false
            val following = (item.user as? UserBusiness)?.isFollowing ?: true
            it.isVisible = item.hideFollow == false && showFollow
            it.setTitle(if (following) R.string.popup_button_unfollow else R.string.popup_button_follow)
        }
        menu.menu.findItem(R.id.popup_button_post_stats)?.let {
            it.isVisible = item.canEdit
        }
        menu.menu.findItem(R.id.popup_button_post_close)?.let {
            // Example: a highlighted, unpinned post with showDisplayReason true and isCloseable
            // true is not an advert, so its close entry shows only for other users' posts. If
            // isCloseable is false, it becomes an advert and the entry shows with the advert
            // title.
            val isAdvert = !item.pinned && (!item.showDisplayReason || !isCloseable) && item.highlight != null
            it.isVisible = (item.user?.id?.toInt() != App.getInstance().userId_ && isCloseable) || isAdvert
            it.setTitle(if (isAdvert) R.string.popup_button_close_advert else R.string.popup_button_close)
        }
        menu.menu.findItem(R.id.popup_button_post_delete)?.let {
            it.isVisible = item.canEdit
        }
        if (hasHighlight) {
            // The why entry is added only for posts highlighted at construction, using the item id
            // narrowed through Long to Int.
            addWhyMenuItem(context, menu.menu, item.id.toLong().toInt(), "say")
        }

        menu.menu.findItem(R.id.popup_button_sugg_block)?.let {
            it.isVisible = item.isSugg == true
            var title = item.user.title
            // Titles longer than 20 characters are cut to 17 plus "...". Example: a 25-character
            // name becomes 17 + 3 = 20 characters.
            if (title.length > 20)
                title = title.substring(0, 17) + "..."
            it.title = context.getString(R.string.popup_button_sugg_block, title)
        }
        // The subclass hook runs after the base settings, so it can override any of them. The
        // click listener is set last.
        onCreateOptionsMenu(menu.menu)
        menu.setOnMenuItemClickListener { menuItem -> handleMenuItem(context, menuItem) }
    }
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        // The layout must contain say_header_view, or the non-null assertion throws.
        val viewHolder = rootView.findViewById<SayHeaderView>(R.id.say_header_view)!!

        viewHolder.setUser(item.displayUser ?: item.user)
        // The kind placeholder follows the runtime type of item.user. The event type is fully
        // qualified because the profile UserEvent is imported under the same simple name.
        if (item.displayUser != null && !hideMeta) {
            // "<display user> <user kind> <user>", the kind styled as meta text
            val placeholder = SpannableString(rootView.getString(when (item.user) {
                is UserGroups -> R.string.user_groups_placeholder
                is UserBusiness -> R.string.user_business_placeholder
                is lv.zentabex.api.users.struct.UserEvent -> R.string.user_event_placeholder
                is UserApi -> R.string.user_api_placeholder
                else -> R.string.user_default_placeholder
            }))
            // The MetaSpan covers the whole placeholder, so only the kind word is styled as meta
            // text.
            placeholder.setSpan(MetaSpan(), 0, placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.setTitle(SpannableStringBuilder().append(ClickableUser.wrap(item.displayUser)).append(" ").append(placeholder).append(" ").append(ClickableUser.wrap(item.user)))
        } else {
            viewHolder.setTitle(ClickableUser.wrap(item.displayUser ?: item.user))
        }
        // A highlight user gets the ad label in place of the date.
        if (item.user?.type == User.TYPE_HIGHLIGHT) {
            viewHolder.setInfo(R.string.say_post_is_ad)
        } else if (listOf("twitter", "instagram", "endomondo", "foursquare").contains(item.content?.from?.source)) {
            viewHolder.setInfo(Joiner.on(" ").skipNulls().join(DateFormat.show(item.created.toLong(), true, viewHolder.context, DateFormatType.BEFORE), item.content?.from?.caption))
        } else {
            viewHolder.setInfo(DateFormat.show(item.created.toLong(), true, viewHolder.context, DateFormatType.BEFORE))
        }
        val user = item.displayUser ?: item.user
        val permission = item.permissions
        if (user is UserDefault && permission != null) {
            // Visibility values other than 0, 1 and 4 get the friends icon.
            val drawable = when(permission.visibility) {
                1 -> R.drawable.ic_privacy_public_light
                4 -> R.drawable.ic_privacy_registered_light
                0 -> R.drawable.ic_privacy_private_light
                else -> R.drawable.ic_privacy_friends_light
            }
            viewHolder.setPermissionsDrawable(VectorDrawableCompat.create(viewHolder.resources , drawable, null)!!)
        } else {
            viewHolder.setPermissionsDrawable(null)
        }
        // An opened card disables its options button, but the popup listener is still attached.
        viewHolder.setOptionsEnabled(!isOpen)
        viewHolder.onOptionsClickListener = View.OnClickListener { view -> showPopupMenu(this, view) }
        val businessUser = item.user as? UserBusiness
        // The header follow button appears only for an unfollowed business author outside that
        // author's profile. Its callback writes isFollowing back so the menu's follow entry
        // agrees.
        viewHolder.setFollow((inProfile != item.user.id) && businessUser != null && !businessUser.isFollowing, businessUser, object : SayHeaderView.OnFollowListener {
            override fun onFollowChanged(isFollowing: Boolean) {
                businessUser?.isFollowing = isFollowing
            }
        })

        val currentPigSort = pigSort
        if (currentPigSort != null) {
            // A non-empty friendsPreview uses the subclass postfix, otherwise you_might_like. If
            // the subclass postfix is null, the header falls back to setExtra.
            val postFixId = if (!currentPigSort.friendsPreview.isNullOrEmpty()) pigSortPostFixStringId
                else R.string.you_might_like

            if(pigSortDrawableId != null && postFixId != null) {
                viewHolder.setPigSort(currentPigSort.friendCount.toInt(),
                        currentPigSort.friendsPreview, pigSortDrawableId!!, postFixId)
            }
            else {
                viewHolder.setExtra(item, isCloseable)
            }
        }
        else {
            viewHolder.setExtra(item, isCloseable)
        }

        // Opened cards lie flat and get no root click. Closed cards open the item through
        // onItemClick.
        if (isOpen) {
            (rootView as? CardView)?.let {
                it.cardElevation = 0f
                it.maxCardElevation = 0f
            }
        } else {
            rootView.setOnClickListener { view -> onRootClick(this, view) }
        }
        // The footer view must exist too, or the assertion throws. Its isOpen flag also gates the
        // event posting in the like and recommend callbacks.
        val footerViewHolder = rootView.findViewById<SayFooterView>(R.id.say_footer_view)!!
        footerViewHolder.isOpen = isOpen

        if (!footerViewHolder.isOpen) {
            // All three footer targets send the pigSort click first, when pigSort and its type
            // exist. The body then opens plainly, the count scrolls to comments, and the button
            // also shows the keyboard.
            footerViewHolder.setOnClickListener(object : OnOneClickListener() {
                override fun onOneClick(view: View) {
                    pigSort?.type?.toInt()?.let{
                        sendPigSortClick(it)
                    }
                    onItemClick(view.context)
                }
            })
            footerViewHolder.onCommentsCountClickListener = object : OnOneClickListener() {
                override fun onOneClick(view: View) {
                    pigSort?.type?.toInt()?.let{
                        sendPigSortClick(it)
                    }
                    onItemClick(view.context, scrollToComments = true)
                }
            }
            footerViewHolder.onCommentsButtonClickListener = object : OnOneClickListener() {
                override fun onOneClick(view: View) {
                    pigSort?.type?.toInt()?.let{
                        sendPigSortClick(it)
                    }
                    onItemClick(view.context, true, true)
                }
            }
        }
        footerViewHolder.setLikeInfo(item.like.id.toLong(), item.like.type.toInt())
        footerViewHolder.setRecommendInfo(item.id.toLong())
        footerViewHolder.setCounts(item.like.count, item.comments.count, item.recCount)
        // The callback stores liked and count in the item, so a rebind shows them. A
        // FeedEvent.Like is posted only in the opened card.
        footerViewHolder.setLikeButton(item.like.canLike, item.like.liked, object : SayFooterView.OnLikeListener {
            override fun onLikeChanged(liked: Boolean, count: Int) {
                item.like.liked = liked
                item.like.count = count
                if (footerViewHolder.isOpen) {
                    EventBus.getDefault().post(FeedEvent.Like(item.id.toLong(), count, liked))
                }
            }
        })
        // A null canComment is treated as false, which disables the comment button.
        footerViewHolder.setCommentButton(item.comments.canComment ?: false)
        // Same pattern as likes: the item keeps the new state, and FeedEvent.Recommend is posted
        // only when opened.
        footerViewHolder.setRecommendButton(item.canRecommend, item.recommended, object : SayFooterView.OnRecommendListener {
            override fun onRecommendChanged(recommended: Boolean, count: Int) {
                item.recommended = recommended
                item.recCount = count
                if (footerViewHolder.isOpen) {
                    EventBus.getDefault().post(FeedEvent.Recommend(item.id.toLong(), count, recommended))
                }
            }
        })

        if (hasHighlight) {
            // The listener closes itself the first time the card is on screen. It sends
            // externalStats only if they exist and were not already sent.
            visibilityListener = OnVisibleInScreenListener(rootView, object : OnVisibleInScreenListener.Callback {
                override fun onVisibleInScreen() {
                    visibilityListener?.close()
                    val externalStats = item.highlight?.externalStats
                    if (!statsSent && externalStats != null) {
                        statsSent = true
                        Timber.d("Tracking ${item.shortUrl}, sending $externalStats")
                        AdvertStatistics.trackUrl(externalStats)
                    }
                }
            })
        }
    }

    /**
     * Cancels the calls tracked in requestReference and closes the visibility listener when the
     * view is reused.
     */
    override fun recycle() {
        requestReference.cancel()
        visibilityListener?.close()
    }

    // update meta information without calling displayView() directly
    open fun updateComment(count: Int) {
        // forceUpdate is raised only on a real change: a count going from 3 to 3 leaves it
        // untouched.
        if (item.comments.count != count) {// comment count changed
            forceUpdate = true
        }
        item.comments.count = count
    }
    /**
     * A null liked keeps the current flag. A change in liked alone, with the same count, does not
     * set forceUpdate.
     */
    open fun updateLike(count: Int, liked: Boolean?) {
        if (item.like.count != count) {// like stats changed
            forceUpdate = true
        }
        item.like.count = count
        if(liked != null) {
            item.like.liked = liked
        }
    }
    /**
     * recommended is always written, but only a count change raises forceUpdate.
     */
    open fun updateRecommend(count: Int, recommended: Boolean) {
        if (item.recCount != count) {// recommend stats changed
            forceUpdate = true
        }
        item.recCount = count
        item.recommended = recommended
    }
}
