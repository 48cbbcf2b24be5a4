/*
 * Shows the say feed for one past date, backed by a SayDateViewModel built for that date. The open
 * method passes the date as the only extra.
 */
package lv.zentabex.app.sections.say.date

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.functional.fragment.ActivityTitleFeature
import lv.zentabex.app.sections.common.feed.FeedFragment
import lv.zentabex.app.utils.ArgumentNotFoundException
import lv.zentabex.app.utils.BundleWrapper

class SayDateFragment : FeedFragment<SayDateViewModel>(), ActivityTitleFeature.Callback {

    override val title: CharSequence
        get() = getString(R.string.today_say_past)

    override fun onCreateViewModel(): SayDateViewModel {
        // A missing arguments bundle fails here with a null-pointer error, and a missing date
        // fails with ArgumentNotFoundException.
        val date = arguments!!.getString("date") ?: throw ArgumentNotFoundException("date not found")
        // Using the date as the key gives each date its own model in this fragment's store.
        return ViewModelProvider(this, SayDateViewModel.Factory(date)).get(date, SayDateViewModel::class.java)
    }

    companion object {

        @JvmStatic
        fun open(context: Context, date: String) {
            FragmentActivity.Builder(context)
                    .fragmentClass(SayDateFragment::class.java)
                    .extras(BundleWrapper.single("date", date))
                    .open()
        }

    }

}
