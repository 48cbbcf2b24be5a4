/*
 * Shows one user as a row: a round avatar, a one-line title, an optional count caption and, for
 * business users only, a follow toggle, with separator lines drawn along the top and bottom edges.
 * The init block builds the child views once, and setUser fills them, choosing the caption and
 * button by the user's subtype. A follow click flips the user's flag and redraws the button before
 * the follow or unfollow call is sent, and that call's error listener restores the earlier state.
 * Calls still pending are kept in requests and cancelled when the view is detached.
 */
package lv.zentabex.app.sections.today.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide

import lv.zentabex.api.today.FollowPage
import lv.zentabex.api.today.UnfollowPage
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.extensions.toolsImageResource
import lv.zentabex.app.utils.extensions.toolsText
import lv.zentabex.app.utils.extensions.leftDrawableResource

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class PartnerUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read by onDraw; its colour and stroke width are set at the end of init.
     */
    private val separatorPaint = Paint()
    /**
     * Collects the follow and unfollow calls started from this row so onDetachedFromWindow can
     * cancel them together.
     */
    private val requests = RequestReference()
    private lateinit var userImageView: ImageView
    private lateinit var userTextView: TextView
    private lateinit var userInfoView: TextView
    private lateinit var followView: TextView

    init {
        minimumHeight = dip(72)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val typedValue = TypedValue()
        // The ripple background is applied only if the theme resolves the attribute; otherwise the
        // row keeps its default background.
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
            backgroundResource = typedValue.resourceId
        }

        // Children are added directly to this view through an Anko delegate context
        AnkoContext.createDelegate(this).apply {
            imageView {
                layoutParams = ViewGroup.LayoutParams(this.dip(42), this.dip(42))
                toolsImageResource = R.drawable.rudens
            }.also { userImageView = it }

            verticalLayout {
                // Width 0 with weight 1 gives the text column all the space left between the
                // avatar and the follow button, with a 16dp margin on each side.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    wrapContent,
                    1.0f
                ).apply {
                    horizontalMargin = dip(16)
                }

                userTextView = ankoView({ AppCompatTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Body2
                    textColorResource = R.color.black_text
                    // Single line with an end ellipsis, so a long title cannot make the row
                    // taller.
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    toolsText = "Biznesa lapa"
                }
                space().lparams(height = dip(2))
                userInfoView = ankoView({ AppCompatTextView(it) }, 0) {
                    textAppearance = R.style.TextAppearance_Zentabex_Caption
                    textColorResource = R.color.caption
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    toolsText = "132 102 sekotāji"
                }
            }

            followView = ankoView({ AppCompatTextView(it) }, 0) {
                layoutParams =
                    ViewGroup.LayoutParams(wrapContent, dip(26))
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.charcoal_grey
                // Placeholder label only; setFollowButton replaces the text and icon once a user
                // is bound.
                textResource = R.string.say_post_follow
                backgroundResource = R.drawable.button_gray_states
                gravity = Gravity.CENTER
                compoundDrawablePadding = dip(4)
                leftDrawableResource = R.drawable.runa_follow
                leftPadding = dip(10)
                rightPadding = dip(10)
            }

        }

        separatorPaint.color =
            ResourcesCompat.getColor(resources, R.color.separator_color, null)
        // 1dp stroke; onDraw shifts each line by half of this so it stays inside the view.
        separatorPaint.strokeWidth = context.dip(1).toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any follow or unfollow calls still in requests once the view leaves the window.
        requests.cancel()
    }

    // Draws separator lines along the top and bottom edges
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val separatorLeft = paddingLeft.toFloat()
        // The lines are inset by the horizontal padding and do not run edge to edge.
        val separatorRight = (measuredWidth - paddingRight).toFloat()
        // A line is centred on its y, so half the stroke keeps it inside the bounds: with a 2px
        // stroke the offset is 1, the top line covers y 0–2, and the bottom line sits at
        // measuredHeight − 1.
        val separatorOffset = separatorPaint.strokeWidth / 2
        canvas.drawLine(separatorLeft, separatorOffset, separatorRight, separatorOffset, separatorPaint)

        val separatorY = measuredHeight - separatorOffset
        canvas.drawLine(separatorLeft, separatorY, separatorRight, separatorY, separatorPaint)
    }

    /**
     * Safe to call again on the same view: the avatar load, texts, button state and click listener
     * are all replaced for the new user.
     */
    fun setUser(user: User) {
        Glide.with(context).load(user.image.gm).circleCrop().into(userImageView)
        userTextView.text = user.title
        setInfoText(user)
        setFollowButton(user)
        setOnClickListener { openProfile(this, user) }
    }

    private fun setInfoText(user: User) {
        // The else branch hides the caption, so a reused row never keeps an old count.
        when (user) {
            is UserBusiness -> {
                userInfoView.visibility = View.VISIBLE
                // The plural form is chosen from followers cut to Int, while the full value is
                // passed as the format argument.
                userInfoView.text =
                    resources.getQuantityString(R.plurals.followers_plural, user.followers.toInt(), user.followers)
            }

            is UserApi -> {
                userInfoView.visibility = View.VISIBLE
                userInfoView.text =
                    resources.getQuantityString(R.plurals.users_plural, user.playerCount.toInt(), user.playerCount)
            }

            else -> userInfoView.visibility = View.GONE
        }
    }

    private fun setFollowButton(user: User) {
        // A non-business user only hides the button; the visible state is rebuilt from isFollowing
        // on each call, including after toggles and failures.
        if (user !is UserBusiness) {
            followView.visibility = View.GONE
        } else {
            followView.visibility = View.VISIBLE
            followView.textResource = if (user.isFollowing) R.string.pages_you_follow else R.string.pages_follow
            followView.leftDrawableResource = if (user.isFollowing) {
                R.drawable.runa_follow_done
            } else {
                R.drawable.runa_follow
            }
            // The listener captures this user, so binding another user replaces it.
            followView.setOnClickListener {
                onFollowClicked(user, this,it)
            }
        }
    }

    /**
     * These helpers take the row as a parameter and change its state only through that reference.
     */
    private companion object {
        /**
         * Reached only from the listener that setFollowButton adds for a UserBusiness, so the cast
         * holds. The flag is flipped and the button redrawn before the call is sent, so the UI
         * changes at once.
         */
        private fun onFollowClicked(user: User, view: PartnerUserView,v:View) {
            if ((user as UserBusiness).isFollowing) {
                val page = UnfollowPage()
                page.id = user.id
                // On error the unfollow is rolled back by setting isFollowing back to true.
                page.setOnErrorListener {
                    onUnfollowFailed(user, view, it)
                }
                user.isFollowing = false
                view.setFollowButton(user)
                // Adding the call to requests ties its life to this view's attachment.
                view.requests.add(App.getInstance().call(page))
            } else {
                val page = FollowPage()
                page.id = user.id
                page.setOnErrorListener { onFollowFailed(user, view, it) }
                user.isFollowing = true
                view.setFollowButton(user)
                view.requests.add(App.getInstance().call(page))
            }
        }

        /**
         * Undoes the early switch made by onFollowClicked, back to not following, and redraws the
         * button.
         */
        private fun onFollowFailed(
            user: User,
            view: PartnerUserView,
            error: String
        ) {
            (user as UserBusiness).isFollowing = false
            view.setFollowButton(user)
        }

        /**
         * Undoes the early switch, back to following.
         */
        private fun onUnfollowFailed(
            user: User,
            view: PartnerUserView,
            error: String
        ) {
            (user as UserBusiness).isFollowing = true
            view.setFollowButton(user)
        }

        /**
         * Used for every user subtype, since setUser sets this click handler on the whole row.
         */
        private fun openProfile(view: PartnerUserView, user: User) {
            UserProfileActivity.Builder(view.context)
                .user(user)
                .open()
        }
    }
}
