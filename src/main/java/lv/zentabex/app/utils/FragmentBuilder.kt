/*
 * A base class for typed fragment builders. build() throws IllegalArgumentException unless isValid
 * passes, then creates the fragment through its no-argument constructor and attaches args.
 */
package lv.zentabex.app.utils

import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class FragmentBuilder<T : Fragment>(val clazz: Class<T>)  {
    val args = Bundle()

    abstract fun isValid(): Boolean

    fun build() : T {
        if (!isValid())
            throw IllegalArgumentException("$clazz builder was not valid")
        val f = clazz.newInstance()
        f.arguments = args
        return f
    }
}
