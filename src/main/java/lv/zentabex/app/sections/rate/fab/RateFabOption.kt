/*
 * Renders one rating category as a FAB option. bind fills the layout's icon and title from the
 * category's resources, and a click passes the category id to the listener.
 */
package lv.zentabex.app.sections.rate.fab

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import lv.zentabex.app.R
import lv.zentabex.app.fab.FabOption

class RateFabOption(
    private val categoryItem: CategoryItem,
    private val listener: OnCategoryClickListener,
) : FabOption() {
    override fun getLayoutRes() = R.layout.item_rate_fab_option

    /**
     * The casts require the layout's icon and title views to be an ImageView and a TextView;
     * otherwise a ClassCastException is thrown.
     */
    override fun bind(itemView: View) {
        (itemView.findViewById<View>(R.id.icon) as ImageView).setImageResource(categoryItem.iconRes)
        (itemView.findViewById<View>(R.id.title) as TextView).setText(categoryItem.titleRes)
    }

    override fun onClick() {
        listener.onCategoryClicked(categoryItem.categoryId)
    }
}
