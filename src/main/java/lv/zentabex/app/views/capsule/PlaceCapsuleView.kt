/*
 * Shows one place as a horizontal card, with a square map thumbnail on the left and four text rows
 * on the right: name, address, category and counts. The init block builds the child views once.
 * Each assignment to place then refills them through updateViews. Setting place to null blanks the
 * image and every row and removes the click handler. A non-null place makes a tap open its profile
 * by numeric id.
 */
package lv.zentabex.app.views.capsule

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.common.base.Joiner

import lv.zentabex.api.places.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.sections.places.PlaceProfileActivity
import lv.zentabex.app.utils.GoogleMap
import lv.zentabex.app.utils.extensions.imageDrawable
import lv.zentabex.app.utils.extensions.toolsText
import lv.zentabex.app.utils.image.ForeignGlideBuilder
import lv.zentabex.app.views.textviews.BaselineGridTextView

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding

class PlaceCapsuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CapsuleView(context, attrs, defStyle) {

    /**
     * Every assignment re-renders at once, even when the same item is assigned again.
     */
    var place: Item? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * A plain val rather than lateinit, which works because init always assigns it.
     */
    private val imageView: ImageView
    private lateinit var titleTextView: BaselineGridTextView
    private lateinit var addressTextView: BaselineGridTextView
    private lateinit var categoryTextView: BaselineGridTextView
    private lateinit var countTextView: BaselineGridTextView
    private fun updateViews() {
        // The local copy allows a smart cast to non-null, which Kotlin refuses on a mutable
        // property.
        val place = place
        if (place == null) {
            imageView.imageDrawable = null
            titleTextView.text = null
            addressTextView.text = null
            categoryTextView.text = null
            countTextView.text = null
            setOnClickListener(null)
            return
        }
        place.run {
            // The map image is requested at 320 by 320 pixels from the place's coordinates, and
            // CENTER_CROP fits it into the 120dp-wide image view.
            val photoSideLength = 320
            val photoUri = GoogleMap.with(location.lat.toFloat(), location.lng.toFloat())
                .width(photoSideLength)
                .height(photoSideLength)
                .build()
            ForeignGlideBuilder
                .getGlide(context, photoUri)
                .into(imageView)

            titleTextView.text = name
            // Null and empty parts are dropped and the rest joined with the default ", "
            // separator. For example, address "Parauga iela 1", city null and country "Latvija"
            // give "Parauga iela 1, Latvija". If every part is missing, the row shows an empty
            // string.
            addressTextView.text = arrayOf(location.address, location.city, location.country)
                .filterNotNull()
                .filter { it.isNotEmpty() }
                .joinToString()

            categoryTextView.text = category

            // The count is shown only when positive. It is passed twice, once to choose the plural
            // form and once as the format argument.
            val foursquareString = counts.checkins.takeIf { it > 0 }?.let {
                resources.getQuantityString(R.plurals.say_checkin_checkins, it, it)
            }

            // Friends take precedence. The visitor count is used only when the friend count is
            // zero or less, and the result is null when both are.
            val zentabexString = counts.friends.takeIf { it > 0 }?.let {
                resources.getQuantityString(R.plurals.friends, it, it)
            } ?: counts.users.takeIf { it > 0 }?.let {
                resources.getQuantityString(R.plurals.visitors, it, it)
            }

            // skipNulls drops missing parts. For example, 40 check-ins with 0 friends and 70 users
            // give "40 … · 70 …", one check-in alone gives no separator, and both missing give an
            // empty string.
            countTextView.text = Joiner.on(" · ").skipNulls().join(
                foursquareString, zentabexString)
            setOnClickListener { PlaceProfileActivity.open(context, idInt.toInt()) }
        }
    }

    init {
        this.layoutParams = ViewGroup.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
        minimumHeight = context.dip(120)
        orientation = LinearLayout.HORIZONTAL
        val typedValue = TypedValue()
        // Looks up the theme's selectable-background drawable, following references, so the whole
        // card shows pressed feedback as its foreground.
        getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        foreground = ContextCompat.getDrawable(getContext(), typedValue.resourceId)

        // The image is 120dp wide and matches the card's 120dp minimum height, with a placeholder
        // colour behind it until loading finishes.
        imageView = imageView {
            layoutParams = ViewGroup.LayoutParams(dip(120), matchParent)
            scaleType = ImageView.ScaleType.CENTER_CROP
            backgroundColorResource = R.color.while_loading
        }

        verticalLayout {
            lparams(width = matchParent, height = matchParent)
            verticalPadding = context.dip(8)
            horizontalPadding = context.dip(16)

            // The title allows two lines and the other rows one, all ending with an ellipsis when
            // they overflow.
            titleTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Body2
                textColorResource = R.color.black_text
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                toolsText = "Piemērs SIA, Jaunais ofiss. Brauc lejā uz apli, uzmet 3 riņķus, ja sniegs, tad drīkst 6 apļus"
            }.lparams(width = matchParent)

            addressTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.active_caption
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                toolsText = "Parauga iela 1"
            }.lparams(width = matchParent) {
                topMargin = context.dip(6)
            }

            categoryTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                textColorResource = R.color.active_caption
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                toolsText = "Birojs, Ofiss, Izklaides vieta"
            }.lparams(width = matchParent)

            countTextView = ankoView({ BaselineGridTextView(it) }, theme = 0) {
                textAppearance = R.style.TextAppearance_Zentabex_Caption
                // This is the only row without ellipsize, so an overlong count line is cut off
                // without "…".
                textColorResource = R.color.caption
                maxLines = 1
                toolsText = "40 pēdas · 70 draugi"
            }.lparams(width = matchParent) {
                topMargin = context.dip(8)
            }
        }
    }
}
