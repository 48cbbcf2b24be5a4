/*
 * Shows one full-size gallery image in a zoomable BigImageView, with a FaceRegionView overlay and
 * a progress bar. The builder must store an image URL under "image" and may also store the Item
 * and its GetFacesRe. onViewCreated attaches three things: a loader callback that drives the
 * progress bar, an SSIV state listener that keeps the overlay aligned and hides it when zoomed in,
 * and a click listener that forwards taps to the parent fragment. It then loads the image and
 * registers for EventBus FacesChanged events, which replace this page's stored faces.
 * onDestroyView undoes the registration and the listeners.
 */
package lv.zentabex.app.sections.galleries.viewer.pager

import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.loader.ImageLoader
import com.github.piasy.biv.view.BigImageView
import lv.zentabex.api.gallery.struct.FaceRegion
import lv.zentabex.api.gallery.struct.GetFacesRe
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.misc.rich.provider.image.items.MediaItem
import lv.zentabex.app.sections.galleries.viewer.GalleryItemEvent
import lv.zentabex.app.sections.galleries.viewer.views.FaceRegionView
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.io.File

class GalleryPictureFragment : androidx.fragment.app.Fragment() {

    companion object{
        @JvmStatic
        fun Builder(): GalleryPictureFragmentBuilder {
            return GalleryPictureFragmentBuilder()
        }

        /**
         * The tap only reaches the parent fragment; if there is no parent, or it does not
         * implement OnPhotoTapListener, the tap is dropped.
         */
        private fun notifyTap(fragment: GalleryPictureFragment, view: View) {
            val onPhotoTapListener = fragment.parentFragment as? OnPhotoTapListener
            onPhotoTapListener?.onTap()
        }

        class GalleryPictureFragmentBuilder : FragmentBuilder<GalleryPictureFragment>(
            GalleryPictureFragment::class.java) {
            /**
             * Only "image" is required; item() and mediaItem() both set it, and faces are
             * optional.
             */
            override fun isValid(): Boolean {
                return args.containsKey("image")
            }

            fun item(item: Item): GalleryPictureFragmentBuilder {
                // The whole Item is serialized as well, so onFacesChangedEvent can compare its id
                // with the event's id.
                args.putString("image", item.image.uber)
                args.putSerializable("item", item)
                return this
            }

            fun faces(getFacesRe: GetFacesRe?): GalleryPictureFragmentBuilder {
                if (getFacesRe != null) {
                    // A null value leaves "faces" unset, which makes onFacesChangedEvent ignore
                    // every event for this page.
                    args.putSerializable("faces", getFacesRe)
                }
                return this
            }

            fun mediaItem(mediaItem: MediaItem): GalleryPictureFragmentBuilder {
                // No "item" is stored here, so face events never apply to pages built from a
                // MediaItem.
                args.putString("image", mediaItem.image.toString())
                return this
            }
        }
    }

    interface OnPhotoTapListener{
        fun onTap()
    }

    interface OnFaceRegionClickListener{
        fun onFaceRegionClick(faceRegion: FaceRegion)
    }

    private var faceRegionClickListener: OnFaceRegionClickListener? = null

    /**
     * Public for reading; it stays null until onViewCreated copies the "image" argument into it.
     */
    var imageArg: String? = null
        private set

    private var bigImageView: BigImageView? = null
    private lateinit var faceRegionView: FaceRegionView
    private lateinit var progressBar: ProgressBar


    init {
        CrashlyticsHelper.setNavLevel("GalleryPictureFragment")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_gallery_picture, container, false)
        bigImageView = view.findViewById(R.id.big_image_view)
        // The !! casts make a layout without these ids throw as soon as the view is created, while
        // bigImageView stays nullable and is used through ?.
        faceRegionView = view.findViewById(R.id.face_region_view)!!
        progressBar = view.findViewById(R.id.progress_bar)!!
        return view
    }

    /**
     * Unregistering here pairs with the register call in onViewCreated, so events only arrive
     * while the view exists. Clearing the callbacks and cancelling the load keeps late loader
     * results away from the destroyed progressBar and faceRegionView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        bigImageView?.setImageLoaderCallback(null)
        bigImageView?.ssiv?.setOnStateChangedListener(null)
        bigImageView?.cancel()
    }

    override fun onDetach() {
        super.onDetach()
        faceRegionClickListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFacesChangedEvent(event: GalleryItemEvent.FacesChanged) {

        // Both keys are required; pages built without faces, or from a MediaItem, ignore all face
        // updates.
        if (!arguments!!.containsKey("faces") || !arguments!!.containsKey("item")) {
            return
        }
        val item = arguments!!.getSerializable("item") as? Item
        // The event is posted to every registered page; matching the id selects the one page it is
        // about, and an item with a null id never matches.
        if (item?.id == null || item.id != event.itemId) {
            return
        }
        // The list is replaced in place, and the object is stored back under "faces" so later
        // reads of the arguments see the updated faces.
        val updateFaces = arguments!!.getSerializable("faces") as GetFacesRe
        updateFaces.faces.clear()
        updateFaces.faces.addAll(event.faces)
        val faces = updateFaces.faces
        faceRegionView.setFaces(faces)
        // Selects the first face, or clears the selection when the new list is empty.
        faceRegionView.setSelectedRegion(faces.firstOrNull())
        arguments!!.putSerializable("faces", updateFaces)
    }


    /**
     * onStart shows the progress bar and onFinish, onSuccess and onFail hide it; cache and
     * progress callbacks are ignored.
     */
    private val imageLoaderCallback = object : ImageLoader.Callback {
        override fun onCacheHit(imageType: Int, image: File?) {}
        override fun onCacheMiss(imageType: Int, image: File?) {}

        override fun onStart() {
            setProgressVisible(true)
        }

        override fun onProgress(progress: Int) {}

        override fun onFinish() {
            setProgressVisible(false)
        }

        override fun onSuccess(image: File?) {
            setProgressVisible(false)
        }

        override fun onFail(error: Exception?) {
            setProgressVisible(false)
        }
    }

    /**
     * Each pan or zoom pushes the SSIV's current matrix to the overlay, so the face boxes follow
     * the image.
     */
    private val stateChangedListener: SubsamplingScaleImageView.OnStateChangedListener = object : SubsamplingScaleImageView.OnStateChangedListener{
        override fun onCenterChanged(newCenter: PointF?, origin: Int) {
            faceRegionView.onMatrixChanged(bigImageView!!.ssiv!!.matrix)
        }

        override fun onScaleChanged(newScale: Float, origin: Int) {
            faceRegionView.onMatrixChanged(bigImageView!!.ssiv!!.matrix)

            // At a scale of 1.0 or less the regions are shown; at 1.5 they are hidden.
            setFaceRegionsVisible(newScale <= 1F)
        }
    }

    /**
     * The callback is attached before loadImage runs, so the onStart of this load already reaches
     * the progress bar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bigImageView?.apply {
            setImageLoaderCallback(imageLoaderCallback)
            ssiv?.apply {
                setOnStateChangedListener(stateChangedListener)
                setOnClickListener(clickListener)
            }
        }


        // The "image" argument is required by the builder, so imageArg!! throws only for a
        // fragment created without it.
        imageArg = arguments!!.getString("image")
        loadImage(imageArg!!)
        // Registration comes after the views are bound, because the event handler writes to
        // faceRegionView.
        EventBus.getDefault().register(this)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager can call this before the view exists, so the method returns early instead of
        // touching the image view.
        if (view == null) return
        if (isVisibleToUser) {
            // Each time the page becomes visible again, the zoom animates back to scale 1.
            bigImageView?.ssiv?.animateScale(1F)?.start()
        }
    }

    private fun loadImage(imageString: String) {
        // Logs the fragment's instance hash from toString() and the last path segment of the image URL
        Timber.d("%s: loading image %s", toString().split("{")[1].split(" ")[0], imageString.split("/")[imageString.split(
            "/").size - 1])
        bigImageView?.showImage(Uri.parse(imageString))
    }

    /**
     * Although it is declared below onViewCreated, property initializers run at construction, so
     * it is already set when onViewCreated attaches it.
     */
    private val clickListener = View.OnClickListener {
        notifyTap(
            this,
            it
        )
    }

    private fun setFaceRegionsVisible(visible: Boolean) {
        faceRegionView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setProgressVisible(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
