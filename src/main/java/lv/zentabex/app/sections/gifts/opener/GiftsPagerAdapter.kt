/*
 * Supplies one GiftOpenerFragment per card to a ViewPager. setItems and removeItem replace or edit
 * the list and notify the pager, and getItemPosition makes every existing page rebuild on each
 * change.
 */
package lv.zentabex.app.sections.gifts.opener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import lv.zentabex.api.gifts.struct.CardItem

class GiftsPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private val items: MutableList<CardItem> = mutableListOf()

    /**
     * Returns the live list; editing it directly skips notifyDataSetChanged.
     */
    fun getItems(): MutableList<CardItem> {
        return items
    }

    fun setItems(itemsList: List<CardItem>) {
        items.clear()
        items.addAll(itemsList)
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyDataSetChanged()
    }

    fun isEmpty() = items.isEmpty()

    fun getCardItem(index: Int): CardItem? {
        // Indices at or past the end give null instead of throwing.
        if (items.size <= index) {
            return null
        }
        return items[index]
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = GiftOpenerFragment.newInstance(items[position])

    /**
     * Marks every page as stale so a removal rebuilds pages instead of showing a shifted card.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
}
