/*
 * Hosts the comments screen for one item. The launching intent, filled in by the builder, carries
 * the id, the type and an optional title. onCreate adds or reuses the fragment, then creates a
 * presenter that wires itself to it.
 */
package lv.zentabex.app.sections.common.comments.single

import android.content.Context
import android.os.Bundle

import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsActivity
import lv.zentabex.app.sections.common.comments.CommentsActivityBuilder
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException

class SingleCommentsActivity : CommentsActivity() {

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      supportActionBar?.title = intent.getStringExtra("title")

      // After recreation the fragment manager restores the fragment, so it is reused and not added
      // a second time.
      var fragment = supportFragmentManager.findFragmentById(R.id.fragment_content) as? SingleCommentsFragment
      if (fragment == null) {
         fragment = SingleCommentsFragment.Builder()
            .scrollToComments(scrollToComments)
            .showKeyboard(showKeyboard)
            .scrollToCommentId(scrollToCommentId)
            .build()
         ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.fragment_content)
      }
      // Both extras are required
      if (!intent.hasExtra("id")) throw ArgumentNotFoundException("id not found")
      // The fallback value is never used, since the extra was just checked.
      val id = intent.getLongExtra("id", Long.MIN_VALUE)
      if (!intent.hasExtra("type")) throw ArgumentNotFoundException("type not found")
      val type = intent.getIntExtra("type", Int.MIN_VALUE)
      // Made on every onCreate, recreation included. Its constructor registers it on the fragment,
      // so no reference is kept here.
      SingleCommentsPresenter(fragment, id, type)
   }

   companion object {
      @JvmStatic
      fun Builder(context: Context) = SingleCommentsActivityBuilder(context)

      class SingleCommentsActivityBuilder internal constructor(context: Context) : CommentsActivityBuilder(context, SingleCommentsActivity::class.java) {

         fun id(id: Long) = apply { intent.putExtra("id", id) }
         fun type(type: Int) = apply { intent.putExtra("type", type) }
         fun title(title: String) = apply { intent.putExtra("title", title) }

         // The title is optional, as onCreate only requires id and type.
         override fun isValid() = intent.hasExtra("id") && intent.hasExtra("type")

      }
   }

}
