package lv.zentabex.app.utils.text.clickable

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import kotlin.jvm.JvmStatic
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.app.sections.galleries.album.AlbumActivity

/**
 * An album's title that opens the album.
 */
class ClickableAlbum(private val album: Album) : Clickable() {

    override fun onClick(context: Context) {
        AlbumActivity.Builder(context)
                .album(album)
                .open()
    }

    companion object {
        @JvmStatic
        fun wrap(album: Album) = wrap(album, album.title)

        @JvmStatic
        fun wrap(album: Album, title: String): SpannableStringBuilder {
            return SpannableStringBuilder(title).apply {
                setSpan(ClickableAlbum(album), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
