/*
 * Floating action button settings for the gallery sections: a fixed icon, a button that is always
 * shown, and a click listener that opens the content creator with the gallery option enabled.
 */
package lv.zentabex.app.sections.galleries

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.create.CreateContentActivity

object GalleriesFab {

    @DrawableRes
    fun getFabIconRes(): Int = R.drawable.float_gallery

    fun hasFab(): Boolean = true

    fun getFabOnClickListener(fragment: Fragment): View.OnClickListener {
        // The activity and context are captured when the listener is built, not when it is
        // clicked. If either is null at that moment, every later click does nothing.
        val activity = fragment.activity
        val context = fragment.context
        return View.OnClickListener { view -> openGalleryCreator(activity, context, view) }
    }

    private fun openGalleryCreator(activity: FragmentActivity?, context: Context?, view: View?) {
        if (activity != null && context != null) {
            CreateContentActivity.Builder(context).openGallery(true).open(activity, 1)
        }
    }
}
