// Stands in for Anko's sdk19 listener helpers (org.jetbrains.anko.sdk19.listeners): a click
// handler as a lambda and a TextWatcher built from lambdas.
package org.jetbrains.anko.sdk19.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

fun View.onClick(l: (v: View?) -> Unit) {
    setOnClickListener(l)
}

fun TextView.textChangedListener(init: __TextWatcher.() -> Unit) {
    addTextChangedListener(__TextWatcher().apply(init))
}

class __TextWatcher : TextWatcher {
    private var _afterTextChanged: ((Editable?) -> Unit)? = null

    fun afterTextChanged(listener: (Editable?) -> Unit) {
        _afterTextChanged = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        _afterTextChanged?.invoke(s)
    }
}
