/*
 * Binds a weather post to a row with a category icon and a darkened weather glyph and wind icon.
 * It also shows a condition title, a signed temperature and a wind speed. The weather code picks
 * both the title string and the glyph through TodayHeaderHolder.
 */
package lv.zentabex.app.sections.say.holders

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import lv.zentabex.api.affiches.struct.PostWeather
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListAfficheWeatherHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.today.holders.TodayHeaderHolder
import lv.zentabex.app.utils.extensions.setImageSvgResource

class AfficheWeatherHolder(val item: PostWeather) : AfficheHolder(item) {

    override fun getLayout() = R.layout.list_affiche_weather_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ListAfficheWeatherHolderBinding.bind(rootView)

        // Without a server icon, categories 1 and 2 get the bundled weather drawable. Any other
        // category shows no image. Glide is cleared first so an older request cannot fill the
        // view.
        if (item.icon == null) {
            Glide.with(rootView).clear(binding.categoryImage)
            if (item.category == 1 || item.category == 2) {
                binding.categoryImage.setImageSvgResource(R.drawable.ic_greeting_weather)
            } else {
                binding.categoryImage.setImageDrawable(null)
            }
        } else {
            Glide.with(rootView)
                    .load(item.icon)
                    .into(binding.categoryImage)
        }

        // The same SRC_ATOP tint paints both icons' visible pixels one dark colour, whatever
        // colours the drawables use.
        binding.weatherImage.colorFilter = PorterDuffColorFilter(Color.parseColor("#1e1e1e"), PorterDuff.Mode.SRC_ATOP)
        binding.windImage.colorFilter = PorterDuffColorFilter(Color.parseColor("#1e1e1e"), PorterDuff.Mode.SRC_ATOP)

        binding.subheadText.text = item.subhead
        binding.titleText.setText(TodayHeaderHolder.getWeatherTextResource(item.weatherCode.toInt()))
        binding.weatherImage.setImageSvgResource(TodayHeaderHolder.getWeatherResource(item.weatherCode.toInt()))

        // Pattern "+#;-#" always shows a sign and no decimals, for example 5 becomes "+5", -3
        // becomes "-3" and 0 becomes "+0".
        binding.temperatureText.text = binding.root.resources.getString(R.string.affiche_temperature_placeholder,
                DecimalFormat("+#;-#").format(item.temperature))


        // Float arithmetic avoids integer truncation. For example, 10 km/h gives 2.777…, which
        // "#.#" shows as "2.8", and 18 km/h gives "5".
        val formatWind = item.windSpeed.toFloat() * 5 /18 // convert km/h to m/s
        binding.windText.text = binding.root.resources.getString(R.string.affiche_wind_placeholder
                ,DecimalFormat("#.#").format(formatWind))
    }

}
