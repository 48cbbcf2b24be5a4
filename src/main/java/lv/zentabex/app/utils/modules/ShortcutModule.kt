/*
 * Builds four launcher shortcuts with ShortcutManager, each pairing a VIEW-action intent to a
 * screen with a label, the shared disabled message and an icon. create installs all four as the
 * dynamic set, and remove disables the same ids before dropping that set, so both depend on the id
 * fields. ShortcutManager exists from API 25, and the TargetApi annotation only quiets lint, so
 * callers have to check the platform version.
 */
package lv.zentabex.app.utils.modules

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity

@TargetApi(Build.VERSION_CODES.N_MR1)
class ShortcutModule private constructor(private val context: Context) {

    /**
     * remove disables shortcuts by these ids, so a shortcut the user pinned is only disabled if
     * its id is still listed here.
     */
    private val sayId = "say"
    private val photoId = "pic"
    private val messageId = "msg"
    private val searchId = "searcg"

    private fun createMessageShortcut(): ShortcutInfo {
        val i = Intent(context, NewConversationActivity::class.java)
        // ShortcutInfo.Builder.setIntent rejects an intent without an action, which is why every
        // shortcut sets ACTION_VIEW.
        i.action = Intent.ACTION_VIEW
        return ShortcutInfo.Builder(context, messageId)
            .setIntent(i)
            .setShortLabel(context.getString(R.string.shortcut_send_message))
            .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_msg))
            .build()
    }

    private fun createPhotoShortcut(): ShortcutInfo {
        // Same target as the say shortcut, differing only by openCamera(true).
        val i = CreateContentActivity.Builder(context)
            .openCamera(true)
            .intent
        i.action = Intent.ACTION_VIEW
        return ShortcutInfo.Builder(context, photoId)
            .setIntent(i)
            .setShortLabel(context.getString(R.string.shortcut_take_photo))
            .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_pic))
            .build()
    }

    private fun createSayShortcut(): ShortcutInfo {
        val i = CreateContentActivity.Builder(context).intent
        i.action = Intent.ACTION_VIEW
        return ShortcutInfo.Builder(context, sayId)
            .setIntent(i)
            .setShortLabel(context.getString(R.string.shortcut_say))
            .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_runa))
            .build()
    }

    private fun createSearchShortcut(): ShortcutInfo {
        val i = Intent(context, MainActivity::class.java)
        i.action = Intent.ACTION_VIEW
        i.putExtra("focus_search", true)

        return ShortcutInfo.Builder(context, searchId)
            .setIntent(i)
            .setShortLabel(context.getString(R.string.shortcut_search))
            .setDisabledMessage(context.getString(R.string.shortcut_disabled_message))
            .setIcon(Icon.createWithResource(context, R.drawable.ic_app_shortcut_search))
            .build()
    }

    /**
     * setDynamicShortcuts replaces any earlier dynamic set, so calling create again does not add
     * duplicates.
     */
    fun create() {
        context.getSystemService(ShortcutManager::class.java).setDynamicShortcuts(
            listOf(
                createSayShortcut(),
                createPhotoShortcut(),
                createMessageShortcut(),
                createSearchShortcut()
            )
        )
    }

    /**
     * Disabling first covers shortcuts pinned from this set, which stay visible but show the
     * disabled message; removing the dynamic set alone would leave those pinned ones working.
     */
    fun remove() {
        val manager = context.getSystemService(ShortcutManager::class.java)
        val ids = listOf(sayId, photoId, messageId, searchId)
        manager.disableShortcuts(ids)
        manager.removeAllDynamicShortcuts()
    }

    companion object {

        @JvmStatic
        fun from(context: Context): ShortcutModule {
            return ShortcutModule(context)
        }
    }
}
