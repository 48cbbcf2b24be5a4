/*
 * Overlays a photo with tappable face boxes and user balloons, placing them from per-mille region
 * coordinates onto the rectangle the image currently fills. Callers feed data through setFaces,
 * setSelectedRegion and setSelectedUsers, while size and PhotoView matrix changes replace or remap
 * imageRect; each path rebuilds the affected child views and then reapplies visibility. Face views
 * and balloons are cached by id, reused, and removed once their id disappears. Nothing is
 * positioned until imageRect exists, which first happens in onSizeChanged or the PhotoView
 * listener. Taps and balloon drags go outward through the two listener interfaces.
 */
package lv.zentabex.app.sections.galleries.viewer.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.github.chrisbanes.photoview.PhotoView
import lv.zentabex.api.gallery.struct.FaceRegion
import lv.zentabex.api.gallery.struct.SelectedUser
import lv.zentabex.app.R

class FaceRegionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Receives balloon events for selected users; a move arrives as a new FaceRegion converted
     * back to per-mille units.
     */
    interface OnBalloonActionListener {
        fun onSelectedUserRemove(selectedUser: SelectedUser)
        fun onBalloonMoved(selectedUser: SelectedUser, face: FaceRegion)
    }

    /**
     * Fired when a face box or the selected-region balloon is tapped.
     */
    interface OnFaceClickListener {
        fun onFaceClick(faceRegion: FaceRegion)
    }

    /**
     * Per-mille regions: xp and yp are the centre, wp and hp the size, each divided by 1000
     * against imageRect.
     */
    private var faces: List<FaceRegion>? = null
    private var selectedRegion: FaceRegion? = null
    private var selectedUsers: Map<Int, SelectedUser>? = null
    /**
     * Screen rectangle of the displayed image; every position is derived from it, and
     * onMatrixChanged changes it in place.
     */
    private var imageRect: RectF? = null
    private var selectedBalloon: FaceBalloonView? = null
    /**
     * Child views keyed by face id, so repeated updates reuse views instead of adding duplicates.
     */
    private val faceViews: MutableMap<Int, View> = HashMap()
    private val balloonViews: MutableMap<Int, FaceBalloonView> = HashMap()

    var onFaceClickListener: OnFaceClickListener? = null
    var onBalloonActionListener: OnBalloonActionListener? = null

    class CenterCoordinates(val centerX: Float, val centerY: Float)

    init {
        /**
         * Starts disabled, so updateVisibility does nothing until something enables the view.
         */
        isEnabled = false
    }

    val selectedRegionCoordinates: CenterCoordinates?
        get() {
            // The returns inside these inline apply blocks leave the getter itself.
            selectedRegion?.apply {
                imageRect?.apply {
                    val minSize = 0.2f
                    var xSize = width() * wp / 1000f
                    var ySize = height() * hp / 1000f
                    val width = width()
                    // The test reduces to wp <= 200 whenever width is positive; with a zero width
                    // 0/0 gives NaN and the test fails, so nothing is enlarged.
                    if (xSize / width <= minSize) {
                        xSize *= 1.2f
                        ySize *= 1.2f // Larger click area for small faces
                    }
                    // The x terms cancel, leaving the face centre; y lands on the bottom edge of
                    // the enlarged box. Example: top 0, height 1000, yp 500, wp 100, hp 100 gives
                    // ySize 120 and y = 500 + 60 = 560.
                    return CenterCoordinates(left + width * xp / 1000f - xSize / 2 + xSize / 2, top + height() * yp / 1000f - ySize / 2 + ySize)
                }
            }
            return null
        }

    fun onMatrixChanged(matrix: Matrix) {
        imageRect?.apply {
            // Maps the stored rectangle in place, so the next refresh positions everything with
            // the transformed bounds.
            matrix.mapRect(this)
            refreshOverlays()
        }
    }

    fun setPhotoView(photoView: PhotoView) {
        photoView.setOnMatrixChangeListener {
            // Takes the rectangle PhotoView reports instead of mapping the old one.
            imageRect = it
            refreshOverlays()
        }
    }

    fun setFaces(faces: List<FaceRegion>) {
        this.faces = faces
        updateFaceViews()
        updateVisibility()
    }

    fun setSelectedRegion(face: FaceRegion?) {
        selectedRegion = face
        updateSelectedBalloon()
        updateVisibility()
    }

    fun setSelectedUsers(selectedUsers: Map<Int, SelectedUser>) {
        this.selectedUsers = selectedUsers
        updateBalloons()
        updateVisibility()
    }

    /**
     * Faces are updated first, then balloons, so newly added balloons sit above the face boxes in
     * child order.
     */
    private fun refreshOverlays() {
        updateFaceViews()
        updateSelectedBalloon()
        updateBalloons()
        updateVisibility()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Until the PhotoView reports a matrix, the whole view area is treated as the image.
        imageRect = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }

    private fun updateVisibility() {
        if (isEnabled) {
            for ((key, value) in faceViews) {
                // With a region selected, only the face whose id matches stays visible; with none
                // selected, all faces show.
                value.visibility = if (selectedRegion != null && (selectedRegion?.id == null || key != selectedRegion?.id)) View.GONE else View.VISIBLE
            }
            for (balloonView in balloonViews.values) {
                // Any selection hides every user balloon.
                balloonView.visibility = if (selectedRegion != null) View.GONE else View.VISIBLE
            }
        }
    }

    private fun updateFaceViews() {
        // Remove views of faces no longer present
        val newFaces = faces?.map { it.id } ?: emptyList()
        // Compared by id, so a face whose id stays present keeps its view even if its coordinates
        // change.
        val removedViews = faceViews.filterKeys { !newFaces.contains(it) }
        for ((key, value) in removedViews) {
            this.removeView(value)
            faceViews.remove(key)
        }
        // Removal above still runs without imageRect, but no views are created or moved until it
        // exists.
        faces?.apply faces@{
            imageRect?.apply {
                for (f in this@faces) {
                    // View size
                    var xSize = width() * f.wp / 1000f
                    var ySize = height() * f.hp / 1000f
                    // Larger click area for small faces
                    if (xSize / width() <= 0.2f) {
                        xSize *= 1.2f
                        ySize *= 1.2f
                    }
                    // View position
                    val xPos = left + width() * f.xp / 1000f - xSize / 2 // Moves position back by size / 2 to turn the
                    val yPos = top + height() * f.yp / 1000f - ySize / 2 // centered position into the top-left corner
                    // Create and position view
                    val v = faceViews[f.id] ?: View(context).also { this@FaceRegionView.addView(it) }
                    v.apply {
                        layoutParams = FrameLayout.LayoutParams(xSize.toInt(), ySize.toInt())
                        x = xPos
                        y = yPos
                        setBackgroundResource(R.drawable.face_recognition_border)
                        // Rebound every pass so the click reports the latest FaceRegion object for
                        // this id.
                        setOnClickListener { onFaceClickListener?.onFaceClick(f) }
                    }
                    faceViews[f.id] = v
                }
            }
        }
    }

    private fun updateSelectedBalloon() {
        // Clearing the selection drops the balloon; a new one is created when another region is
        // selected.
        if (selectedRegion == null && selectedBalloon != null) {
            removeView(selectedBalloon)
            selectedBalloon = null
        }
        selectedRegion?.apply region@{
            imageRect?.apply {
                val v = selectedBalloon ?: FaceBalloonView(context).also { this@FaceRegionView.addView(it) }
                // View size
                var xSize = width() * wp / 1000f
                var ySize = height() * hp / 1000f
                // Larger click area for small faces
                if (xSize / width() <= 0.2f) {
                    xSize *= 1.2f
                    ySize *= 1.2f
                }
                // View position
                val xPos = width() * xp / 1000f - xSize / 2 // Moves position back by size / 2 to turn the
                val yPos = height() * yp / 1000f - ySize / 2 // centered position into the top-left corner
                // Position balloon below the face
                v.centerX = left + xPos + xSize / 2
                v.y = top + yPos + ySize
                v.matrix = this
                v.setOnClickListener { onFaceClickListener?.onFaceClick(this@region) }
                // Raises the balloon above the face boxes added after it.
                v.bringToFront()
                selectedBalloon = v
            }
        }
    }

    private fun updateBalloons() {
        // Remove balloons of users no longer selected
        val newUsers = selectedUsers?.keys?.toList() ?: emptyList()
        val removedViews = balloonViews.filterKeys { !newUsers.contains(it) }
        for ((key, value) in removedViews) {
            removeView(value)
            balloonViews.remove(key)
        }
        selectedUsers?.apply users@{
            imageRect?.apply {
                for ((userId, selectedUser) in this@users) {
                    // Keyed by user id, so one balloon per selected user, reused across refreshes.
                    val v = balloonViews[userId] ?: FaceBalloonView(context).also { this@FaceRegionView.addView(it) }
                    // View size
                    var xSize = width() * selectedUser.wp / 1000f
                    var ySize = height() * selectedUser.hp / 1000f
                    // Larger click area for small faces
                    if (xSize / width() <= 0.2f) {
                        xSize *= 1.2f
                        ySize *= 1.2f
                    }
                    // View position
                    val xPos = width() * selectedUser.xp / 1000f - xSize / 2 // Moves position back by size / 2 to turn the
                    val yPos = height() * selectedUser.yp / 1000f - ySize / 2 // centered position into the top-left corner
                    // Position balloon below the face
                    v.centerX = left + xPos + xSize / 2
                    v.y = top + yPos + ySize
                    v.matrix = this
                    v.selectedUser = selectedUser
                    // Replaced on every refresh, so callbacks use the current selectedUser and
                    // rectangle.
                    v.onBalloonListener = object : FaceBalloonView.OnBalloonListener {
                        override fun onMoved(view: FaceBalloonView, user: SelectedUser) {
                            var regionXSize = width() * selectedUser.wp / 1000f
                            var regionYSize = height() * selectedUser.hp / 1000f
                            // Larger click area for small faces
                            if (regionXSize / width() <= 0.2f) {
                                regionXSize *= 1.2f
                                regionYSize *= 1.2f
                            }
                            // Convert the balloon position back to the face center in per-mille units
                            val region = FaceRegion().apply {
                                // Inverts the placement in updateBalloons. Example: left 0, width
                                // 1000, wp 100 (enlarged to 120), centerX 300 gives xp = 300.
                                this.xp = (((view.centerX - left - regionXSize / 2 + regionXSize / 2) * 1000f) / width()).toInt()
                                // Subtracting half the enlarged height returns from the box's
                                // bottom to its centre. Example: top 0, height 2000, hp 100 gives
                                // regionYSize 240; view.y 1120 yields (1120 - 120) * 1000 / 2000 =
                                // 500. toInt truncates fractions.
                                this.yp = (((view.y - top - regionYSize + regionYSize / 2) * 1000f) / height()).toInt()
                                wp = selectedUser.wp
                                hp = selectedUser.hp
                            }
                            onBalloonActionListener?.onBalloonMoved(user, region)
                        }

                        override fun onUserRemove(view: FaceBalloonView, user: SelectedUser) {
                            // Reports the user bound to this balloon in the loop, not the callback
                            // argument.
                            onBalloonActionListener?.onSelectedUserRemove(selectedUser)
                        }

                        override fun onSelected(view: FaceBalloonView, user: SelectedUser) {
                            // Clears the selected state on every other balloon.
                            balloonViews.values.filter { it != view }.forEach { it.setSelected(false) }
                        }
                    }
                    balloonViews[userId] = v
                }
            }
        }
    }
}
