/*
 * Shows a TitleItem's title. create inflates the title layout without attaching it to the parent.
 */
package lv.zentabex.app.sections.profile.gdpr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ItemPolicyTitleBinding

class TitleHolder(view: View) : PolicyHolder(view) {

    private val binding = ItemPolicyTitleBinding.bind(view)

    override fun bind(item: PolicyItem) {
        // The cast throws for any item that is not a TitleItem.
        binding.title.text = (item as TitleItem).title
    }

    companion object {

        fun create(parent: ViewGroup): TitleHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_policy_title, parent, false)
            return TitleHolder(view)
        }

    }

}
