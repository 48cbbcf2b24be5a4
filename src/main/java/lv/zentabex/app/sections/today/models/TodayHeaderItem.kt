/*
 * Builds the header card at the top of the today list in code with the Anko layout DSL, then hands
 * the views that need data to a TodayHeaderHolder. The card has a title row with the date, name
 * days, temperature and weather icon, then two columns of labelled values (sunrise, moon phase,
 * sunset and the cikalaiks range). Below a thin divider sits a 40dp bar with a left and a right
 * arrow button. instantiateViewHolder stores each view it will pass on in a local non-null
 * delegate while the DSL lambdas run, and reads all of them only once the whole tree exists.
 */
package lv.zentabex.app.sections.today.models

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.properties.Delegates

import lv.zentabex.api.base.struct.Weather
import lv.zentabex.api.today.struct.Info
import lv.zentabex.app.R
import lv.zentabex.app.sections.today.holders.TodayHeaderHolder
import lv.zentabex.app.utils.extensions.leftDrawableSvgResource
import lv.zentabex.app.utils.extensions.rightDrawableSvgResource
import lv.zentabex.app.utils.extensions.setToolsText
import lv.zentabex.app.utils.extensions.toolsImageSvgResource
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.sameBottom
import org.jetbrains.anko.sameLeft
import org.jetbrains.anko.sameTop
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * A RecyclerItem that holds the data for the header and knows how to build its view holder. The
 * info and weather passed in are kept as public properties; the view built here takes none of its
 * content from them.
 */
@Suppress("SpellCheckingInspection")
class TodayHeaderItem(val info: Info, val weather: Weather?): RecyclerItem<TodayHeaderHolder>() {

    /**
     * The fullSpan flag inherited from RecyclerItem is set during construction, so it is already
     * true before the item reaches any caller.
     */
    init {
        fullSpan = true
    }

    /**
     * Each instance returns the same constant, -109, so two header items cannot be told apart by
     * id.
     */
    override fun getId(): Long = -109

    /**
     * A generated R.id constant serves as the view type, so its number cannot match any other R.id
     * value used the same way.
     */
    override fun getViewType(): Int = R.id.list_today_header_item

    /**
     * Builds the whole header tree under a card with no parent attached and returns it wrapped in
     * a holder; each call makes new views, and no state is kept on the item between calls.
     */
    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): TodayHeaderHolder {
        // Delegates.notNull lets these locals be assigned inside the DSL lambdas below; reading
        // one before its assignment throws IllegalStateException, so every one must be set before
        // the return at the end.
        var itemView: View by Delegates.notNull()
        var todayText: TextView by Delegates.notNull()
        var namesDayText: TextView by Delegates.notNull()
        var temperatureText: TextView by Delegates.notNull()
        var weatherImage: ImageView by Delegates.notNull()

        var sunRiseView: ViewGroup by Delegates.notNull()
        var sunRiseText: TextView by Delegates.notNull()
        var sunSetView: ViewGroup by Delegates.notNull()
        var sunSetText: TextView by Delegates.notNull()
        var moonphaseView: ViewGroup by Delegates.notNull()
        var moonphaseText: TextView by Delegates.notNull()
        var cikaTimeView: ViewGroup by Delegates.notNull()
        var cikaTimeText: TextView by Delegates.notNull()

        var arrowLeftView: ViewGroup by Delegates.notNull()
        var arrowLeftText: TextView by Delegates.notNull()
        var arrowRightView: ViewGroup by Delegates.notNull()
        var arrowRightText: TextView by Delegates.notNull()

        // AnkoContext.create with the parent as owner takes the parent's context but does not add
        // the built views to the parent, which leaves attaching the card to the RecyclerView.
        with(AnkoContext.create(parent.context, parent)) {
            itemView = cardView {
                layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
                radius = dip(2).toFloat()
                cardElevation = dip(0).toFloat()
                // With corner-overlap prevention off, the card adds no inner padding for its
                // rounded corners, so children reach its edges.
                preventCornerOverlap = false
                // #80000000 is black with alpha 0x80 (128 of 255), so about half of whatever lies
                // behind the card shows through.
                setCardBackgroundColor(Color.parseColor("#80000000"))

                verticalLayout {

                    relativeLayout {
                        // Passing theme 0 to ankoView applies no extra theme wrapper, so the view
                        // uses the parent's context theme as it is.
                        todayText = ankoView({ AppCompatTextView(it) }, theme = 0) {
                            // RelativeLayout rules can only point at a view with an id;
                            // namesDayText below is positioned against this one, so it needs a
                            // generated id.
                            id = View.generateViewId()
                            textAppearance = R.style.TextAppearance_Zentabex_Subhead
                            textColor = Color.WHITE
                            setToolsText("Piektdiena, 13. marts")
                        }

                        // Nothing is laid out relative to this view, so unlike its neighbours it
                        // gets no id.
                        namesDayText = ankoView({ AppCompatTextView(it) }, theme = 0) {
                            textAppearance = R.style.TextAppearance_Zentabex_Body1
                            textColor = Color.WHITE
                            // At 0.7 alpha the white name-day line reads dimmer than the date
                            // above it.
                            alpha = 0.7f

                            setToolsText("Armands, Staņislavs, Rodrigo")
                        }

                        // Placed at the top right corner; the weather icon is anchored to it,
                        // hence the id.
                        temperatureText = ankoView({ AppCompatTextView(it) }, theme = 0) {
                            id = View.generateViewId()
                            textAppearance = R.style.TextAppearance_Zentabex_Title
                            textColor = Color.WHITE
                            setToolsText("+32°c")
                        }.lparams(wrapContent, wrapContent) {
                            alignParentTop()
                            alignParentRight()
                        }

                        weatherImage = imageView {
                            id = View.generateViewId()
                            scaleType = ImageView.ScaleType.CENTER
                            toolsImageSvgResource = R.drawable.ic_weather_hail
                        }.lparams(wrapContent, wrapContent) {
                            // The image's top and bottom edges match the temperature text, so with
                            // CENTER scaling the icon sits vertically centred on that line; the
                            // 8dp margins keep it apart from the texts on both sides.
                            sameTop(temperatureText)
                            sameBottom(temperatureText)
                            leftOf(temperatureText)
                            leftMargin = dip(8)
                            rightMargin = dip(8)
                        }

                        // Placed once the weather image exists, since both texts are laid out left of it
                        todayText.lparams(wrapContent, wrapContent) {
                            // Bounding the text between the left edge and the weather icon limits
                            // its width, so a long date wraps rather than running under the icon.
                            alignParentLeft()
                            alignParentTop()
                            leftOf(weatherImage)
                        }

                        namesDayText.lparams(wrapContent, wrapContent) {
                            // Starts at the date's left edge directly below it and is bounded by
                            // the same icon, so both lines share one column.
                            sameLeft(todayText)
                            below(todayText)
                            leftOf(weatherImage)
                        }
                    }.lparams(wrapContent, wrapContent) {
                        leftMargin = dip(16)
                        rightMargin = dip(16)
                        topMargin = dip(16)
                    }

                    // A horizontal row with two vertical columns: sunrise over moon phase on the
                    // left, sunset over cikalaiks on the right.
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL

                        verticalLayout {
                            relativeLayout {
                                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent, 1f)

                                // The whole block, not only its value text, goes to the holder.
                                sunRiseView = this

                                // The let returns the caption TextView, not the icon, so
                                // sunRiseLabel is the caption; the value below is aligned with it,
                                // which indents it 46dp (the 32dp icon plus the 14dp margin) from
                                // the block's left edge.
                                val sunRiseLabel = imageView {
                                    id = View.generateViewId()
                                    imageResource = R.drawable.icn_sod_sl
                                }.lparams(dip(32), dip(32)) {
                                    // The 32dp icon is centred vertically in the block, so it sits
                                    // beside both the caption and the value line under it.
                                    centerVertically()
                                }.let { imageView ->
                                    textView(parent.context.getString(R.string.today_sunrise)) {
                                        id = View.generateViewId()
                                        textAppearance = R.style.TextAppearance_Zentabex_Caption
                                        textColor = Color.WHITE
                                    }.lparams(wrapContent, wrapContent) {
                                        rightOf(imageView)
                                        leftMargin = dip(14)
                                    }
                                }

                                ankoView({ AppCompatTextView(it) }, theme = 0) {
                                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                                    textColor = Color.WHITE
                                    setToolsText("07:09")
                                }.lparams(wrapContent, wrapContent) {
                                    sameLeft(sunRiseLabel)
                                    below(sunRiseLabel)
                                }.also {
                                    sunRiseText = it
                                }
                            }

                            relativeLayout {
                                // The 16dp top margin separates the moon phase block from the
                                // sunrise block above it.
                                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent, 1f).apply { topMargin = dip(16) }
                                moonphaseView = this

                                // As with sunrise, the let returns the caption, so moonphaseLabel
                                // is the anchor for the value's position.
                                val moonphaseLabel = imageView {
                                    id = View.generateViewId()
                                    imageResource = R.drawable.sod_icn_mf
                                }.lparams(dip(32), dip(32)) {
                                    centerVertically()
                                }.let { imageView ->
                                    textView(parent.context.getString(R.string.today_moonphase)) {
                                        id = View.generateViewId()
                                        textAppearance = R.style.TextAppearance_Zentabex_Caption
                                        textColor = Color.WHITE
                                    }.lparams(wrapContent, wrapContent) {
                                        rightOf(imageView)
                                        leftMargin = dip(14)
                                    }
                                }

                                ankoView({ AppCompatTextView(it) }, theme = 0) {
                                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                                    textColor = Color.WHITE
                                    setToolsText("Grimstošs")
                                }.lparams(wrapContent, wrapContent) {
                                    sameLeft(moonphaseLabel)
                                    below(moonphaseLabel)
                                }.also {
                                    moonphaseText = it
                                }
                            }
                        }

                        // The right column repeats the left one's block pattern for sunset and
                        // cikalaiks.
                        verticalLayout {

                            relativeLayout {
                                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent, 1f)
                                sunSetView = this

                                // sunSetLabel is the caption returned by let; the value is aligned
                                // with its left edge and placed below it.
                                val sunSetLabel = imageView {
                                    id = View.generateViewId()
                                    imageResource = R.drawable.sod_icn_sr
                                }.lparams(dip(32), dip(32)) {
                                    centerVertically()
                                }.let { imageView ->
                                    textView(parent.context.getString(R.string.today_sunset)) {
                                        id = View.generateViewId()
                                        textAppearance = R.style.TextAppearance_Zentabex_Caption
                                        textColor = Color.WHITE
                                    }.lparams(wrapContent, wrapContent) {
                                        rightOf(imageView)
                                        leftMargin = dip(14)
                                    }
                                }

                                ankoView({ AppCompatTextView(it) }, theme = 0) {
                                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                                    textColor = Color.WHITE
                                    setToolsText("23:11")
                                }.lparams(wrapContent, wrapContent) {
                                    sameLeft(sunSetLabel)
                                    below(sunSetLabel)
                                }.also {
                                    sunSetText = it
                                }
                            }

                            relativeLayout {
                                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent, 1f).apply { topMargin = dip(16) }

                                cikaTimeView = this

                                // cikaTimeLabel is likewise the caption, not the icon, and the
                                // range text is placed under it.
                                val cikaTimeLabel = imageView {
                                    id = View.generateViewId()
                                    imageResource = R.drawable.sod_icn_cl
                                }.lparams(dip(32), dip(32)) {
                                    centerVertically()
                                }.let { imageView ->
                                    textView(parent.context.getString(R.string.today_cikalaiks)) {
                                        id = View.generateViewId()
                                        textAppearance = R.style.TextAppearance_Zentabex_Caption
                                        textColor = Color.WHITE
                                    }.lparams(wrapContent, wrapContent) {
                                        rightOf(imageView)
                                        leftMargin = dip(14)
                                    }
                                }

                                ankoView({ AppCompatTextView(it) }, theme = 0) {
                                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                                    textColor = Color.WHITE
                                    setToolsText("17:20 - 23:59")
                                }.lparams(wrapContent, wrapContent) {
                                    sameLeft(cikaTimeLabel)
                                    below(cikaTimeLabel)
                                }.also {
                                    cikaTimeText = it
                                }
                            }
                        }.lparams(wrapContent, wrapContent) {
                            // The 24dp left margin sets the gap between the two columns.
                            leftMargin = dip(24)
                        }
                    }.lparams(matchParent, wrapContent) {
                        // These margins inset both columns 16dp from the card's sides, matching
                        // the title row, with 20dp above and below.
                        leftMargin = dip(16)
                        topMargin = dip(20)
                        rightMargin = dip(16)
                        bottomMargin = dip(20)

                    }

                    view {
                        // #33FFFFFF is white with alpha 0x33 (51 of 255), a faint line about a
                        // fifth as opaque as full white.
                        backgroundColor = Color.parseColor("#33FFFFFF")
                    }.lparams(matchParent, dip(1))

                    // Bottom bar, 40dp high, holding two arrow buttons split by a 1dp vertical
                    // line.
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL

                        linearLayout {
                            arrowLeftView = this

                            // resolveAttribute with resolveRefs true turns the theme's
                            // selectableItemBackground into a drawable resource id; if the theme
                            // lacks the attribute the call returns false and the button keeps no
                            // background.
                            val leftBackground = TypedValue()
                            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, leftBackground, true)) {
                                backgroundResource = leftBackground.resourceId
                            }
                            // Centres the arrow text within the half of the bar this button takes.
                            setGravity(Gravity.CENTER)

                            arrowLeftText = ankoView({ AppCompatTextView(it) }, theme = 0) {
                                textAppearance = R.style.TextAppearance_Zentabex_Caption
                                textColor = Color.WHITE
                                gravity = Gravity.CENTER

                                // The left arrow drawable sits 5dp from the date text.
                                compoundDrawablePadding = dip(5)
                                leftDrawableSvgResource = R.drawable.ic_keyboard_arrow_left
                                setToolsText("12. marts")
                            }
                        }.lparams(wrapContent, matchParent, 1f)

                        view {
                            backgroundColor = Color.parseColor("#33FFFFFF")
                        }.lparams(dip(1), matchParent)

                        linearLayout {
                            arrowRightView = this

                            val rightBackground = TypedValue()
                            // Each button resolves into its own TypedValue, so the two backgrounds
                            // come from separate lookups.
                            if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, rightBackground, true)) {
                                backgroundResource = rightBackground.resourceId
                            }
                            setGravity(Gravity.CENTER)

                            arrowRightText = ankoView({ AppCompatTextView(it) }, theme = 0) {
                                textAppearance = R.style.TextAppearance_Zentabex_Caption
                                textColor = Color.WHITE
                                gravity = Gravity.CENTER

                                compoundDrawablePadding = dip(5)
                                // Mirror of the left button, with the arrow drawable after the
                                // text instead of before it.
                                rightDrawableSvgResource = R.drawable.ic_keyboard_arrow_right
                                setToolsText("14. marts")
                            }
                        }.lparams(wrapContent, matchParent, 1f)

                    }.lparams(matchParent, dip(40))

                }

            }
        }

        // Reads all seventeen delegates; each is assigned above, and the order must match the
        // TodayHeaderHolder constructor's parameters, since several share a type and a swap would
        // still compile.
        return TodayHeaderHolder(itemView, todayText, namesDayText, temperatureText, weatherImage,
                sunRiseView, sunRiseText, sunSetView, sunSetText, moonphaseView, moonphaseText, cikaTimeView, cikaTimeText,
                arrowLeftView, arrowLeftText, arrowRightView, arrowRightText)
    }
}
