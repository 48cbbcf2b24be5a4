/*
 * Binds a check-in feed entry: displayView shows the decoded post text with its tagged users,
 * appends a subtitle built by buildSubtitle, and shows the place capsule. The subtitle names
 * accompanying users through wrapUser and adds the check-in phrase when a place is set. Tapping
 * the entry opens the post screen with the whole item.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListCheckinHolderBinding
import lv.zentabex.app.misc.rich.spans.SpannableJoiner
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.extensions.getInteger
import lv.zentabex.app.utils.text.MetaStringBuilder
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.utils.text.clickable.NonClickableUser

class CheckinHolder(item: Item): FeedHolder(item) {
    override fun getLayout() = R.layout.list_checkin_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)
        val binding = ListCheckinHolderBinding.bind(rootView)

        // An opened entry shows all lines; a closed one is capped by the say_max_lines integer
        // resource.
        binding.sayTextView.maxLines = if(isOpen)
            Integer.MAX_VALUE
        else rootView.getInteger(R.integer.say_max_lines)

        val content = HtmlSpecialChars.decode(item.content.text)
        // The dash is needed only when there is post text for the subtitle to follow.
        val sub = buildSubtitle(rootView.context, item, content.isNotEmpty())
        binding.sayTextView.setFormattedText(content, item.content.users)
        binding.sayTextView.postFixText = sub
        binding.placeCapsuleView.place = item.content.place
    }

    /**
     * Collects subtitle parts and joins them with single spaces. Example: post text, one
     * accompanying user and a place give [" —", with-users phrase, user name, check-in phrase].
     * With no text the dash is dropped, and with neither users nor a place the result is empty.
     */
    private fun buildSubtitle(context: Context, item: Item, needDash: Boolean): Spannable {
        val postFix = ArrayList<CharSequence>()

        if (item.withUsers.isNotEmpty()) {
            postFix.add(context.getString(R.string.say_and_with_users))
            // User names use the genitive plural resource, and each user is passed through
            // wrapUser.
            postFix.add(ClickableUser.Builder(context, item.withUsers.map { it.user })
                    .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                    .setOnWrapListener({ user, name -> wrapUser(user, name)  })
                    .join())
        }

        if(item.content.place != null){
            postFix.add(context.getString(R.string.say_checkin))
        }

        if(needDash && postFix.isNotEmpty()){
            // Inserted first so it leads the subtitle; trimEnd leaves " —" because the joiner
            // supplies the space that follows it.
            postFix.add(0, " — ".trimEnd())
        }

        return SpannableJoiner.on(" ").appendTo(MetaStringBuilder(), postFix)
    }

    private fun wrapUser(user: User?, name: String?): SpannableStringBuilder {
        return if(user != null && user is UserDefault){
            // Default users are wrapped with their aktitle instead of the given name
            ClickableUser.wrap(user, user.aktitle)
        } else {
            // Null users and users that are not UserDefault are shown without a link.
            NonClickableUser.wrap(user, name)
        }
    }

    /**
     * Passes the whole item, not just its id, to the post screen.
     */
    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        SayPostActivity.Builder(context)
                .item(item)
                .showKeyboard(showKeyboard)
                .scrollToComments(scrollToComments)
                .open()
    }
}
