/*
 * Shows a feed for the hashtag named in the launching intent's data URI. The hashtag query
 * parameter becomes the action bar title and the argument of a new HashtagFragment placed in
 * fragment_content.
 */
package lv.zentabex.app.sections.say.hashtag

import android.content.Intent
import android.os.Bundle
import lv.zentabex.app.R
import lv.zentabex.app.SimpleActivity
import lv.zentabex.app.utils.ActivityUtils
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class HashtagActivity : SimpleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CrashlyticsHelper.setNavLevel("HashtagActivity")

        // The first intent goes through the same path as later ones, so each new intent replaces
        // the fragment and title.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The intent must carry a data URI with a hashtag parameter; the non-null assertions throw
        // otherwise.
        val hashtag = intent.data!!.getQueryParameter("hashtag")

        supportActionBar!!.title = hashtag

        val fragment: HashtagFragment = HashtagFragment.newInstance(hashtag!!)
        ActivityUtils.replaceFragmentInActivity(supportFragmentManager, fragment, R.id.fragment_content)
    }

}
