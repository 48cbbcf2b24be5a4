/*
 * Binds a fixed list of Item to FakeNewsHolder rows. The image, text and source views of each row
 * share one click handler. That handler reads a URL string from the clicked view's tag and finds
 * the hosting MainActivity. It then opens the URL in a WebViewFragment under the More
 * bottom-navigation section.
 */
package lv.zentabex.app.sections.say.holders

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.zentabex.api.zinas.struct.Item
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListZinasFakeSingleHolderBinding
import lv.zentabex.app.sections.say.tabs.top.WebViewFragment
import timber.log.Timber

class Adapter(private val items: List<Item>) : RecyclerView.Adapter<FakeNewsHolder>() {

    companion object {
        private fun openItemLink(view: View) {
            // The tag must hold a String, or the cast throws.
            val url = view.tag as String
            // Walk the context wrappers up to the hosting activity
            var context: Context? = view.context
            var foundActivity: Activity? = null
            // A view's context may be a wrapper, so baseContext is followed until an Activity
            // appears or the chain ends.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    foundActivity = context
                    break
                }
                context = context.baseContext
            }
            if (foundActivity == null) {
                Timber.e(IllegalArgumentException("could not get activity"))
            }
            // The hosting activity must be a MainActivity for this cast to succeed.
            val activity = foundActivity as MainActivity
            activity.setBottomNavigationSection(R.id.bottom_navigation_more)
            activity.showFragment(WebViewFragment.newInstance(url, R.string.section_zinas), true)
        }

        private fun dispatchImageClick(function: (View) -> Unit, view: View) {
            function(view)
        }

        private fun dispatchTextClick(function: (View) -> Unit, view: View) {
            function(view)
        }

        private fun dispatchSourceClick(function: (View) -> Unit, view: View) {
            function(view)
        }
    }

    override fun onBindViewHolder(holder: FakeNewsHolder, position: Int) {
        // Only data is bound per position; click listeners are attached once, when the holder is
        // created.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FakeNewsHolder {
        val binding = ListZinasFakeSingleHolderBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.list_zinas_fake_single_holder, parent, false)
        )
        // One function reference serves all three clickable views, each through its own dispatch
        // helper.
        val clickFunction = ::openItemLink
        binding.sayZinasImageView.setOnClickListener { dispatchImageClick(clickFunction, it) }
        binding.sayZinasTextView.setOnClickListener { dispatchTextClick(clickFunction, it) }
        binding.sayZinasSourceView.setOnClickListener { dispatchSourceClick(clickFunction, it) }
        return FakeNewsHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
