/*
 * A header row that puts a title, an optional subtitle and an optional see-more action on the
 * layout's sectionView, using string resource ids given at construction.
 */
package lv.zentabex.app.sections.common.base.adapter.holder

import android.view.View
import androidx.annotation.StringRes
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListSectionHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.utils.extensions.getString

class SectionHolder(
    @StringRes val titleTextResource: Int,
    @StringRes val subTitleTextResource: Int? = null,
    val seeMore: Boolean = false,
    private val onSeeMoreListener: View.OnClickListener? = null
) : FlexibleHolder {

    /**
     * Reassigned on every displayView call, so it refers to the view last shown; recycle leaves it
     * unchanged.
     */
    private lateinit var binding: ListSectionHolderBinding

    override fun getLayout(): Int = R.layout.list_section_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListSectionHolderBinding.bind(rootView)
        binding.sectionView.run {
            setTitle(titleTextResource)
            // When no subtitle resource is given, the subtitle is set to an empty string.
            setSubTitle(subTitleTextResource?.let { rootView.getString(it) } ?: "")
            // The flag and listener are passed together; how a false flag or a null listener is
            // shown is up to sectionView.
            setSeeMore(seeMore, onSeeMoreListener)
        }
    }

    override fun recycle() {
    }

}
