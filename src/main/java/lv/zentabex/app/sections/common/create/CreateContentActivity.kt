/*
 * Hosts the editor for one draft Content row, which it finds or creates on a background thread
 * before adding the fragment. The Builder's extras carry the profile, album id, link and picker
 * flags. onCreate reads them, picks a user, then in doAsync looks up the row kept for the album or
 * inserts a new one. Back on the UI thread it adds CreateContentFragment and, for an album with no
 * kept draft, starts two server requests whose results are written into the row and its media rows
 * off the main thread. requests holds those calls so onDestroy can cancel them.
 */
package lv.zentabex.app.sections.common.create

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import lv.zentabex.api.gallery.GetAlbum
import lv.zentabex.api.gallery.GetAlbumItems
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.gallery.struct.AlbumItems
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.say.struct.Link
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.user.PostVisibility
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.setTitleTextColorResource
import org.jetbrains.anko.appcompat.v7.toolbar
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.verticalLayout

/**
 * Composes a say or a gallery. Each opening works on one draft Content row: a new one, or for
 * albumId the row already kept for that album (an edit loads the album from the server). The
 * draft is edited by CreateContentFragment and uploaded by ContentUploadWorker.
 */
class CreateContentActivity : BaseActivity() {
    /**
     * Intent extra keys, read back in onCreate; the fragment's arguments use their own keys.
     */
    companion object {
        private const val extraUserKey = "user"
        private const val extraAlbumIdKey = "album_id"
        private const val extraLinkKey = "link"
        private const val extraOpenGalleryKey = "open_gallery"
        private const val extraOpenCameraKey = "open_camera"

        /**
         * A function named like a class, so callers write CreateContentActivity.Builder(context)
         * from Kotlin, and from Java through JvmStatic.
         */
        @JvmStatic
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        class _Builder(context: Context) : ActivityBuilder(context, CreateContentActivity::class.java) {
            /**
             * The profile the content is posted as; without it the first say profile is used.
             */
            fun user(user: User): _Builder {
                intent.putExtra(extraUserKey, user)
                return this
            }

            /**
             * Edits the gallery with this id.
             */
            fun albumId(albumId: Int): _Builder {
                intent.putExtra(extraAlbumIdKey, albumId)
                return this
            }

            /**
             * Starts the draft with this link attached.
             */
            fun link(link: Link): _Builder {
                intent.putExtra(extraLinkKey, link)
                return this
            }

            /**
             * Opens the media picker at once.
             */
            fun openGallery(openGallery: Boolean): _Builder {
                intent.putExtra(extraOpenGalleryKey, openGallery)
                return this
            }

            /**
             * Opens the camera at once.
             */
            fun openCamera(openCamera: Boolean): _Builder {
                intent.putExtra(extraOpenCameraKey, openCamera)
                return this
            }

            /**
             * Like CreateBlogActivity: with no say profiles stored yet they are only requested and
             * nothing opens.
             */
            override fun onPreOpen(): Boolean {
                // An explicit user extra skips the check, since onCreate then doesn't need the
                // stored list.
                if (!intent.hasExtra(extraUserKey) && Storage.getSayProfiles(context).isEmpty()) {
                    App.getInstance().getUserProfiles()
                    return true
                }
                return false
            }

            /**
             * No extra is required, so every combination of extras is accepted.
             */
            override fun isValid(): Boolean {
                return true
            }
        }
    }

    /**
     * Holds the two album calls made by loadAlbum.
     */
    private val requests = RequestReference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            appBarLayout {
                toolbar {
                    backgroundColorResource = R.color.primary
                    setTitleTextColorResource(R.color.white)
                    val backIcon = VectorDrawableCompat.create(resources, R.drawable.ic_fm_back, null)!!
                    val iconColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    // The drawable is wrapped and mutated before tinting, so its white tint stays
                    // on this copy and not on the shared drawable state.
                    navigationIcon = DrawableCompat.wrap(backIcon).also { DrawableCompat.setTint(it.mutate(), iconColor) }
                    setSupportActionBar(this)
                    setNavigationOnClickListener { onBackPressed() }
                }.lparams(matchParent, dip(56))
            }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)

            frameLayout {
                // The fragment is added into this container, and it is also looked up by this id
                // after recreation.
                id = R.id.fragment_content
            }.lparams(matchParent, matchParent)
        }

        // After recreation the fragment manager restores the fragment with its content id.
        if (supportFragmentManager.findFragmentById(R.id.fragment_content) is CreateContentFragment) return

        // A missing extra, or one of another type, falls back to the first stored say profile.
        val user = intent.getSerializableExtra(extraUserKey) as? User
            ?: Storage.getSayProfiles(this).firstOrNull()
        if (user == null) {
            // A shortcut can open this before the profiles are known.
            App.getInstance().getUserProfiles()
            finish()
            return
        }
        // hasExtra is checked because getIntExtra needs a default. albumId(0) still yields 0 here,
        // not null, while a missing extra yields null and so a new draft.
        val albumId = if (intent.hasExtra(extraAlbumIdKey)) intent.getIntExtra(extraAlbumIdKey, 0) else null
        val link = intent.getSerializableExtra(extraLinkKey) as? Link
        val openGallery = intent.getBooleanExtra(extraOpenGalleryKey, false)
        val openCamera = intent.getBooleanExtra(extraOpenCameraKey, false)

        doAsync {
            // Only an album opening looks for a kept row; any other opening always inserts a new
            // one.
            val existing = albumId?.let { App.getInstance().contentDao.findByAlbumId(it) }
            // Reopening the same album continues its kept draft instead of creating a second row.
            val contentId = existing?.id ?: insertContent(user, albumId, link)

            uiThread {
                // The database work may end after the activity has finished or saved its state;
                // adding a fragment then is skipped.
                if (isFinishing || supportFragmentManager.isStateSaved) return@uiThread
                // openGallery is passed as true for every album, so the fragment shows the title
                // field, while edit = true stops it from launching the media picker.
                val fragment = CreateContentFragment.newInstance(contentId, openGallery || albumId != null, openCamera, albumId != null)
                ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
                // A fresh edit takes the album's fields and items from the server.
                if (albumId != null && existing == null) loadAlbum(contentId, albumId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A recreated activity restores its fragment and does not load the album again.
        if (!isChangingConfigurations) requests.cancel()
    }

    /**
     * Runs on the doAsync thread and returns the new row's id, which becomes the fragment's
     * content id.
     */
    private fun insertContent(user: User, albumId: Int?, link: Link?): Long {
        val content = Content()
        content.user = user
        content.link = link
        // A new draft starts with the visibility currently stored in PostVisibility.
        content.permissions = PostVisibility.getPermissions(this)
        if (albumId != null) {
            content.albumId = albumId
            // Marks the draft as an edit of an existing album, not a new gallery.
            content.edit = true
        }
        return App.getInstance().contentDao.insertOrReplace(content)
    }

    /**
     * The two requests are independent and may finish in either order. Each success handler moves
     * its database write off the main thread with doAsync.
     */
    private fun loadAlbum(contentId: Long, albumId: Int) {
        val album = GetAlbum().apply {
            aid = albumId
            // The selected fields are the ones applyAlbum reads.
            addSelect(AlbumSelect().id().title().description().perm().place().movie())
            setOnSuccessListener { doAsync { applyAlbum(contentId, it) } }
        }
        requests.add(App.getInstance().call(album))

        val items = GetAlbumItems().apply {
            aid = albumId
            addSelect(ItemSelect().id().type().description().image())
            // Only the large image URL and its size are read by applyAlbumItems.
            addSelect(ImageSelect().large().w().h())
            setOnSuccessListener { doAsync { applyAlbumItems(contentId, it) } }
        }
        requests.add(App.getInstance().call(items))
    }

    private fun applyAlbum(contentId: Long, album: Album) {
        val contentDao = App.getInstance().contentDao
        val content = contentDao.load(contentId)
        contentDao.refresh(content)
        // A null title becomes an empty string. The same value goes to defaultTitle, which the
        // fragment shows as the title hint.
        content.title = album.title ?: ""
        content.defaultTitle = album.title ?: ""
        content.description = album.description
        content.place = album.place
        content.movie = album.movie
        // With no perm from the server, the permissions set at insert stay.
        album.perm?.let { content.permissions = it }
        contentDao.insertOrReplace(content)
    }

    /**
     * Items without a large image URL are dropped, so item.image.large is non-null in the map
     * below.
     */
    private fun applyAlbumItems(contentId: Long, albumItems: AlbumItems) {
        // Items already on the server get their pid, so the worker only saves them with the album.
        val medias = albumItems.items.orEmpty()
            .filter { it.image?.large != null }
            .map { item ->
                ContentMedia().apply {
                    this.contentId = contentId
                    uri = Uri.parse(item.image.large)
                    // Any type other than TYPE_PIC is stored as a video.
                    type = if (item.type == Item.TYPE_PIC) MediaType.IMAGE else MediaType.VIDEO
                    // A missing size is stored as 0.
                    width = item.image.w ?: 0
                    height = item.image.h ?: 0
                    description = item.description
                    resized = true
                    pid = item.id
                }
            }
        // Each item is written as its own row tied to contentId.
        medias.forEach { App.getInstance().contentMediaDao.insertOrReplace(it) }
    }
}
