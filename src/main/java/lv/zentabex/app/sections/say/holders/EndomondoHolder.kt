/*
 * Binds a workout feed entry: displayView casts the event to Endomondo, then fills in the sport
 * title, calories, formatted duration, an optional distance and an optional static route map
 * image. Tapping the entry opens the post screen when the keyboard or comments are requested, and
 * otherwise opens the workout's web page by its id. Tapping the logo opens the settings screen.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.View
import lv.zentabex.api.say.events.struct.Endomondo
import lv.zentabex.api.say.struct.Item
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListEndomondoHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.sections.settings.Settings
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.image.ForeignGlideBuilder
import lv.zentabex.app.utils.url.LinkProcessor

class EndomondoHolder(item: Item): FeedHolder(item) {
    /**
     * Reassigned on each displayView; reading it before the first bind throws.
     */
    private lateinit var binding : ListEndomondoHolderBinding

    override fun getLayout() = R.layout.list_endomondo_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)
        binding = ListEndomondoHolderBinding.bind(rootView)

        val item = item.event as Endomondo
        // Looks up a localized string named after the sport, with spaces turned into underscores,
        // e.g. "mountain biking" becomes endomondo_mountain_biking. getIdentifier returns 0 when
        // no such string exists, so the raw sport name is shown instead.
        val resID = rootView.resources.getIdentifier(
                "endomondo_" + item.item.sport.replace(" ", "_"),
                "string",
                rootView.context.packageName
        )

        if(resID > 0){
            binding.title.setText(resID)
        } else {
            binding.title.text = item.item.sport
        }

        binding.calories.text = item.item.caloriesTotal.toString()

        // Any fraction of a second is dropped before formatting.
        val timeFormatted = formatTime(item.item.durationTotal.toFloat().toInt())
        binding.time.text = timeFormatted

        // A null distance throws here, and zero hides the distance row. Otherwise the distance is
        // shown with two decimals in the default locale, e.g. 5.126 becomes 5.13 km.
        if (item.item.distanceTotal!! > 0) {
            binding.distance.text = String.format("%.2f km", item.item.distanceTotal)
            binding.distanceWrapper.visibility = View.VISIBLE
        } else {
            binding.distanceWrapper.visibility = View.GONE
        }

        if (item.item.encodedPolyline != null && item.item.encodedPolyline.isNotEmpty()) {
            // Map width is the screen width less 16dp, and the height scales the map dimension by
            // 640 over that width.
            val width = rootView.resources.displayMetrics.widthPixels - MetricsHelper.dpToPxRound(16f)
            val height = rootView.resources.getDimension(R.dimen.endomondo_map_height) * 640 / width
            // The route is drawn from the encoded polyline with a fixed line weight and color.
            val url = "https://maps.googleapis.com/maps/api/staticmap?key=YOUR_API_KEY&size=" + width + "x" + height + "&sensor=false&path=weight:3%7Ccolor%3A0x35BBF0CC%7Cenc:" + item.item.encodedPolyline

            val glide = ForeignGlideBuilder.getGlide(rootView.context, url)
            glide.into(binding.map)
            binding.map.visibility = View.VISIBLE
        } else {
            binding.map.visibility = View.GONE
        }

        binding.endomondo.setOnClickListener { openSettings(it) }
    }

    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        // Keyboard or comment requests need the post screen; a plain tap goes to the workout's
        // page.
        if(scrollToComments || showKeyboard) {
            SayPostActivity.Builder(context)
                    .item(item)
                    .showKeyboard(showKeyboard)
                    .scrollToComments(scrollToComments)
                    .open()
        } else {
            LinkProcessor.process(context, "https://www.endomondo.com/workouts/" + (item.event as Endomondo).item.id)
        }
    }

    private fun openSettings(view : View) {
        FragmentActivity.Builder(view.context)
                .fragmentClass(Settings::class.java)
                .open()
    }

    /**
     * Formats seconds as [hh:]mm:ss, padding each part to two digits and adding hours only when
     * they are positive, e.g. 3725 gives 01:02:05 and 65 gives 01:05.
     */
    private fun formatTime(timeElapsed: Int): String {
        val hours = Math.floor((timeElapsed / 3600f).toDouble()).toInt()
        val minutes = Math.floor(((timeElapsed % 3600) / 60).toDouble()).toInt()
        val seconds = Math.floor(((timeElapsed % 3600) % 60).toDouble()).toInt()
        var result = ""

        if (hours > 0) {
            if (hours < 10) result += "0"
            result += "$hours:"
        }

        if (minutes < 10)
            result += "0"

        result += "$minutes:"

        if (seconds < 10)
            result += "0"

        result += seconds.toString()
        return result
    }
}
