/*
 * Frames one outgoing message as bytes: a 4-byte little-endian length counting the whole frame, a
 * 2-byte opcode, then the optional text payload. The secondary constructors build that payload
 * from nothing, a JSONObject, or a callback id plus a request, and Writer calls toByteArray when
 * it sends the task.
 */
package lv.zentabex.app.services.writer

import com.android.volley.AuthFailureError
import java.nio.ByteBuffer
import java.nio.ByteOrder
import lv.zentabex.api.ZentabexRequest
import org.json.JSONException
import org.json.JSONObject

data class Task(val op: Int, val data: String?) {

    constructor(op: Int) : this(op, null)
    constructor(op: Int, json: JSONObject) : this(op, json.toString())
    @Throws(AuthFailureError::class, JSONException::class)
    constructor(op: Int, callbackId: Int, request: ZentabexRequest) : this(op, buildBody(callbackId, request))

    /**
     * Create raw byte array which contains the payload for this task.
     */
    fun toByteArray(): ByteArray {
        // Kotlin's toByteArray encodes as UTF-8, so the length counts bytes, not characters; null
        // data gives an empty payload.
        val payload = data?.toByteArray() ?: ByteArray(0)
        val realData = ByteArray(6 + payload.size)
        val buf = ByteBuffer.allocate(6 + payload.size)

        buf.order(ByteOrder.LITTLE_ENDIAN)
        // The length includes the 6 header bytes: data "ab" gives 2 + 6 = 8, and the whole frame
        // is 8 bytes.
        buf.putLength((6 + payload.size).toLong())
        buf.putOpcode(op)

        if (payload.isNotEmpty())
            buf.put(payload)

        buf.flip()
        buf.get(realData)// Gets elements to real data
        return realData
    }

    override fun toString(): String = "$op ${data ?: "no data"}"

    companion object {
        const val OP_SS = 53
        const val OP_LOGIN = 51
        @OP
        const val OP_PING = 2
        @OP
        const val OP_READ = 79
        @OP
        const val OP_JSON = 87
        @OP
        const val OP_POPUP = 85
        @OP
        const val OP_JSON_CONV = 59
        @OP
        const val OP_API_REQ = 117

        private fun ByteBuffer.putLength(value: Long) {
            putInt((value and 0xFFFF_FFFF).toInt())
        }

        private fun ByteBuffer.putOpcode(value: Int) {
            // Only the low 16 bits of the opcode reach the frame.
            putShort(value.toShort())
        }

        @Throws(AuthFailureError::class, JSONException::class)
        private fun buildBody(callbackId: Int, request: ZentabexRequest) : String {
            // The request body goes under "data" and the callback id under "_"; reading
            // request.body is what can raise AuthFailureError.
            return JSONObject()
                    .put("data", String(request.body))
                    .put("_", callbackId)
                    .toString()
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class OP
    }
}
