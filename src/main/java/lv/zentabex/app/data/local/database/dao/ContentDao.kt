/*
 * Room access to stored Content rows, plus helpers that keep an in-memory Content in step with its
 * row. refresh copies the stored columns onto the caller's object. update and clearUploading then
 * change that object and write it back whole with insertOrReplace, so their edits land on current
 * values rather than stale ones.
 */
package lv.zentabex.app.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import lv.zentabex.app.data.local.database.entities.Content

@Dao
interface ContentDao {
    /**
     * With REPLACE, a row that clashes on a key is overwritten, and the returned Long is the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(content: Content): Long

    @Delete
    fun delete(content: Content)

    @Query("DELETE FROM Content")
    fun deleteAll()

    @Query("SELECT * FROM Content WHERE id == :id")
    fun load(id: Long): Content

    @Query("SELECT * FROM Content")
    fun loadAll(): Array<Content>

    /**
     * Room's Flowable emits the full array again whenever the Content table changes.
     */
    @Query("SELECT * FROM Content")
    fun loadAllLive(): Flowable<Array<Content>>

    @Query("SELECT * FROM Content WHERE album_id LIKE :albumId LIMIT 1")
    fun findByAlbumId(albumId: Int): Content?

    @Query("SELECT * FROM Content WHERE id == :id")
    fun loadLive(id: Long): Flowable<Content>
}

/**
 * Copies each listed column from the stored row onto content in place; id is not copied because it
 * is the lookup key.
 */
fun ContentDao.refresh(content: Content) {
    val refreshedContent = load(content.id)
    content.user = refreshedContent.user
    content.title = refreshedContent.title
    content.description = refreshedContent.description
    content.created = refreshedContent.created
    content.sayId = refreshedContent.sayId
    content.albumId = refreshedContent.albumId
    content.link = refreshedContent.link
    content.movie = refreshedContent.movie
    content.place = refreshedContent.place
    content.withUsers = refreshedContent.withUsers
    content.permissions = refreshedContent.permissions
    content.tryAgain = refreshedContent.tryAgain
    content.uploading = refreshedContent.uploading
    content.error = refreshedContent.error
    content.status = refreshedContent.status
}

/**
 * Refreshing first makes block edit fresh values before the save; the same instance that was
 * passed in is returned.
 */
fun ContentDao.update(content: Content, block: (Content) -> Unit): Content {
    refresh(content)
    block(content)
    insertOrReplace(content)
    return content
}

/**
 * Each row is re-read just before its write; on an empty table nothing is written.
 */
fun ContentDao.clearUploading() {
    loadAll().forEach {
        refresh(it)
        it.uploading = false
        insertOrReplace(it)
    }
}
