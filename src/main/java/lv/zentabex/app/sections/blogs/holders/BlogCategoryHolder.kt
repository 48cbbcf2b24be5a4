/*
 * Binds a blog category card: Glide loads the large image center-cropped with a loading-color
 * placeholder, the title is set, and the info line shows a post-count plural whose wording and
 * trailing check icon depend on whether the category is followed.
 */
package lv.zentabex.app.sections.blogs.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import lv.zentabex.app.R
import lv.zentabex.app.sections.blogs.models.BlogCategoryItem
import lv.zentabex.app.utils.extensions.setRightDrawable
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder

class BlogCategoryHolder(view: View,
                         private val imageView: ImageView,
                         private val titleTextView: TextView,
                         private val infoTextView: TextView)
    : RecyclerHolder<BlogCategoryItem>(view) {

    override fun setItem(item: BlogCategoryItem) {
        val context = getContext()

        Glide.with(context)
                .load(item.category.imageLarge)
                .placeholder(R.color.while_loading)
                .centerCrop()
                .into(imageView)

        titleTextView.text = item.category.title

        if (item.category.iFollow) {
            infoTextView.text = getQuantityStringAndReplace(R.plurals.blog_category_posts_you_follow,
                    item.category.posts.toInt())
            // VectorDrawableCompat.create may return null; the !! then throws rather than binding
            // a card without the icon.
            infoTextView.setRightDrawable(VectorDrawableCompat.create(resources,
                    R.drawable.ic_check_green, null)!!)
        } else {
            infoTextView.text = getQuantityStringAndReplace(R.plurals.blog_category_posts,
                    item.category.posts.toInt())
            // Cleared explicitly because a recycled holder would otherwise keep the check from a
            // followed category.
            infoTextView.setRightDrawable(null)
        }
    }
}
