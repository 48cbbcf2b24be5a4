/*
 * Exception subclass carrying only a message, adding no fields or behaviour.
 */
package lv.zentabex.app.utils

class ArgumentNotFoundException(message: String) : Exception(message)
