// Stands in for Anko's common helpers (org.jetbrains.anko): the layout size constants, the
// exception, the DSL marker, applyRecursively and Context.layoutInflater.
package org.jetbrains.anko

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

class AnkoException(message: String) : RuntimeException(message)

@DslMarker
@Target(AnnotationTarget.TYPE)
annotation class AnkoViewDslMarker

/** Calls [f] on this view and then on every view below it. */
fun <T : View> T.applyRecursively(f: (View) -> Unit): T {
    f(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).applyRecursively(f)
    }
    return this
}

val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
