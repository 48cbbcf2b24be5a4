package lv.zentabex.app.utils.text.clickable

import android.content.Context
import android.content.Intent
import android.net.Uri
import lv.zentabex.app.App
import lv.zentabex.app.sections.say.hashtag.HashtagActivity

/**
 * A hashtag that opens the posts found for it. HashtagActivity reads the tag from the "hashtag"
 * query parameter of the app's own hashtag link.
 */
class ClickableHashtag(private val hashtag: String) : Clickable() {

    override fun onClick(context: Context) {
        // The matched text may end with the whitespace after a dotted tag; only the tag is
        // searched.
        val uri = Uri.Builder()
                .scheme(App.APP_SCHEME)
                .authority("lv.zentabex.app")
                .path("/hashtag/")
                .appendQueryParameter("hashtag", hashtag.trim())
                .build()
        context.startActivity(Intent(context, HashtagActivity::class.java).setData(uri))
    }
}
