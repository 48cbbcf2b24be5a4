/*
 * Runs one comment thread for a target given by id and type. It builds a Params request and a Get
 * request, sends them through App's call along with any methods a subclass adds, and turns the
 * responses into recycler items for the view. The ParamsRe reply is cached in paramsRe and must be
 * present before any CommentItem is built, because reply rights and like/dislike types come from
 * it. Every call is stored in requestReference so onPause can cancel what is pending. Loading
 * starts with onInitLoad and continues page by page through onLoadMore, while onLoadComment and
 * onSendComment insert single comments.
 */
package lv.zentabex.app.sections.common.comments

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.comments.Add
import lv.zentabex.api.comments.Delete
import lv.zentabex.api.comments.Get
import lv.zentabex.api.comments.GetComment
import lv.zentabex.api.comments.Params
import lv.zentabex.api.comments.select.AddReSelect
import lv.zentabex.api.comments.select.GetCommentReSelect
import lv.zentabex.api.comments.select.GetReSelect
import lv.zentabex.api.comments.select.GifSelect
import lv.zentabex.api.comments.select.ItemSelect
import lv.zentabex.api.comments.select.ParamsReSelect
import lv.zentabex.api.comments.struct.Base
import lv.zentabex.api.comments.struct.GetRe
import lv.zentabex.api.comments.struct.Item
import lv.zentabex.api.comments.struct.ParamsRe
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.common.comments.items.CommentCountItem
import lv.zentabex.app.sections.common.comments.items.CommentEmptyItem
import lv.zentabex.app.sections.common.comments.items.CommentItem
import lv.zentabex.app.sections.common.input.CommentInputView
import lv.zentabex.app.sections.common.input.attach.CommentAttachmentItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

open class CommentsPresenter : CommentsContract.Presenter {
    private val view: CommentsContract.View<*>
    private val base: Base
    private val getRequest: Get
    private val params: Params
    /**
     * Stays null until a Params request succeeds; once set, later loads send their request alone
     * instead of bundling Params again.
     */
    private var paramsRe: ParamsRe? = null
    /**
     * Collects the handle of every call made here so that onPause can cancel all of them together.
     */
    val requestReference = RequestReference()

    constructor(view: CommentsContract.View<*>, base: Base) {
        this.base = base
        this.view = view
        getRequest = Get()
        params = Params()
        params.id = base.id
        params.type = base.type
        // Asks only for the thread settings used below: sort order, add and reply rights, the
        // realtime key and the like/dislike types.
        params.addSelect(ParamsReSelect()
                .order()
                .canAdd()
                .canReply()
                .rtKey()
                .dislikeType()
                .likeType())
        getRequest.id = base.id
        getRequest.type = base.type
        // Uses the same shared field selection as GetComment and Add, so every response carries
        // what CommentItem is built from.
        getRequest.addSelect(COMMENT_SELECT)
    }

    /**
     * Builds a Base that carries only id and type, so count and canComment are whatever Base holds
     * by default.
     */
    constructor(view: CommentsContract.View<*>, id: Long, type: Int) : this(view, Base().also {
        it.id = id
        it.type = type
    })

    /**
     * Subclasses can return extra methods here; they are sent in the same call as the initial
     * requests.
     */
    open fun getInitMethods(): List<ApiMethod<*>> {
        return emptyList()
    }

    /**
     * The view is told about the removal only when the reply has ok set, and it gets the new total
     * count from the same reply.
     */
    override fun onCommentDelete(item: CommentItem) {
        val delete = Delete()
        delete.id = base.id
        delete.type = base.type
        delete.cid = item.item.cid
        delete.setOnSuccessListener { d ->
            if (d.ok) {
                view.onDeleteComment(d.count.toInt(), item)
            }
        }
        requestReference.add(App.getInstance().call(delete))
    }

    /**
     * When Base already reports zero comments and a known canComment, an empty thread is shown
     * without fetching comments: page 1, with no more pages.
     */
    override fun onInitLoad() {
        val count = base.count
        val canComment = base.canComment
        if (count != null && canComment != null && count.toInt() == 0) {
            val items = ArrayList<RecyclerItem<*>>()
            items.add(CommentCountItem(base.id, 0))
            items.add(CommentEmptyItem())
            view.onLoadSuccessful(items, 1, false)

            // Here the input view is shown from Base's canComment alone, and Params is fetched
            // only to cache it and pass on the realtime key.
            if (canComment) {
                view.showInputView()
                params.setOnSuccessListener { d ->
                    paramsRe = d
                    view.onRealtimeKeyReceived(d.rtKey)
                }
                requestReference.add(App.getInstance().call(*getInitMethods().toTypedArray(), params))
            } else {
                // Skips the call entirely when there are no extra methods to send.
                if (getInitMethods().isNotEmpty()) {
                    requestReference.add(App.getInstance().call(*getInitMethods().toTypedArray()))
                }
            }
        } else {
            // In every other case page 1 is fetched together with Params in one call. The Get
            // listener needs paramsRe already set, so Params is passed ahead of getRequest; if
            // paramsRe is still null, the load is reported as failed.
            getRequest.pg = 1
            getRequest.setOnSuccessListener { d ->
                val params = paramsRe
                if (params != null && d != null) {
                    if (d.count == 0) {
                        val items: MutableList<RecyclerItem<*>> = ArrayList()
                        items.add(CommentCountItem(base.id, 0))
                        items.add(CommentEmptyItem())
                        view.onLoadSuccessful(items, d.pg.toInt(), false)
                    } else {
                        val items: MutableList<RecyclerItem<*>> = ArrayList()
                        items.add(CommentCountItem(base.id, d.count.toInt()))
                        items.addAll(toCommentItems(params, d))
                        // More pages exist while pg is below pgs: for example, page 2 of 5 gives
                        // true and page 5 of 5 gives false.
                        view.onLoadSuccessful(items, d.pg.toInt(), d.pg.toInt() < d.pgs.toInt())
                    }
                } else {
                    view.onLoadFailed("paramsRe: $params and getRe: $d cannot be null")
                }
            }
            // The error value is forced non-null, so a null error would throw here.
            getRequest.setOnErrorListener { view.onLoadFailed(it!!) }
            params.setOnSuccessListener { d: ParamsRe ->
                paramsRe = d
                view.onRealtimeKeyReceived(d.rtKey)
                if (d.canAdd) {
                    view.showInputView()
                }
            }
            requestReference.add(App.getInstance().call(*getInitMethods().toTypedArray(), params, getRequest))
        }
    }

    /**
     * Fetches one comment by cid and hands it to the view as new. If paramsRe is still null when
     * the reply arrives, the comment is dropped silently.
     */
    override fun onLoadComment(cid: Int) {
        val get = GetComment()
        get.id = base.id
        get.type = base.type
        get.cid = cid
        get.addSelect(GetCommentReSelect().all())
        get.addSelect(COMMENT_SELECT)
        get.setOnSuccessListener { d ->
            val params = paramsRe
            if (params != null) {
                // Replying is offered only when the thread allows both replies and adding.
                val canReply = params.canReply && params.canAdd
                val item = CommentItem(
                        d.item,
                        canReply,
                        base.id.toLong(),
                        base.type.toInt(),
                        params.likeType.toInt(),
                        params.dislikeType.toInt())
                // The thread's sort order is passed so the view can decide where to insert the
                // comment.
                view.onNewComment(item, params.order)
            }
        }
        if (paramsRe == null) {
            params.setOnSuccessListener { d ->
                paramsRe = d
                view.onRealtimeKeyReceived(d.rtKey)
            }
            requestReference.add(App.getInstance().call(params, get))
        } else {
            requestReference.add(App.getInstance().call(get))
        }
    }

    /**
     * Reuses getRequest with a new page number and replaces its listeners. The total count is
     * passed on as well, since it can change between pages.
     */
    override fun onLoadMore(page: Int) {
        getRequest.pg = page
        getRequest.setOnSuccessListener { d ->
            val params = paramsRe
            if (params != null && d != null) {
                val items = toCommentItems(params, d)
                view.onLoadSuccessful(items, d.pg.toInt(), d.pg.toInt() < d.pgs.toInt())
                view.onCountChanged(d.count.toInt())
            } else {
                view.onLoadFailed("paramsRe: $params and getRe: $d cannot be null")
            }
        }
        getRequest.setOnErrorListener { view.onLoadFailed(it!!) }
        if (paramsRe == null) {
            params.setOnSuccessListener { d ->
                paramsRe = d
                view.onRealtimeKeyReceived(d.rtKey)
            }
            requestReference.add(App.getInstance().call(params, getRequest))
        } else {
            requestReference.add(App.getInstance().call(getRequest))
        }
    }

    override fun onResume() {}
    /**
     * Cancels every call made so far, whatever its kind.
     */
    override fun onPause() {
        requestReference.cancel()
    }

    /**
     * Only the first upload is attached; any further uploads are ignored.
     */
    override fun onSendComment(callback: CommentInputView.SendCallback, replyTo: Long?, text: String?, uploads: List<CommentAttachmentItem>) {
        val add = Add()
        add.cid = replyTo?.toInt()
        add.id = base.id
        add.type = base.type
        add.text = text

        uploads.firstOrNull()?.data?.let { attachment ->
            add.tmpId = attachment.uploadedId?.toInt()
            // Video dimensions are sent only for video uploads.
            if (attachment.isVideo) {
                add.video = true
                add.videoWidth = attachment.width
                add.videoHeight = attachment.height
            }
        }
        add.tmpId = uploads.firstOrNull()?.data?.uploadedId?.toInt()

        add.addSelect(AddReSelect().all())
        add.addSelect(COMMENT_SELECT)
        // The sender's callback fires before the item is built, so the send counts as successful
        // even when paramsRe is null and no comment is shown.
        add.setOnSuccessListener { d ->
            callback.onSuccessful()
            val params = paramsRe
            if (params != null) {
                val canReply = params.canReply && params.canAdd
                val item = CommentItem(
                        d.item,
                        canReply,
                        base.id.toLong(),
                        base.type.toInt(),
                        params.likeType.toInt(),
                        params.dislikeType.toInt())
                view.onNewComment(item, params.order)
            }
        }
        add.setOnErrorListener { callback.onError() }
        requestReference.add(App.getInstance().call(add))
    }

    /**
     * Walks the tree depth first, placing each item before its children. For example, A with child
     * B, where B has child C, plus a sibling D, gives A, B, C, D.
     */
    private fun flattenItems(items: List<Item>) : List<Item>{
        if(items.isEmpty()) return emptyList()

       val result = ArrayList<Item>()
        items.forEach {
            val nested = mutableListOf(it).apply {
                addAll(flattenItems(it.childs))
            }
            result.addAll(nested)
        }

        return result
    }

    /**
     * Every item in the result shares the same reply flag and like/dislike types, taken from
     * paramsRe.
     */
    private fun toCommentItems(paramsRe: ParamsRe, getRe: GetRe): MutableList<CommentItem> {
        val result: MutableList<CommentItem> = ArrayList()
        val canReply = paramsRe.canReply && paramsRe.canAdd
        fun Item.toCommentItem() = CommentItem(
            this,
            canReply,
            base.id.toLong(),
            base.type.toInt(),
            paramsRe.likeType.toInt(),
            paramsRe.dislikeType.toInt()
        )

        // Each top-level comment is followed by all of its nested replies
        getRe.items.forEach {
            val nested = mutableListOf(it.toCommentItem()).apply {
                addAll(flattenItems(it.childs).map { child -> child.toCommentItem() })
            }

            result.addAll(nested)
        }

        return result.toMutableList()
    }

    companion object {
        /**
         * Field selection shared by Get, GetComment and Add. It includes childs, so nested replies
         * come back inside their parents and are later flattened.
         */
        val COMMENT_SELECT: List<ApiSelect> = listOf(
                GetReSelect().users().items().count().pgs().pg(),
                UserSelect().id().title().image().type(),
                UserDefaultSelect().online().dattitle().type(),
                ImageSelect().small().gm(),
                ItemSelect().image().user().canDelete().canRate().iLike().iDislike().childs().cid().created().likes().dislikes().unseen().parent().text().fid().gif().userDislikes().userLikes().created().video().users().sound().giphy(),
                lv.zentabex.api.comments.select.ImageSelect().large().w().h().uber(),
                GifSelect().h().w().thumb().video()
        )
    }
}
