/*
 * Binds one selected-user chip: it loads the user's image circle-cropped into the avatar, shows
 * the title, and makes the close view post a UserRemoveEvent for that user on the default
 * EventBus.
 */
package lv.zentabex.app.sections.common.picker.user.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import lv.zentabex.app.sections.common.picker.user.UserRemoveEvent
import lv.zentabex.app.sections.common.picker.user.models.UserChipItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import org.greenrobot.eventbus.EventBus

class UserChipHolder(view: View, val imageView: ImageView, val textView: TextView, val removeView: View): RecyclerHolder<UserChipItem>(view) {

    override fun setItem(item: UserChipItem) {
        val user = item.user
        Glide.with(context).load(user.image.gm).circleCrop().into(imageView)
        textView.text = user.title

        // Each bind replaces the previous listener, so a recycled chip removes the user it now
        // shows.
        removeView.setOnClickListener {
            EventBus.getDefault().post(UserRemoveEvent(user))
        }
    }

}
