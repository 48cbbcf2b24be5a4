// Stands in for Anko's view property helpers (org.jetbrains.anko): paddings, margins, gravities,
// backgrounds, text and image resources as settable properties. Java calls
// CustomViewPropertiesKt.setVerticalPadding / setHorizontalPadding. A property that stands for
// more than one value, or for a resource id, can only be set.
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

private fun noGetter(name: String): Nothing = throw AnkoException("'$name' property does not have a getter")

var View.padding: Int
    get() = noGetter("padding")
    set(v) = setPadding(v, v, v, v)

var View.horizontalPadding: Int
    get() = noGetter("horizontalPadding")
    set(v) = setPadding(v, paddingTop, v, paddingBottom)

var View.verticalPadding: Int
    get() = noGetter("verticalPadding")
    set(v) = setPadding(paddingLeft, v, paddingRight, v)

var View.leftPadding: Int
    get() = paddingLeft
    set(v) = setPadding(v, paddingTop, paddingRight, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(v) = setPadding(paddingLeft, v, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(v) = setPadding(paddingLeft, paddingTop, v, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(v) = setPadding(paddingLeft, paddingTop, paddingRight, v)

var ViewGroup.MarginLayoutParams.margin: Int
    get() = noGetter("margin")
    set(v) = setMargins(v, v, v, v)

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = noGetter("horizontalMargin")
    set(v) {
        leftMargin = v
        rightMargin = v
    }

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() = noGetter("verticalMargin")
    set(v) {
        topMargin = v
        bottomMargin = v
    }

var LinearLayout.horizontalGravity: Int
    get() = noGetter("horizontalGravity")
    set(v) = setHorizontalGravity(v)

var LinearLayout.verticalGravity: Int
    get() = noGetter("verticalGravity")
    set(v) = setVerticalGravity(v)

var View.backgroundColor: Int
    get() = noGetter("backgroundColor")
    set(v) = setBackgroundColor(v)

var View.backgroundColorResource: Int
    get() = noGetter("backgroundColorResource")
    set(v) = setBackgroundColor(ContextCompat.getColor(context, v))

var View.backgroundResource: Int
    get() = noGetter("backgroundResource")
    set(v) = setBackgroundResource(v)

var View.backgroundDrawable: Drawable?
    get() = background
    set(v) {
        background = v
    }

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

var TextView.textColorResource: Int
    get() = noGetter("textColorResource")
    set(v) = setTextColor(ContextCompat.getColor(context, v))

var TextView.linkTextColor: Int
    get() = noGetter("linkTextColor")
    set(v) = setLinkTextColor(v)

var TextView.textResource: Int
    get() = noGetter("textResource")
    set(v) = setText(v)

var TextView.hintResource: Int
    get() = noGetter("hintResource")
    set(v) = setHint(v)

var TextView.textAppearance: Int
    get() = noGetter("textAppearance")
    set(v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setTextAppearance(v) else @Suppress("DEPRECATION") setTextAppearance(context, v)
    }

var ImageView.imageResource: Int
    get() = noGetter("imageResource")
    set(v) = setImageResource(v)
