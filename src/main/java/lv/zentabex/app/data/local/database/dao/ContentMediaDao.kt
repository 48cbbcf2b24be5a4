/*
 * Room access to ContentMedia rows, the media tied to a Content through content_id, with the same
 * refresh-then-write helpers as for Content. refresh overwrites the caller's object with its
 * stored columns. update runs the caller's block on those fresh values and writes the object back
 * with insertOrReplace. deleteAll(Content) removes every media row of one Content.
 */
package lv.zentabex.app.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.entities.ContentMedia

@Dao
interface ContentMediaDao {
    /**
     * Room's default conflict strategy aborts on a duplicate key instead of replacing the row.
     */
    @Insert
    fun insertAll(contentMedia: Array<ContentMedia>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(contentMedia: ContentMedia): Long

    @Delete
    fun delete(contentMedia: ContentMedia)

    /**
     * Rows are matched by primary key; an empty array deletes nothing.
     */
    @Delete
    fun deleteAll(contentMedia: Array<ContentMedia>)

    @Query("DELETE FROM ContentMedia")
    fun deleteAll()

    @Query("SELECT * FROM ContentMedia WHERE content_id == :contentId")
    fun loadAll(contentId: Long): Array<ContentMedia>

    @Query("SELECT * FROM ContentMedia WHERE content_id == :contentId")
    fun loadAllLive(contentId: Long): Flowable<Array<ContentMedia>>

    @Query("SELECT * FROM ContentMedia")
    fun loadAll(): Array<ContentMedia>

    @Query("SELECT * FROM ContentMedia WHERE id == :id")
    fun load(id: Long): ContentMedia
}

/**
 * Every listed column is copied from the stored row; id stays as the key used to load it.
 */
fun ContentMediaDao.refresh(contentMedia: ContentMedia) {
    val refreshedMedia = load(contentMedia.id)
    contentMedia.contentId = refreshedMedia.contentId
    contentMedia.uri = refreshedMedia.uri
    contentMedia.width = refreshedMedia.width
    contentMedia.height = refreshedMedia.height
    contentMedia.type = refreshedMedia.type
    contentMedia.resizedUri = refreshedMedia.resizedUri
    contentMedia.resized = refreshedMedia.resized
    contentMedia.description = refreshedMedia.description
    contentMedia.place = refreshedMedia.place
    contentMedia.withUsers = refreshedMedia.withUsers
    contentMedia.pid = refreshedMedia.pid
    contentMedia.delete = refreshedMedia.delete
}

/**
 * Unlike ContentDao.update, this returns nothing; the caller's own object holds the saved values.
 */
fun ContentMediaDao.update(contentMedia: ContentMedia, block: (ContentMedia) -> Unit) {
    refresh(contentMedia)
    block(contentMedia)
    insertOrReplace(contentMedia)
}

/**
 * Loads the media whose content_id equals content.id and deletes exactly those rows.
 */
fun ContentMediaDao.deleteAll(content: Content) {
    deleteAll(loadAll(content.id))
}
