/*
 * Builds a placeholder screen with an image, a title and a body text, all given as resource ids in
 * the fragment arguments. ContentStateBuilder writes these three ids into the arguments and
 * reports itself valid only when all three are set. onCreateView reads them back through
 * argumentOrThrow while it builds the Anko layout.
 */
package lv.zentabex.app.sections.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import lv.zentabex.app.R
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.extensions.statusBarHeight
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.dip

class ContentStateFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val ctx = AnkoContext.create(context, context, false)
        ctx.relativeLayout {
            // Fill the screen height left below the status bar and the action bar
            val height = ctx.ctx.resources.displayMetrics.heightPixels - this.context.statusBarHeight
            // Reads the theme's actionBarSize attribute; getDimension falls back to 0 if the theme
            // lacks it, and the typed array is recycled right after.
            val attributes = activity!!.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val actionBarSize = attributes.getDimension(0, 0f).toInt()
            attributes.recycle()
            // Example: a 1920 px display with a 63 px status bar and a 147 px action bar gives a
            // height of 1710 px.
            layoutParams = ViewGroup.LayoutParams(matchParent, height - actionBarSize)
            verticalLayout {
                gravity = Gravity.CENTER
                imageView {
                    // Each argument read throws if the builder never set that key, so a missing
                    // image, title or text fails while the view is being created.
                    imageResource = argumentOrThrow(IMAGE)
                }
                        .lparams(dip(120), dip(120))
                ankoView({ AppCompatTextView(it) }, 0) {
                    textResource = argumentOrThrow(TITLE)
                    textAppearance = R.style.TextAppearance_Zentabex_Title
                    textColorResource = R.color.black_text
                    gravity = Gravity.CENTER
                }.lparams(wrapContent, wrapContent) {
                    topMargin = dip(24)
                }
                ankoView({ AppCompatTextView(it) }, 0) {
                    textResource = argumentOrThrow(TEXT)
                    textAppearance = R.style.TextAppearance_Zentabex_Body1
                    textColorResource = R.color.slate_grey
                    gravity = Gravity.CENTER
                }
            }.lparams(matchParent, wrapContent) {
                // Centers the column in the screen-high box, with 16 dp side margins.
                addRule(RelativeLayout.CENTER_IN_PARENT)
                leftMargin = dip(16)
                rightMargin = dip(16)
            }
        }
        return ctx.view
    }

    private fun argumentOrThrow(key: String): Int {
        // Fails with a NullPointerException when there are no arguments at all. The containsKey
        // check is needed because getInt would quietly return 0 for an absent key.
        val args = arguments!!
        if (!args.containsKey(key)) {
            throw ArgumentNotFoundException("$key not found")
        }
        return args.getInt(key)
    }

    companion object {

        /**
         * Argument keys that the builder writes and argumentOrThrow reads.
         */
        val TEXT = "text"

        val TITLE = "title"

        val IMAGE = "image"

        @JvmStatic
        fun Builder(): ContentStateBuilder = ContentStateBuilder()

        class ContentStateBuilder : FragmentBuilder<ContentStateFragment>(ContentStateFragment::class.java) {

            fun image(image: Int): ContentStateBuilder {
                args.putInt(IMAGE, image)
                return this
            }

            fun text(text: Int): ContentStateBuilder {
                args.putInt(TEXT, text)
                return this
            }

            fun title(title: Int): ContentStateBuilder {
                args.putInt(TITLE, title)
                return this
            }

            // True only when all three keys are set, which matches the three reads in
            // onCreateView.
            override fun isValid(): Boolean {
                return args.containsKey(IMAGE) && args.containsKey(TITLE) && args.containsKey(TEXT)
            }
        }
    }
}
