/*
 * Builds the header shown above a post. It has an optional reason row (icon, linked text and its
 * own overflow button), a thin separator, and a main row with the avatar, title, info line,
 * privacy icon, follow button and a second overflow button. setExtra and setPigSort decide whether
 * the reason row shows. Each shown case also hides the main overflow button and shows the
 * reason-row one, so only one overflow button is visible at a time. optionsEnabled, set through
 * setOptionsEnabled, gates both buttons, and both send clicks to the same onOptionsClickListener.
 * setFollow sends Follow or Unfollow calls through App.getInstance().call and relabels the button
 * from their success callbacks.
 */
package lv.zentabex.app.misc.say

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import kotlin.jvm.JvmOverloads

import lv.zentabex.api.pages.Follow
import lv.zentabex.api.pages.Unfollow
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.extensions.setImageDrawable as setImageDrawableExtension
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.extensions.setLeftDrawableResource
import lv.zentabex.app.utils.extensions.setToolsLeftDrawable
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.views.image.UserImageViewKt
import lv.zentabex.app.views.textviews.DrawableTextViewCompat

import org.jetbrains.anko.alignBottom
import org.jetbrains.anko.alignLeft
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignTop
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that view inflation and
 * code expect. Every child view is created in init, so all lateinit fields are set before any
 * public method can run.
 */
class SayHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init and never replaced, so the setters below always act on the same child
     * views.
     */
    private lateinit var userImageView: UserImageViewKt
    private lateinit var infoTextView: TextView
    private lateinit var userTextView: TextView
    private lateinit var optionsView: ImageView
    private lateinit var permissionImageView: ImageView
    private lateinit var permissionSeparatorView: TextView
    /**
     * Stays null until setUser is called; until then, tapping the avatar does nothing.
     */
    private var user: User? = null
    private lateinit var extraLayout: ViewGroup
    private lateinit var extraDrawableTextViewCompat: DrawableTextViewCompat
    private lateinit var extraSeparatorView: View
    private lateinit var extraOptionsView: ImageView
    private lateinit var followButtonView: TextView
    /**
     * Both overflow buttons read this at click time, so it can be set or replaced after
     * construction.
     */
    var onOptionsClickListener: View.OnClickListener? = null
    /**
     * Shared by setExtra, setPigSort and setOptionsEnabled so they agree on whether an overflow
     * button may show; it defaults to true.
     */
    private var optionsEnabled = true

    /**
     * Called only from setFollow's request callbacks: true after a Follow whose status is ok,
     * false after any successful Unfollow.
     */
    interface OnFollowListener {
        fun onFollowChanged(isFollowing: Boolean)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
        orientation = VERTICAL
        // setPadding takes left, top, right and bottom, so the right edge gets 6dp against 16dp on
        // the left and top.
        setPadding(dip(16), dip(16), dip(6), dip(12))

        // The reason row starts hidden; only setExtra and setPigSort make it visible.
        linearLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            isVisible = false

            // Width 0 with weight 1 lets the text take all width left after the overflow button,
            // keeping the button at the row's end. LinkMovementMethod is needed so that
            // ClickableUser spans set as text react to taps.
            extraDrawableTextViewCompat = ankoView({ DrawableTextViewCompat(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.say_header
                movementMethod = LinkMovementMethod.getInstance()
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = dip(12)
                setToolsText("Anna Kalniņa, Ieva Ozola un vēl 3 novērtēja šo galeriju")
                setToolsLeftDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.icn_say_recommends,
                        null
                    )
                )
            }.lparams(width = 0, weight = 1f)

            // The reason row's own overflow button, shown instead of optionsView whenever this row
            // is visible.
            extraOptionsView = imageView {
                setImageSvgResource(R.drawable.ic_overflow)
                // Borderless ripple where the theme has one, else the plain selectable background
                val borderlessValue = TypedValue()
                // With resolveRefs set to true, resourceId holds the drawable to use. If neither
                // attribute resolves in the theme, the button keeps no background.
                if (this.context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackgroundBorderless,
                        borderlessValue,
                        true
                    )
                ) {
                    backgroundResource = borderlessValue.resourceId
                } else {
                    val fallbackValue = TypedValue()
                    if (this.context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            fallbackValue,
                            true
                        )
                    ) {
                        backgroundResource = fallbackValue.resourceId
                    }
                }

                setOnClickListener {
                    onOptionsClickListener?.onClick(it)
                }
            }.lparams(width = wrapContent, height = dip(24)) {
                leftMargin = dip(6)
            }

        }.also { extraLayout = it }

        // A 1dp line that every method shows and hides together with extraLayout, so it appears
        // only under a visible reason row.
        view {
            layoutParams = LinearLayout.LayoutParams(matchParent, dip(1)).apply {
                topMargin = dip(10)
                rightMargin = dip(10)
                bottomMargin = dip(16)
            }
            backgroundColor = ResourcesCompat.getColor(resources, R.color.separator_color, null)
            visibility = View.GONE
        }.also { extraSeparatorView = it }

        // Every child gets a generated id because the RelativeLayout rules below (leftOf, rightOf,
        // below, align*) find their siblings by id.
        relativeLayout {
            userImageView = ankoView({ UserImageViewKt(it) }, theme = 0) {
                id = View.generateViewId()
                // The profile opens only after setUser has stored a user; the user is read at
                // click time, so a later setUser changes where it leads.
                setOnClickListener {
                    if (this@SayHeaderView.user != null) {
                        UserProfileActivity.Builder(this.context)
                            .user(this@SayHeaderView.user!!)
                            .open()
                    }
                }
            }.lparams(dip(32), dip(32)) {
                alignParentLeft()
            }

            // Pinned to the right edge, with the title laid out leftOf it, so a long title stops
            // at the buttons instead of running under them.
            val actionsLayout = linearLayout {
                id = View.generateViewId()
                orientation = HORIZONTAL

                // Hidden until setFollow(true, ...) shows it. Its label and icon always start as
                // the not-following state, whatever the user's actual state.
                followButtonView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    id = View.generateViewId()
                    textAppearance = R.style.TextAppearance_Zentabex_Body2
                    textColorResource = R.color.charcoal_grey
                    setText(R.string.say_post_follow)
                    setBackgroundResource(R.drawable.button_gray_states)
                    visibility = View.GONE
                    gravity = Gravity.CENTER
                    compoundDrawablePadding = dip(4)
                    setLeftDrawableResource(R.drawable.runa_follow)
                    leftPadding = dip(10)
                    rightPadding = dip(10)
                }.lparams(width = wrapContent, height = dip(26)) {
                    rightMargin = dip(8)
                }

                // The main row's overflow button, visible only while the reason row is hidden and
                // options are enabled.
                optionsView = imageView {
                    setImageSvgResource(R.drawable.ic_overflow)
                    // Borderless ripple where the theme has one, else the plain selectable background
                    val borderlessValue = TypedValue()
                    if (this.context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackgroundBorderless,
                            borderlessValue,
                            true
                        )
                    ) {
                        backgroundResource = borderlessValue.resourceId
                    } else {
                        val fallbackValue = TypedValue()
                        if (this.context.theme.resolveAttribute(
                                android.R.attr.selectableItemBackground,
                                fallbackValue,
                                true
                            )
                        ) {
                            backgroundResource = fallbackValue.resourceId
                        }
                    }
                    setOnClickListener {
                        onOptionsClickListener?.onClick(it)
                    }
                }.lparams(width = wrapContent, height = dip(24))

            }.lparams(
                width = wrapContent,
                height = wrapContent
            ) {
                alignParentRight()
            }

            // Title view
            userTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                id = View.generateViewId()
                textAppearance = R.style.TextAppearance_Zentabex_Body1
                textColorResource = R.color.black_text
                movementMethod = LinkMovementMethod.getInstance()
                setToolsText("Jānis Liepiņš")

                includeFontPadding = false
            }.lparams(width = wrapContent, height = wrapContent) {
                leftMargin = dip(12)
                leftOf(actionsLayout)
                rightOf(userImageView)
                alignTop(userImageView)
            }

            // Info view
            infoTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                id = View.generateViewId()
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.caption
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setToolsText("šodien 15:03 · Lasīšanai 8 min.")

            }.lparams(width = wrapContent, height = wrapContent) {
                below(userTextView)
                alignLeft(userTextView)
            }

            // Separator
            permissionSeparatorView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                id = View.generateViewId()
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                text = "·"
                gravity = Gravity.CENTER

            }.lparams(width = wrapContent, height = wrapContent) {
                alignTop(infoTextView)
                alignBottom(infoTextView)
                rightOf(infoTextView)
                leftMargin = dip(5)
                rightMargin = dip(5)
            }

            // Permission icon
            permissionImageView = imageView {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageSvgResource(R.drawable.ic_privacy_public_light)
            }.lparams(width = wrapContent, height = dip(10)) {
                alignTop(infoTextView)
                alignBottom(infoTextView)
                rightOf(permissionSeparatorView)
            }

        }
    }

    /**
     * Shows the reason row with svgResource as its icon and the shared header colour. With an
     * empty preview list the text is only the postfix string. Otherwise the builder gets the
     * preview users and friendCount as the total count, and the result is followed by a space and
     * the postfix string. It sets the same visibility as setExtra's shown branches.
     */
    fun setPigSort(
        friendCount: Int,
        friendsPreview: List<UserDefault>,
        svgResource: Int,
        postfixResource: Int
    ) {
        extraLayout.isVisible = true
        extraSeparatorView.isVisible = true
        optionsView.isVisible = false
        extraOptionsView.isVisible = optionsEnabled

        extraDrawableTextViewCompat.setDrawableLeftCompat(svgResource)
        extraDrawableTextViewCompat.textColorResource = R.color.say_header

        // Returns early so ClickableUser is never built from an empty list.
        if (friendsPreview.isEmpty()) {
            extraDrawableTextViewCompat.text = resources.getString(postfixResource)
            return
        }
        extraDrawableTextViewCompat.text = ClickableUser.Builder(context, friendsPreview)
            .setUserCount(friendCount)
            .setPluralRes(R.plurals.clickable_user_plural_nominativus)
            .setTypeface(Typeface.SANS_SERIF)
            .join()
            .append(" ")
            .append(resources.getString(postfixResource))
    }

    /**
     * Only the first matching case applies, in this order: pinned, closeable display reason,
     * highlight, suggestions, isSugg, and otherwise the reason row is hidden. A pinned item that
     * also has suggestions therefore shows only the pinned label. Each shown case hides the main
     * overflow button and shows the reason-row button only if options are enabled.
     */
    fun setExtra(sayItem: Item, isCloseable: Boolean) {
        when {
            sayItem.pinned -> {
                extraLayout.isVisible = true
                extraSeparatorView.isVisible = true
                optionsView.isVisible = false
                extraOptionsView.isVisible = optionsEnabled

                extraDrawableTextViewCompat.setText(R.string.say_post_is_pinned)
                extraDrawableTextViewCompat.textColorResource = R.color.zentabex_orange
                extraDrawableTextViewCompat.setDrawableLeftCompat(R.drawable.icn_pintotop)
            }
            isCloseable && sayItem.showDisplayReason -> {
                extraLayout.isVisible = true
                extraSeparatorView.isVisible = true
                optionsView.isVisible = false
                extraOptionsView.isVisible = optionsEnabled

                // Each display-reason entry is reduced to its user, and these users drive both the
                // wording and the clickable names.
                val users = sayItem.displayReasonUsers.map { it.user }

                // Names are listed only when at least one user is not a UserDefault marked as
                // friend. For example, a single UserDefault with isFriend true gets the fixed
                // your-friend string instead. An empty list fails any(), so it takes the else
                // branch and, with size 0, the plural friends string.
                if (users.any { !(it is UserDefault && it.isFriend) }) {
                    extraDrawableTextViewCompat.text =
                        ClickableUser.Builder(context, users)
                            .setPluralRes(R.plurals.others_plural_nominativus)
                            .setTypeface(Typeface.SANS_SERIF)
                            .join()
                            .apply {
                                // sex 2 marks a woman
                                if (users.any { !(it is UserDefault && it.sex == 2) }) {
                                    // The woman-specific strings apply only when every user is a
                                    // UserDefault with sex 2; one other user switches to the
                                    // general wording. Within each wording, a list of one picks
                                    // the singular string and anything longer picks the plural.
                                    if (users.size == 1) {
                                        append(" ").append(resources.getString(R.string.say_users_tagged))
                                    } else {
                                        append(" ").append(resources.getString(R.string.say_multiple_users_tagged))
                                    }
                                } else {
                                    if (users.size == 1) {
                                        append(" ").append(resources.getString(R.string.say_users_woman_tagged))
                                    } else {
                                        append(" ").append(resources.getString(R.string.say_multiple_users_woman_tagged))
                                    }
                                }
                            }
                } else {
                    if (users.size == 1) {
                        extraDrawableTextViewCompat.setText(R.string.say_display_reason_your_friend_was_tagged)
                    } else {
                        extraDrawableTextViewCompat.setText(R.string.say_display_reason_your_friends_were_tagged)
                    }
                }
                extraDrawableTextViewCompat.textColorResource = R.color.say_header
                extraDrawableTextViewCompat.setDrawableLeftCompat(R.drawable.icn_tag)
            }
            sayItem.highlight != null -> {
                extraLayout.isVisible = true
                extraSeparatorView.isVisible = true
                optionsView.isVisible = false
                extraOptionsView.isVisible = optionsEnabled

                // Always starts with the ad label. A colon, the clickable names and the follows
                // string are added only when highlight.users is non-null and non-empty; for
                // example, an empty list leaves just the label.
                val text = SpannableStringBuilder(resources.getString(R.string.say_post_is_ad))
                sayItem.highlight?.also { highlight ->
                    if (!highlight.users.isNullOrEmpty()) {
                        text.append(": ")
                            .append(
                                ClickableUser.Builder(context, highlight.users)
                                    .setPluralRes(R.plurals.clickable_user_plural_nominativus)
                                    .setTypeface(Typeface.SANS_SERIF)
                                    .join()
                            )
                            .append(" ")
                            .append(resources.getString(R.string.say_users_follows))
                    }
                }
                extraDrawableTextViewCompat.text = text
                extraDrawableTextViewCompat.textColorResource = R.color.say_header
                // Clears any icon left from an earlier case, because this case shows text only.
                extraDrawableTextViewCompat.setCompoundDrawables(null, null, null, null)
            }
            sayItem.suggestions.isNotEmpty() -> {
                extraLayout.isVisible = true
                extraSeparatorView.isVisible = true
                optionsView.isVisible = false
                extraOptionsView.isVisible = optionsEnabled

                val friends = sayItem.suggestions.map { it.user }

                // Orders the signed-in user ahead of every other suggester and keeps the rest in
                // their original order.
                val users = friends.sortedWith(Comparator { first, other ->
                    val userId = App.getInstance().userId_
                    (other != null && other.id == userId).compareTo(first != null && first.id == userId)
                })

                // The title callback replaces the signed-in user's name with the "you" string and
                // keeps every other user's title. Because of the sort above, that "you" comes
                // first.
                extraDrawableTextViewCompat.text =
                    ClickableUser.Builder(context, users)
                        .setPluralRes(R.plurals.others_plural_nominativus)
                        .setTypeface(Typeface.SANS_SERIF)
                        .setTitleInterface {
                            if (it.id == App.getInstance().userId_) {
                                resources.getString(R.string.conversation_you)
                            } else {
                                it.title
                            }
                        }
                        .join()
                        .apply {
                            // all() is true only when every suggester is the signed-in user; for
                            // example, a list of just yourself gets the "you suggest" ending, and
                            // yourself plus one friend gets the general one. An empty list would
                            // also pass all(), but this case runs only for non-empty suggestions.
                            if (users.all { it != null && it.id == App.getInstance().userId_ }) {
                                append(" ").append(resources.getString(R.string.say_users_you_suggest))
                            } else {
                                append(" ").append(resources.getString(R.string.say_users_suggests))
                            }
                        }
                extraDrawableTextViewCompat.textColorResource = R.color.say_header
                extraDrawableTextViewCompat.setDrawableLeftCompat(R.drawable.icn_say_recommends)
            }
            // Only a value equal to true matches, so false or null falls through to the hidden
            // case.
            sayItem.isSugg == true -> {
                extraLayout.isVisible = true
                extraSeparatorView.isVisible = true
                optionsView.isVisible = false
                extraOptionsView.isVisible = optionsEnabled

                extraDrawableTextViewCompat.setDrawableLeftCompat(R.drawable.ic_pigsort_runa)
                extraDrawableTextViewCompat.textColorResource = R.color.say_header
                extraDrawableTextViewCompat.text = resources.getString(R.string.you_might_interest)

            }
            else -> {
                // extraOptionsView is not touched here, but it sits inside extraLayout and is
                // hidden along with it.
                extraLayout.isVisible = false
                extraSeparatorView.isVisible = false
                optionsView.isVisible = optionsEnabled
            }
        }
    }

    /**
     * Stores the user for the avatar's click handler and passes it to the avatar view for display.
     */
    fun setUser(user: User) {
        this.user = user
        userImageView.setUser(user)
    }

    fun setTitle(title: CharSequence) {
        userTextView.text = title
    }

    /**
     * A null drawable hides both the dot and the icon; a non-null one shows both and swaps in the
     * new image.
     */
    fun setPermissionsDrawable(imageDrawable: Drawable?) {
        if (imageDrawable != null) {
            permissionSeparatorView.isVisible = true
            permissionImageView.isVisible = true
            permissionImageView.setImageDrawableExtension(imageDrawable)
        } else {
            permissionSeparatorView.isVisible = false
            permissionImageView.isVisible = false
        }
    }

    /**
     * The click handler keeps the user passed here and reads its isFollowing at click time to
     * choose between Follow and Unfollow. This method changes only the button's text and icon, not
     * that field. A null user leaves the button visible but makes taps do nothing.
     */
    fun setFollow(enabled: Boolean, user: UserBusiness?, onFollowListener: OnFollowListener?) {
        if (enabled) {
            followButtonView.visibility = View.VISIBLE

            followButtonView.setOnClickListener {
                if (user != null) {
                    if (!user.isFollowing) {
                        // The listener is told and the button relabelled only when the response
                        // status is ok; a response that is not ok changes nothing.
                        Follow().apply {
                            id = user.id
                            setOnSuccessListener { status ->
                                if (status.ok) {
                                    onFollowListener?.onFollowChanged(true)
                                    followButtonView.setText(R.string.say_post_you_follow)
                                    followButtonView.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.runa_follow_done,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            }
                        }.also { App.getInstance().call(it) }
                    } else {
                        // Unlike Follow, this success callback does not check a status before
                        // notifying the listener and restoring the follow label.
                        Unfollow().apply {
                            id = user.id
                            setOnSuccessListener {
                                onFollowListener?.onFollowChanged(false)
                                followButtonView.setText(R.string.say_post_follow)
                                followButtonView.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.runa_follow,
                                    0,
                                    0,
                                    0
                                )
                            }
                        }.also { App.getInstance().call(it) }
                    }
                }
            }
        } else {
            // Removing the listener as well as hiding the button means a stale request cannot
            // start from an old binding.
            followButtonView.visibility = View.GONE
            followButtonView.setOnClickListener(null)
        }
    }

    /**
     * Shows or hides the overflow button of whichever row setExtra last chose; the other one stays
     * hidden.
     */
    fun setOptionsEnabled(enabled: Boolean) {
        optionsEnabled = enabled
        // For example, with the reason row visible, enabling shows only extraOptionsView; with it
        // hidden, only optionsView shows. Disabling hides both. Since this reads extraLayout's
        // current state, it works whether it is called before or after setExtra.
        optionsView.isVisible = optionsEnabled && !extraLayout.isVisible
        extraOptionsView.isVisible = optionsEnabled && extraLayout.isVisible
    }

    /**
     * Replaces the info line with ready-made text, which may include spans.
     */
    fun setInfo(info: CharSequence) {
        infoTextView.text = info
    }

    /**
     * Takes a string resource id instead of text and otherwise does the same as the CharSequence
     * overload.
     */
    fun setInfo(@StringRes info: Int) {
        infoTextView.setText(info)
    }
}
