/*
 * Shows a swipeable, full-screen gallery of image URIs passed in the launching intent, with a
 * close button and a download action. The companion's builder writes the URI list and an optional
 * start index into the intent. onCreate reads them to build the pager adapter and select the first
 * page. The menu is rebuilt on every page change so the download item tracks the current image.
 * Before Android Q a download first asks for storage write permission and is retried from the
 * permission callback once granted.
 */
package lv.zentabex.app.sections.common.viewer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.common.collect.Lists

import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.attachments.AttachmentsActivity
import lv.zentabex.app.utils.ActivityBuilder
import lv.zentabex.app.utils.PermissionUtil
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.views.HackyViewPager

import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.appcompat.v7.toolbar

class ImageViewerActivity : BaseActivity() {
    private lateinit var viewPager: HackyViewPager
    /**
     * Built on first access, which is the pager setup in onCreate; the `!!` throws if the intent
     * carries no IMAGES list.
     */
    private val adapter: ImagePagerAdapter by lazy { createAdapter() }

    private fun createAdapter(): ImagePagerAdapter {
        val images = intent.getParcelableArrayListExtra<Uri>(IMAGES)!!
        return ImagePagerAdapter(images)
    }

    /**
     * Works on whichever page is showing when called, so the retry after a permission grant
     * downloads the page current at that moment. The URI's last path segment becomes the file name
     * and the type is always "image/jpeg".
     */
    private fun downloadCurrentImage() {
        val images = adapter.images
        val image = images[viewPager.currentItem]

        // From Android Q on, no write permission is requested before downloading.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            && PermissionUtil.getPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            PermissionUtil.requestPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, WRITE_PERMISSION)
            return
        }
        AttachmentsActivity.downloadItem(
            this,
            image.toString(),
            image.lastPathSegment,
            "image/jpeg",
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CrashlyticsHelper.setNavLevel("ImageViewerActivity")

        frameLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            backgroundColorResource = R.color.black

            // viewPager is set here, and onCreateOptionsMenu reads its currentItem. The adapter is
            // assigned before currentItem so the start index is applied against a known page
            // count.
            viewPager = ankoView({ HackyViewPager(it) }, theme = 0) {
                adapter = this@ImageViewerActivity.adapter
                currentItem = intent.getIntExtra(POSITION, 0)
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                    // Forces onCreateOptionsMenu to run again so download visibility matches the
                    // newly selected image.
                    override fun onPageSelected(position: Int) {
                        invalidateOptionsMenu()
                    }
                })
            }.lparams(matchParent, matchParent)

            toolbar {
                backgroundResource = R.drawable.toolbar_gradient

                // The close icon is tinted white with SRC_ATOP so it shows against the dark
                // gradient.
                navigationIcon = VectorDrawableCompat.create(
                    resources, R.drawable.ic_close, null
                )!!.apply {
                    setColorFilter(
                        ResourcesCompat.getColor(resources, R.color.white, null),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

                // Registering the toolbar as action bar routes its navigation icon to
                // android.R.id.home in onOptionsItemSelected.
                setSupportActionBar(this)
                supportActionBar?.title = ""
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.themedContext?.theme?.applyStyle(R.style.TransparentToolbar, true)
            }.lparams(matchParent, dip(56))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_viewer, menu)

        val images = adapter.images
        val image = images[viewPager.currentItem]
        menu.findItem(R.id.action_download).isVisible = URLUtil.isValidUrl(image.toString())

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Finishing after transition lets any shared-element enter transition play in
                // reverse.
                supportFinishAfterTransition()
                return true
            }
            R.id.action_download -> {
                downloadCurrentImage()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        result: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, result)
        // Other request codes fall through to the base class only.
        if (requestCode == WRITE_PERMISSION) {
            // The result array is empty when the permission request was cancelled
            if (result.isNotEmpty() && result[0] == PackageManager.PERMISSION_GRANTED) {
                downloadCurrentImage()
            }
        }
    }

    /**
     * Each page is a PhotoView created on demand and removed when the pager discards it. The view
     * itself is the page key, so isViewFromObject compares by identity-style equality.
     */
    class ImagePagerAdapter(val images: List<Uri>) : PagerAdapter() {
        override fun getCount(): Int = images.size
        override fun isViewFromObject(view: View, any: Any): Boolean = view == any as View

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        /**
         * The container is cast to ViewPager because the page builder is an extension on
         * ViewPager; the view is added before being returned, as PagerAdapter requires.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pager = container as ViewPager
            val view = pager.createPageView(position)
            pager.addView(view)
            return view
        }

        private fun ViewPager.createPageView(position: Int): View {
            // UI builds a detached view tree from the pager's context. dontTransform leaves the
            // bitmap unscaled so PhotoView handles fitting and zoom.
            return context.UI {
                ankoView({ PhotoView(it) }, theme = 0) {
                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                    Glide.with(this).asBitmap().load(images[position]).dontTransform().into(this)
                }
            }.view
        }
    }

    companion object {
        /**
         * The request code is matched in onRequestPermissionsResult. IMAGES and POSITION are the
         * intent extra keys that the builder writes and the activity reads.
         */
        val WRITE_PERMISSION = 1
        val IMAGES = "images"
        val POSITION = "position"

        @JvmStatic
        fun openUrl(context: Context, image: String) {
            Builder(context).images(Uri.parse(image)).open()
        }

        @JvmStatic
        fun Builder(context: Context): _Builder {
            return _Builder(context)
        }

        /**
         * Both images overloads copy into a new ArrayList, as putParcelableArrayListExtra
         * requires, and a later call replaces an earlier list.
         */
        class _Builder(context: Context) : ActivityBuilder(context, ImageViewerActivity::class.java) {
            fun images(vararg images: Uri): _Builder {
                intent.putParcelableArrayListExtra(IMAGES, Lists.newArrayList(*images))
                return this
            }

            fun images(images: List<Uri>): _Builder {
                intent.putParcelableArrayListExtra(IMAGES, Lists.newArrayList(images))
                return this
            }

            fun position(position: Int): _Builder {
                intent.putExtra(POSITION, position)
                return this
            }

            /**
             * Only the image list is required; a missing position makes the viewer start at page
             * 0.
             */
            override fun isValid(): Boolean = intent.hasExtra(IMAGES)
        }
    }
}
