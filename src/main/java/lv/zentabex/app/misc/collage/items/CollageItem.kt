/*
 * Describes one collage tile as an id, small and large preview URIs and a pixel size, with
 * subclasses adding a GIF, video or embed URI. Companion factories map database media, gallery
 * items, rate pictures and raw URIs to the matching subclass. Callers then branch on the returned
 * type.
 */
package lv.zentabex.app.misc.collage.items

import android.net.Uri

import com.google.common.base.Objects

import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.rate.struct.Picture
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.data.local.database.misc.MediaType

abstract class CollageItem(
        val id: Int,
        val small: Uri,
        val large: Uri,
        val width: Int,
        val height: Int
) {
    /**
     * Square sizes count as portrait: 300x300 gives true because height >= width.
     */
    val isPortrait: Boolean
        get() = height >= width

    val isLandscape: Boolean
        get() = !isPortrait

    /**
     * Only the five base fields are compared, so subclass type and extra URIs are ignored; a GIF
     * item and an image item with equal id, URIs and size are equal.
     */
    override fun equals(other: Any?): Boolean {
        other ?: return false
        if (other !is CollageItem) return false
        return Objects.equal(id, other.id)
                && Objects.equal(small, other.small)
                && Objects.equal(large, other.large)
                && Objects.equal(width, other.width)
                && Objects.equal(height, other.height)
    }

    /**
     * Hashes exactly the fields equals compares, keeping both consistent.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(id, small, large, width, height)
    }

    companion object {

        @JvmStatic
        fun fromContentMedia(media: ContentMedia): CollageItem {
            // Only VIDEO becomes a video item; every other type yields a still image, and one URI
            // serves as small, large and playback source.
            return when (media.type) {
                MediaType.VIDEO -> {
                    CollageVideoItem(
                            id = media.id.toInt(),
                            small = media.uri,
                            large = media.uri,
                            width = media.width,
                            height = media.height,
                            video = media.uri
                    )
                }
                else -> {
                    CollageImageItem(
                            id = media.id.toInt(),
                            small = media.uri,
                            large = media.uri,
                            width = media.width,
                            height = media.height
                    )
                }
            }
        }

        @JvmStatic
        fun fromGalleryItem(item: Item): CollageItem {
            // Checks run GIF, ready video, embed, then still image; the first match wins and its
            // own w and h become the tile size.
            val gif = item.gif
            if (gif != null) {
                return CollageGifItem(
                        id = item.id.toInt(),
                        small = Uri.parse(item.image.gm),
                        large = Uri.parse(item.image.large),
                        width = gif.w.toInt(),
                        height = gif.h.toInt(),
                        gif = Uri.parse(gif.src)
                )
            }

            val video = item.video
            // A video that is not ready falls through to the embed and image checks.
            if (video != null && video.ready) {
                return CollageVideoItem(
                        id = item.id.toInt(),
                        small = Uri.parse(item.image.gm),
                        large = Uri.parse(item.image.large),
                        width = video.w.toInt(),
                        height = video.h.toInt(),
                        video = Uri.parse(video.url)
                )
            }

            val embed = item.embed
            if (embed != null) {
                return CollageEmbedItem(
                        id = item.id.toInt(),
                        small = Uri.parse(item.image.gm),
                        large = Uri.parse(item.image.large),
                        width = embed.w.toInt(),
                        height = embed.h.toInt(),
                        embed = Uri.parse(embed.src)
                )
            }

            // The !! throws NullPointerException when image.w or image.h is null.
            return CollageImageItem(
                    id = item.id.toInt(),
                    small = Uri.parse(item.image.gm),
                    large = Uri.parse(item.image.large),
                    width = item.image.w!!,
                    height = item.image.h!!
            )
        }

        @JvmStatic
        fun fromRatePicture(picture: Picture): CollageItem {
            // Rate pictures always become still images, with the same non-null size requirement.
            return CollageImageItem(
                    id = picture.id.toInt(),
                    small = Uri.parse(picture.image.gm),
                    large = Uri.parse(picture.image.large),
                    width = picture.image.w!!,
                    height = picture.image.h!!
            )
        }

        @JvmStatic
        fun fromUri(uri: Uri, width: Int, height: Int): CollageItem {
            // The URI's hash becomes the id, so equal URIs give equal ids.
            return CollageImageItem(uri.hashCode(), uri, uri, width, height)
        }
    }
}
