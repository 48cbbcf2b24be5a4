/*
 * Renders feed entries whose content is an album, a tagged photo or a single picture, and routes
 * taps on them. The base feed holder calls displayView with the row view. It binds the layout,
 * fills the header, chooses text and meta by galleryItem or event type, and loads the collage. The
 * companion getMeta and the private buildAlbumText assemble inline sentences as lists of plain and
 * clickable pieces joined by single spaces into a MetaStringBuilder. onItemClick opens the album
 * screen for album events and the post screen otherwise. updateLike keeps the item's like state in
 * step and flags a forced redraw.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View

import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.say.events.struct.Base
import lv.zentabex.api.say.events.struct.Gallery
import lv.zentabex.api.say.events.struct.GalleryAppend
import lv.zentabex.api.say.events.struct.GalleryTagged
import lv.zentabex.api.say.events.struct.KinoWatching
import lv.zentabex.api.say.events.struct.SayPic
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListGalleryHolderBinding
import lv.zentabex.app.misc.collage.items.CollageEmbedItem
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.misc.rich.spans.SpannableJoiner
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.galleries.album.AlbumActivity
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.MetaSpan
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.extensions.getInteger
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.MetaStringBuilder
import lv.zentabex.app.utils.text.clickable.ClickableAlbum
import lv.zentabex.app.utils.text.clickable.ClickableMovie
import lv.zentabex.app.utils.text.clickable.ClickablePlace
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.utils.text.clickable.NonClickableUser
import lv.zentabex.app.utils.url.LinkProcessor

class GalleryHolder(item: Item) : FeedHolder(item) {

    override var pigSortDrawableId: Int? = R.drawable.ic_pigsort_galer
    override var pigSortPostFixStringId: Int? = R.string.pig_sort_gallery

    /**
     * Assigned on every displayView call. Kotlin throws if it is read before the first call.
     */
    private lateinit var binding: ListGalleryHolderBinding

    companion object {

        /**
         * UserDefault users get a clickable span with their aktitle, and the caller's string s is
         * ignored. Any other User gets a non-clickable span built from s.
         */
        private fun wrapUserName(user: User, s: String): SpannableStringBuilder {
            return if (user is UserDefault) {
                ClickableUser.wrap(user, user.aktitle)
            } else {
                NonClickableUser.wrap(user, s)
            }
        }

        @Suppress("NAME_SHADOWING")
        fun getMeta(context: Context, item: Item, needDash: Boolean): Spannable {
            val list = mutableListOf<CharSequence>()

            // needAnd ends up true only when there is no place and the event is not a movie check,
            // which is exactly when list is still empty here.
            var needAnd = if (item.content.place == null) {
                when (item.event?.type) {
                    // TYPE_KINOCHECK is cast to KinoWatching, so an event of that type must be
                    // that class.
                    Base.TYPE_KINOCHECK -> {
                        list.add(context.getString(R.string.say_watches_movie))
                        list.add(
                            ClickableMovie.wrap(
                                (item.event as KinoWatching).movie
                            )
                        )
                        false
                    }
                    else -> true
                }
            } else {
                list.add(context.getString(R.string.say_checkin))
                list.add(ClickablePlace.wrap(item.content.place))

                // Only a movie check adds to the place sentence. Other event types leave just the
                // check-in.
                when (item.event?.type) {
                    Base.TYPE_KINOCHECK -> {
                        list.add(context.getString(R.string.say_and_watches_movie))
                        list.add(
                            ClickableMovie.wrap(
                                (item.event as KinoWatching).movie
                            )
                        )
                    }
                }
                false
            }

            if (item.withUsers.size > 0) {

                // The extra connector goes in only when no place or movie text precedes the users.
                if (needAnd) list.add(context.getString(R.string.say_and_with_users_simple))
                list.add(context.getString(R.string.say_and_with_users))
                // Tagged users are joined with the genitive plural resource, and each name is
                // wrapped through wrapUserName.
                list.add(
                    ClickableUser.Builder(context, item.withUsers.map { it.user })
                        .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                        .setOnWrapListener { user: User, s: String ->
                            wrapUserName(user, s)
                        }.join()
                )
            }

            // trimEnd turns the literal into " —". The space joiner then gives " — place …", so
            // the meta reads as a continuation of the post text. Skipping it on an empty list
            // keeps an empty meta empty.
            if (needDash && list.isNotEmpty()) {
                list.add(0, " — ".trimEnd())
            }

            return SpannableJoiner.on(" ").appendTo(MetaStringBuilder(), list)
        }
    }

    /**
     * Gives the plain title, with no aktitle or dattitle variant. It is passed as the title
     * interface for tagged co-users.
     */
    private fun userTitle(user: User): String {
        return user.title
    }

    @Suppress("NAME_SHADOWING")
    private fun buildAlbumText(
        context: Context,
        event: String,
        album: Album
    ): SpannableStringBuilder {
        val list = mutableListOf<CharSequence>()
        // The event phrase always goes first, so list is never empty afterwards.
        list.add(event)

        // A single-item album whose title the post text already repeats gets no album link
        val hideAlbum =
            (album.count != null && album.count == 1) && (album.title == item?.content?.text || album.title.length > 3 && item?.content?.text?.startsWith(
                album.title.trimEnd('.')
            ) == true)

        if (!hideAlbum) {
            list.add(ClickableAlbum.wrap(album))
        }

        // Mixed albums list both counts, with a comma after the picture phrase. Otherwise a count
        // is shown only above one. For example, 3 pictures and 0 videos gives the plural phrase,
        // while 1 picture and 0 videos adds nothing.
        if (album.picCount > 0 && album.videoCount > 0) {
            list.add(
                context.resources.getQuantityString(
                    R.plurals.say_gallery_event_pics_with,
                    album.picCount,
                    album.picCount
                ) + ','
            )
            list.add(context.getString(R.string.say_gallery_event_video, album.videoCount))
        } else if (album.picCount > 1) {
            list.add(
                context.resources.getQuantityString(
                    R.plurals.say_gallery_event_pics_with,
                    album.picCount,
                    album.picCount
                )
            )
        } else if (album.videoCount > 1) {
            list.add(context.getString(R.string.say_gallery_event_video_with, album.videoCount))
        }

        // Unlike getMeta, a place here follows the album text, so it is always introduced with a
        // connector.
        if (item?.content?.place != null) {
            list.add(context.getString(R.string.say_and))
            list.add(context.getString(R.string.say_checkin))
            list.add(ClickablePlace.wrap(item?.content?.place))
            when (item?.event?.type) {
                Base.TYPE_KINOCHECK -> {
                    list.add(context.getString(R.string.say_and_watches_movie))
                    list.add(
                        ClickableMovie.wrap((item?.event as KinoWatching).movie)
                    )
                }
            }
        }



        // Tagged users always get the connector phrase, with no needAnd logic, because the event
        // phrase already precedes them.
        if (item?.withUsers!!.isNotEmpty()) {
            list.add(context.getString(R.string.say_and_with_users))
            list.add(
                ClickableUser.Builder(context, item!!.withUsers.map { it.user })
                    .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                    .setOnWrapListener { user: User, s: String ->
                        wrapUserName(user, s)
                    }.join()
            )
        }


        // The list check is always true here. The dash is therefore governed only by whether the
        // post has text.
        if (!item?.content?.text.isNullOrEmpty() && list.isNotEmpty()) {
            list.add(0, " — ".trimEnd())
        }

        return SpannableJoiner.on(" ").appendTo(MetaStringBuilder(), list)
    }


    /**
     * Calls super first, then rebinds the layout to b and refills every view for the current item.
     */
    override fun displayView(b: View, callback: FlexibleAdapterCallback) {
        super.displayView(b, callback)
        binding = ListGalleryHolderBinding.bind(b).apply {
            // An opened entry shows the full text. A collapsed one is capped by the integer
            // resource.
            sayTextView.maxLines =
                if (isOpen) Integer.MAX_VALUE else b.getInteger(R.integer.say_max_lines)

            val sayHeaderView = sayHeaderView
            val user = item?.user
            val event = item?.event
            // Only a group posting a Gallery event counts here. GalleryAppend from a group still
            // shows the group as header user.
            val eventIsAlbumAdd = user is UserGroups && event is Gallery
            if(eventIsAlbumAdd) {
                with(event as Gallery) { sayHeaderView.setUser(album.creatorUser) }
            } else {
                // Every other case requires item.user to be non-null. The !! throws otherwise.
                sayHeaderView.setUser(user!!)
            }

            if (eventIsAlbumAdd) run {
                // With hideMeta the group is left out of the title entirely. Otherwise it reads
                // creator, placeholder marked with MetaSpan, then the group.
                if (hideMeta) {
                    val albumCreator = ClickableUser.wrap((event as Gallery).album.creatorUser)
                    sayHeaderView.setTitle(albumCreator)
                } else {
                    val albumCreator = ClickableUser.wrap((event as Gallery).album.creatorUser)
                    val albumModifier = ClickableUser.wrap(user)
                    val placeholder = SpannableString(b.getString(R.string.user_groups_placeholder))
                    placeholder.setSpan(MetaSpan(), 0, placeholder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val sb = SpannableStringBuilder()
                        .append(albumCreator)
                        .append(" ")
                        .append(placeholder)
                        .append(" ")
                        .append(albumModifier)
                    sayHeaderView.setTitle(sb)
                }
            } else {
                sayHeaderView.setTitle(ClickableUser.wrap(user))
            }

            when {
                // A non-null galleryItem wins over any event type. The event branches below are
                // only reached without it, and they require a non-null event.
                item.galleryItem != null -> {
                    val text = HtmlSpecialChars.decode(this@GalleryHolder.item.content.text)
                    // The dash flag follows the decoded text, so meta starts with " —" only when
                    // it trails real text.
                    val meta = Companion.getMeta(b.context, item, text.isNotEmpty())
                    if (text.isNotEmpty() || meta.isNotEmpty()) {
                        sayTextView.setFormattedText(text, item.content.users)
                        sayTextView.postFixText = meta
                        sayTextView.visibility = View.VISIBLE
                    } else {
                        sayTextView.visibility = View.GONE
                    }
                    // A single picture gives a one-item collage with no total count.
                    collageView.setItems(listOf(CollageItem.fromGalleryItem(item.galleryItem!!)))

                }
                else -> when (item.event!!.type) {
                    Base.TYPE_GALLERYAPPEND -> {
                        with(item.event as GalleryAppend) {
                            // These writes must come before buildAlbumText, which reads picCount
                            // and videoCount from the same album object. The event's pics and
                            // video counts thereby overwrite the album's own.
                            album.picCount = pics
                            album.videoCount = video
                            sayTextView.visibility = View.VISIBLE
                            sayTextView.setFormattedText(
                                HtmlSpecialChars.decode(this@GalleryHolder.item.content.text),
                                item.content.users
                            )
                            sayTextView.postFixText = buildAlbumText(
                                b.context,
                                b.getString(R.string.say_gallery_event_appended_gallery),
                                album
                            )
                            // The collage total comes from the event's count, whereas the Gallery
                            // branch below uses album.count.
                            collageView.setItems(
                                mosaicItems.map { CollageItem.fromGalleryItem(it) },
                                count
                            )
                        }
                    }
                    Base.TYPE_GALLERY -> {
                        with(item.event as Gallery) {
                            sayTextView.visibility = View.VISIBLE
                            sayTextView.setFormattedText(
                                HtmlSpecialChars.decode(this@GalleryHolder.item.content.text),
                                item.content.users
                            )
                            sayTextView.postFixText = buildAlbumText(
                                b.context,
                                b.getString(R.string.say_gallery_event_published_gallery),
                                album
                            )
                            collageView.setItems(
                                mosaicItems.map { CollageItem.fromGalleryItem(it) },
                                album.count
                            )
                        }
                    }
                    // The sentence is built wholly here and set as text, not as formatted post
                    // text plus postfix.
                    Base.TYPE_GALLERYUSER -> {
                        val user = item.user
                        with(item.event as GalleryTagged) {

                            val message = mutableListOf<CharSequence>()
                            // Co-tagged users switch to the plural phrase, and their names are
                            // joined by plain titles without clickable wrapping.
                            if (otherUsers.isNotEmpty()) {
                                message.add(b.getString(R.string.say_and_with_users))
                                message.add(
                                    ClickableUser.Builder(
                                        b.context,
                                        otherUsers
                                    ).setTitleInterface(this@GalleryHolder::userTitle)
                                        .join()
                                )
                                message.add(
                                    b.getString(R.string.say_gallery_event_marked_several_in_gallery)
                                )
                            } else if (user is UserDefault) {
                                // Only SEX_MAN or SEX_WOMAN adds a verb phrase. Any other value
                                // leaves the message without one.
                                when (user.sex) {
                                    UserDefault.SEX_MAN -> message.add(
                                        b.getString(
                                            R.string.say_gallery_event_marked_in_gallery
                                        )
                                    )
                                    UserDefault.SEX_WOMAN -> message.add(
                                        b.getString(
                                            R.string.say_gallery_event_woman_marked_in_gallery
                                        )
                                    )
                                }
                            } else {
                                message.add(
                                    b.getString(R.string.say_gallery_event_marked_in_gallery)
                                )
                            }

                            // The album link text is the title followed by a period, ending the
                            // first clause.
                            message.add(
                                ClickableAlbum.wrap(
                                    album,
                                    "${album.title}."
                                )
                            )
                            message.add(b.getString(R.string.say_gallery_user_thanks_to))
                            // The friend local and this.friend are the same object. Only the
                            // choice of title differs: dattitle for a UserDefault when the stored
                            // language is "lv", and title otherwise.
                            friend.let { friend ->
                                if (friend is UserDefault &&
                                    Storage.getLanguage(b.context) == "lv"
                                ) {
                                    message.add(
                                        ClickableUser.wrap(
                                            this.friend,
                                            "${friend.dattitle}!"
                                        )
                                    )

                                } else {
                                    message.add(
                                        ClickableUser.wrap(
                                            this.friend,
                                            "${friend.title}!"
                                        )
                                    )
                                }
                            }

                            sayTextView.visibility = View.VISIBLE
                            sayTextView.text = SpannableJoiner.on(" ")
                                .appendTo(
                                    MetaStringBuilder(),
                                    message
                                )
                            // Cleared so that no album or meta postfix is shown after this
                            // self-contained message.
                            sayTextView.postFixText = null
                            collageView.setItems(
                                items.map { CollageItem.fromGalleryItem(it) },
                                album.count
                            )
                        }
                    }
                    // Uses the same text and meta rules as the galleryItem branch, but the collage
                    // item comes from inside the with block.
                    Base.TYPE_SAYPIC -> {
                        with(item.event as SayPic) {
                            val text = HtmlSpecialChars.decode(this@GalleryHolder.item.content.text)
                            val meta = Companion.getMeta(b.context, this@GalleryHolder.item, text.isNotEmpty())
                            if (text.isNotEmpty() || meta.isNotEmpty()) {
                                sayTextView.visibility = View.VISIBLE
                                sayTextView.setFormattedText(text, this@GalleryHolder.item.content.users)
                                sayTextView.postFixText = meta
                            } else {
                                sayTextView.visibility = View.GONE
                            }
                            collageView.setItems(listOf(CollageItem.fromGalleryItem(item)))
                        }
                    }
                }
            }

            // Embedded items are handed to the link processor. All others open the viewer at that
            // picture's id with autoplay on.
            collageView.setOnItemClickListener { item ->
                if (item is CollageEmbedItem) {
                    LinkProcessor.process(b.context, item.embed)
                } else {
                    GalleryActivity.Builder(b.context)
                        .pictureId(item.id)
                        .autoPlay(true)
                        .open()
                }
            }

            // The more button reuses onItemClick with no keyboard and no scroll to comments.
            collageView.setOnMoreClickListener {
                onItemClick(b.context, false, false)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_gallery_holder
    }

    override fun onItemClick(
        context: Context,
        showKeyboard: Boolean,
        scrollToComments: Boolean
    ) {
        // super runs first, so its handling happens before any screen opened below.
        super.onItemClick(context, showKeyboard, scrollToComments)
        // Both album event types open the album by its id as an Int. Any other event, or a null
        // event, opens the post by item id, and that requires item to be non-null.
        when (val event = item?.event) {
            is GalleryAppend -> {
                with(event) {
                    AlbumActivity.Builder(context)
                        .albumId(album.id.toInt())
                        .showKeyboard(showKeyboard)
                        .scrollToComments(scrollToComments)
                        .open()
                }
            }
            is Gallery -> {
                with(event) {
                    AlbumActivity.Builder(context)
                        .albumId(album.id.toInt())
                        .showKeyboard(showKeyboard)
                        .scrollToComments(scrollToComments)
                        .open()
                }
            }
            else -> {
                SayPostActivity.Builder(context)
                    .id(item!!.id.toLong())
                    .showKeyboard(showKeyboard)
                    .scrollToComments(scrollToComments)
                    .open()
            }
        }
    }

    /**
     * Only a change of state moves the count, and only by one. If liked is true, the stored state
     * is false and the count is 4, it becomes 5. A repeated true leaves it at 5. A null liked
     * changes nothing and sets no redraw flag.
     */
    override fun updateLike(count: Int, liked: Boolean?) {
        if (liked != null) {
            if (liked && !item.like.liked) {
                item.like.count = item.like.count + 1
            } else if (!liked && item.like.liked) {
                item.like.count = item.like.count - 1
            }
            item.like.liked = liked
            // Marks the holder for a forced redraw so the new like state is shown.
            forceUpdate = true
        }
    }
}
