/*
 * Feed fragment that keeps its hashtag in the arguments bundle and builds a HashtagViewModel for
 * it through a factory, because that view model takes the hashtag in its constructor.
 */
package lv.zentabex.app.sections.say.hashtag

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.app.sections.common.feed.FeedFragment
import lv.zentabex.app.utils.ArgumentNotFoundException

class HashtagFragment : FeedFragment<HashtagViewModel>() {

    companion object {
        fun newInstance(hashtag: String) = HashtagFragment().apply {
            arguments = Bundle().apply {
                putString("hashtag", hashtag)
            }
        }
    }

    override fun onCreateViewModel(): HashtagViewModel {
        val hashtag = arguments!!.getString("hashtag")
            ?: throw ArgumentNotFoundException("hashtag" + " not found")

        val factory = HashtagViewModel.Factory(hashtag)

        // Keying by hashtag gives each hashtag its own view model in this fragment's store.
        return ViewModelProvider(this, factory).get(hashtag, HashtagViewModel::class.java)
    }

}
