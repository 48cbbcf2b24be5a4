/*
 * Runs the message and media DAOs against an in-memory Room database, built before each test and
 * closed after it. The test inserts failed messages into two conversations, gives the first two
 * media rows and the second one. It then looks the first message up by callback id and by
 * conversation, changes its status through the update extension, and deletes its media and the
 * message. Finally it checks that only the other message and that message's media are left.
 */
package lv.zentabex.app.data.local.database

import android.net.Uri
import androidx.room.Room
import lv.zentabex.app.data.local.database.dao.deleteAll
import lv.zentabex.app.data.local.database.dao.update
import lv.zentabex.app.data.local.database.entities.Message
import lv.zentabex.app.data.local.database.entities.MessageMedia
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.local.database.misc.MessageStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A pending message keeps its callback id and status, so the conversation finds it again, a resend
 * changes only its status, and deleting it takes only its own media.
 */
@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Main-thread queries are allowed because each DAO call here runs directly on the test
        // thread, which Room would otherwise refuse.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    private fun message(conversationId: Long, callbackId: Int) = Message().apply {
        this.conversationId = conversationId
        this.callbackId = callbackId
        text = "hello $callbackId"
        status = MessageStatus.FAILED
    }

    private fun media(messageId: Long, name: String) = MessageMedia().apply {
        this.messageId = messageId
        uri = Uri.parse("file:///cache/$name")
        type = MediaType.IMAGE
    }

    @Test
    fun pendingMessageIsFoundResentAndDeletedWithItsMedia() {
        val messageDao = db.messageDao()
        val mediaDao = db.messageMediaDao()
        // The row id returned by insertOrReplace is written back into id, so the media rows and
        // later lookups point at the stored row.
        val first = message(5, 71).apply { id = messageDao.insertOrReplace(this) }
        val other = message(6, 72).apply { id = messageDao.insertOrReplace(this) }
        mediaDao.insertOrReplace(media(first.id, "a.jpg"))
        mediaDao.insertOrReplace(media(first.id, "b.jpg"))
        mediaDao.insertOrReplace(media(other.id, "c.jpg"))

        val found = messageDao.loadByCallbackId(71)!!
        assertEquals(first.id, found.id)
        assertEquals(MessageStatus.FAILED, found.status)
        assertEquals(listOf(first.id), messageDao.loadByConversationId(5).map { it.id })
        // An unknown callback id yields null rather than an exception.
        assertNull(messageDao.loadByCallbackId(99))

        // The message is reloaded by id after the update: its status changed, its text did not,
        // and the table still holds two rows, so the update added no row.
        messageDao.update(found) { it.status = MessageStatus.DO_SEND }
        val resent = messageDao.load(first.id)
        assertEquals(MessageStatus.DO_SEND, resent.status)
        assertEquals("hello 71", resent.text)
        assertEquals(2, messageDao.loadAll().size)

        // Media are removed by the message object before the message itself; afterwards the first
        // message has no media, while the other message keeps c.jpg.
        mediaDao.deleteAll(resent)
        messageDao.delete(resent)
        assertEquals(0, mediaDao.loadAll(first.id).size)
        assertEquals(listOf("file:///cache/c.jpg"), mediaDao.loadAll().map { it.uri.toString() })
        assertEquals(listOf(other.id), messageDao.loadAll().map { it.id })
    }
}
