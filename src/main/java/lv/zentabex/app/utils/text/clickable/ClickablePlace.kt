package lv.zentabex.app.utils.text.clickable

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import kotlin.jvm.JvmStatic
import lv.zentabex.api.places.struct.Item
import lv.zentabex.app.sections.places.PlaceProfileActivity

/**
 * A place's name that opens the place's profile.
 */
class ClickablePlace(private val place: Item) : Clickable() {

    override fun onClick(context: Context) {
        PlaceProfileActivity.open(context, place.idInt)
    }

    companion object {
        /**
         * A null place gives empty text.
         */
        @JvmStatic
        fun wrap(place: Item?): SpannableStringBuilder {
            if (place == null) return SpannableStringBuilder()
            return SpannableStringBuilder(place.name).apply {
                setSpan(ClickablePlace(place), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
