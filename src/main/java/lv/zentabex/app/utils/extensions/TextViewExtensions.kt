/*
 * Write-only extension properties and helpers for TextView. Each getter throws AnkoException, so
 * reading one fails at runtime. Resource-id setters turn ids into colors or drawables through
 * ResourcesCompat or VectorDrawableCompat with no theme, then pass drawables to the matching
 * Drawable setter. The tools variants change the view only when isInEditMode is true, so they
 * affect the layout preview and do nothing at runtime.
 */
package lv.zentabex.app.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.setTextResource

/**
 * True when the text is null or has length zero.
 */
val TextView.isNullOrEmpty get() = text.isNullOrEmpty()

fun TextView.clearDrawables() {
    setCompoundDrawables(null, null, null, null)
}

var TextView.hintColorResource: Int
    get() {
        throw AnkoException("'hintColorResource' property does not have a getter")
    }
    set(value) {
        // A null theme means theme-dependent colors are not resolved against the view's theme.
        setHintTextColor(ResourcesCompat.getColor(resources, value, null))
    }

var TextView.leftDrawable: Drawable?
    get() {
        throw AnkoException("'leftDrawable' property does not have a getter")
    }
    set(value) {
        // Uses the relative slots, so "left" is the start side and shows on the right in RTL
        // layouts; the other three slots are set to null, so this also removes a right drawable.
        setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null)
    }

var TextView.leftDrawableResource: Int
    get() {
        throw AnkoException("'leftDrawableResource' property does not have a getter")
    }
    set(value) {
        leftDrawable = ResourcesCompat.getDrawable(resources, value, null)
    }

var TextView.leftDrawableSvgResource: Int
    get() {
        throw AnkoException("'leftDrawableSvgResource' property does not have a getter")
    }
    set(value) {
        // VectorDrawableCompat.create can return null, which clears the start drawable.
        leftDrawable = VectorDrawableCompat.create(resources, value, null)
    }

var TextView.linkTextColorResource: Int
    get() {
        throw AnkoException("'linkTextColorResource' property does not have a getter")
    }
    set(value) {
        setLinkTextColor(ResourcesCompat.getColor(resources, value, null))
    }

var TextView.rightDrawable: Drawable?
    get() {
        throw AnkoException("'rightDrawable' property does not have a getter")
    }
    set(value) {
        // Clears the start, top and bottom slots, so setting leftDrawable and then rightDrawable
        // leaves only the right one.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null)
    }

var TextView.rightDrawableResource: Int
    get() {
        throw AnkoException("'rightDrawableResource' property does not have a getter")
    }
    set(value) {
        rightDrawable = ResourcesCompat.getDrawable(resources, value, null)
    }

var TextView.rightDrawableSvgResource: Int
    get() {
        throw AnkoException("'rightDrawableSvgResource' property does not have a getter")
    }
    set(value) {
        rightDrawable = VectorDrawableCompat.create(resources, value, null)
    }

var TextView.textAllCaps: Boolean
    get() {
        throw AnkoException("'textAllCaps' property does not have a getter")
    }
    set(useTransformation) {
        // False removes any transformation method, not only an all-caps one.
        transformationMethod = if (useTransformation) AllCapsTransformationMethod() else null
    }

var TextView.toolsLeftDrawable: Drawable?
    get() {
        throw AnkoException("'leftDrawable' property does not have a getter")
    }
    set(value) {
    }

var TextView.toolsText: String
    get() {
        throw AnkoException("'toolsText' property does not have a getter")
    }
    set(text) {
        if (isInEditMode) setText(text)
    }

var TextView.toolsTextResource: Int
    get() {
        throw AnkoException("'toolsText' property does not have a getter")
    }
    set(textResource) {
        // setTextResource comes from Anko and looks the string id up before setting it.
        if (isInEditMode) setTextResource(textResource)
    }
