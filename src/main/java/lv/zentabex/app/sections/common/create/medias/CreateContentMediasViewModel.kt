/*
 * Keeps the list of media attached to one content and lets single media rows get a place or a set
 * of tagged users. Reads stream from the content media DAO with rows flagged for deletion filtered
 * out. Writes run off the main thread: load the row, refresh it, change one field, then store it
 * with insertOrReplace. The nested Factory passes the content id in, since ViewModelProvider
 * cannot supply constructor arguments.
 */
package lv.zentabex.app.sections.common.create.medias

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Flowable
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.local.database.dao.ContentMediaDao
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.data.local.database.misc.Users
import org.jetbrains.anko.doAsync

class CreateContentMediasViewModel(private val contentId: Long) : ViewModel() {

    private val mediaDao = App.getInstance().contentMediaDao

    /**
     * Being a getter, each read builds a new Flowable chain from loadAllLive, so callers should
     * subscribe to one instance rather than read it repeatedly.
     */
    val contentMedias: Flowable<List<ContentMedia>>
        get() = mediaDao.loadAllLive(contentId).map { filterNotDeleted(it) }

    /**
     * Keeps rows whose delete flag is false, e.g. three rows with one flagged give a list of two.
     */
    private fun filterNotDeleted(medias: Array<ContentMedia>) =
            medias.filterTo(ArrayList<ContentMedia>()) { m -> !m.delete }

    /**
     * Loads by the contentId argument passed here, not the one the view model was built with.
     */
    fun onPlacePicked(contentId: Long, place: Item) {
        doAsync {
            val media = mediaDao.load(contentId)
            // Refreshing before setting the field means the write-back carries the row as refresh
            // leaves it, plus the new place.
            mediaDao.refresh(media)
            media.place = place
            mediaDao.insertOrReplace(media)
        }
    }

    fun onUsersPicked(contentId: Long, users: List<User>) {
        doAsync {
            val media = mediaDao.load(contentId)
            mediaDao.refresh(media)
            media.withUsers = Users(users)
            mediaDao.insertOrReplace(media)
        }
    }

    class Factory(private val contentId: Long) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CreateContentMediasViewModel(contentId) as T
        }
    }

}
