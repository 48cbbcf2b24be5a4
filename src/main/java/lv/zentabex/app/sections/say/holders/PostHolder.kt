/*
 * Binds a feed item whose event is a Post into a list row showing the blog title, the intro text
 * passed through HtmlSpecialChars.decode, and an optional cover image. getSelects lists the post,
 * item and image fields, and displayView and onItemClick read the ones they need from event.blog.
 * The binding field is lateinit and is set only in displayView, so that call must come before
 * anything uses it. The read-more link calls onItemClick, which opens BlogActivity for the blog's
 * id and title.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.blogs.select.ItemSelect
import lv.zentabex.api.say.events.select.PostSelect
import lv.zentabex.api.say.events.struct.Post
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListPostHolderBinding
import lv.zentabex.app.sections.blogs.post.BlogActivity
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.utils.extensions.getInteger

class PostHolder(item: Item) : FeedHolder(item) {
    companion object {
        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            return listOf(
                PostSelect()
                    .blog(),
                ItemSelect()
                    .id()
                    .title()
                    .introText()
                    .image()
                    .shortUrl(),
                ImageSelect()
                    .w()
                    .h()
                    .say()
            )
        }
    }

    private lateinit var binding: ListPostHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)

        binding = ListPostHolderBinding.bind(rootView)
        val event = item.event as Post

        binding.titleView.text = event.blog.title
        binding.sayTextView.text = HtmlSpecialChars.decode(event.blog.introText)
        // An open row shows every line; a closed row with a cover is cut to 3 lines, and one
        // without a cover uses the say_max_lines resource.
        binding.sayTextView.maxLines =
            if (isOpen) Integer.MAX_VALUE else if (event.blog.image != null) 3 else rootView.getInteger(R.integer.say_max_lines)

        // Read more opens the blog with no keyboard and no scroll to comments.
        binding.sayTextView.onReadMoreClickListener = View.OnClickListener { view ->
            onItemClick(view.context, false, false)
        }
        // Reset to hidden on every bind, and shown again only once an image load has started.
        binding.coverImageView.visibility = View.GONE
        event.blog.image?.let { image ->
            val ratio = image.w.toFloat() / image.h
            binding.coverImageView.setAspectRatio(ratio)
            Glide.with(binding.root)
                .load(image.say)
                .placeholder(R.color.while_loading)
                .into(binding.coverImageView)
            binding.coverImageView.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int {
        return R.layout.list_post_holder
    }

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)
        val event = item.event as Post
        BlogActivity.Builder(context)
            .id(event.blog.id.toLong())
            .title(event.blog.title)
            .showKeyboard(showKeyboard)
            .scrollToComments(scrollToComments)
            .open()
    }

    override val pigSortDrawableId: Int get() = R.drawable.ic_pigsort_dgram

    override val pigSortPostFixStringId: Int get() = R.string.pig_sort_blog
}
