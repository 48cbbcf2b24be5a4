/*
 * Shows a view's text in upper case with the root locale, leaving the stored text unchanged; the
 * locale keeps results the same in every device language.
 */
package lv.zentabex.app.utils.extensions

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View
import java.util.Locale

class AllCapsTransformationMethod : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View): CharSequence? =
        source?.toString()?.uppercase(Locale.ROOT)

    override fun onFocusChanged(
        view: View,
        sourceText: CharSequence,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect
    ) {
        // left empty purposely
    }
}
