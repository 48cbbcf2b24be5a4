/*
 * A floating-action-button option that shows a friend's small avatar and title and, when clicked,
 * hands that user to the listener.
 */
package lv.zentabex.app.sections.conversations.fab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.fab.FabOption

class FriendFabOption(private val user: UserDefault, private val onUserClickedListener: OnUserClickedListener) : FabOption() {
    override fun getLayoutRes(): Int = R.layout.item_conversations_fab_friend

    override fun onClick() {
        // Passes the stored user so the listener knows which friend was picked.
        onUserClickedListener.onUserClicked(user)
    }

    override fun bind(view: View) {
        val image = view.findViewById<ImageView>(R.id.image)
        // Glide loads the small image URL into the avatar view asynchronously and cross-fades it
        // in once it is ready.
        Glide.with(view.context)
                .load(user.image.small)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)

        view.findViewById<TextView>(R.id.title).text = user.title
    }
}
