/*
 * Fills a two-row grid of six thumbnails from a user's album list and picks the grid layout by
 * album count. Each thumbnail opens its album, and past six albums a see-more link opens the full
 * album list. Because a holder can be redisplayed on a reused view, every slot is reset whether or
 * not an album fills it. getSelects lists the API fields this holder reads from each album.
 */
package lv.zentabex.app.sections.profile.users.user

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserGalleriesHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.galleries.UserAlbums
import lv.zentabex.app.sections.galleries.album.AlbumActivity

class UserGalleriesHolder(val albums: List<Album>) : FlexibleHolder {

    var forceUpdate = false

    override fun getLayout(): Int {
        return R.layout.list_user_galleries_holder
    }

    private lateinit var binding: ListUserGalleriesHolderBinding
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ListUserGalleriesHolderBinding.bind(rootView)
        this.binding = binding

        // Up to 3 albums hide the second row, 4 to 6 show it, and 7 or more also show see-more.
        // For example, 8 albums fill all six slots and leave two behind the link.
        when {
            albums.size <= 3 -> {
                binding.row2.visibility = View.GONE
                binding.subheaderView.setSeeMore(false)
            }
            albums.size <= 6 -> {
                binding.row2.visibility = View.VISIBLE
                binding.subheaderView.setSeeMore(false)
            }
            else -> {
                binding.row2.visibility = View.VISIBLE
                binding.subheaderView.setSeeMore(true) { openAllAlbums(it) }
            }
        }

        val views = listOf(binding.image1, binding.image2, binding.image3,
                binding.image4, binding.image5, binding.image6)

        views.forEachIndexed { position, imageView ->
            val album = albums.getOrNull(position)
            // Empty slots are cleared to the loading color with full opacity and no click handler,
            // so a reused view keeps no earlier album's image or action.
            if (album == null) {
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(R.color.while_loading)
                imageView.alpha = 1f
                imageView.setOnClickListener(null)
            } else {
                Glide.with(imageView)
                        .load(album.thumbItem.image.gm)
                        .placeholder(R.color.while_loading)
                        .centerCrop()
                        .into(imageView)

                val myUserId = App.getInstance().userId_
                val ownerUserId = album.uid
                val permissions = album.permissions
                // Dimmed only when the viewer owns the album and its permissions value is exactly
                // 0. A null uid or null permissions falls through to full opacity.
                if (ownerUserId != null && myUserId == ownerUserId && permissions != null && permissions == 0) {
                    imageView.alpha = 0.7f
                } else {
                    // Alpha is set on both branches because a reused view may still carry the
                    // dimmed value.
                    imageView.alpha = 1f
                }
                imageView.setOnClickListener { openAlbum(album, it) }
            }
        }
    }

    override fun recycle() {
    }

    companion object {

        /**
         * Opens the album screen with the album id narrowed to Int.
         */
        private fun openAlbum(album: Album, view: View) {
            AlbumActivity.Builder(view.context)
                    .albumId(album.id.toInt())
                    .addView(true)
                    .open()
        }

        /**
         * Uses the first album's uid as the owner. This runs only from the see-more link, which is
         * shown only with more than six albums, so albums[0] exists.
         */
        private fun UserGalleriesHolder.openAllAlbums(ignoredView: View) {
            UserAlbums.open(ignoredView.context, albums[0].uid.toInt())
        }

        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            return listOf(
                    AlbumSelect()
                            .id()
                            .uid()
                            .permissions()
                            .thumbItem(),
                    ItemSelect().image(),
                    ImageSelect().gm())
        }
    }
}
