package lv.zentabex.app.utils.text.clickable

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.PluralsRes
import kotlin.jvm.JvmStatic
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.profile.UserProfileActivity

/**
 * A user's name that opens their profile.
 */
class ClickableUser(private val user: User) : Clickable() {

    override fun onClick(context: Context) {
        UserProfileActivity.Builder(context)
                .user(user)
                .open()
    }

    /**
     * Gives the name shown for one user of a [Builder] list.
     */
    fun interface TitleInterface {
        fun getTitle(user: User): String
    }

    fun interface OthersClickListener {
        fun onClick()
    }

    /**
     * The "N others" part of a joined list, clickable only when a listener is given.
     */
    private class Others(private val listener: OthersClickListener) : Clickable() {
        override fun onClick(context: Context) {
            listener.onClick()
        }
    }

    /**
     * Joins users into one text: "A, B and C" when every user fits into maxPositions, otherwise
     * the names that fit followed by the plural "others" text for the rest, which takes the last
     * position. userCount may be larger than the list (a preview of a longer list).
     */
    class Builder(context: Context?, private val users: List<User>) {
        private val context: Context = context ?: App.getInstance()

        private var maxPositions = 3
        private var userCount = users.size

        @PluralsRes
        private var pluralRes = R.plurals.clickable_user_plural_nominativus
        private var typeface: Typeface? = null
        private var titleInterface: TitleInterface? = null
        private var othersClickListener: OthersClickListener? = null
        private var onWrapListener: (User, String) -> CharSequence = { user, title -> wrap(user, title) }

        fun setMaxPositions(maxPositions: Int): Builder {
            this.maxPositions = maxPositions
            return this
        }

        fun setUserCount(userCount: Int): Builder {
            this.userCount = userCount
            return this
        }

        fun setPluralRes(@PluralsRes pluralRes: Int): Builder {
            this.pluralRes = pluralRes
            return this
        }

        /**
         * Applied to every clickable and non-clickable name span of the joined text.
         */
        fun setTypeface(typeface: Typeface): Builder {
            this.typeface = typeface
            return this
        }

        fun setTitleInterface(titleInterface: TitleInterface): Builder {
            this.titleInterface = titleInterface
            return this
        }

        fun setOthersClickListener(othersClickListener: OthersClickListener): Builder {
            this.othersClickListener = othersClickListener
            return this
        }

        /**
         * The listener gets each shown user with the title the builder chose for them.
         */
        fun setOnWrapListener(onWrapListener: (User, String) -> CharSequence): Builder {
            this.onWrapListener = onWrapListener
            return this
        }

        fun setOnWrapListener(onWrapListener: (User) -> CharSequence): Builder {
            this.onWrapListener = { user, _ -> onWrapListener(user) }
            return this
        }

        fun join(): SpannableStringBuilder {
            val positions = maxOf(1, maxPositions)
            // At least one name is shown before the others part.
            val shownCount = if (userCount <= positions) {
                minOf(positions, users.size)
            } else {
                minOf(maxOf(1, positions - 1), users.size)
            }
            val others = userCount - shownCount

            val result = SpannableStringBuilder()
            users.take(shownCount).forEachIndexed { index, user ->
                if (index > 0) {
                    // The last name is joined with "and" only when no others part follows.
                    if (others <= 0 && index == shownCount - 1) {
                        result.append(" ").append(context.getString(R.string.and)).append(" ")
                    } else {
                        result.append(", ")
                    }
                }
                val title = titleInterface?.getTitle(user) ?: user.title
                result.append(onWrapListener(user, title))
            }

            if (others > 0) {
                if (result.isNotEmpty()) result.append(" ")
                val start = result.length
                result.append(context.resources.getQuantityString(pluralRes, others, others))
                othersClickListener?.let {
                    result.setSpan(Others(it), start, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            typeface?.let { typeface ->
                for (span in result.getSpans(0, result.length, Clickable::class.java)) {
                    span.typeface = typeface
                }
                for (span in result.getSpans(0, result.length, NonClickableUser::class.java)) {
                    span.typeface = typeface
                }
            }

            return result
        }
    }

    companion object {
        @JvmStatic
        fun wrap(user: User) = wrap(user, user.title)

        @JvmStatic
        fun wrap(user: User, title: String): SpannableStringBuilder {
            return SpannableStringBuilder(title).apply {
                setSpan(ClickableUser(user), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
