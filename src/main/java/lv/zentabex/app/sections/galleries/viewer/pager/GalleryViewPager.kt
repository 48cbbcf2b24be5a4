/*
 * Shows gallery items as swipeable fragment pages, with one listener supplying the page count, the
 * fragment for each position and the new position of an existing page. Setting
 * galleryPagerListener hands that same object to the adapter, so it must be set before the pager
 * needs pages. The listener also hears onPageSelected, raised from scroll callbacks rather than
 * the pager's own selection event.
 */
package lv.zentabex.app.sections.galleries.viewer.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.views.HackyViewPager
import org.jetbrains.anko.internals.AnkoInternals
import timber.log.Timber

@SuppressLint("ViewConstructor")
class GalleryViewPager @JvmOverloads constructor(
    context: Context, fragmentManager: FragmentManager, attrs: AttributeSet? = null
) : HackyViewPager(context, attrs) {

    val pagerAdapter = GalleryPagerAdapter(fragmentManager)

    /**
     * Because GalleryPagerListener extends the adapter's listener interface, one object serves
     * both roles, and setting it to null also clears the adapter's listener.
     */
    var galleryPagerListener: GalleryPagerListener? = null
        set(value) {
            field = value
            pagerAdapter.listener = value
        }

    init {
        adapter = pagerAdapter

        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // A page counts as selected only once scrolling has fully settled on it
                if (positionOffset == 0f && positionOffsetPixels == 0) {
                    galleryPagerListener?.onPageSelected(position)
                }
            }

            // Left empty because selection is reported from onPageScrolled instead, once the
            // offset reaches zero.
            override fun onPageSelected(position: Int) {}
        })
    }

    interface GalleryPagerListener : GalleryPagerAdapter.GalleryAdapterListener {
        fun onPageSelected(position: Int)
    }

    class GalleryPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

        var listener: GalleryAdapterListener? = null

        /**
         * With no listener the pager shows no pages.
         */
        override fun getCount(): Int = listener?.getItemCount() ?: 0

        /**
         * Throws a NullPointerException when no listener is set.
         */
        override fun getItem(position: Int): Fragment = listener?.getItemFragment(position)!!

        /**
         * Maps an existing page back to its position by its image argument. Pages that are not a
         * GalleryPictureFragment pass null to the listener. Without a listener the result is
         * POSITION_NONE, which makes the adapter drop and rebuild that page after a data change.
         */
        override fun getItemPosition(obj: Any): Int {
            val imgUrl = ((obj as? GalleryPictureFragment)?.imageArg)
            val newPos = listener?.getItemPosition(imgUrl) ?: POSITION_NONE
            Timber.d("View pager requested %d", newPos)
            return newPos
        }

        interface GalleryAdapterListener {
            fun getItemPosition(image: String?): Int

            fun getItemFragment(position: Int): Fragment

            fun getItemTag(position: Int): String

            fun getItemCount(): Int
        }
    }
}

inline fun ViewManager.galleryViewPager(fragmentManager: FragmentManager, theme: Int = 0) =
    galleryViewPager(fragmentManager, theme) {}

inline fun ViewManager.galleryViewPager(
    fragmentManager: FragmentManager, theme: Int = 0, init: GalleryViewPager.() -> Unit
): GalleryViewPager {
    // Applies the theme to the parent's context before building the pager, then runs the caller's
    // init block before the pager is added to the parent.
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val pager = GalleryViewPager(context, fragmentManager)
    pager.init()
    AnkoInternals.addView(this, pager)
    return pager
}

/**
 * True for items with a video or gif attached, or of the embed type.
 */
fun Item.haveVideoOrGif(): Boolean {
    return video != null || gif != null || type == Item.TYPE_EMBED
}
