/*
 * Builds and drives the footer under a post: a row of like, comment and recommend counts separated
 * by dots, a divider line, and a row of like, comment and recommend buttons. Callers pass ids
 * through setLikeInfo and setRecommendInfo, numbers through setCounts, and button states through
 * setLikeButton, setRecommendButton and setCommentButton. Each setter shows or hides its own view,
 * and updateCountsVisibility then sets the dots, the count row and the divider margin to match.
 * Tapping like or recommend changes the count and icon at once, sends a request through App, and
 * overwrites both with the server's answer on success, while pending calls are held in one
 * RequestReference and cancelled on detach.
 */
package lv.zentabex.app.misc.say

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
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
import lv.zentabex.api.say.struct.RecommendRe
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.say.likes.Likes
import lv.zentabex.app.sections.say.likes.Recommends
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.OnOneClickListener
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.text.CustomTypefaceSpan
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.textView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

/**
 * Property initializers and the init block run in source order, so requests and visibilities exist
 * and every lateinit view is assigned before any public setter can be called.
 */
class SayFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
	/**
	 * Invoked with the comment count view as its argument when that count is tapped; while null,
	 * the tap does nothing.
	 */
	var onCommentsCountClickListener: OnClickListener? = null
	/**
	 * Invoked with the comment button as its argument when the button is tapped; while null, the
	 * tap does nothing.
	 */
	var onCommentsButtonClickListener: OnClickListener? = null
	/**
	 * Setting true hides the comment count and the comment button and recomputes the dots. Setting
	 * false restores neither of them. While true, setCounts and setCommentButton keep both hidden.
	 */
	var isOpen: Boolean = false
		set(value) {
			field = value
			if (value) {
				commentCountView.hideView()
				commentButtonView.hideView()
				updateCountsVisibility()
			}
		}

	/**
	 * Recolours every count, dot and button text, and swaps the three button icons and the divider
	 * colour between white and normal variants. It ignores liked or recommended state, and
	 * setLikeButton and setRecommendButton read whiteMode to pick between plain and white styling,
	 * so they need to run after it for the orange active state to show.
	 */
	var whiteMode: Boolean = false
		set(value) {
			field = value
			arrayOf(likeCountView, commentCountView, recommendCountView, firstDotView, secondDotView,
				likeButtonView, commentButtonView, recommendButtonView).forEach {
				if (value) it.textColorResource = R.color.white
			}

			if (!value) {
				arrayOf(likeCountView, firstDotView, commentCountView, secondDotView, recommendCountView)
					.forEach {
						it.textColorResource = R.color.active_caption
					}

				arrayOf(likeButtonView, commentButtonView, recommendButtonView)
					.forEach {
						it.textColorResource = R.color.caption
					}
			}

			separator.backgroundColorResource = if (!value) R.color.card_background else R.color.white
			likeButtonView.setLeftDrawableSvgResource(if (value) R.drawable.ic_post_like_white else R.drawable.ic_post_like)
			commentButtonView.setLeftDrawableSvgResource(if (value) R.drawable.ic_post_comment_white else R.drawable.ic_post_comment)
			recommendButtonView.setLeftDrawableSvgResource(if (value) R.drawable.ic_post_share_white else R.drawable.ic_post_share)
		}

	/**
	 * Shows the comment button only when it is enabled and the footer is not open; in every other
	 * case the button is gone.
	 */
	fun setCommentButton(enabled: Boolean) {
		if (!isOpen && enabled) {
			commentButtonView.visibility = VISIBLE
		} else {
			commentButtonView.hideView()
		}
	}

	/**
	 * Read when the like count is tapped, which opens the Likes list only if both values are
	 * non-null, and copied into each like or dislike request.
	 */
	fun setLikeInfo(likeId: Long, likeType: Int) {
		this.likeId = likeId
		this.likeType = likeType
	}

	/**
	 * Used as the pid of recommend and cancel requests and as the id passed to the Recommends
	 * list.
	 */
	fun setRecommendInfo(recommendId: Long) {
		this.recommendId = recommendId
	}

	/**
	 * A null argument leaves that count and its view untouched, so a caller can update one count
	 * alone, as toggleLike does. Zero hides the view; any other value shows the number in the
	 * medium font followed by a label. For example, likeCount = 14 gives "14 " plus the post_likes
	 * string, with the span covering characters 0 to 2. The like and recommend numbers are stored
	 * for the toggles, but the comment number is not.
	 */
	fun setCounts(likeCount: Int? = null, commentCount: Int? = null, recommendCount: Int? = null) {
		if (likeCount != null) {
			this.likeCount = likeCount
			if (likeCount == 0) {
				likeCountView.hideView()
			} else {
				likeCountView.visibility = VISIBLE
				// The listener is replaced on every non-zero update and reads likeId and likeType
				// only when tapped, so setLikeInfo may be called after setCounts.
				likeCountView.setOnClickListener(object : OnOneClickListener() {
					override fun onOneClick(view: View) {
						likeId?.let { id ->
							likeType?.let { type ->

								val arguments = BundleWrapper.create()
									.put("id", id)
									.put("type", type)
									.bundle()

								FragmentActivity.Builder(context)
									.fragmentClass(Likes::class.java)
									.extras(arguments)
									.open()
							}
						}
					}
				})

				val str = SpannableStringBuilder(likeCount.toString())
					.append(" ")
					.append(resources.getString(R.string.post_likes))
				// If the font cannot be loaded, the text is shown without the span.
				val typeface = ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium)
				typeface?.let {
					str.setSpan(CustomTypefaceSpan(it), 0, likeCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				likeCountView.text = str
			}
		}
		if (commentCount != null) {
			// While isOpen is true, the comment count stays hidden whatever its value.
			if (commentCount == 0 || isOpen) {
				commentCountView.hideView()
			} else {
				commentCountView.visibility = VISIBLE
				val str = SpannableStringBuilder(commentCount.toString())
					.append(" ")
					.append(resources.getQuantityString(R.plurals.post_comments_without_placeholder, commentCount))
				val typeface = ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium)
				typeface?.let {
					str.setSpan(CustomTypefaceSpan(it), 0, commentCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				commentCountView.text = str
			}
		}
		if (recommendCount != null) {
			this.recommendCount = recommendCount
			if (recommendCount == 0) {
				recommendCountView.hideView()
			} else {
				recommendCountView.visibility = VISIBLE
				recommendCountView.setOnClickListener(object : OnOneClickListener() {
					override fun onOneClick(view: View) {
						recommendId?.let { id ->
							val arguments = BundleWrapper.single("id", id)
							FragmentActivity.Builder(context)
								.fragmentClass(Recommends::class.java)
								.extras(arguments)
								.open()
						}
					}
				})

				val str = SpannableStringBuilder(recommendCount.toString())
					.append(" ")
					.append(resources.getString(R.string.post_recommends))
				val typeface = ResourcesCompat.getFont(App.getInstance(), R.font.roboto_medium)
				typeface?.let {
					str.setSpan(CustomTypefaceSpan(it), 0, recommendCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
				recommendCountView.text = str
			}
		}
		// Runs even when every argument is null, so the dots and divider always follow the current
		// count visibilities.
		updateCountsVisibility()
	}

	/**
	 * The click listener captures isLiked, and each toggle calls back here with the new state,
	 * which rebinds it. Liked gives the orange icon and text; otherwise whiteMode picks white or
	 * caption. When enabled is false, the button is hidden and its old listener is left in place.
	 */
	fun setLikeButton(enabled: Boolean, isLiked: Boolean, onLikeListener: OnLikeListener?) {
		if (enabled) {
			likeButtonView.visibility = VISIBLE
			likeButtonView.setLeftDrawableSvgResource(when {
				isLiked -> R.drawable.ic_post_like_active
				whiteMode -> R.drawable.ic_post_like_white
				else -> R.drawable.ic_post_like
			})

			likeButtonView.textColorResource = if (isLiked) R.color.zentabex_orange else {
				if (whiteMode) R.color.white else R.color.caption
			}

			// When the has_compact_like_button resource is true, the button shows only its icon.
			if (!resources.getBoolean(R.bool.has_compact_like_button)) {
				likeButtonView.setText(R.string.like)
			} else {
				likeButtonView.text = ""
			}

			likeButtonView.setOnClickListener { view -> toggleLike(isLiked, this, enabled, onLikeListener, view) }
		} else {
			likeButtonView.hideView()
		}
	}

	/**
	 * Follows the same pattern as setLikeButton: the captured isRecommended drives the next
	 * toggle, and each toggle rebinds the listener with the new state.
	 */
	fun setRecommendButton(enabled: Boolean, isRecommended: Boolean, onRecommendListener: OnRecommendListener?) {
		if (enabled) {
			recommendButtonView.visibility = VISIBLE
			recommendButtonView.setLeftDrawableSvgResource(when {
				isRecommended -> R.drawable.ic_post_share_active
				whiteMode -> R.drawable.ic_post_share_white
				else -> R.drawable.ic_post_share
			})

			recommendButtonView.textColorResource = when {
				isRecommended -> R.color.zentabex_orange
				else -> if (whiteMode) R.color.white else R.color.caption
			}

			recommendButtonView.setOnClickListener { view -> toggleRecommend(isRecommended, this, enabled, onRecommendListener, view) }
		} else {
			recommendButtonView.hideView()
		}
	}

	/**
	 * Collects every like, dislike, recommend and cancel call started from this view, so they can
	 * all be cancelled together.
	 */
	private val requests = RequestReference()
	/**
	 * Cancels every call collected in requests once the view leaves the window.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		requests.cancel()
	}

	// Dot visibilities (indexes 1 and 3) for each combination of count view visibilities (indexes 0, 2 and 4)
	private val visibilities = arrayOf(
		intArrayOf(GONE, GONE, GONE, GONE, GONE),
		intArrayOf(GONE, GONE, GONE, GONE, VISIBLE),
		intArrayOf(GONE, GONE, VISIBLE, GONE, GONE),
		intArrayOf(VISIBLE, GONE, GONE, GONE, GONE),
		intArrayOf(GONE, GONE, VISIBLE, VISIBLE, VISIBLE),
		intArrayOf(VISIBLE, VISIBLE, VISIBLE, GONE, GONE),
		intArrayOf(VISIBLE, VISIBLE, GONE, GONE, VISIBLE),
		intArrayOf(VISIBLE, VISIBLE, VISIBLE, VISIBLE, VISIBLE)
	)

	/**
	 * Finds the row whose entries 0, 2 and 4 equal the current visibilities of the like, comment
	 * and recommend counts, then applies entries 1 and 3 to the dots. For example, like and
	 * recommend visible with comment gone matches VISIBLE, VISIBLE, GONE, GONE, VISIBLE, so only
	 * the first dot shows between them. The eight rows cover every GONE/VISIBLE combination; any
	 * other state matches no row and leaves the dots as they were.
	 */
	private fun updateCountsVisibility() {
		visibilities.firstOrNull {
			likeCountView.visibility == it[0] &&
					commentCountView.visibility == it[2] &&
					recommendCountView.visibility == it[4]
		}?.let {
			firstDotView.visibility = it[1]
			secondDotView.visibility = it[3]
		}

		// With no counts shown, the whole count row is gone and the divider gets a 10dp top
		// margin. With any count shown, the 40dp row supplies the spacing and the margin drops to
		// 0.
		if (likeCountView.visibility == GONE && recommendCountView.visibility == GONE && commentCountView.visibility == GONE) {
			countLayout.hideView()
			val params = separator.layoutParams as LinearLayout.LayoutParams
			params.topMargin = dip(10)
			separator.layoutParams = params
		} else {
			countLayout.visibility = VISIBLE
			val params = separator.layoutParams as LinearLayout.LayoutParams
			params.topMargin = dip(0)
			separator.layoutParams = params
		}
	}

	/**
	 * Null until setLikeInfo or setRecommendInfo runs; while the needed ids are null, tapping a
	 * count opens nothing.
	 */
	private var likeId: Long? = null
	private var likeType: Int? = null
	private var recommendId: Long? = null
	/**
	 * Local copies that the toggles change by one before each request and that the server count
	 * replaces on success.
	 */
	private var likeCount: Int = 0
	private var recommendCount: Int = 0

	private lateinit var likeCountView: TextView
	private lateinit var commentCountView: TextView
	private lateinit var recommendCountView: TextView
	private lateinit var firstDotView: TextView
	private lateinit var secondDotView: TextView
	private lateinit var countLayout: ViewGroup
	private lateinit var separator: View
	private lateinit var likeButtonView: TextView
	private lateinit var commentButtonView: TextView
	private lateinit var recommendButtonView: TextView

	init {
		// Builds the children into this view through an Anko delegate, stacking the count row, the
		// divider and the button row vertically.
		AnkoContext.createDelegate(this).verticalLayout {
			layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
			topPadding = dip(2)
			horizontalPadding = dip(8)

			countLayout = linearLayout {
				orientation = HORIZONTAL
				layoutParams = ViewGroup.LayoutParams(matchParent, dip(40))

				// Theme 0 means no extra theme is applied to this text view.
				likeCountView = ankoView({ AppCompatTextView(it) }, 0) {
					setToolsText("14 pat\u012bk")
				}

				firstDotView = textView {
					setText(R.string.dot)
				}

				commentCountView = ankoView({ AppCompatTextView(it) }, 0) {
					setToolsText("31 koment\u0101rs")
					// Passes the count view itself to the outer listener.
					setOnClickListener { onCommentsCountClickListener?.onClick(this) }
				}

				secondDotView = textView {
					setText(R.string.dot)
				}

				recommendCountView = ankoView({ AppCompatTextView(it) }, 0) {
					setToolsText("2 iesaka")
				}
			}

			// Shared styling for the five texts in the count row; full row height and vertical
			// centring keep them aligned in the 40dp row.
			arrayOf(likeCountView, firstDotView, commentCountView, secondDotView, recommendCountView)
				.forEach { textView ->
					textView.layoutParams = LinearLayout.LayoutParams(wrapContent, matchParent)
					textView.textAppearance = R.style.TextAppearance_Zentabex_Caption
					textView.textColorResource = R.color.active_caption
					textView.gravity = Gravity.CENTER_VERTICAL
				}

			arrayOf(likeCountView, commentCountView, recommendCountView).forEach {
				val outValue = TypedValue()
				// Uses the theme's selectable background for touch feedback only when that
				// attribute resolves.
				if (it.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
					it.setBackgroundResource(outValue.resourceId)
				}

				it.horizontalPadding = it.context.dip(8)
			}

			// Hides everything in the count row, including the row itself, from the start.
			// setCounts reveals parts as counts arrive, and until updateCountsVisibility runs, the
			// divider keeps its 10dp top margin.
			countLayout.applyRecursively { view ->
				view.hideView()
			}

			separator = view {
				backgroundColorResource = R.color.card_background
				layoutParams = LinearLayout.LayoutParams(matchParent, dip(1)).apply {
					topMargin = dip(10)
					leftMargin = dip(8)
					rightMargin = dip(8)
				}
			}

			linearLayout {
				orientation = HORIZONTAL
				layoutParams = ViewGroup.LayoutParams(matchParent, dip(48))

				likeButtonView = textView {
					setLeftDrawableSvgResource(R.drawable.ic_post_like)
					setText(R.string.like)
					layoutParams = LinearLayout.LayoutParams(wrapContent, matchParent)
				}

				commentButtonView = textView {
					setLeftDrawableSvgResource(R.drawable.ic_post_comment)
					setOnClickListener { onCommentsButtonClickListener?.onClick(this) }
					setText(R.string.post_add_comment)
					layoutParams = LinearLayout.LayoutParams(wrapContent, matchParent)
				}

				// A weighted spacer takes the remaining width and pushes the recommend button to
				// the right edge.
				view {
					layoutParams = LinearLayout.LayoutParams(0, dip(48), 1f)
				}

				recommendButtonView = textView {
					setLeftDrawableSvgResource(R.drawable.ic_post_share)
					setText(R.string.recommend)
					layoutParams = LinearLayout.LayoutParams(wrapContent, matchParent)
				}
			}

			arrayOf(likeButtonView, commentButtonView, recommendButtonView)
				.forEach {
					it.textAppearance = R.style.TextAppearance_Zentabex_Body2
					// Starts with the caption colour, the same colour that setting whiteMode to
					// false restores.
					it.setTextColor(ResourcesCompat.getColor(it.resources, R.color.caption, null))
					it.compoundDrawablePadding = it.context.dip(6)
					it.gravity = Gravity.CENTER_VERTICAL
					val outValue = TypedValue()
					if (it.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
						it.setBackgroundResource(outValue.resourceId)
					}

					it.horizontalPadding = it.context.dip(8)
				}
		}
	}

	/**
	 * Receives the liked flag and count from the server's reply after a like or dislike succeeds,
	 * not the locally adjusted values.
	 */
	interface OnLikeListener {
		fun onLikeChanged(isLiked: Boolean, count: Int)
	}

	interface OnRecommendListener {
		fun onRecommendChanged(isRecommended: Boolean, count: Int)
	}

	/**
	 * Uses GONE rather than INVISIBLE, so hidden items take no space and match the GONE entries
	 * that updateCountsVisibility compares against.
	 */
	private fun View.hideView() {
		visibility = GONE
	}

	/**
	 * Works as an optimistic toggle. It moves the stored count by one and repaints the count and
	 * button before sending the request, then on success replaces both with the count and liked
	 * flag from the reply, the two fields the select asks for. For example, an unliked post at 14
	 * likes shows 15 and an orange button at once, and a reply of 15 and liked changes nothing
	 * further.
	 */
	private fun toggleLike(
		liked: Boolean,
		self: SayFooterView,
		hasButton: Boolean,
		listener: OnLikeListener?,
		view: View
	) {
		if (liked) {
			val dislike = Dislike()
			dislike.addSelect(GetReSelect().count().liked())
			dislike.id = self.likeId
			dislike.type = self.likeType
			dislike.setOnSuccessListener { re: GetRe ->
				if (listener != null) {
					listener.onLikeChanged(re.liked, re.count)
				}
				self.setCounts(likeCount = re.count)
				self.setLikeButton(hasButton, re.liked, listener)
			}
			// The pre-decrement writes the new value into likeCount before passing it on, so a
			// second tap before the reply starts from the already changed number.
			self.setCounts(likeCount = --self.likeCount)
			self.setLikeButton(hasButton, false, listener)
			self.requests.add(App.getInstance().call(dislike))
		} else {
			val like = Like()
			like.addSelect(GetReSelect().count().liked())
			like.id = self.likeId
			like.type = self.likeType
			like.setOnSuccessListener { re: GetRe ->
				if (listener != null) {
					listener.onLikeChanged(re.liked, re.count)
				}
				self.setCounts(likeCount = re.count)
				self.setLikeButton(hasButton, re.liked, listener)
			}
			self.setCounts(likeCount = ++self.likeCount)
			self.setLikeButton(hasButton, true, listener)
			self.requests.add(App.getInstance().call(like))
		}
	}

	/**
	 * Follows the same optimistic flow as toggleLike, keyed by recommendId. The recommended flag
	 * and recCount in the reply's item overwrite the local state.
	 */
	private fun toggleRecommend(
		recommended: Boolean,
		self: SayFooterView,
		hasButton: Boolean,
		listener: OnRecommendListener?,
		view: View
	) {
		if (recommended) {
			val cancelRecommend = CancelRecommend()
			cancelRecommend.pid = self.recommendId
			// Requests the item's canRecommend, recommended and recCount fields, which the success
			// listener then reads from re.item.
			cancelRecommend.addSelect(CancelRecommendReSelect().item(),
				ItemSelect().canRecommend().recommended().recCount())

			cancelRecommend.setOnSuccessListener { re: CancelRecommendRe ->
				if (listener != null) {
					listener.onRecommendChanged(re.item.recommended, re.item.recCount)
				}
				self.setCounts(recommendCount = re.item.recCount)
				self.setRecommendButton(hasButton, re.item.recommended, listener)
			}
			self.setCounts(recommendCount = --self.recommendCount)
			self.setRecommendButton(hasButton, false, listener)
			self.requests.add(App.getInstance().call(cancelRecommend))
		} else {
			val recommend = Recommend()
			recommend.pid = self.recommendId
			// Selects all of Recommend's own reply fields plus the same item fields as the cancel
			// path.
			recommend.addSelect(RecommendReSelect().all(),
				ItemSelect().canRecommend().recommended().recCount())

			recommend.setOnSuccessListener { re: RecommendRe ->
				if (listener != null) {
					listener.onRecommendChanged(re.item.recommended, re.item.recCount)
				}
				self.setCounts(recommendCount = re.item.recCount)
				self.setRecommendButton(hasButton, re.item.recommended, listener)
			}
			self.setCounts(recommendCount = ++self.recommendCount)
			self.setRecommendButton(hasButton, true, listener)
			self.requests.add(App.getInstance().call(recommend))
		}
	}
}
