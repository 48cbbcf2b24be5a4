/*
 * Binds the category header row: a large image, the title, a pluralised post count and a follow
 * toggle. A click sends Follow or Unfollow, depending on the current iFollow flag. On success, the
 * shared listener copies the server's following value into the model, redraws the button and posts
 * a BlogEvent.CategoryFollow on the default EventBus. Each request handle is added to
 * requestReference.
 */
package lv.zentabex.app.sections.blogs.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import lv.zentabex.api.OnSuccessListener
import lv.zentabex.api.blogs.Follow
import lv.zentabex.api.blogs.Unfollow
import lv.zentabex.api.blogs.struct.Category
import lv.zentabex.api.blogs.struct.FollowRe
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.blogs.events.BlogEvent
import lv.zentabex.app.utils.extensions.setLeftDrawable
import lv.zentabex.app.utils.extensions.setLeftDrawableSvgResource
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.setTextResource

class BlogCategoryHeaderHolder(
        view: View,
        private val imageView: ImageView,
        private val titleTextView: TextView,
        private val infoTextView: TextView,
        private val followTextView: TextView
) : RecyclerHolder<BlogCategoryHeaderItem>(view) {

    override fun setItem(item: BlogCategoryHeaderItem) {
        Glide.with(context).load(item.category.imageLarge)
                .placeholder(R.color.while_loading)
                .centerCrop()
                .into(imageView)
        titleTextView.text = item.category.title
        infoTextView.text = getQuantityStringAndReplace(R.plurals.blog_category_posts, item.category.posts.toInt())
        bindFollowButton(item.category)
        // The click listener is replaced on every bind, so a recycled holder always acts on its
        // current item.
        followTextView.setOnClickListener {
            onFollowClicked(item)
        }
    }

    private fun bindFollowButton(category: Category) {
        // The update is queued with post, so it runs on the view's UI thread even when called from
        // the success listener.
        followTextView.post {
            if (category.iFollow) {
                followTextView.setTextResource(R.string.blog_category_you_follow)
                followTextView.setLeftDrawableSvgResource(R.drawable.ic_check_green)
            } else {
                followTextView.setTextResource(R.string.blog_category_follow)
                followTextView.setLeftDrawable(null)
            }
        }
    }

    private fun onFollowClicked(item: BlogCategoryHeaderItem) {
        // One listener serves both requests. It takes the new state from re.following instead of
        // flipping the flag locally.
        val listener = OnSuccessListener<FollowRe> { re ->
            item.category.iFollow = re.following
            bindFollowButton(item.category)
            EventBus.getDefault().post(BlogEvent.CategoryFollow(item.category.id.toInt(), item.category.iFollow))
        }

        // The flag changes only after success, so a second tap before the response arrives sends
        // the same request again.
        if (item.category.iFollow) {
            val unfollow = Unfollow()
            unfollow.id = item.category.id
            unfollow.setOnSuccessListener(listener)
            requestReference.add(App.getInstance().call(unfollow))
        } else {
            val follow = Follow()
            follow.id = item.category.id
            // Following also sends the category's current notifications setting.
            follow.notify = item.category.notifications
            follow.setOnSuccessListener(listener)
            requestReference.add(App.getInstance().call(follow))
        }
    }
}
