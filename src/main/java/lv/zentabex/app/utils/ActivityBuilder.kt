/*
 * Base for launching one activity class: subclasses fill the prebuilt intent and decide through
 * isValid whether it may be started. Each open variant first calls onPreOpen, and a true result
 * makes it return without starting anything. Otherwise a valid builder starts the intent, plainly
 * or for a result from a fragment or activity, and an invalid one throws IllegalArgumentException.
 */
package lv.zentabex.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

abstract class ActivityBuilder(val context: Context, val clazz: Class<*>) {

    val intent = Intent(context, clazz)

    open fun onPreOpen() : Boolean {
        return false
    }

    @Throws(IllegalArgumentException::class)
    fun open() {
        if (onPreOpen())
            return

        if (isValid()) {
            context.startActivity(intent)
        } else {
            throw IllegalArgumentException("$clazz builder was not valid")
        }
    }

    @Throws(IllegalArgumentException::class)
    fun open(fragment: Fragment, requestCode: Int) {
        if (onPreOpen())
            return

        if (isValid()) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            throw IllegalArgumentException("$clazz builder was not valid")
        }
    }

    @Throws(IllegalArgumentException::class)
    fun open(activity: Activity, requestCode: Int) {
        if (onPreOpen())
            return

        if (isValid()) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            throw IllegalArgumentException("$clazz builder was not valid")
        }
    }

    abstract fun isValid(): Boolean
}
