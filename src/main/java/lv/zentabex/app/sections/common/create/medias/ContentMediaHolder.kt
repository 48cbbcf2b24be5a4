/*
 * Binds one content media row and writes its edits back to the database. The image is shown at its
 * own aspect ratio, with a play icon for videos. Removal and description edits each reload the
 * entity, change one field and insert-or-replace it, under a lock on the media object so the two
 * writers can't interleave. Taps on users or place are posted on the event bus for the screen to
 * handle. The description subscription is replaced on every bind and disposed in recycle, so it
 * stays tied to the current item.
 */
package lv.zentabex.app.sections.common.create.medias

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.dao.refresh
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.views.aspectratio.AspectRatioImageView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.rightPadding

class ContentMediaHolder(
        view: View,
        private val imageView: AspectRatioImageView,
        private val playView: ImageView,
        private val errorView: TextView,
        private val removeView: ImageView,
        private val withUserView: TextView,
        private val placeView: TextView,
        private val descriptionText: EditText) : RecyclerHolder<ContentMediaItem>(view) {

    private val contentMediaDao = App.getInstance().contentMediaDao
    /**
     * Text-change subscription for the currently bound item; it is disposed before each rebind and
     * on recycle, so typing never writes into an earlier media.
     */
    private var subscription: Disposable? = null

    override fun setItem(item: ContentMediaItem) {
        // image
        imageView.setAspectRatio(item.contentMedia.width.toFloat() / item.contentMedia.height.toFloat())
        Glide.with(context)
                .load(item.contentMedia.uri)
                .placeholder(R.color.while_loading)
                .into(imageView)

        // play icon
        playView.visibility =
                if (item.contentMedia.type == MediaType.VIDEO) View.VISIBLE
                else View.GONE

        // remove
        removeView.setOnClickListener {
            doAsync {
                // Removal only flags the row; refreshing first writes the flag onto the latest
                // stored fields instead of overwriting a description saved meanwhile.
                synchronized(item.contentMedia) {
                    contentMediaDao.refresh(item.contentMedia)
                    item.contentMedia.delete = true
                    contentMediaDao.insertOrReplace(item.contentMedia)
                }
            }
        }

        // description
        subscription?.dispose()
        // Sampling emits only the newest text once per 500 ms window, so typing costs at most two
        // writes a second; errors are dropped by the empty handler.
        subscription = RxTextView.textChanges(descriptionText)
                .sample(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    synchronized(item.contentMedia) {
                        contentMediaDao.refresh(item.contentMedia)
                        item.contentMedia.description = it.toString()
                        contentMediaDao.insertOrReplace(item.contentMedia)
                    }
                }, {})

        // The field is only overwritten when the user isn't typing in it and the text differs, so
        // a rebind during editing keeps text and cursor; the cursor then moves to the end.
        if (!descriptionText.hasFocus() && descriptionText.text.toString() != item.contentMedia.description) {
            descriptionText.setText(Editable.Factory.getInstance().newEditable(item.contentMedia.description ?: ""))
            descriptionText.setSelection(descriptionText.length())
        }

        // users
        if (item.contentMedia.withUsers.isEmpty()) {
            // With no users the count is cleared and the icon gets even padding; otherwise the
            // count sits right of the icon.
            withUserView.text = null
            withUserView.horizontalPadding = context.dip(6)
            withUserView.compoundDrawablePadding = context.dip(0)
        } else {
            withUserView.text = item.contentMedia.withUsers.size.toString()
            withUserView.rightPadding = context.dip(8)
            withUserView.compoundDrawablePadding = context.dip(4)
        }

        withUserView.setOnClickListener {
            EventBus.getDefault().post(CreateContentMediasEvent.PickUsers(item.contentMedia))
        }

        // place
        placeView.setText(R.string.gallery_add_place)
        // Names over 15 characters are cut to their first 12, trimmed, plus an ellipsis; a
        // 20-character name shows at most 13 characters.
        item.contentMedia.place?.apply {
            placeView.text =
                    if (name.length > 15) name.substring(0, 12).trim() + "…"
                    else name
        }

        placeView.setOnClickListener {
            EventBus.getDefault().post(CreateContentMediasEvent.PickPlace(item.contentMedia))
        }

        // error
        if (item.contentMedia.isValid) {
            errorView.visibility = View.GONE
            withUserView.visibility = View.VISIBLE
            placeView.visibility = View.VISIBLE
            descriptionText.visibility = View.VISIBLE
        } else {
            withUserView.visibility = View.GONE
            placeView.visibility = View.GONE
            descriptionText.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    override fun recycle() {
        super.recycle()
        // Stops description writes once this holder no longer shows the item.
        subscription?.dispose()
    }
}
