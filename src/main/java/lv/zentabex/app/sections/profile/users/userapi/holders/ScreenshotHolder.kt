/*
 * Shows one screenshot in a list: the view is sized to the image's width-to-height ratio, then
 * Glide loads the large image with a colour placeholder.
 */
package lv.zentabex.app.sections.profile.users.userapi.holders

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.base.struct.Image
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.views.aspectratio.AspectRatioImageView

class ScreenshotHolder(val image: Image): FlexibleHolder {

	override fun getLayout(): Int = R.layout.list_screenshot_holder

	override fun displayView(view: View, callbacks: FlexibleAdapterCallback) {
		// This needs the layout root to be an AspectRatioImageView and w and h to be non-null. For
		// example, w 1080 and h 1920 give a ratio of 0.5625.
		val imageView = view as AspectRatioImageView
		imageView.setAspectRatio(image.w!!.toFloat() / image.h!!)

		Glide.with(imageView)
			.load(image.large)
			.placeholder(R.color.while_loading)
			.into(imageView)
	}

	override fun recycle() {}
}
