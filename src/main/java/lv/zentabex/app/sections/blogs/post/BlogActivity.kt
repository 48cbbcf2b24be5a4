/*
 * Shows a single blog post with its comments, reached either through the builder with an explicit
 * id or through a VIEW intent whose URI carries the id. onCreate puts the id into the "id" extra
 * and reuses or adds the BlogFragment in the content container. It then creates a BlogPresenter,
 * which binds itself to that fragment. The builder is valid only once an id is set; the title is
 * optional and only fills the action bar until the post loads.
 */
package lv.zentabex.app.sections.blogs.post

import android.content.Context
import android.content.Intent
import android.os.Bundle

import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsActivity
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.url.BlogUriProcessor
import lv.zentabex.app.utils.url.LinkProcessor

import timber.log.Timber

class BlogActivity : CommentsActivity() {

    companion object {
        @JvmStatic
        fun Builder(context: Context) = BlogActivityBuilder(context)

        class BlogActivityBuilder(context: Context) :
            CommentsActivityBuilder(context, BlogActivity::class.java) {

            fun id(id: Long): BlogActivityBuilder {
                intent.putExtra("id", id)
                return this
            }

            fun title(title: String): BlogActivityBuilder {
                intent.putExtra("title", title)
                return this
            }

            override fun isValid(): Boolean {
                return intent.hasExtra("id")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the screen is opened from a link; the fragment sets the real title in
        // onItemLoadSuccessful.
        supportActionBar?.title = intent.getStringExtra("title")

        // Opened from a link: the blog id is taken from the URI, anything else goes to the generic link handler
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data!!
            val id = BlogUriProcessor(uri).parseId()
            // A URI that yields no blog id goes to the generic link processor, and the screen
            // closes before any fragment or presenter is created.
            if (id == null) {
                Timber.e(IllegalArgumentException("RANDOM DATA | Intent: ${intent.data}"))
                LinkProcessor.process(this, intent.data)
                finish()
                return
            } else {
                // The parsed id is stored as an extra so that the check and getLongExtra below
                // handle link launches and builder launches the same way.
                intent.putExtra("id", id)
            }
        }


        // After recreation the fragment manager still holds the earlier fragment, so it is reused
        // rather than adding a second one. The scroll and keyboard flags are inherited from
        // CommentsActivity.
        val blogFragment = supportFragmentManager.findFragmentById(R.id.fragment_content) as? BlogFragment
                ?: BlogFragment.Builder()
                        .scrollToComments(scrollToComments)
                        .showKeyboard(showKeyboard)
                        .scrollToCommentId(scrollToCommentId)
                        .build().also {
                            ActivityUtils.addFragmentToActivity(
                                    supportFragmentManager,
                                    it,
                                    R.id.fragment_content
                            )
                        }

        if (!intent.hasExtra("id")) {
            throw ArgumentNotFoundException("id not found")
        }
        val blogId = intent.getLongExtra("id", Long.MIN_VALUE)
        // A new presenter is created on every onCreate. Its init calls setPresenter on the
        // fragment, so no reference to the result is kept here.
        BlogPresenter(blogFragment, blogId)
    }
}
