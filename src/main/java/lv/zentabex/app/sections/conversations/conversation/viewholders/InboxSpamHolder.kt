/*
 * Shows an incoming advert mail by reusing the parent's block rendering and adding the sender's
 * round avatar and an optional advert options menu. setMail runs the parent rendering first, then
 * resets the options button, attaches the advert menu when the mail has an advertId, and finally
 * reports the mail through App.onMailAdViewed. Tapping the avatar opens the profile of the User
 * tagged on the image.
 */
package lv.zentabex.app.sections.conversations.conversation.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import lv.zentabex.api.msg.struct.Mail
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.conversation.items.InboxSpamItem
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.profile.adpreferences.addCloseMenuItem
import lv.zentabex.app.sections.profile.adpreferences.createAdMenu

internal class InboxSpamHolder(view: View) : OutboxSpamHolder<Any>(view) {

    var image: ImageView = view.findViewById(R.id.image)
    private val optionsButton: ImageView = view.findViewById(R.id.options)
    /**
     * The button's inflated drawable and alpha are kept so setMail can restore them when a reused
     * holder binds a mail without an advert.
     */
    private val defaultOptionsIcon = optionsButton.drawable
    private val defaultOptionsAlpha = optionsButton.alpha
    private var currentMail: Mail? = null

    init {
        // Set once; the handler reads the image tag at click time, so it follows whichever mail
        // was bound last.
        image.setOnClickListener { openSenderProfile() }
    }

    override fun setItem(item: Any) {
        (item as InboxSpamItem).mail.also { setMail(it) }
    }

    override fun setMail(mail: Mail) {
        // Must run first: it rebuilds spamLayout, and styleOptionsButton inspects that layout's
        // first child.
        super.setMail(mail)

        currentMail = mail

        image.visibility = View.VISIBLE
        image.setTag(R.id.id, mail.senderUser)
        Glide.with(context).load(mail.senderUser.image.gm).circleCrop().into(image)

        // Clears the listener, icon and alpha left over from a previous bind before any advert
        // menu is attached.
        optionsButton.setOnClickListener(null)
        optionsButton.setImageDrawable(defaultOptionsIcon)
        optionsButton.alpha = defaultOptionsAlpha
        mail.advertId?.also { advertId ->
            val adMenu = createAdMenu(optionsButton, advertId)

            // advertClose is nullable, so null and false both leave out the opt-out item.
            if (mail.advertClose == true) {
                addCloseMenuItem(adMenu, R.string.ads_mail_opt_out) { onAdOptOut(advertId) }
            }

            styleOptionsButton()
        }

        App.onMailAdViewed(mail)
    }

    private fun styleOptionsButton() {
        // Restyles the button only when the mail's first block is an image, giving it the circled
        // overflow icon at 0.75 alpha.
        if (spamLayout.getChildAt(0) is ImageView) {
            val optionsButtonIcon = ContextCompat.getDrawable(context, R.drawable.ic_overflow_in_a_circle)

            optionsButton.apply {
                setImageDrawable(optionsButtonIcon)
                alpha = 0.75f
            }
        }
    }

    private fun onAdOptOut(adId: Int) {
        App.onAdClosed(adId)
        Toast.makeText(context, R.string.ads_mail_wont_send, Toast.LENGTH_LONG).show()
    }

    private fun openSenderProfile() {
        // Relies on setMail having tagged the image with the sender User.
        UserProfileActivity.Builder(context).user(image.getTag(R.id.id) as User).open()
    }

}
