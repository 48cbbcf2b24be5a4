// Stands in for Anko's view builders (org.jetbrains.anko): each creates its framework view with
// the parent's context, runs the init block on it and adds it to the parent.
package org.jetbrains.anko

import android.app.Activity
import android.view.View
import android.view.ViewManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.internals.AnkoInternals

inline fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
        ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, 0, init)

/** Builds the activity's content view. */
inline fun Activity.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
        AnkoContext.create(this, this, true).verticalLayout(init)

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout =
        ankoView({ _LinearLayout(it) }, 0, init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit): FrameLayout =
        ankoView({ _FrameLayout(it) }, 0, init)

/** Builds the activity's content view. */
inline fun Activity.frameLayout(init: _FrameLayout.() -> Unit): FrameLayout =
        AnkoContext.create(this, this, true).frameLayout(init)

inline fun ViewManager.relativeLayout(init: _RelativeLayout.() -> Unit): RelativeLayout =
        ankoView({ _RelativeLayout(it) }, 0, init)

inline fun ViewManager.scrollView(init: ScrollView.() -> Unit): ScrollView =
        ankoView({ ScrollView(it) }, 0, init)

inline fun ViewManager.view(init: View.() -> Unit): View = ankoView({ View(it) }, 0, init)

inline fun ViewManager.space(init: Space.() -> Unit = {}): Space = ankoView({ Space(it) }, 0, init)

inline fun ViewManager.textView(init: TextView.() -> Unit): TextView = ankoView({ TextView(it) }, 0, init)

/**
 * The text is set before init runs, so a text set in init replaces it, unlike Anko, which runs
 * init first and then sets this text.
 */
inline fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit): TextView =
        ankoView({ TextView(it).apply { setText(text) } }, 0, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit = {}): ImageView = ankoView({ ImageView(it) }, 0, init)

inline fun ViewManager.imageButton(init: ImageButton.() -> Unit): ImageButton = ankoView({ ImageButton(it) }, 0, init)

inline fun ViewManager.editText(init: EditText.() -> Unit): EditText = ankoView({ EditText(it) }, 0, init)

inline fun ViewManager.checkBox(init: CheckBox.() -> Unit): CheckBox = ankoView({ CheckBox(it) }, 0, init)

inline fun ViewManager.progressBar(init: ProgressBar.() -> Unit = {}): ProgressBar = ankoView({ ProgressBar(it) }, 0, init)

inline fun ViewManager.horizontalProgressBar(init: ProgressBar.() -> Unit): ProgressBar =
        ankoView({ ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal) }, 0, init)

/** Inflates [layoutId] without a parent, runs [init] on its root and adds the root to this parent. */
inline fun <T : View> ViewManager.include(layoutId: Int, init: T.() -> Unit): T {
    @Suppress("UNCHECKED_CAST")
    val view = AnkoInternals.getContext(this).layoutInflater.inflate(layoutId, null) as T
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
