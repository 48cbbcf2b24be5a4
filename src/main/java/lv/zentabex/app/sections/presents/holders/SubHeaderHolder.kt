/*
 * Renders a list subheader whose text comes from the string resource held in a SubHeaderItem;
 * getLayout names the layout to inflate, and displayView binds that view and sets the title each
 * time it is shown.
 */
package lv.zentabex.app.sections.presents.holders

import android.view.View
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ZentabexPresentsItemSubHeaderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.presents.models.SubHeaderItem
import lv.zentabex.app.utils.extensions.getString

class SubHeaderHolder(val item: SubHeaderItem) : FlexibleHolder {
    private lateinit var binding: ZentabexPresentsItemSubHeaderBinding

    companion object {
        /**
         * Factory holders for the two fixed subheaders, each pointing at its own string resource.
         */
        fun all() = SubHeaderHolder(SubHeaderItem(R.string.friends_tab_all))

        fun new() = SubHeaderHolder(SubHeaderItem(R.string.section_profile_news))
    }

    override fun getLayout(): Int = R.layout.zentabex_presents_item_sub_header

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ZentabexPresentsItemSubHeaderBinding.bind(rootView)
        binding.title.text = rootView.getString(item.title)
    }

    override fun recycle() {

    }
}
