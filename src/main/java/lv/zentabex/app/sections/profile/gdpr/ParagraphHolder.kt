/*
 * Binds paragraph rows, making the first paragraph bold and giving the last one bottom padding
 * equal to gdpr_i_agree_button_height. create inflates the paragraph layout without attaching it
 * to the parent.
 */
package lv.zentabex.app.sections.profile.gdpr

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ItemPolicyParagraphBinding
import lv.zentabex.app.utils.setPaddingBottom

class ParagraphHolder(view: View) : PolicyHolder(view) {

    private val binding = ItemPolicyParagraphBinding.bind(view)
    /**
     * Read once per holder; toInt drops the fraction.
     */
    private val lastPadding =
        view.resources.getDimension(R.dimen.gdpr_i_agree_button_height).toInt()

    override fun bind(item: PolicyItem) {
        // The cast throws if the item is not a ParagraphItem.
        item as ParagraphItem
        binding.text.run {
            text = item.text
            // Typeface and padding are reset before applying the position, since holders are
            // reused. Without the reset, a recycled row would keep bold text or padding from an
            // earlier item.
            setTypeface(null, Typeface.NORMAL)
            setPaddingBottom(0)
            when (item.position) {
                ParagraphItem.Position.First -> {
                    setTypeface(null, Typeface.BOLD)
                }
                ParagraphItem.Position.Last -> {
                    setPaddingBottom(lastPadding)
                }
                ParagraphItem.Position.None -> {}
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): ParagraphHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_policy_paragraph, parent, false)
            return ParagraphHolder(view)
        }

    }

}
