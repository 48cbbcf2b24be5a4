/*
 * Keeps an open feed list in step with changes made elsewhere in the app, and defines the fields
 * the feed requests from the API. Each @Subscribe handler receives an EventBus event on the main
 * thread and passes a private companion helper to items.update, whose lambda gets the holder list
 * as a MutableList<FlexibleHolder> to edit in place; a few handlers also edit the header list
 * through items.updateHeaders. Whether a handler inserts or removes holders, or only changes
 * existing ones, depends on which subclass is running, tested with `is` checks on `this`. SELECTS
 * gathers the ApiSelect field sets feed items need, and map turns an Item into the FeedHolder
 * subclass that displays it. map is also used when an event carries a whole Item to insert.
 */
package lv.zentabex.app.sections.common.feed

import kotlin.jvm.JvmField

import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.endomondo.select.WorkoutSelect
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.EmbedImageSelect
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.groups.select.TopicSelect
import lv.zentabex.api.kino.select.GenreSelect
import lv.zentabex.api.kino.select.MovieSelect
import lv.zentabex.api.magazine.select.ArticleSelect
import lv.zentabex.api.pages.select.PollSelect
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.say.events.select.BaseSelect
import lv.zentabex.api.say.events.select.EventAttendingSelect
import lv.zentabex.api.say.events.select.EventSelect
import lv.zentabex.api.say.events.select.FriendItemSelect
import lv.zentabex.api.say.events.select.FriendsSelect
import lv.zentabex.api.say.events.struct.Gallery
import lv.zentabex.api.say.events.struct.GalleryAppend
import lv.zentabex.api.say.events.struct.SayPic
import lv.zentabex.api.say.select.FromSelect
import lv.zentabex.api.say.select.ItemContentSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.say.select.LinkImageSelect
import lv.zentabex.api.say.select.LinkInfoSelect
import lv.zentabex.api.say.select.LinkSelect
import lv.zentabex.api.say.select.PostsSelect
import lv.zentabex.api.say.select.WithSelect
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.select.UserApiSelect
import lv.zentabex.api.users.select.UserBusinessSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserEventSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.sections.common.base.BaseApiViewModel
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.sections.groups.events.AutoItemEvent
import lv.zentabex.app.sections.groups.events.TopicEvent
import lv.zentabex.app.sections.groups.tabs.discussions.DiscussionsViewModel
import lv.zentabex.app.sections.groups.tabs.news.NewsViewModel
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.sections.profile.users.userdefault.UserDefaultProfileViewModel
import lv.zentabex.app.sections.profile.users.userdefault.holders.UserDefaultCountsHolder
import lv.zentabex.app.sections.profile.users.usergroups.UserGroupsProfileViewModel
import lv.zentabex.app.sections.profile.users.usergroups.holders.MiniRideShareHolder
import lv.zentabex.app.sections.profile.users.usergroups.holders.RideShareHorizontalHolder
import lv.zentabex.app.sections.say.holders.ChangedPictureHolder
import lv.zentabex.app.sections.say.holders.CheckinHolder
import lv.zentabex.app.sections.say.holders.EndomondoHolder
import lv.zentabex.app.sections.say.holders.EventHolder
import lv.zentabex.app.sections.say.holders.FriendshipHolder
import lv.zentabex.app.sections.say.holders.GalleryHolder
import lv.zentabex.app.sections.say.holders.GroupMemberHolder
import lv.zentabex.app.sections.say.holders.GroupTopicHolder
import lv.zentabex.app.sections.say.holders.KinoHolder
import lv.zentabex.app.sections.say.holders.MagazineHolder
import lv.zentabex.app.sections.say.holders.PagePollHolder
import lv.zentabex.app.sections.say.holders.PostHolder
import lv.zentabex.app.sections.say.holders.RateHolder
import lv.zentabex.app.sections.say.holders.RelationshipHolder
import lv.zentabex.app.sections.say.holders.RideShareHolder
import lv.zentabex.app.sections.say.holders.SpecialAdvertHolder
import lv.zentabex.app.sections.say.holders.TextHolder
import lv.zentabex.app.sections.say.tabs.combined.CombinedViewModel
import lv.zentabex.app.sections.say.tabs.favorites.FavoritesViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Base for view models that show a feed; subclasses supply onRefresh and inherit all the event
 * handlers, and the subclass type decides which branch some handlers take.
 */
abstract class FeedViewModel : BaseApiViewModel() {

    /**
     * Moves a changed album place into the first matching gallery holder; see updateAlbumPlace for
     * when the place is actually copied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumPlaceChanged(event: AlbumEvent.ItemPlaceChanged) {
        items.update { updateAlbumPlace(event, it) }
    }

    /**
     * The main list is updated on every screen, and insertAutoItem decides whether this screen
     * gets a new holder. The header strip is touched only on a group profile whose group id equals
     * the auto item's gid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoItemCreate(event: AutoItemEvent.Create) {
        // `this` is passed so insertAutoItem can choose by subclass, because the companion helpers
        // have no access to the instance.
        items.update { insertAutoItem(event, this, it) }
        if (this is UserGroupsProfileViewModel && userGroups.id == event.autoItem.gid) {
            items.updateHeaders { addAutoItemToHeader(event, it) }
        }
    }

    /**
     * Removes the deleted auto item from the main list and, on any group profile, from the header
     * strip too; no group id check is needed, since a removal that matches nothing leaves the
     * strip's contents unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoItemDelete(event: AutoItemEvent.Delete) {
        items.update { removeDeletedAutoItems(event, it) }
        if (this is UserGroupsProfileViewModel) {
            items.updateHeaders { removeDeletedMiniAutoItems(event, it) }
        }
    }

    /**
     * Removes every FeedHolder whose item's user id equals the blocked user id, not only
     * suggestion entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedBlockSugg(event: FeedEvent.BlockSugg) {
        items.update { removeBlockedSuggUsers(event, it) }
    }

    /**
     * event.id is compared with the comments id of feed items and, on a user profile, with that
     * user's id, so one Comment event can update both a post's count and the profile's guestbook
     * count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedComment(event: FeedEvent.Comment) {
        items.update { updateFeedComment(event, it) }
        // The profile id is converted to Long to compare with the event id; the header update runs
        // only when this profile belongs to the commented user.
        if (this is UserDefaultProfileViewModel && userDefault.id!!.toLong() == event.id) {
            items.updateHeaders { updateGuestbookCount(event, it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedDelete(event: FeedEvent.Delete) {
        items.update { removeDeletedFeedItems(event, it) }
    }

    /**
     * On the favorites screen a new holder is built and put at the top; on other screens only the
     * flag of a holder already in the list changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedFavorite(event: FeedEvent.Favorite) {
        if (this is FavoritesViewModel) {
            items.update { addFavoriteItem(event, it) }
        } else {
            items.update { markFavorite(event, it) }
        }
    }

    /**
     * Copies the new like count and liked state into the holder for that item, if the list shows
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedLike(event: FeedEvent.Like) {
        items.update { updateFeedLike(event, it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedRecommend(event: FeedEvent.Recommend) {
        items.update { updateFeedRecommend(event, it) }
    }

    /**
     * Mirrors onFeedFavorite: the favorites screen drops the item, while other screens only clear
     * its flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedUnfavorite(event: FeedEvent.Unfavorite) {
        if (this is FavoritesViewModel) {
            items.update { removeUnfavoritedItems(event, it) }
        } else {
            items.update { unmarkFavorite(event, it) }
        }
    }

    /**
     * The event carries its own function, so any list edit can be sent to every feed without a
     * dedicated event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChange(event: FeedEvent.Change) {
        items.update { applyItemChange(event, it) }
    }

    /**
     * Updates a topic already shown or inserts a new one, depending on the subclass; see
     * insertTopic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicCreate(event: TopicEvent.Create) {
        items.update { insertTopic(event, this, it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicDelete(event: TopicEvent.Delete) {
        items.update { removeDeletedTopics(event, it) }
    }

    /**
     * A discussions screen gains a holder for the followed topic at the top; other screens only
     * set the topic's following flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicFollow(event: TopicEvent.Follow) {
        if (this is DiscussionsViewModel) {
            items.update { addFollowedTopicHolder(event, it) }
        } else {
            items.update { markTopicFollowed(event, it) }
        }
    }

    /**
     * Passes the new locked state to the holder of that topic; nothing happens if the topic is not
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicLock(event: TopicEvent.Lock) {
        items.update { updateTopicLock(event, it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicSurveyComplete(event: TopicEvent.SurveyComplete) {
        items.update { updateTopicSurvey(event, it) }
    }

    /**
     * A discussions screen drops every holder of the unfollowed topic; other screens clear the
     * following flag on the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicUnfollow(event: TopicEvent.Unfollow) {
        if (this is DiscussionsViewModel) {
            items.update { removeUnfollowedTopics(event, it) }
        } else {
            items.update { markTopicUnfollowed(event, it) }
        }
    }

    /**
     * Removes all of the unfollowed user's feed holders; GroupTopicHolder, RideShareHolder and the
     * other holders from map are FeedHolder subtypes, so those go too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUnfollow(event: UserEvent.Unfollow) {
        items.update { removeUnfollowedUsers(event, it) }
    }

    /**
     * Each feed subclass reloads its own data here.
     */
    abstract fun onRefresh()

    /**
     * The helpers take the list as a parameter and keep no state of their own, so the same code
     * serves every subclass; the model is passed only where the branch depends on the screen type.
     */
    companion object {
        @JvmField
        val SELECTS = object : ArrayList<ApiSelect>() {
            init {
                // Fields of the feed item itself, including counts, permissions and flags that
                // handlers such as updateFeedLike and markFavorite later change on the holder.
                add(
                    ItemSelect()
                        .id()
                        .comments()
                        .content()
                        .canRecommend()
                        .pinned()
                        .isSugg()
                        .showDisplayReason()
                        .displayReasonUsers()
                        .created()
                        .galleryItem()
                        .event()
                        .recCount()
                        .recommended()
                        .suggestions()
                        .displayUser()
                        .user()
                        .withUsers()
                        .shortUrl()
                        .scheduled()
                        .favorite()
                        .canDelete()
                        .views()
                        .embed()
                        .highlight()
                        .canRemoveTag()
                        .permissions()
                        .hideFollow()
                        .canEdit()
                        .seen()
                )
                // Feed holders contribute their own selects, so fields a holder needs are declared
                // next to its code.
                addAll(FeedHolder.selects)
                add(
                    AlbumSelect()
                        .id()
                        .user()
                        .withUsers()
                        .title()
                        .count()
                        .picCount()
                        .videoCount()
                        .created()
                        .is18()
                        .sayGal()
                        .profGal()
                        .creatorUser()
                )
                add(WithSelect()
                    .link()
                    .title()
                    .uid()
                    .user())
                // Selects declared by PostHolder.
                addAll(PostHolder.getSelects())
                add(ImageSelect()
                    .large()
                    .say()
                    .w()
                    .h())
                add(PictureSelect()
                    .id()
                    .canVote()
                    .image()
                    .user()
                    .category())
                // User fields common to every user type; the UserDefaultSelect, UserBusinessSelect
                // and UserApiSelect entries below add fields for specific user kinds.
                add(UserSelect()
                    .id()
                    .title()
                    .image()
                    .hasImage()
                    .type()
                    .url()
                    .name())
                add(UserDefaultSelect()
                    .isInvited()
                    .sex()
                    .birthday()
                    .aktitle()
                    .dattitle()
                    .online()
                    .isFavorite()
                    .isFriend())
                // Written with the full package because this ImageSelect belongs to the users API,
                // while the imported ImageSelect comes from the base package.
                add(lv.zentabex.api.users.select.ImageSelect()
                    .small()
                    .gm()
                    .w()
                    .h())
                add(VideoSelect()
                    .url()
                    .ready()
                    .w()
                    .h())
                add(FriendsSelect()
                    .items())
                add(BaseSelect()
                    .all()
                )
                add(FriendItemSelect()
                    .commonFriends()
                    .user()
                )
                add(PollSelect()
                    .all())
                add(PostsSelect()
                    .all())
                add(ItemContentSelect()
                    .place()
                    .text()
                    .image()
                    .link()
                    .linkInfo()
                    .users()
                    .from()
                    .todayPostInfo())
                // Full package name, because the imported ItemSelect is the say one.
                add(lv.zentabex.api.places.select.ItemSelect()
                    .all())
                add(ImageSelect()
                    .large()
                    .gm()
                    .w()
                    .h())
                add(WithSelect()
                    .user()
                    .title()
                )
                // Gallery item fields; GalleryHolder and updateAlbumPlace read the gif, video,
                // embed and image of such items.
                add(lv.zentabex.api.gallery.select.ItemSelect()
                    .id()
                    .withUsers()
                    .user()
                    .aid()
                    .album()
                    .descriptionPlain()
                    .embed()
                    .gif()
                    .image()
                    .video()
                    .type())
                // Gallery image sizes, again named with the full package because of the clash with
                // the imported ImageSelect.
                add(lv.zentabex.api.gallery.select.ImageSelect()
                    .gm()
                    .large()
                    .w()
                    .h())
                add(GifSelect()
                    .w()
                    .h()
                    .ready()
                    .src()
                    .thumb()
                )
                add(EmbedSelect()
                    .src()
                    .w()
                    .h()
                    .autoplay()
                    .type()
                    .image()
                )
                add(LinkInfoSelect()
                    .link()
                    .title()
                    .description()
                    .host()
                )
                add(MovieSelect()
                    .picture()
                    .id()
                    .title()
                    .titleOriginal()
                    .cover()
                    .year()
                    .genres()
                    .imdbRating()
                )
                add(GenreSelect()
                    .id()
                    .name()
                    .nameTranslated()
                )
                add(EventSelect()
                    .item()
                )
                add(EventAttendingSelect()
                    .item()
                )
                // Event item fields, named with the full package for the same reason as the other
                // ItemSelect entries.
                add(lv.zentabex.api.event.select.ItemSelect()
                    .id()
                    .user()
                    .startTime()
                    .endTime()
                    .place()
                    .isAttending()
                    .isInterested()
                    .isNew()
                    .hasEnded()
                )
                add(UserEventSelect()
                    .attendeesCount()
                    .interestedCount()
                    .attendeesPreview()
                    .interestedPreview()
                )
                add(lv.zentabex.api.places.select.ItemSelect().all())
                add(EmbedImageSelect()
                    .large()
                    .w()
                    .h()
                )
                add(ArticleSelect()
                    .all()
                )
                add(WorkoutSelect()
                    .all())
                add(FromSelect()
                    .all())
                // Topic fields; sayItem is needed because insertTopic builds its holder from
                // topic.sayItem, and following is needed because the follow handlers change it.
                add(TopicSelect()
                    .id()
                    .group()
                    .title()
                    .intro()
                    .user()
                    .mosaicItems()
                    .survey()
                    .attachments()
                    .following()
                    .sayItem()
                    .pinned())

                add(UserBusinessSelect()
                    .isFollowing())
                add(UserApiSelect()
                    .permissions()
                    .appType()
                    .appUrl())
                add(LinkSelect()
                    .title()
                    .url()
                    .descr()
                    .shortHost()
                    .image())
                add(LinkImageSelect()
                    .gm()
                    .large()
                    .w()
                    .h())
                add(PostsSelect()
                    .all())
                // Ride share selects come from that holder, like the FeedHolder and PostHolder
                // entries above.
                addAll(RideShareHolder.getSelects())
            }
        }

        // Requires map to return a holder for the followed item; a null result would throw at the
        // non-null assertion.
        private fun addFollowedTopicHolder(follow: TopicEvent.Follow, items: MutableList<FlexibleHolder>) {
            items.add(0, map(follow.item)!!)
        }

        // Matches on the feed item id carried by the Follow event, not on a topic id. Only the
        // first matching holder is changed, and the list is left as it is when nothing matches.
        private fun markTopicFollowed(follow: TopicEvent.Follow, items: MutableList<FlexibleHolder>) {
            items.filterIsInstance<GroupTopicHolder>()
                .find { it.item.id == follow.item.id }
                ?.topic?.let { it.following = true }
        }

        // updateLock on the first holder whose topic id matches; the safe call makes an absent
        // topic a no-op.
        private fun updateTopicLock(lock: TopicEvent.Lock, items: MutableList<FlexibleHolder>) {
            items.filterIsInstance<GroupTopicHolder>()
                .find { it.topic.id == lock.topicId }
                ?.updateLock(lock.locked)
        }

        private fun updateTopicSurvey(
            complete: TopicEvent.SurveyComplete, items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<GroupTopicHolder>()
                .find { it.topic.id == complete.topicId }
                ?.updateSurvey(complete.survey)
        }

        // removeAll drops every holder of the topic, so duplicates in the list disappear too.
        private fun removeUnfollowedTopics(
            unfollow: TopicEvent.Unfollow, items: MutableList<FlexibleHolder>
        ) {
            items.removeAll { it is GroupTopicHolder && it.topic.id == unfollow.topicId }
        }

        // Only the first matching holder's topic gets following set to false.
        private fun markTopicUnfollowed(
            unfollow: TopicEvent.Unfollow, items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<GroupTopicHolder>()
                .find { it.topic.id == unfollow.topicId }
                ?.topic?.let { it.following = false }
        }

        private fun removeUnfollowedUsers(
            unfollow: UserEvent.Unfollow, items: MutableList<FlexibleHolder>
        ) {
            items.removeAll {
                it is FeedHolder && it.item.user.id == unfollow.userId
            }
        }

        // Finds the first GalleryHolder linked to the changed media. A SayPic matches by picture
        // id, while Gallery and GalleryAppend match by album id; any other event type never
        // matches.
        private fun updateAlbumPlace(
            changed: AlbumEvent.ItemPlaceChanged, items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<GalleryHolder>()
                .find {
                    when (val item = it.item.event) {
                        is SayPic -> item.item.id == changed.item.id
                        is Gallery -> item.album.id == changed.album.id
                        is GalleryAppend -> item.album.id == changed.album.id
                        else -> false
                    }
                }
                ?.apply {
                    // Inside apply, `item` here is the holder's event rebound by the when, so the
                    // holder's own Item must be reached as `this.item`. A single picture always
                    // takes the new place, but an album post takes it only when the album holds
                    // exactly one item. With count 3 nothing is copied and forceUpdate is not set.
                    when (val item = item.event) {
                        is SayPic -> {
                            this.item.content.place = changed.item.place
                            forceUpdate = true
                        }
                        is Gallery -> {
                            if (item.album.count == 1) {
                                this.item.content.place = changed.item.place
                                forceUpdate = true
                            }
                        }
                        is GalleryAppend -> {
                            if (item.album.count == 1) {
                                this.item.content.place = changed.item.place
                                forceUpdate = true
                            }
                        }
                    }
                }
        }

        // If a RideShareHolder with the same auto item id exists, it gets the new data and is
        // forced to redraw. apply returns that non-null holder, so the branch after the elvis runs
        // only when no holder matched.
        private fun insertAutoItem(
            create: AutoItemEvent.Create, model: FeedViewModel, items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<RideShareHolder>()
                .find { it.autoItem.id == create.autoItem.id }
                ?.apply {
                    autoItem = create.autoItem
                    forceUpdate = true
                } ?: when (model) {
                is NewsViewModel, is CombinedViewModel -> items.add(0, RideShareHolder(create.autoItem))
                is UserGroupsProfileViewModel -> {
                    // On a group profile a new holder is added only for that group's own auto
                    // items, and it is tagged with the profile's group id through inProfile.
                    // Screens of any other type get no new holder.
                    if (model.userGroups.id == create.autoItem.gid) {
                        items.add(0, RideShareHolder(create.autoItem).apply {
                            this.inProfile = model.userGroups.id
                        })
                    } else Unit
                }
                else -> Unit
            }
        }

        // Edits the first horizontal ride share strip in the header list. An existing mini holder
        // with the same id gets the new data; otherwise a new one goes to the front.
        private fun addAutoItemToHeader(
            create: AutoItemEvent.Create, items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<RideShareHorizontalHolder>()
                .firstOrNull()
                ?.apply {
                    // The strip's items are cast to MutableList for the insert, so the strip must
                    // hold a mutable list.
                    this.items.find { it.autoItem.id == create.autoItem.id }
                        ?.apply { autoItem = create.autoItem }
                        ?: (this.items as MutableList<MiniRideShareHolder>).add(0, MiniRideShareHolder(create.autoItem))

                    // Set whether the item was replaced or inserted, so the strip redraws in both
                    // cases.
                    forceUpdate = true
                }
        }

        private fun removeDeletedAutoItems(
            delete: AutoItemEvent.Delete, items: MutableList<FlexibleHolder>
        ) {
            items.removeAll { it is RideShareHolder && it.autoItem.id == delete.autoItemId }
        }

        // Removes the deleted item from the first strip's mini holders. forceUpdate is set whether
        // or not anything was removed.
        private fun removeDeletedMiniAutoItems(
            delete: AutoItemEvent.Delete, items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<RideShareHorizontalHolder>()
                .firstOrNull()
                ?.apply {
                    (this.items as MutableList<MiniRideShareHolder>).removeAll { it.autoItem.id == delete.autoItemId }
                    forceUpdate = true
                }
        }

        private fun removeBlockedSuggUsers(
            sugg: FeedEvent.BlockSugg, items: MutableList<FlexibleHolder>
        ) {
            items.removeAll {
                it is FeedHolder && it.item.user.id == sugg.userId
            }
        }

        // Matches on the item's comments id, which is the id a Comment event carries, and not on
        // the item id.
        private fun updateFeedComment(
            comment: FeedEvent.Comment,
            items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<FeedHolder>()
                .find { it.item.comments.id == comment.id }
                ?.updateComment(comment.count)
        }

        // Writes the event's count straight into the first counts holder in the header list.
        private fun updateGuestbookCount(
            comment: FeedEvent.Comment,
            items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<UserDefaultCountsHolder>()
                .firstOrNull()
                ?.apply { guestbookCount = comment.count }
        }

        private fun removeDeletedFeedItems(
            delete: FeedEvent.Delete,
            items: MutableList<FlexibleHolder>
        ) {
            items.removeAll { it is FeedHolder && it.item.id == delete.id }
        }

        // Like addFollowedTopicHolder, this requires map to give a holder for the item; new
        // favorites appear at the top.
        private fun addFavoriteItem(
            favorite: FeedEvent.Favorite,
            items: MutableList<FlexibleHolder>
        ) {
            items.add(0, map(favorite.item)!!)
        }

        // Sets the favorite flag on the Item held by the first holder with that id; the holder
        // object stays the same.
        private fun markFavorite(
            favorite: FeedEvent.Favorite,
            items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<FeedHolder>()
                .find { it.item.id == favorite.item.id }
                ?.apply { item.favorite = true }
        }

        private fun updateFeedLike(like: FeedEvent.Like, items: MutableList<FlexibleHolder>) {
            items.filterIsInstance<FeedHolder>()
                .find { it.item.id == like.id }
                ?.updateLike(like.count, like.liked)
        }

        // Copies the new recommend count and state into the first holder with that item id.
        private fun updateFeedRecommend(
            recommend: FeedEvent.Recommend,
            items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<FeedHolder>()
                .find { it.item.id == recommend.id }
                ?.updateRecommend(recommend.count, recommend.recommended)
        }

        private fun removeUnfavoritedItems(
            unfavorite: FeedEvent.Unfavorite,
            items: MutableList<FlexibleHolder>
        ) {
            items.removeAll { it is FeedHolder && it.item.id == unfavorite.id }
        }

        private fun unmarkFavorite(
            unfavorite: FeedEvent.Unfavorite,
            items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<FeedHolder>()
                .find { it.item.id == unfavorite.id }
                ?.apply { item.favorite = false }
        }

        // Runs the event's function on the list directly; this helper does no matching of its own.
        private fun applyItemChange(change: FeedEvent.Change, items: MutableList<FlexibleHolder>) {
            change.func.invoke(items)
        }

        // If the topic is already shown, its holder takes the new topic and is forced to redraw.
        // Otherwise news, discussions and combined screens get a new holder at the top, built from
        // topic.sayItem, which must not be null.
        private fun insertTopic(
            create: TopicEvent.Create, model: FeedViewModel, items: MutableList<FlexibleHolder>
        ) {
            items.filterIsInstance<GroupTopicHolder>()
                .find { it.topic.id == create.topic.id }
                ?.apply {
                    topic = create.topic
                    forceUpdate = true
                } ?: when (model) {
                is NewsViewModel, is DiscussionsViewModel, is CombinedViewModel ->
                    items.add(0, GroupTopicHolder(create.topic.sayItem!!))
                is UserGroupsProfileViewModel -> {
                    // A group profile adds the topic only when it belongs to that group, and marks
                    // the holder with the group id.
                    if (model.userGroups.id == create.topic.group.id) {
                        items.add(0, GroupTopicHolder(create.topic.sayItem!!).apply {
                            this.inProfile = model.userGroups.id
                        })
                    } else Unit
                }
                else -> Unit
            }
        }

        // Removes every holder of the deleted topic.
        private fun removeDeletedTopics(delete: TopicEvent.Delete, items: MutableList<FlexibleHolder>) {
            items.removeAll { it is GroupTopicHolder && it.topic.id == delete.topicId }
        }

        // Chooses a holder class for an item and returns null for items no holder supports.
        // Callers that use !! depend on the item taking a non-null branch.
        fun map(item: Item): FeedHolder? {
            val event = item.event
            return when {
                // Items with an event are sorted by the numeric event type. For type 89, a SayPic
                // with a gif, video or embed becomes a GalleryHolder; one with only an image does
                // too, unless the content has a link, because && binds tighter than ||. Any other
                // type-89 event becomes a TextHolder.
                event != null -> when (event.type) {
                    21 -> MagazineHolder(item)
                    19 -> PagePollHolder(item)
                    77 -> SpecialAdvertHolder(item)
                    59 -> EndomondoHolder(item)
                    12, 95 -> EventHolder(item)
                    24 -> FriendshipHolder(item)
                    3 -> GroupTopicHolder(item)
                    96 -> RideShareHolder(item)
                    79 -> GroupMemberHolder(item)
                    // All three types give a GalleryHolder; only type 8 is also written to the
                    // debug log.
                    1, 97, 8 -> {
                        if (event.type == 8) {
                            Timber.d("GALLERY USER, item = $item")
                        }
                        GalleryHolder(item)
                    }
                    38 -> KinoHolder(item)
                    // The same type gives a GalleryHolder when a gallery item is attached, and a
                    // KinoHolder otherwise.
                    44 -> if (item.galleryItem != null) GalleryHolder(item) else KinoHolder(item)
                    2 -> PostHolder(item)
                    9, 98 -> ChangedPictureHolder(item)
                    5 -> RateHolder(item)
                    22 -> RelationshipHolder(item)
                    // Pictures with media are shown as gallery posts, everything else as text
                    89 -> if (event is SayPic && (event.item.gif != null || event.item.video != null
                                || event.item.embed != null
                                || event.item.image != null && item.content.link == null)
                    ) GalleryHolder(item) else TextHolder(item)
                    else -> {
                        // Unknown types are logged as errors and return null, so the item gets no
                        // holder.
                        Timber.e("Unsupported event: ${event.type} event ")
                        null
                    }
                }
                // Reached only when the item has no event. Items like these are dropped by
                // returning null.
                item.galleryItem != null -> {
                    Timber.d("Gallery item old as... ignore")
                    null
                }
                else -> {
                    // Items with neither event nor gallery item are sorted by content. Link info
                    // takes priority, so content with both link info and a place becomes a
                    // TextHolder, not a CheckinHolder.
                    val content = item.content
                    when {
                        content.linkInfo != null -> TextHolder(item)
                        content.place != null -> CheckinHolder(item)
                        else -> TextHolder(item)
                    }
                }
            }
        }
    }
}
