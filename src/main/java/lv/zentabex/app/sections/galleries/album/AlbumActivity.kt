/*
 * Hosts one album with its comments, starting from either a full Album or only an album id in the
 * intent. With a full Album it shows the AlbumFragment at once. With only an id it removes any
 * leftover content fragment, fetches the album and then its first page of items, and shows them
 * together. A view is tracked once per fresh start when add_view is set. Errors hide the progress
 * bar and show a state view chosen from the error message. Every subscription sits in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package lv.zentabex.app.sections.galleries.album

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic
import lv.zentabex.api.gallery.GetAlbum
import lv.zentabex.api.gallery.GetAlbumItems
import lv.zentabex.api.gallery.select.AlbumItemsSelect
import lv.zentabex.api.gallery.select.AlbumSelect
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.gallery.struct.AlbumItems
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.rx.ApiSingle
import lv.zentabex.app.databinding.BaseActivityBinding
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.common.comments.CommentsActivity
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.galleries.album.models.AlbumCollageItem
import lv.zentabex.app.sections.galleries.album.models.AlbumFooterItem
import lv.zentabex.app.sections.galleries.album.models.AlbumHeaderItem
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.rx.schedulers
import lv.zentabex.app.utils.rx.silenced

class AlbumActivity : CommentsActivity(),
        CompositeSubscriber {

    companion object {
        @JvmStatic
        fun Builder(context: Context) = AlbumActivityBuilder(context)

        class AlbumActivityBuilder(context: Context) : CommentsActivityBuilder(context, AlbumActivity::class.java) {
            // A launch is accepted with either extra, and onCreate relies on at least one being
            // present.
            override fun isValid(): Boolean = intent.hasExtra("album_id") || intent.hasExtra("album")

            fun albumId(albumId: Int): AlbumActivityBuilder {
                intent.putExtra("album_id", albumId)
                return this
            }

            fun album(album: Album): AlbumActivityBuilder {
                intent.putExtra("album", album)
                return this
            }

            fun addView(addView: Boolean): AlbumActivityBuilder {
                intent.putExtra("add_view", addView)
                return this
            }
        }
    }

    /**
     * Returned through CompositeSubscriber, so each subscribe() call is collected here and
     * disposed together in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun getCompositeDisposable() = compositeDisposable

    /**
     * Nullable so cleanup() can drop it, and every later use goes through !!.
     */
    private var binding: BaseActivityBinding? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BaseActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setSupportActionBar(binding!!.toolbar)

        val actionBar = supportActionBar

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // track view
        if (savedInstanceState == null && intent.getBooleanExtra("add_view", false)) {
            // find album id
            val albumId = when {
                // The id extra wins over the album extra. The Int.MIN_VALUE default cannot be
                // reached because hasExtra was checked first.
                intent.hasExtra("album_id") -> intent.getIntExtra("album_id", Int.MIN_VALUE)
                else -> (intent.getSerializableExtra("album") as Album).id
            }

            val repository = App.component().getStatisticsRepository()

            // Tracking runs only when savedInstanceState is null, so a rotation or restore does
            // not count the same view again.
            subscribe(repository.trackAlbumView(albumId).compose(silenced()))
        }

        if (intent.hasExtra("album")) {
            val album = intent.getSerializableExtra("album") as Album

            showAlbum(album)
        } else {
            val fm = supportFragmentManager
            val contentFragment = fm.findFragmentById(R.id.fragment_content)

            // The old fragment is removed synchronously before loading. If it stayed, showAlbum
            // would find it and reuse it instead of building one with the fresh items.
            if (contentFragment != null) {
                fm.beginTransaction().remove(contentFragment).commitNow()
            }

            onLoad()
        }
    }

    /**
     * Called from onCreate with only an album, or from onLoad with the album and its items. An
     * AlbumFragment already in the container is reused rather than added again.
     */
    private fun showAlbum(album: Album, albumItems: AlbumItems? = null) {
        binding!!.progressBar.visibility = View.GONE

        setTitle(album.user.title)

        var contentFragment = supportFragmentManager.findFragmentById(R.id.fragment_content) as? AlbumFragment

        if (contentFragment == null) {
            contentFragment = AlbumFragment.Builder()
                    .also { builder ->
                        if (albumItems != null) {
                            builder.albumItems(albumItems)
                        }
                    }
                    .scrollToComments(scrollToComments)
                    .showKeyboard(showKeyboard)
                    .scrollToCommentId(scrollToCommentId)
                    .build()

            ActivityUtils.addFragmentToActivity(supportFragmentManager, contentFragment, R.id.fragment_content)
        }

        // A new presenter is created on every call. Its third argument is true exactly when no
        // items were passed in.
        AlbumPresenter(contentFragment, album, albumItems == null)
    }

    /**
     * Once this runs, onError, onLoad, showAlbum and onBackPressed must not be reached, because
     * each dereferences binding with !!.
     */
    fun cleanup() {
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        compositeDisposable.clear()
    }

    override fun <T : Throwable> doOnError(t: T) {
        // A null message becomes an empty string, which falls through to the generic branch that
        // has a retry button.
        onError(t.message ?: "")
    }

    private fun onError(error: String) {
        binding!!.apply {
            progressBar.isVisible = false
            contentStateView.isVisible = true

            // The exact message text picks the state. "no permissions" and "closed" offer no
            // retry, and anything else is shown as a network failure.
            when {
                error == "no permissions" -> {
                    contentStateView.setIconResource(R.drawable.section_state_lost_content_gray)
                    contentStateView.setTitleResource(R.string.gallery_empty_title)
                    contentStateView.setTextResource(R.string.gallery_empty_text, true)
                }
                error == "closed" -> {
                    contentStateView.setIconResource(R.drawable.section_state_server_gray)
                    contentStateView.setTitleResource(R.string.section_state_closed_title)
                    contentStateView.setTextResource(R.string.section_state_closed_text)
                }
                else -> {
                    contentStateView.setIconResource(R.drawable.section_state_network_gray)
                    contentStateView.setTitleResource(R.string.section_state_network_title)
                    contentStateView.setTextResource(R.string.section_state_network_text)
                    // Retry hides the state view and reruns the whole album-plus-items load.
                    contentStateView.setButtonResource(R.string.try_again) {
                        contentStateView.isVisible = false

                        onLoad()
                    }
                }
            }
        }
    }

    /**
     * Requires the album_id extra and throws ArgumentNotFoundException without it. The album
     * request asks for the owner, comments, edit right, short url and the fields the header and
     * footer items need.
     */
    private fun onLoad() {
        binding!!.progressBar.isVisible = true

        val apiAlbum = GetAlbum()

        if (!intent.hasExtra("album_id")) {
            throw ArgumentNotFoundException("album_id not found")
        }
        apiAlbum.aid = intent.getIntExtra("album_id", Int.MIN_VALUE)

        apiAlbum.addSelect(
                AlbumSelect()
                        .user()
                        .comments()
                        .canEdit()
                        .shortUrl())
        apiAlbum.addSelect(UserSelect().title())
        apiAlbum.addSelect(AlbumHeaderItem.getSelects())
        apiAlbum.addSelect(AlbumFooterItem.getSelects())

        // Storing the loaded album in the intent means a later recreation takes the full-album
        // path in onCreate instead of fetching again.
        val albumObs = ApiSingle(apiAlbum)
                .toObservable()
                .compose(schedulers<Album>())
                .doOnNext { album -> intent.putExtra("album", album) }

        val albumItems = GetAlbumItems()

        if (!intent.hasExtra("album_id")) {
            throw ArgumentNotFoundException("album_id not found")
        }
        albumItems.aid = intent.getIntExtra("album_id", Int.MIN_VALUE)
        // Only page 1 is fetched here, with 21 items.
        albumItems.count = 21
        albumItems.pg = 1

        albumItems.type = 255

        albumItems.addSelect(
                AlbumItemsSelect()
                        .items()
                        .pg()
                        .pgs())

        albumItems.addSelect(AlbumCollageItem.getSelects())

        // The flatMap starts the items request only after the album arrives, so the two requests
        // run in sequence and showAlbum receives both.
        val apiAlbumItems = ApiSingle(albumItems)
                .toObservable()
                .compose(schedulers<AlbumItems>())

        // show the album once both the album and its first page of items are loaded
        subscribe(albumObs.flatMap { album ->
            apiAlbumItems.doOnNext { albumItems -> showAlbum(album, albumItems) }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes first to a CommentsFragment in the content container, and the activity handles
        // it only when that fragment returns false.
        val contentView = binding!!.fragmentContent

        // First check if there is a sub fragment attached to the content view
        val subFragment = supportFragmentManager.findFragmentById(contentView.id)

        if (subFragment is CommentsFragment<*> && subFragment.onBackPressed()) {
            // Sub fragment handled the back press
            return
        }

        // Fall back to the default back handling
        super.onBackPressed()
    }
}
