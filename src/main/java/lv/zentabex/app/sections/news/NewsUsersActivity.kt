/*
 * Shows the users of one news item. The open helper puts the id in the "newsId" extra and starts
 * this activity. onCreate reads that extra and adds a NewsUsersFragment for that id into
 * fragment_content. It throws if the extra is absent.
 */
package lv.zentabex.app.sections.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import lv.zentabex.app.R
import lv.zentabex.app.SimpleActivity
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.ArgumentNotFoundException

class NewsUsersActivity : SimpleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager
        val intent = intent

        if (intent.hasExtra("newsId")) {
            // The Long.MIN_VALUE default never applies, since hasExtra was checked first.
            ActivityUtils.addFragmentToActivity(fragmentManager, NewsUsersFragment.newInstance(intent.getLongExtra("newsId", Long.MIN_VALUE)), R.id.fragment_content)
        } else {
            throw ArgumentNotFoundException("newsId" + " not found")
        }
    }

    companion object {
        /**
         * This is the only place shown that sets the "newsId" extra.
         */
        fun open(context: Context, newsId: Long) {
            val intent = Intent(context, NewsUsersActivity::class.java)
            intent.putExtra("newsId", newsId)
            context.startActivity(intent)
        }
    }
}
