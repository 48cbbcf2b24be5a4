/*
 * Wraps an API error message in an exception, and names the message texts that mark rejected user
 * name edits.
 */
package lv.zentabex.app.data.remote.api.rx

class ApiException(error: String) : Exception(error) {

    companion object {
        const val USER_EDIT_NAME_FORBIDDEN = "forbidden"
        const val USER_EDIT_NAME_PENDING = "pending"
        const val USER_EDIT_NAME_TOO_MANY_CHANGES = "too many name changes"
        const val USER_EDIT_NAME_VERIFIED = "verified"
    }

}
