/*
 * A lighter header row with only a title and an optional see-more action, applied to the layout's
 * subheaderView.
 */
package lv.zentabex.app.sections.common.base.adapter.holder

import android.view.View
import androidx.annotation.StringRes
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListSubheaderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

/**
 * seeMore and onSeeMoreListener default to off, so a plain title row needs only titleTextResource.
 */
class SubheaderHolder(
    @StringRes val titleTextResource: Int,
    val seeMore: Boolean = false,
    private val onSeeMoreListener: View.OnClickListener? = null
) : FlexibleHolder {

    /**
     * Reassigned on each bind; recycle keeps the last binding.
     */
    private lateinit var binding: ListSubheaderBinding

    override fun getLayout(): Int = R.layout.list_subheader

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListSubheaderBinding.bind(rootView)
        binding.subheaderView.run {
            setTitle(titleTextResource)
            setSeeMore(seeMore, onSeeMoreListener)
        }
    }

    override fun recycle() {
    }

}
