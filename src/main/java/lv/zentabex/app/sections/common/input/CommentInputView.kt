/*
 * Builds a comment composer that sits at the bottom of a screen, with a reply banner, a strip of
 * media attachments, a text field, picker buttons, a send button and a panel that shows the open
 * picker. Picked media go into the attachment adapter, whose list-change callback uploads one item
 * at a time and keeps the strip and send button in step. Sending disables the whole view, then
 * waits until every attachment has an uploaded id before handing text, reply target and
 * attachments to the OnSendListener. The enabled flag doubles as the "sending in progress" marker,
 * shared by the upload handlers and the callback. Reply target, attachments and text survive state
 * saving through SavedState.
 */
package lv.zentabex.app.sections.common.input

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import lv.zentabex.api.base.struct.PicUploadRe
import lv.zentabex.api.base.struct.VideoUploadRe
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.MultipartStream
import lv.zentabex.app.sections.common.input.attach.CommentAttachmentAdapter
import lv.zentabex.app.sections.common.input.attach.CommentAttachmentItem
import lv.zentabex.app.sections.common.input.attach.OnAttachmentActionListener
import lv.zentabex.app.sections.common.input.pickers.OnPickerDataListener
import lv.zentabex.app.sections.common.input.pickers.PickerView
import lv.zentabex.app.sections.common.input.pickers.data.MediaPickerData
import lv.zentabex.app.sections.common.input.pickers.data.PickerData
import lv.zentabex.app.sections.common.input.pickers.views.CameraPickerView
import lv.zentabex.app.sections.common.input.pickers.views.MediaPickerView
import lv.zentabex.app.sections.common.input.pickers.views.content.MediaPickerContentView
import lv.zentabex.app.utils.KeyboardEventOnSubscribe
import lv.zentabex.app.utils.KeyboardUtil
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.firstOrNull
import lv.zentabex.app.utils.extensions.hintColorResource
import lv.zentabex.app.utils.extensions.leftDrawableResource
import lv.zentabex.app.utils.extensions.toolsText
import lv.zentabex.app.utils.recyclerview.OnSimpleListChangedCallback
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceItemDecoration
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.views.custom.MaterialProgressBar

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.editText
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk19.listeners.textChangedListener

import org.json.JSONObject

class CommentInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), OnPickerDataListener {

    /**
     * Hosts forward permission requests and activity launches from the pickers through this, so
     * they must set it before a picker needs either.
     */
    var onActionListener: PickerView.OnActionListener? = null
    /**
     * Receives the finished comment; while it is null, pressing send disables the view and nothing
     * further happens.
     */
    var onSendListener: OnSendListener? = null

    /**
     * Created lazily because its remove handler reaches into pickerContentLayout, which only
     * exists after init.
     */
    private val attachAdapter by lazy { createAttachAdapter(context, this) }

    private lateinit var progressBar: MaterialProgressBar
    private lateinit var replyTextView: TextView
    private lateinit var closeButton: ImageView
    private lateinit var replyLayout: ViewGroup
    private lateinit var attachView: RecyclerView
    private lateinit var editText: EditText
    private lateinit var sendButton: FloatingActionButton
    private lateinit var pickerContentLayout: FrameLayout
    private lateinit var pickerViews: Array<PickerView>
    /**
     * Set by a picker click just before the keyboard is hidden, so the next keyboard event is not
     * taken as the user returning to typing; every keyboard event clears it again.
     */
    private var pickerOpened = false

    private var replyToCommentId: Long? = null
    private var replyToUser: User? = null

    /**
     * Fires on any change to the attachment list. Assigning an uploaded id does not change the
     * list, so this does not run when an upload merely completes; it does run when a failed item
     * is removed, which lets the next upload start or a pending send go ahead.
     */
    private val attachListener = object : OnSimpleListChangedCallback<ObservableArrayList<RecyclerItem<*>>>() {
        override fun onChanged(sender: ObservableArrayList<RecyclerItem<*>>) {
            attachView.visibility = if (attachAdapter.isEmpty()) View.GONE else View.VISIBLE
            updateSendButtonVisibility()
            uploadAttachments()
            // A disabled view means send was pressed while uploads were pending, so once the list
            // is fully uploaded the comment goes out from here.
            if (!isEnabled && attachAdapter.isUploaded()) {
                submitComment()
            }
        }
    }

    /**
     * Only one upload runs at a time; a new one disposes this first.
     */
    private var uploadDisposable: Disposable? = null
    private var keyboardDisposable: Disposable? = null

    init {
        id = R.id.comment_input_view
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        // Short animation for showing and hiding the child rows; onKeyboardVisibilityChanged
        // switches it off briefly.
        layoutTransition = LayoutTransition().apply { setDuration(50) }
        backgroundColorResource = R.color.white

        minimumHeight = dip(92)
        gravity = Gravity.BOTTOM
        elevation = dip(5).toFloat()

        // Children are added in order, giving top to bottom: progress bar, reply banner,
        // attachment strip, text field, picker row with send button, picker content panel.
        val ui = AnkoContext.createDelegate(this)

        progressBar = ui.include<MaterialProgressBar>(R.layout.material_progress_bar_view) {
            layoutParams = ViewGroup.LayoutParams(matchParent, dip(3))
            visibility = View.GONE
        }

        replyLayout = ui.linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, dip(32))
            visibility = View.GONE

            replyTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.cool_gray

                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END

                leftDrawableResource = R.drawable.messages_reply
                compoundDrawablePadding = dip(8)
                gravity = Gravity.CENTER_VERTICAL

                toolsText = "Atbildēt Vārds Uzvārds"
            }.lparams(width = 0, height = matchParent, weight = 1f) {
                leftMargin = dip(16)
            }

            closeButton = imageView {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                imageResource = R.drawable.close
                setOnClickListener { onReplyCancelClick(this@CommentInputView, it) }
            }.lparams(width = dip(32), height = matchParent)

            padding = dip(8)
        }

        attachView = ui.recyclerView {
            layoutParams = ViewGroup.LayoutParams(matchParent, dip(60))
            visibility = View.GONE
            horizontalPadding = dip(16)
            clipToPadding = false
            clipChildren = false
            adapter = attachAdapter
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

            addItemDecoration(HorizontalSpaceItemDecoration(dip(4)))
            setHasFixedSize(true)
        }

        editText = ui.editText {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            textSize = 16f
            hintColorResource = R.color.cool_gray
            textColorResource = R.color.black_text

            horizontalPadding = dip(16)
            verticalPadding = dip(8)
            background = null
            gravity = Gravity.CENTER_VERTICAL
            // Multi-line text capped at four visible lines; sentences start capitalised.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            maxLines = 4

            hintResource = R.string.comments_add_comment

            // Every text change re-evaluates whether send can be shown.
            textChangedListener {
                afterTextChanged {
                    updateSendButtonVisibility()
                }
            }
        }

        ui.linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

            // pickerViews is assigned inside this row so the picker buttons sit left of the spacer
            // and send button.
            pickerViews = arrayOf(
                    ankoView({ MediaPickerView(it) }, theme = 0) {},
                    ankoView({ CameraPickerView(it) }, theme = 0) {}
            )
            pickerViews.forEach { picker ->
                picker.layoutParams = LinearLayout.LayoutParams(dip(48), dip(48))
                picker.onClickListener = object : PickerView.OnClickListener {
                    override fun onClick(view: PickerView) {
                        // Must be set before the keyboard hides, as the debounced keyboard event
                        // arrives afterwards and reads it.
                        pickerOpened = true
                        KeyboardUtil.hide(context, editText)

                        // Only one picker stays active: clicking one deactivates all the others.
                        pickerViews
                            .filterNot { it == view }
                            .forEach { it.active = false }
                    }
                }

                picker.onActionListener = object : PickerView.OnActionListener {
                    override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
                        onActionListener?.requestPermissions(permissions, requestCode)
                    }

                    override fun startActivityForResult(intent: Intent, requestCode: Int) {
                        onActionListener?.startActivityForResult(intent, requestCode)
                    }
                }

                // Picked and unpicked media come back to onDataPicked and onDataUnpicked.
                picker.onPickerDataListener = this@CommentInputView
            }

            // Weighted spacer pushes the send button to the right edge.
            space().lparams(width = 0, height = dip(1), weight = 1f)

            sendButton = include<FloatingActionButton>(R.layout.floating_action_button) {
                imageResource = R.drawable.messages_send_active
                size = FloatingActionButton.SIZE_MINI
                backgroundTintList = ColorStateList.valueOf(ResourcesCompat.getColor(resources, R.color.accent, null))
                elevation = dip(5).toFloat()
                // Hidden until there is trimmed text or an attachment.
                visibility = View.GONE
                setOnClickListener { onSendClick(this@CommentInputView, it) }
            }.lparams(width = dip(40), height = dip(40)) {
                rightMargin = dip(16)
            }
        }

        pickerContentLayout = ui.frameLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, dip(240))
            visibility = View.GONE
        }

        // Done after the panel is built, since pickerContentLayout does not exist when the pickers
        // are created; all pickers share the one panel.
        pickerViews.forEach {
            it.contentLayout = pickerContentLayout
        }
    }

    override fun onRestoreInstanceState(inState: Parcelable?) {
        // States not written by this view are passed through untouched.
        if (inState !is SavedState) {
            super.onRestoreInstanceState(inState)
            return
        }

        super.onRestoreInstanceState(inState.superState)

        // Inside run, replyToCommentId and replyToUser resolve to the saved state's fields, not
        // this view's.
        inState.run {
            val commentId = replyToCommentId
            val user = replyToUser

            // setReplyTo returns early on a disabled view, so the banner is only restored when the
            // view is enabled.
            if (commentId != null && user != null) {
                setReplyTo(commentId, user)
            }

            // Replacing the list fires attachListener, which also restarts any uploads still
            // missing an id.
            attachAdapter.clear()
            attachAdapter.addAll(inState.attachItems)
            attachView.visibility = if (attachAdapter.isEmpty()) View.GONE else View.VISIBLE

            editText.setText(text)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // Text is trimmed when saved, so leading and trailing spaces are lost across recreation.
        val state = SavedState(super.onSaveInstanceState()!!)
        state.replyToCommentId = replyToCommentId
        state.replyToUser = replyToUser
        // Only CommentAttachmentItem entries are parcelable through SavedState; other item types
        // are dropped.
        state.attachItems = attachAdapter.items.filterIsInstance<CommentAttachmentItem>()
        state.text = editText.text.toString().trim()
        return state
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The callback is tied to window attachment, and pending uploads resume at once, for
        // example after a restore.
        attachAdapter.items.addOnListChangedCallback(attachListener)
        uploadAttachments()

        // Keyboard events are debounced by 100 ms so rapid show/hide flicker produces one event,
        // then handled on the main thread where views can be touched.
        keyboardDisposable = KeyboardEventOnSubscribe(this)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onKeyboardVisibilityChanged(this, it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Undoes everything onAttachedToWindow set up; an upload in flight is abandoned and its
        // item keeps a null uploaded id.
        attachAdapter.items.removeOnListChangedCallback(attachListener)
        keyboardDisposable?.dispose()
        uploadDisposable?.dispose()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While disabled (sending), every touch is intercepted so no child receives it.
        return if (isEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            true
        }
    }

    fun showKeyboard() {
        KeyboardUtil.show(context, editText)
    }

    fun hideKeyboard() {
        KeyboardUtil.hide(context, editText)
    }

    /**
     * Lets a host decide whether a back press should close the picker panel first.
     */
    fun isContentLayoutVisible() = pickerContentLayout.visibility == View.VISIBLE

    fun hideContentLayout() {
        pickerContentLayout.removeAllViews()
        pickerContentLayout.visibility = View.GONE

        // Clearing the panel alone leaves picker buttons looking active, so each is reset.
        pickerViews.forEach {
            it.active = false
        }
    }

    fun setReplyTo(commentId: Long, user: User) {
        // Ignored during a send so the reply target passed to the listener cannot change
        // mid-request.
        if (!isEnabled) return

        replyToCommentId = commentId
        replyToUser = user

        replyLayout.visibility = View.VISIBLE

        // With language "lv", a UserDefault's dattitle is used when it is non-null, otherwise
        // title; any other language always uses title.
        if (Storage.getLanguage(context) == "lv") {
            replyTextView.text = resources.getString(R.string.comment_reply, (user as? UserDefault)?.dattitle ?: user.title)
        } else {
            replyTextView.text = resources.getString(R.string.comment_reply, user.title)
        }
    }

    override fun onDataPicked(data: PickerData) {
        when (data) {
            is MediaPickerData -> {
                // The list is cleared first, so at most one attachment is held at a time; a new
                // pick replaces the old one.
                attachAdapter.clear()
                attachAdapter.add(CommentAttachmentItem(attachAdapter.getTempId().toLong(), data))
            }
        }
    }

    override fun onDataUnpicked(data: PickerData) {
        when (data) {
            is MediaPickerData -> {
                // Matches by uri, since the picker hands back its own data object rather than the
                // stored item.
                val temp = attachAdapter.items.filterIsInstance<CommentAttachmentItem>().firstOrNull { it.data.uri == data.uri }

                if (temp != null) {
                    attachAdapter.remove(temp)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each picker gets every result and handles the request codes it recognises.
        pickerViews.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        pickerViews.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun updateSendButtonVisibility() {
        // Hidden only when the trimmed text is empty and there are no attachments; for example "
        // " with no attachment hides it, "hi" or one photo shows it.
        sendButton.visibility = if (editText.text.trim().isEmpty() && attachAdapter.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Locks the UI first: picker panel closed, pickers reset, text field disabled, progress shown.
     */
    private fun sendComment() {

        isEnabled = false

        pickerContentLayout.removeAllViews()
        pickerContentLayout.visibility = View.GONE

        pickerViews.forEach { it.active =  false }

        editText.isEnabled = false
        progressBar.visibility = View.VISIBLE

        // With everything uploaded the comment goes out now; otherwise uploads run and the upload
        // handlers or attachListener submit once the last id arrives.
        if (attachAdapter.isUploaded()) {
            submitComment()
        } else {
            uploadAttachments()
        }

    }

    private fun submitComment() {
        val listener = onSendListener
        if (listener != null) {
            listener.onSend(
                object : SendCallback {
                    // Success resets the composer completely: enabled again, reply target cleared,
                    // attachments and text emptied.
                    override fun onSuccessful() {
                        isEnabled = true
                        editText.isEnabled = true
                        progressBar.visibility = View.GONE

                        replyToCommentId = null
                        replyToUser = null
                        replyLayout.visibility = View.GONE

                        attachAdapter.clear()
                        editText.setText("")
                    }

                    // Failure re-enables input but keeps text, attachments and reply target so the
                    // user can retry.
                    override fun onError() {
                        isEnabled = true
                        editText.isEnabled = true
                        progressBar.visibility = View.GONE
                    }
                },
                replyToCommentId,
                editText.text.trim().toString(),
                attachAdapter.items.filterIsInstance<CommentAttachmentItem>()
            )
        }
    }

    private fun uploadAttachments() {
        // Picks the next item without an uploaded id; with none left there is nothing to start.
        val item = attachAdapter.items.firstOrNull(CommentAttachmentItem::class.java) { isNotUploaded(it) } ?: return

        // Any running upload is cancelled so that only this item's upload reports back.
        uploadDisposable?.dispose()

        // Pictures and videos go to different endpoints with different type values, and their
        // responses are parsed differently.
        if (!item.data.isVideo) {
            uploadDisposable =
                    MultipartStream.with(context)
                            .setEndPoint("https://uploads.example/upl/pic/api.php")
                            .setType(138)
                            .add(item.data.uri)
                            .toSingle()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response -> onPicUploaded(item, this, response) }, { error -> onPicUploadError(this, item, error) })
        } else {
            uploadDisposable =
                    MultipartStream.with(context)
                            .setEndPoint("https://uploads.example/video/video/api.php")
                            .setType(19)
                            .add(item.data.uri)
                            .toSingle()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({response -> onVideoUploaded(item, this, response)}, {error -> onVideoUploadError(this, item, error)})
        }
    }

    /**
     * Implemented by the host to post the comment; it must call back on the SendCallback so the
     * view unlocks.
     */
    interface OnSendListener {
        fun onSend(
            callback: SendCallback,
            replyTo: Long?,
            text: String?,
            uploads: List<CommentAttachmentItem>)
    }

    /**
     * Exactly one of these should be called per onSend to end the sending state.
     */
    interface SendCallback {
        fun onError()
        fun onSuccessful()
    }

    /**
     * Parcels the composer state; the read order in the private constructor must match
     * writeToParcel field by field.
     */
    class SavedState : View.BaseSavedState {

        constructor(superState: Parcelable) : super(superState)

        private constructor(`in`: Parcel) : super(`in`) {
            // Each nullable field is preceded by an int flag, 1 when a value follows and 0 when
            // not.
            if (`in`.readInt() != 0) {
                this.replyToCommentId = `in`.readLong()
            }

            if (`in`.readInt() != 0) {
                this.replyToUser = `in`.readSerializable() as User
            }

            this.attachItems = ArrayList<CommentAttachmentItem>().apply {
                `in`.readTypedList(this, CommentAttachmentItem.CREATOR)
            }

            // writeToParcel always writes text, and text is never null, so the read cannot return
            // null here.
            this.text = `in`.readString()!!
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeInt(if (replyToCommentId != null) 1 else 0)
            if (replyToCommentId != null) {
                out.writeLong(replyToCommentId!!)
            }

            out.writeInt(if (replyToUser != null) 1 else 0)
            if (replyToUser != null) {
                out.writeSerializable(replyToUser)
            }

            out.writeTypedList(attachItems)
            out.writeString(text)
        }

        var replyToCommentId: Long? = null
        var replyToUser: User? = null

        var attachItems: List<CommentAttachmentItem> = arrayListOf()
        var text = ""

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(src: Parcel): SavedState {
                    return SavedState(src)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * A keyboard shown by the user while a picker panel is open closes that panel, so the
         * keyboard does not stack on top of it; a keyboard event right after a picker click is
         * ignored.
         */
        private fun onKeyboardVisibilityChanged(view: CommentInputView, boolean: Boolean) {
            // Keyboard shown while a picker panel is open (and not by a picker click): close the panel
            if (boolean) {

                if (!view.pickerOpened) {
                    if (view.pickerContentLayout.visibility == View.VISIBLE) {
                        val layoutTransition = view.layoutTransition
                        // The layout transition is removed for the panel's removal so the panel
                        // disappears at once instead of animating while the keyboard slides in.
                        view.layoutTransition = null

                        view.pickerContentLayout.removeAllViews()
                        view.pickerContentLayout.visibility = View.GONE

                        view.pickerViews.forEach { it.active = false }

                        view.layoutTransition = layoutTransition
                    }
                }
            }
            // Reset on every event, shown or hidden, so only the first event after a picker click
            // is skipped.
            view.pickerOpened = false

        }

        private fun createAttachAdapter(context: Context, view: CommentInputView): CommentAttachmentAdapter {
            val adapter = CommentAttachmentAdapter(context)
            adapter.onAttachmentActionListener = object : OnAttachmentActionListener {
                // Removing from the strip also tells any open media picker panel to unselect the
                // same uri, keeping both views in step.
                override fun onRemove(item: CommentAttachmentItem) {
                    adapter.remove(item)
                    (0 until view.pickerContentLayout.childCount)
                            .map { view.pickerContentLayout.getChildAt(it) }
                            .filterIsInstance<MediaPickerContentView>()
                            .forEach { it.onDataUnpicked(item.data.uri) }
                }
            }

            return adapter
        }

        /**
         * An item counts as uploaded once the server has returned an id for it.
         */
        private fun isNotUploaded(it: CommentAttachmentItem) = it.data.uploadedId == null

        private fun onPicUploaded(
            item: CommentAttachmentItem,
            view: CommentInputView,
            response: JSONObject
        ) {
            val parsed = PicUploadRe.cast(response)

            if (parsed.ok) {
                // Only the id is stored in the item; the list itself does not change, so the next
                // step is driven from here rather than by attachListener.
                item.data.uploadedId = parsed.picture!!.id.toLong()

                // Uploads chain one after another; after the last one, a send that is waiting,
                // marked by the disabled view, is completed.
                if (!view.attachAdapter.isUploaded()) {
                    view.uploadAttachments()
                } else if (!view.isEnabled) {
                    view.submitComment()
                }

            } else {
                // A rejected upload removes the item, which fires attachListener and moves on to
                // the next item or the waiting send.
                view.attachAdapter.remove(item)
            }
        }

        private fun onPicUploadError(
            view: CommentInputView,
            item: CommentAttachmentItem,
            error: Throwable
        ) {
            // Network or parse failures drop the attachment the same way as a rejected response.
            view.attachAdapter.remove(item)
        }

        private fun onVideoUploaded(
            item: CommentAttachmentItem,
            view: CommentInputView,
            response: JSONObject
        ) {
            val parsed = VideoUploadRe.cast(response)

            if (parsed.ok) {
                // Videos are identified by the tmpId from the response rather than a permanent id.
                item.data.uploadedId = parsed.video.tmpId!!.toLong()

                if (!view.attachAdapter.isUploaded()) {
                    view.uploadAttachments()
                } else if (!view.isEnabled) {
                    view.submitComment()
                }
            } else {
                view.attachAdapter.remove(item)
            }
        }

        private fun onVideoUploadError(
            view: CommentInputView,
            item: CommentAttachmentItem,
            error: Throwable
        ) {
            // Same handling as a failed picture upload.
            view.attachAdapter.remove(item)
        }

        private fun onSendClick(view: CommentInputView, it: View) {
            view.sendComment()
        }

        private fun onReplyCancelClick(view: CommentInputView, it: View) {
            // Clearing the reply target makes the next send a top-level comment.
            view.replyToCommentId = null
            view.replyToUser = null
            view.replyLayout.visibility = View.GONE
        }
    }
}
