/*
 * Holds the source and target files for a video conversion, along with the largest output size
 * allowed, which defaults to HD.
 */
package lv.zentabex.app.utils.video

import com.google.common.base.MoreObjects
import java.io.File

class ChangeParameters(
        val inputFile: File,
        val outputFile: File
) {
    var maxOutputResolution = VideoResolution.HD

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
                .add("mInputFile", inputFile)
                .add("mOutputFile", outputFile)
                .add("mMaxOutputResolution", maxOutputResolution)
                .toString()
    }

    /**
     * Each size is width by height, all in a 16:9 ratio, listed from smallest to largest.
     */
    enum class VideoResolution(val width: Int, val height: Int) {
        nHD(640, 360),
        qHD(960, 540),
        HD(1280, 720),
        HDplus(1600, 900),
        FHD(1920, 1080)
    }
}
