/*
 * Shows YouTube results in the picker list and returns the tapped video. Once the activity exists
 * it gets the YoutubePickerViewModel and observes it. The video list replaces the adapter contents
 * in full, and the loading flag adds or removes a bottom loader row. Search and load-more both
 * pass the query to getYoutube, which decides whether to start a new search or fetch the next
 * page.
 */
package lv.zentabex.app.sections.common.picker.youtube

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmStatic
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerFragment
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class YoutubePickerFragment : BasePickerFragment<YoutubeVideo>() {

    companion object {
        @JvmStatic
        fun Builder(): _Builder {
            return _Builder()
        }

        class _Builder : FragmentBuilder<YoutubePickerFragment>(YoutubePickerFragment::class.java) {

            override fun isValid(): Boolean = true

        }
    }

    private lateinit var viewModel: YoutubePickerViewModel

    private fun observeViewModel(viewModel: YoutubePickerViewModel) {
        viewModel.getYoutube().observe(this) {
            // A null list counts as empty. The adapter is cleared and refilled because the view
            // model publishes its whole accumulated list on every page, not just the new items.
            val newItems = it?.map { YoutubeVideoItem(it) } ?: emptyList() // Map video entities to recyclerview items
            adapter.clear()
            adapter.addAll(newItems)
        }

        viewModel.loading.observe(this) {
            // The loader change runs on the RecyclerView's message queue instead of directly
            // inside the observer.
            recyclerView.post {
                if (it == true)
                    adapter.addLoaderBottom()
                else
                    adapter.removeLoaderBottom()
            }
        }
    }

    override fun getSearchHintResource(): Int = R.string.youtube_picker_hint

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(YoutubePickerViewModel::class.java)
        observeViewModel(viewModel)
    }

    override fun onClick(item: RecyclerItem<*>) {
        if (item is YoutubeVideoItem) {
            // Other item types, such as the loader row, are ignored.
            onResult(item.video)
        }
    }

    override fun onLoadMore(query: String) {
        viewModel.getYoutube(query)
    }

    override fun onSearch(query: String) {
        viewModel.getYoutube(query)
    }
}
