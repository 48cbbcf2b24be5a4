/*
 * Callback that carries a user's request to remove an attachment.
 */
package lv.zentabex.app.sections.common.input.attach

interface OnAttachmentActionListener {

    fun onRemove(item: CommentAttachmentItem)

}
