/*
 * Pairs a frame with the profile picture URI shown under it, plus a first-row flag.
 */
package lv.zentabex.app.sections.profile.picturestudio.framelist

import android.net.Uri
import lv.zentabex.api.pic.struct.Frame

data class FrameItem(val profilePicUri: Uri?, val frame: Frame, var first: Boolean = false)
