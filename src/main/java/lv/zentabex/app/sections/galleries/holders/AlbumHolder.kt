/*
 * Binds one album feed entry into a list row: an optional ad block, a collage of the album's
 * mosaic items, a title or description, an author and date line, and then either an owner action
 * bar or the social footer. setItem stores the item in the row's R.id.item tag so the attach,
 * detach and on-screen callbacks can read it back later. Every path that opens the album or a
 * picture calls markSeen first. Publishing sends an API call, copies the returned fields into the
 * same item and calls setItem again to redraw. Play state is handed straight to CollageView.
 */
package lv.zentabex.app.sections.galleries.holders

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import lv.zentabex.api.ads.struct.GetPlaceAdRe
import lv.zentabex.api.gallery.Publish
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.AppVersionUserAgentRequest
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageEmbedItem
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.sections.galleries.album.AlbumActivity
import lv.zentabex.app.sections.galleries.models.AlbumItem
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity
import lv.zentabex.app.sections.profile.adpreferences.createAdMenu
import lv.zentabex.app.sections.say.events.ItemRemoveEvent
import lv.zentabex.app.utils.recyclerview.PlayableViewHolder
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.text.clickable.SimpleClickableUser
import lv.zentabex.app.utils.url.LinkProcessor
import org.greenrobot.eventbus.EventBus

class AlbumHolder(
    view: View,
    private val advertLayout: ViewGroup,
    private val advertOptions: View,
    private val collageView: CollageView,
    private val titleView: TextView,
    private val unseenView: ImageView,
    private val infoView: TextView,
    private val descriptionView: TextView,
    private val footerView: SayFooterView,
    private val actionView: ViewGroup,
    private val editButton: TextView,
    private val publishButton: TextView,
) : AdvertHolder<AlbumItem>(view), PlayableViewHolder {
    override fun setItem(item: AlbumItem) {
        itemView.setTag(R.id.item, item)

        // Rows are reused, so the ad block is hidden first; otherwise a row without an ad would
        // keep showing the previous item's ad block.
        advertLayout.visibility = View.GONE
        item.getPlaceAdRe?.let {
            advertLayout.visibility = View.VISIBLE

            // If the ad has no advertId, return@let skips building the menu, but the ad block
            // stays visible.
            createAdMenu(advertOptions,
                item.getPlaceAdRe?.item?.advertId?.toInt() ?: return@let,
                "cpm"
            ) {
                closeAdvert(it, item)
            }
        }

        if (item.album.mosaicItems.isNotEmpty()) {
            collageView.visibility = View.VISIBLE
            // An album whose permissions value is 0 is drawn faded at 0.25 alpha; the same
            // condition picks the action bar further down.
            collageView.alpha = if (item.album.permissions == 0) 0.25f else 1f
            val items = ArrayList<CollageItem>(item.album.mosaicItems.size)
            for (i in item.album.mosaicItems) {
                items.add(CollageItem.fromGalleryItem(i))
            }
            // The album's total count is passed along with the mosaic items, so it can be larger
            // than the number of items in the list.
            collageView.setItems(items, item.album.count.toInt())
            collageView.setOnItemClickListener(object : CollageView.OnItemClickListener {
                override fun onItemClick(collageItem: CollageItem) {
                    markSeen(item)

                    if (collageItem is CollageEmbedItem) {
                        LinkProcessor.process(context, collageItem.embed)
                    } else {
                        GalleryActivity.Builder(context)
                            .pictureId(collageItem.id)
                            .autoPlay(true)
                            .open()
                    }
                }
            })
            collageView.setOnMoreClickListener(object : CollageView.OnMoreClickListener {
                override fun onMoreClick() {
                    markSeen(item)

                    AlbumActivity.Builder(context)
                        .album(item.album)
                        .open()

                }

            })
        } else {
            collageView.visibility = View.GONE
        }

        // Only one of title and description is shown when they repeat each other. With title
        // "Summer." and description "Summer trip", trimEnd('.') gives "Summer", the description
        // starts with it, and only the description is shown. Equal strings show only the title.
        if (item.album.title == item.album.description) {
            descriptionView.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = item.album.title
        } else if (item.album.description.startsWith(item.album.title.trimEnd('.'))) {
            titleView.visibility = View.GONE
            descriptionView.visibility = View.VISIBLE
            descriptionView.text = TextUtils.replaceUrls(
                context, SpannableStringBuilder(item.album.description ?: ""),
                true
            )
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = item.album.title
            // In this branch the description is hidden when it is null or empty, but its text is
            // still set.
            descriptionView.visibility = if (item.album.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            descriptionView.text = TextUtils.replaceUrls(
                context, SpannableStringBuilder(item.album.description ?: ""),
                true
            )
        }

        // seen is nullable, and null counts as unseen, so the marker stays visible.
        unseenView.visibility = if (item.album.seen == true) View.GONE else View.VISIBLE

        if (item.hideAuthor) {
            infoView.text = DateFormat.show(item.album.created.toLong(), true, context, DateFormatType.BEFORE)
        } else {
            infoView.text = SimpleClickableUser.wrap(item.album.user).append(" · ")
                .append(DateFormat.show(item.album.created.toLong(), true, context, DateFormatType.BEFORE))
        }

        itemView.setOnClickListener {
            openAlbum(item)
        }

        // The action bar replaces the footer only when permissions is 0 and the user can edit or
        // set permissions. Each button shows only when its own flag is true.
        if (item.album.permissions == 0 && (item.album.canEdit == true || item.album.canSetPermissions == true)) {
            actionView.visibility = View.VISIBLE
            footerView.visibility = View.GONE
            editButton.visibility = if (item.album.canEdit == true) View.VISIBLE else View.GONE
            editButton.setOnClickListener { openEditAlbum(item) }
            publishButton.visibility = if (item.album.canSetPermissions == true) View.VISIBLE else View.GONE
            publishButton.setOnClickListener { publishAlbum(item) }
        } else {
            actionView.visibility = View.GONE
            footerView.visibility = View.VISIBLE
            // The footer is reset to closed because a reused row may have been left open.
            footerView.isOpen = false

            footerView.onCommentsCountClickListener = View.OnClickListener { openCommentsFromCount(item) }
            footerView.onCommentsButtonClickListener = View.OnClickListener { openCommentsFromButton(item) }

            footerView.setCounts(
                item.album.like.count,
                item.album.comments.count,
                item.album.sayItem?.recCount
            )

            footerView.setLikeInfo(item.album.like.id.toLong(), item.album.like.type.toInt())
            // The callback writes the new like state and count back into the item, so a later
            // rebind of this row shows them without a reload.
            footerView.setLikeButton(item.album.like.canLike == true, item.album.like.liked, object: SayFooterView.OnLikeListener {
                override fun onLikeChanged(isLiked: Boolean, count: Int) {
                    item.album.like.liked = isLiked
                    item.album.like.count = count
                }
            })

            footerView.setCommentButton(item.album.comments.canComment)

            item.album.sayItem?.let {
                footerView.setRecommendInfo(it.id.toLong())
            }
            // recommended falls back to false when there is no sayItem.
            footerView.setRecommendButton(item.album.sayItem?.canRecommend == true, item.album.sayItem?.recommended ?: false, object: SayFooterView.OnRecommendListener {
                override fun onRecommendChanged(isRecommended: Boolean, count: Int) {
                    // The new recommend state and count are written back into the item, as is done
                    // for likes.
                    item.album.sayItem!!.recommended = isRecommended
                    item.album.sayItem!!.recCount = count
                }
            })
        }
    }

    /**
     * If the item carries an ad, this sends a request to the ad's url every time it runs, not only
     * the first time. It then marks the album seen in the model and hides the marker at once.
     */
    private fun markSeen(item: AlbumItem) {
        item.getPlaceAdRe?.let { App.instance.addToRequestQueue(AppVersionUserAgentRequest(it.item!!.url)) }
        item.album.seen = true
        unseenView.visibility = View.GONE
    }

    private fun openAlbum(item: AlbumItem) {
        markSeen(item)

        AlbumActivity.Builder(context)
            .album(item.album)
            .open()
    }

    /**
     * The comment button also asks the album screen to show the keyboard. Tapping the comment
     * count only scrolls to the comments.
     */
    private fun openCommentsFromButton(item: AlbumItem) {
        markSeen(item)

        AlbumActivity.Builder(context)
            .album(item.album)
            .scrollToComments(true)
            .showKeyboard(true)
            .open()
    }

    private fun openCommentsFromCount(item: AlbumItem) {
        markSeen(item)

        AlbumActivity.Builder(context)
            .album(item.album)
            .scrollToComments(true)
            .open()
    }

    private fun openEditAlbum(item: AlbumItem) {
        CreateContentActivity.Builder(context)
            .albumId(item.album.id!!.toInt())
            .open()
    }

    /**
     * The select chains ask for the fields that the success handler copies back: album id,
     * sayItem, like and permissions, plus the like and recommend details the footer needs.
     */
    private fun publishAlbum(item: AlbumItem) {
        val publish = Publish()
        publish.aid = item.album.id
        publish.addSelect(AlbumSelect().id().sayItem().like().permissions())
        publish.addSelect(GetReSelect().id().type().count().canLike().liked())
        publish.addSelect(ItemSelect().id().recCount().recommended().canRecommend())

        // After the returned fields are copied into the item, setItem redraws the row. If the new
        // permissions value is not 0, the row switches from the action bar to the footer.
        publish.setOnSuccessListener { result ->
            item.album.id = result.id
            item.album.like = result.like
            item.album.permissions = result.permissions
            item.album.sayItem = result.sayItem
            setItem(item)
        }

        // The call is added to requestReference, which is held by the base holder.
        App.instance.call(publish).apply { requestReference.add(this) }
    }

    /**
     * The close url is optional. The remove event carries the feed item's id, not the album id, so
     * a subscriber can take the row out of the list.
     */
    private fun closeAdvert(action: GetPlaceAdRe, item: AlbumItem) {
        action.urlClose?.run {
            App.instance.addToRequestQueue(AppVersionUserAgentRequest(this))
        }

        EventBus.getDefault().post(ItemRemoveEvent(item.id))
    }

    override fun isPlaying(): Boolean = collageView.isPlaying

    override fun canPlay(): Boolean = collageView.canPlay()

    override fun play() {
        collageView.play()
    }

    override fun pause() {
        collageView.pause()
    }

    /**
     * Stays 0 until the first attach. The check on detach needs it to be above 0, so a detach
     * before any attach never marks the album seen.
     */
    private var attachedAtMillis = 0L

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        attachedAtMillis = System.currentTimeMillis()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pauses collage playback as soon as the row leaves the window.
        collageView.pause()

        // The album counts as seen once it stayed attached for more than half a second
        if (attachedAtMillis > 0 && System.currentTimeMillis() - attachedAtMillis > 500) {
            // For example, attached at 1000 ms and detached at 1600 ms gives 600 > 500, so the
            // album is marked seen. A detach at 1400 ms gives 400 and leaves it unseen.
            itemView.getTag(R.id.item)?.let {
                (it as? AlbumItem)?.let {
                    it.album.seen = true
                }
            }
            unseenView.visibility = View.GONE
        }
    }

    /**
     * Sends the ad's in-screen url at most once per item. The isInscreenSent flag lives on the
     * item, not on the holder, so scrolling away and binding the item again does not send it a
     * second time.
     */
    override fun onVisibleInScreen() {
        itemView.getTag(R.id.item)?.let {
            (it as? AlbumItem)?.let {
                it.getPlaceAdRe?.let { ad ->
                    if (!it.isInscreenSent) {
                        App.instance.addToRequestQueue(AppVersionUserAgentRequest(ad.urlInscreen))
                        it.isInscreenSent = true
                    }
                }
            }
        }
    }
}
