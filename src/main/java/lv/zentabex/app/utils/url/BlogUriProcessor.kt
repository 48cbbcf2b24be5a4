/*
 * Gets a blog post id from a link by trying the pid query parameter, then p, then the path. The
 * path is used only when its second segment is post.
 */
package lv.zentabex.app.utils.url

import android.net.Uri
import android.text.TextUtils

class BlogUriProcessor(private val uri: Uri) {
    fun parseId(): Long? {
        return uri.getQueryParameter("pid")?.toLongOrNull()
                ?: uri.getQueryParameter("p")?.toLongOrNull()
                ?: run {
                    if (uri.pathSegments.getOrNull(1) == "post") {
                        // A third segment of only digits is used whole; otherwise the text after
                        // the last underscore is parsed, so my_trip_57 gives 57.
                        uri.pathSegments.getOrNull(2)?.let { blogUrlId ->
                            blogUrlId.takeIf(TextUtils::isDigitsOnly)?.toLongOrNull()
                                    ?: blogUrlId
                                            .split("_")
                                            .lastOrNull()
                                            ?.toLongOrNull()
                        }
                    } else {
                        null
                    }
                }
    }
}
