/*
 * A fluent builder over an Android Bundle: each put returns the same wrapper so calls can chain.
 * bundle() returns the wrapped Bundle instance itself. create(bundle) wraps an existing Bundle, so
 * later puts write into the caller's object. The single overloads build a one-entry Bundle in a
 * single call.
 */
package lv.zentabex.app.utils

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class BundleWrapper private constructor(private val bundle: Bundle) {

    companion object {
        fun create() = BundleWrapper(Bundle())

        fun create(bundle: Bundle) = BundleWrapper(bundle)

        @JvmStatic
        fun single(key: String, value: Int) = create().put(key, value).bundle()

        @JvmStatic
        fun single(key: String, value: Long) = create().put(key, value).bundle()

        @JvmStatic
        fun single(key: String, value: String) = create().put(key, value).bundle()

        @JvmStatic
        fun single(key: String, value: Boolean) = create().put(key, value).bundle()

        /**
         * String, Int, Long and Boolean arguments resolve to their own overloads, because Kotlin
         * picks the most specific match, so only other Serializable types reach this one.
         */
        @JvmStatic
        fun single(key: String, value: Serializable) = create().put(key, value).bundle()
    }

    fun put(key: String, value: Int) = this.also {
       bundle.putInt(key, value)
    }

    /**
     * Every putOptional skips a null value entirely, leaving any earlier value under that key in
     * place rather than removing it.
     */
    fun putOptional(key: String, value: Int?) = this.also {
        value?.let { bundle.putInt(key, it) }
    }

    fun put(key: String, value: Long) = this.also {
        bundle.putLong(key, value)
    }

    fun putOptional(key: String, value: Long?) = this.also {
        value?.let { bundle.putLong(key, it) }
    }

    fun put(key: String, value: String) = this.also {
        bundle.putString(key, value)
    }

    fun putOptional(key: String, value: Float?) = this.also {
        value?.let { bundle.putFloat(key, it) }
    }

    fun put(key: String, value: Boolean) = this.also {
        bundle.putBoolean(key, value)
    }

    fun putOptional(key: String, value: String?) = this.also {
        value?.let { bundle.putString(key, it) }
    }

    fun put(key: String, value: Serializable) = this.also {
        bundle.putSerializable(key, value)
    }

    fun putOptional(key: String, value: Serializable?) = this.also {
        value?.let{ bundle.putSerializable(key, it) }
    }

    fun putOptional(key: String, value: ArrayList<out Parcelable>?) = this.also {
        value?.let { bundle.putParcelableArrayList(key, it) }
    }

    /**
     * Callers get the live Bundle, so puts made after this call still show up in it.
     */
    fun bundle(): Bundle {
        return bundle
    }
}
