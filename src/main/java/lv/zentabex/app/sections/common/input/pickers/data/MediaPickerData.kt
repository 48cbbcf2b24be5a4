/*
 * Holds one picked media item, with its Uri, size, MIME type and an optional upload id, and copies
 * it into and out of a Parcel. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them.
 */
package lv.zentabex.app.sections.common.input.pickers.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Picked media data
 *
 * @param uri the picked Uri
 * @param width media width
 * @param height media height
 * @param mimeType media type
 */
class MediaPickerData(
        val uri: Uri,
        val width: Int,
        val height: Int,
        val mimeType: String
) : PickerData() {
    /**
     * True only for MIME types that begin with "video/". For example, "video/mp4" gives true and
     * "image/jpeg" gives false.
     */
    val isVideo: Boolean = mimeType matches Regex("^(video)/.*$")
    var uploadedId: Long? = null

    /**
     * @param source the Parcel to get the data from
     */
    constructor(source: Parcel): this(
            source.readParcelable<Uri>(Uri::class.java.classLoader) as Uri,
            source.readInt(),
            source.readInt(),
            source.readString()!!
    ) {
        // A flag of 0 means no upload id was written, so uploadedId stays null.
        if (source.readInt() != 0) {
            uploadedId = source.readLong()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, 0)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(mimeType)
        // The presence flag goes first so the reader knows whether a long follows.
        dest.writeInt(if (uploadedId != null) 1 else 0)

        uploadedId?.let { id ->
            dest.writeLong(id)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaPickerData> = object: Parcelable.Creator<MediaPickerData> {
            override fun createFromParcel(source: Parcel) = MediaPickerData(source)

            override fun newArray(size: Int): Array<MediaPickerData?> = arrayOfNulls(size)
        }
    }
}
