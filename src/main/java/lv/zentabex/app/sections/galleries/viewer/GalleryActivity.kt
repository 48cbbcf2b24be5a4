/*
 * Opens the gallery viewer from either a VIEW deep link, which supplies an album id or picture id,
 * or from extras holding a picture id, album tab or place, plus optional display flags. onLoad
 * batches the API calls into one request: album lookups by id and by picture when those ids are
 * known, and then either the album's picture-id list or a search by place. The success handlers
 * build a Gallery and a sparse id list sized to the total count, then add a GalleryFragment only
 * if none is present. Errors replace the spinner with a ContentStateView, which offers retry only
 * for unrecognised errors. The activity also owns a lazily created ExoPlayer that is released in
 * onDestroy.
 */
package lv.zentabex.app.sections.galleries.viewer

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.gallery.GetAlbum
import lv.zentabex.api.gallery.GetAlbumByPid
import lv.zentabex.api.gallery.GetTabPids
import lv.zentabex.api.gallery.SearchIds
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.select.AlbumsSelect
import lv.zentabex.api.gallery.select.GetPidsReSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.gallery.struct.GetPidsRe
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.extensions.NavigationBarTheme
import lv.zentabex.app.utils.media.SingletonExoPlayer
import lv.zentabex.app.utils.url.GalleryUriProcessor
import lv.zentabex.app.views.ContentStateView
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.progressBar
import timber.log.Timber

class GalleryActivity : BaseActivity(), SingletonExoPlayerListener {

    /**
     * These are the fields requested for the album, its user and its item, shared by GetAlbum and
     * GetAlbumByPid.
     */
    private val selects: List<ApiSelect> = listOf(
        AlbumSelect().id().user().canAddItem().canDelete().canEdit().profGal().sayGal()
            .profileCoverGal().count().created().is18().permissions().title().titleDownload()
            .views().sayItem(),
        UserSelect().id().title().type(),
        ItemSelect().id()
    )

    private var albumId: Int? = null
    private var pictureId: Int? = null
    private var albumTab: Album? = null
    private var place: Item? = null
    /**
     * Each flag stays null when its extra is absent, rather than defaulting to false, and is
     * passed unchanged to GalleryFragment.newInstance.
     */
    private var autoPlay: Boolean? = null
    private var scrollToComments: Boolean? = null
    private var scrollToCommentId: Int? = null
    private var showKeyboard: Boolean? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var contentStateView: ContentStateView
    private var exoPlayer: SingletonExoPlayer? = null

    /**
     * The player is created on the first request, and later calls return that same instance until
     * onDestroy clears it.
     */
    override fun getExoPlayer(): SingletonExoPlayer {
        if (exoPlayer == null) {
            exoPlayer = SingletonExoPlayer.newInstance(this)
        }
        return exoPlayer!!
    }

    override val navigationBarTheme: NavigationBarTheme
        get() = NavigationBarTheme.DARK

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to whatever fragment sits in fragment_content, since the gallery
        // fragment is hosted there.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stacks the fragment container, a centred 40dp spinner and the state view on a black
        // background. The spinner and the state view both start hidden.
        frameLayout {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            backgroundColorResource = R.color.black

            frameLayout {
                id = R.id.fragment_content
            }.lparams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            progressBar = progressBar {
                visibility = View.GONE

                // Set a white color for indeterminate progress bar
                val resources = this.resources
                indeterminateTintList = ColorStateList.valueOf(
                    ResourcesCompat.getColor(resources, R.color.white, null)
                )
                indeterminateTintMode = PorterDuff.Mode.SRC_IN
            }.lparams(dip(40), dip(40), Gravity.CENTER)

            contentStateView = ankoView({ ContentStateView(it) }, theme = 0) {
                visibility = View.GONE
                setTitleColorResource(R.color.white)
                setTextColorResource(R.color.white)
            }.lparams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        }

        // Deep-link launch. The intent data must be non-null here. If neither id can be parsed,
        // the error is logged and the activity finishes before anything loads.
        if (Intent.ACTION_VIEW == intent.action) {
            GalleryUriProcessor(intent.data!!).also { processor ->
                albumId = processor.parseAlbumId()
                pictureId = processor.parsePictureId()

                val pictureId = pictureId
                if (albumId == null && pictureId == null) {
                    Timber.e(IllegalArgumentException("RANDOM DATA | Intent: " + intent.data))
                    finish()
                    return
                }
            }
        } else {
            // Let's fetch Data directly from the Intent
            intent.also {
                // The Int.MIN_VALUE default is never returned, because the extra is only read when
                // hasExtra confirms it exists.
                pictureId = if (it.hasExtra(PICTURE_ID)) {
                    it.getIntExtra(PICTURE_ID, Int.MIN_VALUE)
                } else {
                    null
                }

                // The safe casts leave these null when the extra is missing or has another type.
                albumTab = (it.getSerializableExtra(ALBUM_TAB) as? Album)
                place = (it.getSerializableExtra(PLACE) as? Item)
            }
        }

        // These flags are read for both launch paths, including deep links.
        intent.also {
            autoPlay = if (it.hasExtra(AUTO_PLAY)) {
                it.getBooleanExtra(AUTO_PLAY, false)
            } else {
                null
            }

            scrollToComments =
                if (it.hasExtra("scroll_to_comments")) it.getBooleanExtra("scroll_to_comments", false) else null
            scrollToCommentId =
                if (it.hasExtra("scroll_to_comment_id")) it.getIntExtra("scroll_to_comment_id", Int.MIN_VALUE) else null
            showKeyboard =
                if (it.hasExtra("show_keyboard")) it.getBooleanExtra("show_keyboard", false) else null
        }

        // After a configuration change, the fragment manager restores GalleryFragment itself, so
        // loading again would be redundant.
        val galleryFragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        if (galleryFragment !is GalleryFragment) {
            onLoad()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.requestDetach()
        exoPlayer?.release()
        exoPlayer = null
    }

    fun onLoad() {
        // Shows the spinner until addGalleryFragment or onError hides it.
        progressBar.visibility = View.VISIBLE

        val methods: MutableList<ApiMethod<*>> = ArrayList()

        var getAlbum: GetAlbum? = null
        // Album lookup by id happens only for deep links that carry an album id. It additionally
        // requests the albums select.
        if (albumId != null) {
            getAlbum = GetAlbum().also {
                it.aid = albumId!!
                it.addSelect(AlbumsSelect().albums())
                it.addSelect(selects)
                methods.add(it)
            }
        }

        var getAlbumByPid: GetAlbumByPid? = null
        // When a picture id is known, the album containing that picture is also fetched, as a
        // fallback source for the Gallery.
        if (pictureId != null) {
            getAlbumByPid = GetAlbumByPid().also {
                it.pid = pictureId!!
                it.addSelect(selects)
                methods.add(it)
            }
        }

        // Without a place, the picture ids come from the album tab. The tab defaults to 1 when no
        // albumTab extra was given, and fid is that tab's uid or null.
        if (place == null) {
            GetTabPids().also {
                it.count = LOAD_COUNT
                it.aid = albumId
                it.pid = pictureId
                it.tab = albumTab?.tab ?: 1
                it.fid = if (albumTab != null) albumTab!!.uid else null
                it.addSelect(GetPidsReSelect().ids().count().firstIndex())

                // Only this method gets callbacks. The handler reads the re of the album methods
                // built above, which are sent in the same call.
                it.setOnSuccessListener { r: GetPidsRe ->
                    onAlbumIdsLoaded(getAlbum, getAlbumByPid, r)
                }
                it.setOnErrorListener { e: String -> onAlbumIdsError(e) }

                methods.add(it)
            }
        } else {
            // In the place path, no album is fetched, because the Gallery is built from the place
            // itself.
            SearchIds().also {
                it.count = LOAD_COUNT
                it.placeId = place?.id
                it.addSelect(GetPidsReSelect().ids().count().firstIndex())

                it.setOnSuccessListener { r: GetPidsRe -> onSearchIdsLoaded(r) }
                it.setOnErrorListener { e: String -> onSearchIdsError(e) }

                methods.add(it)
            }
        }

        // Sends every collected method as one call and keeps the returned handle in
        // requestReference.
        requestReference.add(App.getInstance().call(*(methods.toTypedArray())))
    }

    private fun onSearchIdsLoaded(r: GetPidsRe) {
        val gallery = Gallery(place!!)
        // Builds a list of count slots filled only from firstIndex. For example, count 5,
        // firstIndex 2 and ids [7, 9] give [null, null, 7, 9, null]. An id that lands past count
        // throws IndexOutOfBoundsException.
        val pids: MutableList<Int?> = arrayOfNulls<Int>(r.count.toInt()).toMutableList()
        for (pidsIndex in r.ids.indices) {
            pids[r.firstIndex.toInt() + pidsIndex] = r.ids[pidsIndex]
        }
        addGalleryFragment(gallery, pids, pictureId)
    }

    private fun onSearchIdsError(e: String) {
        onError(e)
    }

    private fun onAlbumIdsLoaded(
        getAlbum: GetAlbum?, getAlbumByPid: GetAlbumByPid?,
        getPidsRe: GetPidsRe
    ) {
        // The album source is chosen in order: lookup by album id, then lookup by picture id, then
        // the tab from extras. If all three are null, the !! throws.
        var album = if (getAlbum != null) getAlbum.re else null

        if (album == null) {
            album = if (getAlbumByPid != null) getAlbumByPid.re else null
        }
        if (album == null) {
            album = albumTab!!
        }

        val gallery = Gallery(album)
        // The same sparse fill as in onSearchIdsLoaded: unloaded positions stay null, and the
        // received ids sit at their absolute index.
        val pids: MutableList<Int?> = arrayOfNulls<Int>(getPidsRe.count.toInt()).toMutableList()
        for (pidsIndex in getPidsRe.ids.indices) {
            pids[getPidsRe.firstIndex.toInt() + pidsIndex] = getPidsRe.ids[pidsIndex]
        }
        addGalleryFragment(gallery, pids, pictureId)
    }

    private fun onAlbumIdsError(e: String) {
        onError(e)
    }

    /**
     * Clears the loading and error states. The fragment is added only when none exists yet, so a
     * repeated success does not stack fragments.
     */
    private fun addGalleryFragment(gallery: Gallery, itemIds: List<Int?>, pictureId: Int?) {
        progressBar.visibility = View.GONE
        contentStateView.visibility = View.GONE

        val galleryFragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        if (galleryFragment !is GalleryFragment) {
            val fragment: Fragment = GalleryFragment.newInstance(
                gallery, itemIds, pictureId,
                autoPlay,
                scrollToComments, scrollToCommentId, showKeyboard
            )
            ActivityUtils.addFragmentToActivity(
                supportFragmentManager, fragment, R.id.fragment_content
            )
        }
    }

    /**
     * Maps the server error text to a state screen. "no permissions" and "closed" get fixed
     * messages without a button. Any other text is treated as a network failure and gets a retry
     * button.
     */
    fun onError(error: String) {
        progressBar.visibility = View.GONE
        contentStateView.visibility = View.VISIBLE

        when (error) {
            "no permissions" -> {
                contentStateView.setIconResource(R.drawable.section_state_lost_content_galleries_black)
                contentStateView.setTitleResource(R.string.gallery_empty_title)
                contentStateView.setTextResource(R.string.gallery_empty_text, true)
            }
            "closed" -> {
                contentStateView.setIconResource(R.drawable.section_state_server_black)
                contentStateView.setTitleResource(R.string.section_state_closed_title)
                contentStateView.setTextResource(R.string.section_state_closed_text)
            }
            else -> {
                contentStateView.setIconResource(R.drawable.section_state_network_black)
                contentStateView.setTitleResource(R.string.section_state_network_title)
                contentStateView.setTextResource(R.string.section_state_network_text)
                contentStateView.setButtonResource(R.string.try_again) { retryLoad() }
            }
        }
    }

    /**
     * Hides the error screen and reruns the whole batch, using the same ids and extras.
     */
    private fun retryLoad() {
        contentStateView.visibility = View.GONE
        onLoad()
    }

    /**
     * These are the extra keys shared by the builder and onCreate. LOAD_COUNT is the number of
     * picture ids requested per load.
     */
    companion object {
        const val ALBUM_TAB = "tab_id"
        const val PICTURE_ID = "picture_id"
        const val PLACE = "place"
        const val AUTO_PLAY = "auto_play"
        const val LOAD_COUNT = 1000

        @JvmStatic
        fun Builder(context: Context): GalleryActivityBuilder {
            return GalleryActivityBuilder(context)
        }

        /**
         * Builds the launch intent through the comments builder. It is valid only with a picture
         * id, album tab or place extra, because an album id arrives only through deep links.
         */
        class GalleryActivityBuilder(context: Context) :
            CommentsActivityBuilder(context, GalleryActivity::class.java) {
            override fun isValid(): Boolean = intent.hasExtra(PICTURE_ID) || intent.hasExtra(ALBUM_TAB)
                    || intent.hasExtra(PLACE)

            fun pictureId(pictureId: Int): GalleryActivityBuilder {
                intent.putExtra(PICTURE_ID, pictureId)
                return this
            }

            fun albumTab(albumTab: Album): GalleryActivityBuilder {
                // The stored user is written onto the album before it is serialized into the
                // extra.
                albumTab.user = Storage.getUser(context)
                intent.putExtra(ALBUM_TAB, albumTab)
                return this
            }

            fun place(place: Item): GalleryActivityBuilder {
                intent.putExtra(PLACE, place)
                return this
            }

            fun autoPlay(autoPlay: Boolean): GalleryActivityBuilder {
                intent.putExtra(AUTO_PLAY, autoPlay)
                return this
            }
        }
    }
}
