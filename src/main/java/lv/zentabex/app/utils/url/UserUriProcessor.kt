/*
 * Gets a user id from a link, using the uid query parameter first. If it is missing, the second
 * path segment is used when the first segment is user, ev or events.
 */
package lv.zentabex.app.utils.url

import android.net.Uri
import android.text.TextUtils

class UserUriProcessor(private val uri: Uri) {
    fun parseId(): Int? {
        return uri.getQueryParameter("uid")?.toIntOrNull()
                ?: run {
                    if (uri.pathSegments.getOrNull(0) == "user"
                            || uri.pathSegments.getOrNull(0) == "ev"
                            || uri.pathSegments.getOrNull(0) == "events") {
                        // A segment of only digits is used whole; otherwise the text before the
                        // first colon is parsed, so 42:anna gives 42 and anna:42 gives null.
                        // Numbers too large for Int also give null.
                        uri.pathSegments.getOrNull(1)?.let { blogUrlId ->
                            blogUrlId.takeIf(TextUtils::isDigitsOnly)?.toIntOrNull()
                                    ?: blogUrlId
                                            .split(":")
                                            .firstOrNull()
                                            ?.toIntOrNull()
                        }
                    } else {
                        null
                    }
                }
    }
}
