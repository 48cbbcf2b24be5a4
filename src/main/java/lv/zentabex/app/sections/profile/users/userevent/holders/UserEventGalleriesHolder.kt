/*
 * Shows an event's albums as a thumbnail collage. Tapping a thumbnail opens the album whose
 * thumbnail id matches, and both "more" and see-more open the album list for the first album's
 * uid. Admins also get a camera icon and an add button that opens gallery creation for the event.
 * getSelects gives the album fields this row reads, and the view model adds them to its albums
 * request.
 */
package lv.zentabex.app.sections.profile.users.userevent.holders

import android.view.View
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.event.struct.Item
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserEventGalleriesHolderBinding
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.sections.galleries.UserAlbums
import lv.zentabex.app.sections.galleries.album.AlbumActivity
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource

class UserEventGalleriesHolder(
        private val event: Item,
        private val userEvent: UserEvent,
        val albums: List<Album>
) : FlexibleHolder {

  override fun getLayout() = R.layout.list_user_event_galleries_holder
  private lateinit var binding: ListUserEventGalleriesHolderBinding

  override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
    binding = ListUserEventGalleriesHolderBinding.bind(rootView)

    // See-more appears only past four albums: 5 albums show it, 4 do not.
    binding.subheaderView.setSeeMore(albums.size > 4) { openAlbums(it) }
    // One collage item per album, built from its thumbnail; the full album count is passed as
    // well.
    binding.collageView.setItems(albums.map { CollageItem.fromGalleryItem(it.thumbItem) }, albums.size)
    binding.collageView.setOnItemClickListener(object : CollageView.OnItemClickListener {
      override fun onItemClick(collageItem: CollageItem) {
        // An album is found by its thumbnail id; when no thumbnail matches, the tap does nothing.
        albums.firstOrNull { it.thumbItem.id == collageItem.id }?.also {
          AlbumActivity.Builder(rootView.context)
                  .albumId(it.id)
                  .open()
        }
      }

    })

    binding.collageView.setOnMoreClickListener(object : CollageView.OnMoreClickListener {
      override fun onMoreClick() {
        // Needs a non-empty list; the view model builds this row only when albums is not empty.
        UserAlbums.open(rootView.context, albums[0].uid)
      }
    })

    // The admin flag comes from the AdminSelect part of the view model's item request.
    if (event.admin.isAdmin) {
      binding.titleView.setLeftDrawableSvgResource(R.drawable.ic_camera)
      binding.addButton.visibility = View.VISIBLE
      binding.addButton.setOnClickListener {
        // Opens content creation for this event in gallery mode.
        openCreateGallery(it)
      }
    } else {
      binding.addButton.visibility = View.GONE
    }
  }

  override fun recycle() {
    // Not needed for this holder
  }

  private fun openAlbums(view: View) {
    UserAlbums.open(view.context, albums[0].uid)
  }

  private fun openCreateGallery(view: View) {
    CreateContentActivity.Builder(view.context)
            .user(userEvent)
            .openGallery(true)
            .open()
  }

  companion object {
    @JvmStatic
    fun getSelects(): List<ApiSelect> {
      return listOf(
              AlbumSelect().id().uid().thumbItem(),
              ItemSelect().image(),
              ImageSelect().large().w().h()
      )
    }
  }
}
