/*
 * Holds a socket together with its input and output streams as one value.
 */
package lv.zentabex.app.services.entities

import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

data class SocketAndStreams(val socket: Socket, val inputStream: InputStream, val outputStream: OutputStream)
