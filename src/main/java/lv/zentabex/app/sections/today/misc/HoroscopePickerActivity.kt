/*
 * Lets the user pick a zodiac sign for a Horoscope passed in through the launching intent. The
 * Horoscope travels in the intent extra under HOROSCOPE. Each list tap reads it, sets userZodiac
 * to the chosen sign's key and opens TodayCardActivity for a result. An OK result with the
 * matching code writes the returned object back into that same extra, so later taps start from it.
 */
package lv.zentabex.app.sections.today.misc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import lv.zentabex.api.today.posts.struct.Horoscope
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.HoroscopePickerActivityBinding
import lv.zentabex.app.databinding.HoroscopePickerListItemBinding
import lv.zentabex.app.sections.today.card.TodayCardActivity
import lv.zentabex.app.utils.extensions.setImageSvgResource
import org.jetbrains.anko.setTextResource

class HoroscopePickerActivity : BaseActivity() {
    private lateinit var binding: HoroscopePickerActivityBinding
    /**
     * Used both when launching TodayCardActivity and when checking the result; the returned
     * Horoscope is stored only if the two match.
     */
    private val REQUEST_CODE = 0b1

    companion object {
        val HOROSCOPE = "horoscope"

        /**
         * The item click casts the HOROSCOPE extra to Horoscope, so the activity must be started
         * with that extra set, as this method does.
         */
        fun open(context: Context, horoscope: Horoscope) {
            context.startActivity(Intent(context, HoroscopePickerActivity::class.java).apply {
                putExtra(HOROSCOPE, horoscope)
            })
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or any other request code leaves the stored extra unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // The result is stored in this activity's own intent instead of a field, so the click
            // listener picks it up on the next tap.
            intent.putExtra(HOROSCOPE, data?.getSerializableExtra(TodayCardActivity.BASE))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HoroscopePickerActivityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.horoscope_picker_title)

        val adapter = HoroscopeAdapter(this)
        binding.horoscopeList.adapter = adapter

        // Each tap rereads the extra, so it sees any value put back by onActivityResult; for
        // example, tapping position 4 sets userZodiac to "leo".
        binding.horoscopeList.setOnItemClickListener { _, _, position, _ ->
            val base = intent.getSerializableExtra(HOROSCOPE) as Horoscope
            base.userZodiac = adapter.getItem(position).string
            TodayCardActivity.Builder(this)
                .base(base)
                .open(this, REQUEST_CODE)
        }
    }

    /**
     * Lists every Zodiac constant in declaration order, so a row position is the enum index.
     */
    class HoroscopeAdapter(private val context: Context) : BaseAdapter() {
        private val zodiacs = Zodiac.values()

        class ViewHolder(private val binding: HoroscopePickerListItemBinding) {
            fun setItem(zodiac: Zodiac) {
                binding.image.setImageSvgResource(zodiac.image)
                binding.title.setTextResource(zodiac.title)
                binding.info.setTextResource(zodiac.info)
            }
        }

        override fun getCount(): Int = zodiacs.size

        override fun getItem(position: Int): Zodiac = zodiacs[position]

        override fun getItemId(position: Int): Long = 0L

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            val viewHolder: ViewHolder
            val view: View
            // A recycled row already holds its ViewHolder in tag, set in the else branch below, so
            // only the new data is bound.
            if (null != convertView) {
                view = convertView
                viewHolder = view.tag as ViewHolder
            } else {
                val binding = HoroscopePickerListItemBinding.inflate(
                    LayoutInflater.from(context),
                    viewGroup,
                    false
                )
                view = binding.root
                viewHolder = ViewHolder(binding)
                view.tag = viewHolder
            }
            viewHolder.setItem(getItem(position))
            return view
        }
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
