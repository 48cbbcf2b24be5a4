package lv.zentabex.app.sections.say.tabs.realtime

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.sections.common.base.functional.fragment.LoadsContentWhenSelected
import lv.zentabex.app.sections.common.feed.FeedFragment
import lv.zentabex.app.sections.say.tabs.NewPostFeature

/**
 * Feed tab of the latest posts; posts pushed over the realtime socket are added at the top by
 * RealtimeViewModel and counted by NewPostFeature.
 */
class RealtimeFragment : FeedFragment<RealtimeViewModel>(), LoadsContentWhenSelected {

    private var newPostFeature: NewPostFeature? = null

    override fun onCreateViewModel() = ViewModelProvider(this).get(RealtimeViewModel::class.java)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        newPostFeature = NewPostFeature(this)
    }

    override fun onDestroyView() {
        newPostFeature?.remove()
        newPostFeature = null
        super.onDestroyView()
    }
}
