/*
 * Anko DSL builders that let layout code declare the camera picker, comment input and media picker
 * views inline. Each no-init form calls its init form with an empty block. The init form passes
 * ankoView a constructor lambda, the theme and the init block, so the view is created, themed and
 * configured inside the enclosing ViewManager.
 */
package lv.zentabex.app.sections.common.input

import android.content.Context
import android.view.ViewManager
import lv.zentabex.app.sections.common.input.pickers.views.CameraPickerView
import lv.zentabex.app.sections.common.input.pickers.views.MediaPickerView
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.cameraPickerView(theme: Int = 0): CameraPickerView{
    return cameraPickerView(theme) {}
}

inline fun ViewManager.commentInputView(theme: Int = 0): CommentInputView{
    return commentInputView(theme) {}
}

/**
 * Despite the name, this builds a MediaPickerView.
 */
inline fun ViewManager.imagePickerView(theme: Int = 0): MediaPickerView{
    return imagePickerView(theme) {}
}

inline fun ViewManager.cameraPickerView(theme: Int, init: CameraPickerView.() -> Unit): CameraPickerView{
    return ankoView({ctx: Context -> CameraPickerView(ctx)}, theme, init)
}

inline fun ViewManager.commentInputView(theme: Int, init: CommentInputView.() -> Unit): CommentInputView{
    return ankoView({ctx: Context -> CommentInputView(ctx)}, theme, init)
}

inline fun ViewManager.imagePickerView(theme: Int, init: MediaPickerView.() -> Unit): MediaPickerView{
    return ankoView({ctx: Context -> MediaPickerView(ctx)}, theme, init)
}
