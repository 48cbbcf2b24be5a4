/*
 * Shows the media of one content item as a vertical list and lets the user attach a place or a set
 * of users to each media. The content id from the launching intent selects a view model. Its media
 * stream is subscribed in onStart, cleared in onStop, and diffed into the adapter on the main
 * thread. PickPlace and PickUsers events arrive only between onStart and onStop; each one
 * remembers the media id and opens a picker. onActivityResult then hands the picked value and that
 * id to the view model, and the id is kept in saved state so a result can still be routed after
 * the activity is recreated.
 */
package lv.zentabex.app.sections.common.create.medias

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.sections.common.picker.place.PlacePickerActivity
import lv.zentabex.app.sections.common.picker.user.UserPickerActivity
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.setTitleTextColorResource
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.decoration.VerticalSpaceDecoration
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.appcompat.v7.toolbar
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout

/**
 * Lets DiffUtil match rows by media id. A row counts as changed only when its place id or its
 * ordered list of user ids differs; other media fields are not compared.
 */
private class ItemsDiffCallback(private val oldItems: List<ContentMediaItem>, private val newItems: List<ContentMediaItem>)
    : DiffUtil.Callback() {

    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldItems.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return oldItems[oldPosition].contentMedia.id == newItems[newPosition].contentMedia.id
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldMedia = oldItems[oldPosition].contentMedia
        val newMedia = newItems[newPosition].contentMedia

        // Two media without a place compare equal here, since both sides are null.
        if(oldMedia.place?.id != newMedia.place?.id) {
            return false
        }

        // Order matters here: user ids [1, 2] against [2, 1] mark the row as changed.
        if(oldMedia.withUsers.map(User::id) != newMedia.withUsers.map(User::id)) {
            return false
        }

        return true
    }
}

class CreateContentMediasActivity : BaseActivity() {
    companion object {
        private const val extraContentIdKey = "content_id"

        @JvmStatic
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        class _Builder(context: Context) : ActivityBuilder(context, CreateContentMediasActivity::class.java) {
            fun contentId(contentId: Long): _Builder {
                intent.putExtra(extraContentIdKey, contentId)
                return this
            }

            /**
             * Launching is valid only once contentId has put in the id that onCreate requires.
             */
            override fun isValid(): Boolean {
                return intent.hasExtra(extraContentIdKey)
            }
        }
    }

    private lateinit var viewModel: CreateContentMediasViewModel


    private val layoutManager by lazy { LinearLayoutManager(this) }


    private val adapter by lazy { ComplexRecyclerViewAdapter(this) }

    private lateinit var recyclerView: RecyclerView


    /**
     * Holds the view model subscription. It is cleared, not disposed, in onStop, so the same
     * container can take a new subscription in the next onStart.
     */
    private val disposables = CompositeDisposable()

    private fun updateItems(contentMedias: List<ContentMedia>) {
        // An empty list closes the screen, but the adapter below is still updated with the empty
        // list.
        if(contentMedias.isEmpty()) {
            finish()
        }

        // Only ContentMediaItem rows take part in the diff, and they are read from the adapter
        // before it is changed.
        val oldItems = adapter.items.filterIsInstance(ContentMediaItem::class.java)
        val newItems = contentMedias.map(::ContentMediaItem)
        val diffCallback = ItemsDiffCallback(oldItems, newItems)
        // The diff must be computed against the old items before they are cleared. It is
        // dispatched only after the new items are in place, so the adapter's positions match the
        // reported changes.
        val diffUtilResult = DiffUtil.calculateDiff(diffCallback)

        adapter
                .apply { items.clear() }
                .apply { items.addAll(newItems) }
                .apply { diffUtilResult.dispatchUpdatesTo(this) }
    }




    /**
     * These codes tell the place picker result apart from the user picker result in
     * onActivityResult.
     */
    private val pickPlaceRequestCode = 1
    private val pickUsersRequestCode = 2


    private val stateContentMediaIdKey = "state_content_media_id"
    /**
     * Id of the media whose picker is open, set from the pick event and not from the intent. It
     * stays null until a pick starts, and a result that arrives while it is null is ignored.
     */
    private var contentId: Long? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            appBarLayout {
                toolbar {
                    backgroundColorResource = R.color.primary
                    setTitleTextColorResource(R.color.white)
                    val backIcon = VectorDrawableCompat.create(resources, R.drawable.ic_fm_back, null)!!
                    val iconColor = ResourcesCompat.getColor(resources, R.color.white, null)
                    navigationIcon = DrawableCompat.wrap(backIcon).also { DrawableCompat.setTint(it.mutate(), iconColor) }
                    setSupportActionBar(this)
                    setNavigationOnClickListener { onBackPressed() }
                }.lparams(matchParent, dip(56))
            }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Empty focusable view that takes the initial focus
            ankoView(::View, 0) {
                layoutParams = ViewGroup.LayoutParams(0, 0)
                isFocusable = true
                isFocusableInTouchMode = true
            }

            recyclerView = recyclerView {
                backgroundColorResource = R.color.card_background
                layoutManager = this@CreateContentMediasActivity.layoutManager
                adapter = this@CreateContentMediasActivity.adapter
                addItemDecoration(VerticalSpaceDecoration.Builder(dip(8)).topHeight(dip(8)).bottomHeight(dip(8)).build())
            }.lparams(matchParent, matchParent)
        }

        // Restores the media id saved in onSaveInstanceState, so a picker result that arrives
        // after recreation still reaches the right media.
        savedInstanceState?.let {
            contentId = if(it.containsKey(stateContentMediaIdKey)) it.getLong(stateContentMediaIdKey) else null
        }

        // This local value is the content id from the intent, and it shadows the media id field.
        // The Long.MIN_VALUE default is never returned because hasExtra is checked first, and a
        // missing extra throws.
        val contentId = intent.let {
            if(it.hasExtra(extraContentIdKey)) {
                it.getLongExtra(extraContentIdKey, Long.MIN_VALUE)
            } else {
                throw ArgumentNotFoundException("${extraContentIdKey} not found")
            }
        }
        val viewModelFactory = CreateContentMediasViewModel.Factory(contentId)
        // The view model is stored with the content id as its key, so each content id gets its own
        // instance in this activity's store and a rotation reuses it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(contentId.toString(), CreateContentMediasViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls recycle on each row holder that is currently attached and is a RecyclerHolder;
        // detached or pooled holders are not reached by this loop.
        recyclerView.run {
            this
                    .let { (0 until it.childCount).map { index -> it.getChildAt(index) } }
                    .map { getChildViewHolder(it) }
                    .filterIsInstance(RecyclerHolder::class.java)
                    .forEach { it.recycle() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            contentId?.let { putLong(stateContentMediaIdKey, it) }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Subscribing here and clearing in onStop means the list updates only while the activity
        // is visible, and each onStart subscribes again.
        disposables.add(
                viewModel
                        .contentMedias
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ updateItems(it) }, { })
        )
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
        EventBus.getDefault().unregister(this)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed picker changes nothing.
        if(resultCode != Activity.RESULT_OK) {
            return
        }

        if(requestCode == pickPlaceRequestCode) {
            // The result must deserialize as an Item; any other type becomes null and the result
            // is dropped.
            val place = data?.getSerializableExtra(BasePickerActivity.RESULT) as? Item
            val contentId = contentId

            if(place == null || contentId == null) {
                return
            }

            viewModel.onPlacePicked(contentId, place)
        } else if(requestCode == pickUsersRequestCode) {
            // The cast does not check the element type; a value that is not an ArrayList becomes
            // null and is dropped.
            val users = data?.getSerializableExtra(BasePickerActivity.RESULT) as? ArrayList<User>
            val contentId = contentId

            if(users == null || contentId == null) {
                return
            }

            viewModel.onUsersPicked(contentId, users)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlacePick(event: CreateContentMediasEvent.PickPlace) {
        // Recorded before the picker opens, because onActivityResult needs it to know which media
        // the place belongs to.
        contentId = event.contentMedia.id

        try {
            // use closes the stream in every case. A null stream fails at the non-null assertion
            // and, like any EXIF read error, falls through to the catch.
            contentResolver.openInputStream(event.contentMedia.uri).use { inputStream ->
                val exifInterface = ExifInterface(inputStream!!)
                val builder = PlacePickerActivity.Builder(this)
                // getLatLong gives null when the image has no usable GPS tags, and the picker then
                // opens without a starting location.
                exifInterface.getLatLong()?.let { (latitude, longitude) ->
                    val location = Location("")
                    location.latitude = latitude
                    location.longitude = longitude
                    builder.location(location)
                }
                builder.open(this, pickPlaceRequestCode)
            }
        } catch (exception: Exception) {
            // The image location can't be read, so the picker opens without it
            PlacePickerActivity.Builder(this).open(this, pickPlaceRequestCode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsersPick(event: CreateContentMediasEvent.PickUsers) {
        contentId = event.contentMedia.id

        // Multiple selection starts with the users already attached to this media.
        UserPickerActivity
                .Builder(this)
                .canPickMultiple(true)
                .selectedUsers(event.contentMedia.withUsers)
                .open(this, pickUsersRequestCode)
    }
}
