/*
 * Adds write-only ImageView properties for setting drawables, vector resources and preview-only
 * images from code. Each getter is deprecated at error level, so reading fails at compile time,
 * and it throws an AnkoException if reached anyway. The vector setter builds a
 * VectorDrawableCompat from the resource id. The two preview setters act only inside the layout
 * editor, where they delegate to the plain resource and vector setters.
 */
package lv.zentabex.app.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.imageResource

/**
 * See [ImageView.setImageDrawable].
 */
var ImageView.imageDrawable: Drawable?
        @Deprecated("Can't be used", ReplaceWith(""), DeprecationLevel.ERROR) get() {
        throw AnkoException("'imageDrawable' property does not have a getter")
    }
    set(value) = setImageDrawable(value)

/**
 * Alternative method to [ImageView.imageResource] that allows to load svg images as well.
 */
var ImageView.imageSvgResource: Int
    @Deprecated("Can't be used", ReplaceWith(""), DeprecationLevel.ERROR)
    get() {
        throw AnkoException("'imageSvgResource' property does not have a getter")
    }
    set(value) {
        // A null result from create is passed straight on, leaving the view without an image.
        val drawable: VectorDrawableCompat? =
            VectorDrawableCompat.create(this.resources, value, null)
        this.setImageDrawable(drawable)
    }

/**
 * See [ImageView.setImageResource] for use within preview.
 */
var ImageView.toolsImageResource: Int
    @Deprecated("Can't be used", ReplaceWith(""), DeprecationLevel.ERROR)
    get() {
        throw AnkoException("'toolsImageResource' property does not have a getter")
    }
    set(value) {
        // Outside the layout editor the assignment is ignored.
        if (isInEditMode) {
            imageResource = value
        }
    }

/**
 * Sets [ImageView] resource if accessed from *xml layout* within preview.
 */
var ImageView.toolsImageSvgResource: Int
    @Deprecated("Can't be used", ReplaceWith(""), DeprecationLevel.ERROR)
    get() {
        throw AnkoException("'toolsImageSvgResource' property does not have a getter")
    }
    set(value) {
        if (isInEditMode) {
            imageSvgResource = value
        }
    }
