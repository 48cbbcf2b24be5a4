/*
 * Paged grid fragment that lists files exchanged with one user, grouped under month subheaders.
 * onLoad prepares the shared Files request for the current page and user id, and onLoadSuccessful
 * turns its response into subheader and attachment items, carrying the last shown month across
 * pages. While the fragment is resumed, a local broadcast receiver listens for attachment clicks
 * and opens AttachmentsActivity with every loaded attachment as JSON plus the clicked one's
 * position. The receiver is registered in onResume and unregistered in onPause, so it exists only
 * between those calls.
 */
package lv.zentabex.app.sections.conversations.files

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.msg.select.AttachImageSelect
import lv.zentabex.api.msg.select.AttachSelect
import lv.zentabex.api.msg.select.FilesReSelect
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.sections.conversations.attachments.AttachmentsActivity
import lv.zentabex.app.sections.conversations.fab.ConversationFabControls
import lv.zentabex.app.sections.conversations.models.AttachmentItem
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import lv.zentabex.app.utils.section.SectionState
import lv.zentabex.app.utils.text.DateFormat
import org.json.JSONArray

class Files : SectionFragment(), ConversationFabControls {
    companion object {
        const val USER_ID = "user_id"
    }

    private var attachmentReceiver: BroadcastReceiver? = null
    private val filesRequest = lv.zentabex.api.msg.Files()
    /**
     * Month label of the last subheader added; it is kept between pages so a month that spans two
     * pages gets only one header.
     */
    private var lastMonth = ""

    init {
        grid = true
        preferredColumnWidth = 120
        recyclerHorizontalPadding = 2
        dividerSpacing = 4
        divider = R.drawable.transparent_divider
        // Asks the server for all file fields, the listed attachment fields and the image variants
        // used by the grid and the viewer.
        filesRequest.addSelect(
                FilesReSelect().all(),
                AttachSelect().id().size().image().ext().name().downloadUrl().ts().isVoiceMessage().voiceMessageLength(),
                AttachImageSelect().gm().large().w().h()
        )
    }

    override fun onLoad(): List<ApiMethod<*>> {
        filesRequest.pg = page
        val userId = requireArguments().run {
            if (containsKey("user_id")) getInt("user_id")
            else throw ArgumentNotFoundException("user_id not found")
        }
        filesRequest.uid = userId
        // Page 1 starts a fresh list, so the month memory is cleared and the first file gets a
        // header again.
        if (page == 1)
            lastMonth = ""

        return listOf(filesRequest)
    }

    override fun getEmptyState() = SectionState(
            R.drawable.img_empty_no_files,
            R.string.conversations_empty_files_title,
            R.string.conversations_empty_files_text,
            false,
            null,
            null
    )

    override fun onPause() {
        val broadcast = LocalBroadcastManager.getInstance(requireActivity())
        broadcast.unregisterReceiver(attachmentReceiver!!)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        attachmentReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.zentabex.app.files.attachment-click" -> {
                        val attachments = JSONArray()
                        val attachmentId = intent.getIntExtra("id", 0)
                        // select defaults to 0, so an id that is not found opens the first
                        // attachment.
                        var select = 0
                        // i counts only attachment items that cast successfully, matching their
                        // index in the JSON array; for example, items [Subheader, id 5, id 7] and
                        // a click on 7 give select 1.
                        var i = 0
                        for (item in adapter.items) {
                            if (item.viewType != R.layout.list_attachment) continue

                            try {
                                val attachmentItem = item as AttachmentItem
                                val attach = attachmentItem.attach
                                attachments.put(attach.toJSON())

                                if (attach.id != null && attach.id == attachmentId)
                                    select = i
                                i++
                            } catch (ignored: Exception) {
                            }
                        }

                        val attachmentsIntent = Intent(activity, AttachmentsActivity::class.java)
                        attachmentsIntent.putExtra("position", select)
                        attachmentsIntent.putExtra("attachments", attachments.toString())
                        activity!!.startActivity(attachmentsIntent)
                    }
                }
            }
        }

        val broadcast = LocalBroadcastManager.getInstance(requireActivity())
        broadcast.registerReceiver(attachmentReceiver!!, IntentFilter("lv.zentabex.app.files.attachment-click"))
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = mutableListOf<RecyclerItem<*>>()
        val response = filesRequest.re!!
        for (attach in response.items) {
            val newMonth = DateFormat.format(activity, "MMMM", attach.ts!!.toLong())

            // Insert a month subheader whenever the month changes
            if (newMonth != lastMonth) {
                lastMonth = newMonth
                // Takes the current MAX_ID and then decrements it, giving each subheader its own
                // id.
                val id = RecyclerItem.MAX_ID--

                items.add(Subheader(id.toLong(), newMonth
                        .substring(0, 1)
                        .uppercase()
                        + newMonth.substring(1)))
            }

            items.add(AttachmentItem(attach))
        }

        // Stops paging once the server's page count is reached, for example pgs 3 on page 3; an
        // unknown count keeps paging on.
        disableLoadMore = response.pgs != null && response.pgs <= page
        return items
    }

    override fun isLoadSuccessful() = isMethodValid(filesRequest)

    override fun getTitle(): String? {
        return null
    }
}
