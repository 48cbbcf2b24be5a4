/*
 * Displays a collage item's image center-cropped, loading it through ForeignGlideBuilder from the
 * item's large or small source as isLarge picks, with the card background color shown as
 * placeholder until the load finishes.
 */
package lv.zentabex.app.misc.collage.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.RequestOptions
import lv.zentabex.app.R
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.utils.image.ForeignGlideBuilder

class CollageImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    fun setItem(item: CollageItem, isLarge: Boolean) {
        ForeignGlideBuilder.getGlide(context, if(isLarge) item.large else item.small)
                .apply(RequestOptions.placeholderOf(R.color.card_background))
                .into(this)
    }
}
