/*
 * Holds one decoded packet, a numeric command id and its payload bytes, as Reader builds them. The
 * companion lists id values grouped under the CB marker annotation, which is kept only in source.
 */
package lv.zentabex.app.services.reader

import kotlin.annotation.AnnotationRetention.SOURCE

data class Command(val id: Int, val data: ByteArray) {

    /**
     * Compares the payload by content, because the generated data class equality would compare
     * array references; hashCode stays consistent with this by using contentHashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Command

        if (id != other.id) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + data.contentHashCode()
        return result
    }

    companion object {

        @Retention(SOURCE)
        annotation class CB

        const val CB_LOGIN = 0

        const val CB_ONLINE = 51

        const val CB_OFFLINE = 52

        const val CB_IDLE = 53

        const val CB_SS = 54

        const val CB_MOBILE = 55

        const val CB_POPUP = 56

        const val CB_SERVER_MSG = 57

        const val CB_JSON = 58

        const val CB_JSON_CONV = 59

        const val CB_MSG = 60

        const val CB_UNREAD = 61

        const val CB_READ = 62

        const val CB_EDIT = 115

        const val CB_API_REQ = 117

        const val CB_EMO_ADD = 125

        const val CB_EMO_REMOVE = 126

        const val CB_PROFILE_MAIL = 130

        const val CB_PROFILE_UNREAD = 131
    }
}
