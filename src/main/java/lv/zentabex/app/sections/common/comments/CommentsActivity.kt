/*
 * Base screen for content with comments: it sets up the toolbar with an up arrow, reads the
 * opening options from the intent, and gives the comments fragment first chance at back presses.
 */
package lv.zentabex.app.sections.common.comments

import android.os.Bundle
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.databinding.BaseActivityBinding

abstract class CommentsActivity : BaseActivity() {

    private lateinit var binding: BaseActivityBinding

    // open comments list on create
    var scrollToComments: Boolean = false

    // open specified comment id
    var scrollToCommentId: Int? = null

    // show keyboard on open
    var showKeyboard: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BaseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // These keys match those written by CommentsActivityBuilder.
        scrollToComments = intent.getBooleanExtra("scroll_to_comments", false)
        scrollToCommentId = if (intent.hasExtra("scroll_to_comment_id")) {
            // The extra is checked first, so an absent id stays null rather than the fallback
            // value.
            intent.getIntExtra("scroll_to_comment_id", Int.MIN_VALUE)
        } else {
            null
        }
        showKeyboard = intent.getBooleanExtra("show_keyboard", false)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // handle CommentsFragment onBackPressed logic
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContent.id)
        // When the fragment returns true it has handled the press and the activity stays; up
        // navigation takes the same path.
        if (fragment is CommentsFragment<*> && fragment.onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

}
