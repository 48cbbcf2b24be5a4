/*
 * Binds the shared footer of a post card in a recycler list: the like, comment and recommend
 * buttons, their counters, and the clicks on them. setCommonData stores the bound BaseWrapper in
 * itemView.tag, and every click handler, toggle and response listener reads it back from there, so
 * it must run before any footer click. A like or recommend toggle first changes the local item
 * (flag flipped, count moved by one) and redraws. It then sends a request through App. The
 * response writes the server values back and redraws only if the holder still shows the same
 * wrapper. Changes on an open wrapper are also posted as FeedEvent objects on the default
 * EventBus, and footerLight switches the icons and colours used when a button is not active.
 */
package lv.zentabex.app.sections.today.holders

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.common.base.Strings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import lv.zentabex.api.OnSuccessListener
import lv.zentabex.api.like.Dislike
import lv.zentabex.api.like.Like
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.like.struct.GetRe
import lv.zentabex.api.say.CancelRecommend
import lv.zentabex.api.say.Recommend
import lv.zentabex.api.say.select.CancelRecommendReSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.say.select.RecommendReSelect
import lv.zentabex.api.say.struct.CancelRecommendRe
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.say.struct.RecommendRe
import lv.zentabex.api.today.TrackStats
import lv.zentabex.api.today.posts.struct.Base
import lv.zentabex.api.today.struct.Category
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.say.date.SayDateFragment
import lv.zentabex.app.sections.say.likes.Likes
import lv.zentabex.app.sections.say.likes.Recommends
import lv.zentabex.app.sections.today.card.TodayCardActivity
import lv.zentabex.app.sections.today.models.BaseWrapper
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.extensions.getColor
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.views.textviews.odometer.OdometerTextView
import org.greenrobot.eventbus.EventBus

/**
 * Common holder for [BaseWrapper] items that contain posts.
 * [CardHolder] provides common methods and constants for post-related holders.
 *
 * Contains logic for displaying like, comment and recommendation counts and
 * for the like/recommend actions.
 *
 * Opens post-related screens (such as [Likes], [Recommends], [TodayCardActivity]
 * and [SayDateFragment]).
 *
 * Allows setting the footer to a [light state][setFooterLight] for
 * interfaces with a light background.
 *
 * @property tvComment [TextView] used for opening the post with the keyboard shown.
 * @property odoLikes [OdometerTextView] used for opening [Likes] list.
 * @property tvLike [TextView] used for posting and removing [Like].
 * @property odoComments [OdometerTextView] used for opening [TodayCardActivity]
 * scrolled to the comments.
 * @property odoRecommendations [OdometerTextView] used for opening [Recommends] list.
 * @property tvRecommend [TextView] used for posting and removing [Recommend].
 *
 * @param view [View] that holds main [CardHolder] interface.
 */
open class CardHolder<T>(view: View) : RecyclerHolder<T>(view) {

    /**
     * Holds the size constants and setTitle, which needs no holder instance and can be called for
     * any title view.
     */
    companion object {
        /**
         * Constant that defines maximum card width.
         */
        const val MAX_CARD_WIDTH_PX = 304

        /**
         * Constant that defines maximum card height.
         */
        const val MAX_CARD_HEIGHT_PX = 368

        /**
         * Sets the card title both in open and closed states, optionally displays
         * the partner logo next to the title.
         *
         * @param category [Category] whose title and partner metadata are displayed.
         * @param cardTitle [TextView] that contains the card title text.
         * @param cardTitleLogo [ImageView] used to display the partner logo.
         * @param cardOpened [Boolean] that defines whether card is
         * displayed in open form.
         */
        fun setTitle(
            category: Category,
            cardTitle: TextView,
            cardTitleLogo: ImageView,
            cardOpened: Boolean
        ) {
            // category.title must be non-null. It is upper-cased with Locale.ROOT so the result
            // does not depend on the device language.
            val title = StringBuilder(category.title!!.uppercase(Locale.ROOT))
            var partnerName: String? = null
            // A closed card prefers the short partner name. An open card, or a closed one whose
            // short name is null or empty, falls back to the full partnerName.
            if (!cardOpened && !Strings.isNullOrEmpty(category
                    .partnerNameShort)
            ) partnerName = category.partnerNameShort else if (!Strings
                .isNullOrEmpty(category.partnerName)
            ) partnerName = category.partnerName
            // The logo is used only when partnerLogoUseInTitle is exactly true and a logo URL is
            // present. In that case the title ends with the "with" word and the logo image follows
            // it.
            if (category.partnerLogoUseInTitle == true && !Strings.isNullOrEmpty(category.partnerLogoUrl)) {
                title.append(" ")
                title.append(cardTitle.context.getString(R.string.today_with))
                Glide.with(cardTitleLogo.context).load(category.partnerLogoUrl)
                    .into(cardTitleLogo)
                cardTitleLogo.visibility = View.VISIBLE
                if (cardOpened && !Strings.isNullOrEmpty(category.partnerLink)) {
                    // The logo becomes clickable only on an opened card that has a partnerLink.
                    cardTitleLogo.setOnClickListener { onPartnerLogoClick(category, cardTitleLogo, it) }
                }
                // Clears the name so the block below does not append the "with" word and the name
                // a second time, since the logo already stands for the partner.
                partnerName = ""
            } else {
                cardTitleLogo.visibility = View.GONE
            }
            // Example: title "news" on a closed card with partnerNameShort "abc" and no usable
            // logo gives "NEWS", a space, the today_with string, a space and "ABC".
            if (!Strings.isNullOrEmpty(partnerName)) {
                title.append(" ")
                title.append(cardTitle.context.getString(R.string.today_with))
                title.append(" ")
                title.append(partnerName!!.uppercase(Locale.ROOT))
            }
            cardTitle.text = title
        }


        /**
         * Sends a TrackStats call whose keyword ends with the category id, then hands partnerLink
         * to LinkProcessor to open.
         */
        private fun onPartnerLogoClick(category: Category, view: ImageView, v: View) {
            val trackReq = TrackStats()
            trackReq.kw = "sodien_card_partner_click_" + category.id
            App.getInstance().call(trackReq)
            LinkProcessor.process(view.context, category.partnerLink)
        }


    }

    /**
     * Set to true only by setFooterLight and never reset. It is read when choosing icons and
     * colours for buttons that are not in their active state.
     */
    private var footerLight = false

    /**
     * These views are looked up by id in init and stay null when the layout has no such view,
     * which is why they are always used with ?. or listOfNotNull.
     */
    private var spacerWithoutCounts : View?                 = null
    private var postDot             : View?                 = null
    private var postDot2            : View?                 = null
    private var footerSeparator     : View?                 = null
    private var sayCounts           : View?                 = null

    var tvComment           : TextView?                     = null
    var odoLikes            : OdometerTextView?             = null
    var odoComments         : OdometerTextView?             = null
    internal var odoRecommendations : OdometerTextView?     = null
    var tvLike              : TextView?                     = null
    var tvRecommend         : TextView?                     = null

    /**
     * A click on the whole card opens the post without the keyboard. Clicks on the footer views
     * all go through one lambda to onFooterClick, which tells them apart by view id.
     */
    init {

        view.setOnClickListener { onItemClick(this, it ) }

        val footerClick : (View) -> Unit = { onFooterClick(this, it) }

        with(view) {

            spacerWithoutCounts = findViewById(R.id.spacer_without_counts)
            postDot             = findViewById(R.id.post_dot)
            postDot2            = findViewById(R.id.post_dot2)
            footerSeparator     = findViewById(R.id.say_footer_seperator)
            sayCounts           = findViewById(R.id.say_counts)
            odoLikes            = findViewById(R.id.post_likes)
            odoComments         = findViewById(R.id.post_comments)
            odoRecommendations  = findViewById(R.id.post_recommends)
            tvComment           = findViewById(R.id.post_comment)
            tvLike              = findViewById(R.id.post_like)
            tvRecommend         = findViewById(R.id.post_recommend)

            // All footer setup below, including icons and click listeners, runs only when the
            // layout contains post_likes. A layout without it gets no footer listeners at all.
            odoLikes?.let {like ->

            tvLike?.let {
                // When the has_compact_like_button resource is true, the like button shows only
                // its icon and gets empty text.
                it.setLeftDrawableSvgResource(R.drawable.ic_post_like)
                //using compact resources in comapt buttons mode
                it.text = if(context.resources
                        .getBoolean(R.bool.has_compact_like_button)
                ) "" else it.getString(R.string.like)
            }

            tvComment?.setLeftDrawableSvgResource(R.drawable.ic_post_comment)

            tvRecommend?.setLeftDrawableSvgResource(R.drawable.ic_post_share)

                // The likes counter opens the Likes list through onFooterClick.
                like.setOnClickListener { footerClick(it) }

                // listOfNotNull drops views missing from the layout, so only existing views get a
                // listener.
                listOfNotNull(
                    tvComment   ,
                    odoComments ,
                    tvLike      ,
                    tvRecommend ,
                    odoRecommendations,
                ).forEach { it.setOnClickListener { clicked -> footerClick(clicked) } }
            }
        }
    }


    /**
     * Opens the post when the card itself is clicked.
     *
     * @param holder [CardHolder] whose post is opened.
     * @param view clicked [View].
     */
    private fun onItemClick(holder: CardHolder<*>, view: View) {
        // Both the card click and the comment button end in openPost. Only the keyboard flag
        // differs.
        holder.openPost(showKeyboard = false)
    }


    /**
     * Dispatches a footer click by the clicked view's id. If the tag is not a BaseWrapper the cast
     * throws. If the post has no say item, nothing happens.
     */
    private fun onFooterClick(holder: CardHolder<*>, v: View) {

        val item = (holder.itemView.tag as BaseWrapper).base.sayItem ?: return

        when (v.id) {

            R.id.post_comment -> holder.openPost(showKeyboard = true)
            // Opens the card scrolled to the comments, without the keyboard.
            R.id.post_comments -> holder.openCardDetails(openKeyboard = false, fetchComments = true)

            R.id.post_like -> holder.toggleLike()
            R.id.post_recommend -> holder.toggleRecommend()

            R.id.post_likes -> {

                // Likes receives the like's id and type under the keys "id" and "type". Both must
                // be non-null here.
                val bundle = Bundle();
                bundle.putLong("id", item.like.id!!.toLong())
                bundle.putInt("type", item.like.type!!.toInt())
                FragmentActivity.Builder(holder.context)
                    .title(holder.getString(R.string.say_likes_title))
                    .fragmentClass(Likes::class.java)
                    .extras(bundle)
                    .open();

            }
            // Recommends receives only the say item id, passed through BundleWrapper.single.
            R.id.post_recommends -> {
                FragmentActivity.Builder(holder.context)
                    .title(holder.getString(R.string.say_recommends_title))
                    .fragmentClass(Recommends::class.java)
                    .extras(BundleWrapper.single("id", item.id!!.toLong()))
                    .open();
            }

        }
    }

    /**
     * Builds an undo-recommend request for post id. Its select asks for the item with its
     * recommend, comment and like fields, so the listener can read recommended and recCount from
     * the response.
     */
    private fun createCancelRecommendRequest(id: Long, wrapper: BaseWrapper): CancelRecommend {
        return CancelRecommend().apply {

            this.pid = id

            addSelect(
                CancelRecommendReSelect().item(),
                ItemSelect().canRecommend().recommended()
                    .recCount().comments().canLike().likeCount()
            )

            // The listener captures this wrapper so a late response can be matched against the
            // holder's current binding.
            setOnSuccessListener(createRecommendListener(wrapper))

        }
    }

    /**
     * Produces the line that updateLikeButton writes to the Crashlytics log. It is formatted with
     * the device's default locale.
     */
    private fun describeLike(getRe: GetRe): String {
        return String.format(
            locale = Locale.getDefault(),
            format = "GetRe(id = %d, canLike = %s, liked = %s)",
            getRe.id,
            getRe.canLike,
            getRe.liked
        )
    }

    /**
     * Accepts the same two response types as createRecommendListener. Any other type throws
     * IllegalArgumentException.
     */
    private fun extractItem(response: Any): Item? {
        return when (response) {
            is RecommendRe -> response.item
            is CancelRecommendRe -> response.item
            else -> throw unknownResponseException(response)
        }
    }

    /**
     * Handles responses for both Recommend and CancelRecommend. The type check happens at run time
     * on the response object, not on T.
     */
    private fun <T : Any> createRecommendListener(requested: BaseWrapper): OnSuccessListener<T> {
        return OnSuccessListener { response ->

            val (recommended, recommendationsCount) = when (response) {
                is RecommendRe -> Pair(response.item.recommended, response.item.recCount)
                is CancelRecommendRe -> Pair(response.item.recommended, response.item.recCount)
                else -> throw unknownResponseException(response)
            }

            (itemView.tag as? BaseWrapper)?.takeIf { it === requested }?.let { wrapper ->

                wrapper.base.sayItem?.let { item ->

                    item.recommended = recommended
                    // The server values replace the optimistic ones set in toggleRecommend.
                    // Example: a local count of 6 becomes 5 if the server reports 5.
                    item.recCount = recommendationsCount

                    // Only an open card broadcasts the change, so other screens showing the same
                    // item can update.
                    if (wrapper.open) {
                        postRecommendEvent(item)
                    }
                }

                // Redraws the counters from the values just written.
                updateCounts(wrapper)

                // extractItem repeats the type check above and returns the same item that the pair
                // was read from.
                val responseItem = extractItem(response)

                // The button is redrawn from the response item, not from the wrapper's sayItem.
                if (responseItem != null) setRecommendButton(responseItem)
            }

        }
    }

    /**
     * Returns at once inside TodayCardActivity, so the open-card screen does not open itself
     * again.
     */
    private fun openCardDetails(openKeyboard: Boolean, fetchComments: Boolean) {

        if (itemView.context is TodayCardActivity) {
            return
        }

        // Throws if the tag is not a BaseWrapper, so this needs setCommonData to have run first.
        val wrapper = itemView.tag as BaseWrapper

        // history posts open the dated say list instead of the card
        if (wrapper.base.type != null && wrapper.base.type == Base.TYPE_HISTORY) {
            // A history post needs a String stored under R.id.date in the item view's tags;
            // otherwise the cast throws.
            SayDateFragment.open(context, itemView.getTag(R.id.date) as String)
        } else {
            // base.id must be non-null. The base object is passed along with the keyboard and
            // scroll-to-comments flags.
            TodayCardActivity.Builder(context)
                .id(wrapper.base.id!!.toLong())
                .base(wrapper.base)
                .showKeyboard(openKeyboard)
                .scrollToComments(fetchComments)
                .open()
        }
    }

    /**
     * Builds the recommend request with noRecRecommendEvent set. Its select uses
     * RecommendReSelect().all(), while the cancel request uses item(), and both ask for the same
     * item fields.
     */
    private fun createRecommendRequest(id: Long, wrapper: BaseWrapper): Recommend {
        return Recommend().apply {
            pid                 = id
            noRecRecommendEvent = true
            addSelect(
                RecommendReSelect().all(),
                ItemSelect()
                    .canRecommend()
                    .recommended()
                    .recCount()
                    .comments()
                    .canLike()
                    .likeCount()
            )
            // Attaches the same shared listener as the cancel request, bound to the wrapper at
            // call time.
            setOnSuccessListener(createRecommendListener(wrapper))
        }
    }

    /**
     * Broadcasts the item's recommend state. id, recCount and recommended must all be non-null, or
     * the !! throws.
     */
    private fun postRecommendEvent(item: Item) {
        EventBus.getDefault().post(
            FeedEvent.Recommend(
                item.id!!.toLong(),
                item.recCount!!.toInt(),
                item.recommended!!
            )
        )
    }



    /**
     * Does nothing when the layout has no likes counter. Otherwise it decides the visibility and
     * text of each counter, the two dots, the counts row and the spacer.
     */
    private fun updateCounts(base: BaseWrapper) {
        if (this.odoLikes != null) {
            val item = base.base.sayItem
            // A post without a say item shows only the spacer.
            if (item == null) {
                this.spacerWithoutCounts?.visibility = View.VISIBLE
                listOfNotNull(
                    odoComments,
                    odoLikes,
                    postDot,
                    postDot2,
                    sayCounts
                ).forEach { it.visibility = View.GONE }
            } else {

                // An open card never shows the comments counter. comments, its count, recCount and
                // like.count must all be non-null.
                val showComments: Boolean =
                    item.comments!!.count!! > 0 && !base.open
                val showRecommendations: Boolean = item.recCount!! > 0
                val showLikes = item.like.count!! > 0

                // When all three counts are zero only the spacer is shown, and the counters and
                // dots are hidden.
                if (showComments || showRecommendations || showLikes)
                {
                    this.sayCounts?.visibility = View.VISIBLE
                    this.spacerWithoutCounts?.visibility = View.GONE

                    this.odoLikes?.let { odo ->
                        if (showLikes) {
                            odo.visibility = View.VISIBLE
                            // Example: 12 likes gives "12", a space and the post_likes string, and
                            // 2, the digit count, is passed as the second argument.
                            val likeCount = item.like.count.toString()
                            odo.setText(
                                likeCount + " " + odo.getString(R.string.post_likes),
                                likeCount.length, true
                            )
                        } else odo.visibility = View.GONE
                    }

                    this.odoRecommendations?.let { odo ->
                        if (showRecommendations) {
                            odo.visibility = View.VISIBLE
                            val recommendationCount = item.recCount.toString()
                            odo.setText(
                                recommendationCount + " " + odo.getString(R.string.post_recommends),
                                recommendationCount.length,
                                true
                            )
                        } else odo.visibility = View.GONE
                    }

                    this.odoComments?.let { odo ->
                        if (showComments) {
                            odo.visibility = View.VISIBLE
                            // getQuantityString picks the plural form for commentCount and also
                            // formats it into the text.
                            val commentCount = item.comments!!.count
                            odo.setText(
                                odo.resources.getQuantityString(
                                    R.plurals.post_comments,
                                    commentCount!!,
                                    commentCount
                                ),
                                commentCount.toString().length,
                                true
                            )
                        } else odo.visibility = View.GONE
                    }

                    // postDot separates comments from the counter that follows. Example: comments
                    // 3, likes 2, recommendations 0 shows postDot and hides postDot2.
                    this.postDot?.visibility =
                        if (showComments && (showLikes || showRecommendations))
                            View.VISIBLE   else View.GONE

                    // postDot2 sits between likes and recommendations, so it needs both to be
                    // shown.
                    this.postDot2?.visibility =
                        if (showLikes && showRecommendations)
                            View.VISIBLE    else View.GONE
                } else {
                    this.spacerWithoutCounts?.visibility = View.VISIBLE
                    listOfNotNull(
                        odoComments,
                        odoLikes,
                        odoRecommendations,
                        postDot,
                        postDot2,
                        sayCounts
                    ).forEach { it.visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Logs the like state to Crashlytics, then shows, hides or restyles the like button. A null
     * item hides the button.
     */
    private fun updateLikeButton(sayItem: Item?) {

        sayItem?.let {
            FirebaseCrashlytics.getInstance()
                .log(describeLike(it.like))
        }

        tvLike?.let {

            // The elvis operator binds tighter than &&, so a null canLike or liked counts as false
            // rather than throwing.
            val showButton   = sayItem != null && sayItem.like.canLike    ?: false
            val likedForUser = sayItem != null && sayItem.like.liked      ?: false

            if (showButton) {
                // The liked state takes priority over the light footer, so a liked post keeps the
                // active icon and colour in both footer styles.
                it.setLeftDrawableSvgResource(when {
                    likedForUser -> R.drawable.ic_post_like_active
                    footerLight -> R.drawable.ic_post_like_white
                    else -> R.drawable.ic_post_like
                })

                it.setTextColor(it.getColor(
                    when {
                        likedForUser -> R.color.zentabex_orange
                        footerLight -> R.color.today_light_footer
                        else -> R.color.caption
                    }
                ))

                //using compact resources in comapt buttons mode
                val compactLike = it.resources.getBoolean(
                    R.bool.has_compact_like_button)
                // Compact mode clears the label only while the comment button is visible. With the
                // comment button gone, as on an opened card, the like label is shown.
                var hideComment = tvComment?.visibility == View.GONE

                it.text = if (compactLike && !hideComment) ""
                else it.getString(R.string.like)

                it.visibility = View.VISIBLE

            } else it.visibility = View.GONE

        }

    }

    /**
     * Flips the like state locally and sends a Like or Dislike request. The UI is updated before
     * the response arrives, and the response handlers overwrite the values afterwards.
     */
    private fun toggleLike() {

        val wrapper = itemView.tag as BaseWrapper

        // The like branch needs a say item whose liked is false. liked must be non-null here.
        if (wrapper.base.sayItem != null && !wrapper.base.sayItem!!.like.liked!!) {

            val like = Like().apply {

                addSelect(GetReSelect().liked().count())

                // The request addresses the like by the id and type stored in the item's like
                // data.
                id      = wrapper.base.sayItem!!.like.id
                type    = wrapper.base.sayItem!!.like.type

                setOnSuccessListener { onLikeSuccess(this@CardHolder, wrapper, it) }

            }

            // The call returned by App is added to the holder's requestReference.
            this.requestReference.add(App.getInstance().call(like))

            // Example: count 4 becomes 5 right after the like request is sent. The server's count
            // later replaces it in onLikeSuccess.
            wrapper.base.sayItem!!.like.count = wrapper.base.sayItem!!.like.count!! + 1

        } else {

            val dislike = Dislike();

            dislike.addSelect(GetReSelect().liked().count());

            dislike.id = wrapper.base.sayItem!!.like.id

            dislike.type = wrapper.base.sayItem!!.like.type

            // Uses the same wrapper capture as the like branch, so the handler knows which binding
            // the request belonged to.
            dislike.setOnSuccessListener { onDislikeSuccess(this, wrapper, it) }

            this.requestReference.add(App.getInstance().call(dislike))

            // Lowers the count by one for the optimistic update.
            wrapper.base.sayItem!!.like.count = wrapper.base.sayItem!!.like.count!! - 1

        }

        // The flip comes after both branches because each branch chose its request from the old
        // value.
        wrapper.base.sayItem!!.like.liked = !wrapper.base.sayItem!!.like.liked!!

        // Redraws the counters and the button from the optimistic values.
        updateCounts(wrapper)
        updateLikeButton(wrapper.base.sayItem)

        // An open card broadcasts the new count and state on the EventBus.
        wrapper.base.sayItem?.let { item ->
            if (wrapper.open)
                EventBus.getDefault()
                    .post(FeedEvent.Like(
                        item.id!!.toLong(),
                        item.like.count!!,
                        item.like.liked
                    ))
        }
    }

    /**
     * Handles the Like response.
     */
    private fun onLikeSuccess( holder: CardHolder<*>, wrapper: BaseWrapper, re: GetRe) {

        // Writes the response into the wrapper captured when the request was made. The views are
        // refreshed only while the holder is still bound to that wrapper.
        val current = holder.itemView.tag as BaseWrapper
        if (wrapper.base.sayItem != null) {
            wrapper.base.sayItem!!.like.count = re.count
            wrapper.base.sayItem!!.like.liked = re.liked
        }
        if (current === wrapper) {
            holder.updateCounts(current)
            holder.updateLikeButton(current.base.sayItem)
        }
        // The event uses the captured wrapper even when the holder has been rebound. When the
        // wrapper is open, its say item must be non-null.
        val item = wrapper.base.sayItem
        if (wrapper.open) EventBus.getDefault()
            .post(FeedEvent.Like(
                item!!.id!!.toLong(),
                item.like.count!!,
                item.like.liked
            ))

    }

    /**
     * Handles the Dislike response the same way as onLikeSuccess: the server's count and liked go
     * into the captured wrapper, and the views are redrawn only if it is still bound.
     */
    private fun onDislikeSuccess( holder: CardHolder<*>, wrapper: BaseWrapper, re: GetRe) {

        val current = holder.itemView.tag as BaseWrapper
        if (wrapper.base.sayItem != null) {
            wrapper.base.sayItem!!.like.count = re.count
            wrapper.base.sayItem!!.like.liked = re.liked
        }
        if (current === wrapper) {
            holder.updateCounts(current)
            holder.updateLikeButton(current.base.sayItem)
        }
        val item = wrapper.base.sayItem
        if (wrapper.open) EventBus.getDefault()
            .post(FeedEvent.Like(
                item!!.id!!.toLong(),
                item.like.count!!,
                item.like.liked
            ))

    }


    /**
     * Does nothing for a post without a say item. Otherwise it mirrors toggleLike for
     * recommendations.
     */
    private fun toggleRecommend() {

        val wrapper = itemView.tag as BaseWrapper
        val item = wrapper.base.sayItem

        if (item != null) {

            // An already recommended item gets a cancel request, and any other item gets a
            // recommend request. recommended must be non-null.
            val request =
                if (item.recommended!!) {
                    createCancelRecommendRequest(item.id!!.toLong(), wrapper)
                } else {
                    createRecommendRequest(item.id!!.toLong(), wrapper)
                }

            requestReference.add(App.getInstance().call(request))

            // The direction of the count change follows the request type chosen above. Example:
            // recCount 5 becomes 6 when recommending and 4 when cancelling.
            if (request is Recommend) {
                item.recCount = item.recCount!!.toInt() + 1
            } else {
                item.recCount = item.recCount!!.toInt() - 1
            }

            // Flipped after the request is built, because the choice above depends on the old
            // value.
            item.recommended = !item.recommended!!

            updateCounts(wrapper)

            // The button is redrawn at once from the local item. The listener redraws it again
            // with the response data.
            setRecommendButton(item)


            // As with likes, only an open card broadcasts the change.
            if (wrapper.open)
                postRecommendEvent(item)

        }
    }

    /**
     * Builds the exception used for response types the listeners do not know. The message names
     * the class.
     */
    private fun unknownResponseException(type: Any) = IllegalArgumentException(
        "Unknown response type: " +
                type::class.java.simpleName
    )


    /**
     * Opens the post with the given keyboard flag and no scroll to comments. It is open so
     * subclasses can change what a card click does.
     */
    open fun openPost(showKeyboard: Boolean) {
        openCardDetails(showKeyboard, fetchComments = false)
    }

    /**
     * Binds one post to the footer. It must run on every bind, before any click, because later
     * handlers read the wrapper from itemView.tag.
     */
    fun setCommonData(base: BaseWrapper) {

        // The tag is stored first so that every later read of itemView.tag sees this wrapper.
        itemView.tag = base

        updateCounts(base)

        val item = base.base.sayItem
        val opened = base.open

        if (item != null) {

            // An opened card hides the comment button, which also makes the like label show in
            // compact mode.
            tvComment?.visibility = if (opened) View.GONE else View.VISIBLE
            // The like and recommend buttons carry the same wrapper as their tag.
            tvLike?.tag = base
            tvRecommend?.tag = base

            setRecommendButton(item)
            updateLikeButton(item)

            // The separator shows when the item can be recommended or the post's own like data
            // allows liking. canRecommend must be non-null.
            val showLikeSeparator: Boolean = when {
                item.canRecommend!!             -> true
                base.base.like?.canLike == true -> true
                else -> false
            }

            // Hides the separator when neither recommending nor liking is allowed.
            footerSeparator?.visibility = if (showLikeSeparator) View.VISIBLE else View.GONE

            // an opened card is not clickable
            if (opened) itemView.let {
                // The click listener is removed and the view disabled, so the card does not open
                // itself.
                it.setOnClickListener(null)
                it.isEnabled = false
            }

        } else {
            // Without a say item, the like and recommend buttons are hidden.
            tvLike?.visibility = View.GONE
            tvRecommend?.visibility = View.GONE
        }

    }

    /**
     * Switches the footer to light colours and icons, and the switch stays for the life of the
     * holder.
     */
    fun setFooterLight() {
        this.footerLight = true

        // postDot is recoloured only if that view is a TextView, because as? TextView gives null
        // otherwise and listOfNotNull drops it.
        listOfNotNull(
            tvComment,
            odoComments,
            tvLike,
            odoLikes,
            postDot as? TextView,
            tvRecommend,
            odoRecommendations
        ).forEach {
            // Applies the light footer colour to every text view found.
            view ->  view.setTextColor(getColor(R.color.today_light_footer))
        }

        // The separator line takes the same colour as its background.
        this.footerSeparator?.let {
            it.setBackgroundColor(it.getColor(R.color.today_light_footer))
        }

        // If a post is already bound, the like and recommend buttons are redrawn now so they pick
        // up the light icons.
        if (itemView.tag is BaseWrapper) {
            val wrapper = itemView.tag as BaseWrapper
            // Redraws only when the wrapper has a say item.
            if (wrapper.base != null && wrapper.base.sayItem != null) {
                updateLikeButton(wrapper.base.sayItem)
                setRecommendButton(wrapper.base.sayItem)
            }
        }

        // footerLight is always true at this point, so the white comment icon is always chosen.
        tvComment?.setLeftDrawableSvgResource(
            if (footerLight)
                R.drawable.ic_post_comment_white else R.drawable.ic_post_comment)
    }

    /**
     * Shows the recommend button only when canRecommend is exactly true, and hides it for a null
     * item.
     */
    fun setRecommendButton(sayItem: Item?) {
        tvRecommend?.let { it ->
            val visible = (sayItem != null && sayItem.canRecommend == true)
            val active = (sayItem != null && sayItem.recommended == true)
            // Colour and icon are chosen in this order: active first, then light footer, then the
            // default.
            if (visible) {

                // The text is reset to the recommend string on every call.
                it.visibility = View.VISIBLE
                it.setText(R.string.recommend)
                val (color, drawable) =
                    if (active) {
                        // Example: recommended true with a light footer still gives the orange
                        // colour and the active icon.
                        R.color.zentabex_orange to
                                R.drawable.ic_post_share_active
                    } else if (footerLight) {
                        R.color.today_light_footer to
                                R.drawable.ic_post_share_white
                    } else {
                        R.color.caption to
                                R.drawable.ic_post_share
                    }

                // The colour and icon from the pair are applied together.
                it.setTextColor(it.getColor(color))
                it.setLeftDrawableSvgResource(drawable)

            } else it.visibility = View.GONE
        }
    }

}
