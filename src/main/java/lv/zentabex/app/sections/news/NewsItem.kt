/*
 * Wraps one news API item as a list row and builds its layout in code with Anko. The row is
 * horizontal: a 56dp avatar, a weighted text column with the sentence and the date, then a 56dp
 * picture. The created views are handed to a new NewsHolder, which fills them on each bind. The
 * list id and view type come from this class, so rows of this type can share holders.
 */
package lv.zentabex.app.sections.news

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import kotlin.properties.Delegates
import lv.zentabex.api.news.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.text.ClickableMovementMethod
import lv.zentabex.app.views.image.UserImageViewKt
import lv.zentabex.app.views.textviews.AdvancedTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class NewsItem(val item: Item) : RecyclerItem<NewsHolder>() {

    /**
     * The row's stable id is the news item's own id, so two items with the same id count as the
     * same row.
     */
    override fun getId(): Long = item.id

    /**
     * Every NewsItem returns the same view type, so a holder made for one item can be rebound to
     * any other.
     */
    override fun getViewType(): Int = R.id.list_profile_news_item

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): NewsHolder {
        // Delegated locals carry the views created inside the layout blocks out to the holder
        var view: View by Delegates.notNull()
        // A notNull delegate throws if read before it is assigned, so a view left unset in the
        // layout blocks fails when the holder is built.
        var userImageView: UserImageViewKt by Delegates.notNull()
        var textView: TextView by Delegates.notNull()
        var dateTextView: TextView by Delegates.notNull()
        var galleryImageView: ImageView by Delegates.notNull()

        AnkoContext.create(parent.context, parent).apply {

            // The outer linearLayout becomes the holder's itemView, with 16dp padding on all
            // sides.
            view = linearLayout {
                orientation = LinearLayout.HORIZONTAL
                padding = dip(16)
                // Explicit params make the row fill the list's width and wrap its height.
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)

                userImageView = ankoView({ UserImageViewKt(it) }, theme = 0) {
                    // A generated id gives the avatar an id distinct from other views.
                    id = View.generateViewId()
                }.lparams(dip(56), dip(56))

                // The column's weight of 1 gives it the width the fixed parts leave; on a 360dp
                // row that is 360 − 32 padding − 112 images − 32 margins = 184dp.
                verticalLayout {

                    textView = ankoView({ AdvancedTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body1
                        setTextColor(ResourcesCompat.getColor(resources, R.color.black_text, null))
                        setToolsText("Pēteris Paraugs pievienoja galeriju 'Mans Bikini' :)")
                        setPadding(paddingLeft, paddingTop, dip(1), paddingBottom)
                        // Setting a movement method makes a TextView clickable, so the two flags
                        // below are cleared after it and not before, or the setter would undo
                        // them; the spans still get taps through ClickableMovementMethod.
                        movementMethod = ClickableMovementMethod.instance
                        isClickable = false
                        isLongClickable = false
                        setReplaceEmoji(true)
                    }

                    dateTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Caption
                        setToolsText("Šodien 14:30")
                    }.lparams(wrapContent, wrapContent) {
                        topMargin = dip(2)
                    }
                }.lparams(wrapContent, wrapContent, 1f) {
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dip(16)
                }

                // The picture view's visibility and image are set by NewsHolder on each bind.
                galleryImageView = imageView {
                    id = View.generateViewId()
                }.lparams(dip(56), dip(56)) {
                    leftMargin = dip(16)
                }
            }
        }

        return NewsHolder(view, userImageView, textView, dateTextView, galleryImageView)
    }
}
